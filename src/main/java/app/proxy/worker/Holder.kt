/*
 * Abstract base holding one nullable value of a non-null type, null until assigned.
 */
package app.proxy.worker

abstract class Holder<T : Any> {

    var value: T? = null

}
