package app.proxy.worker

abstract class Holder<T : Any> {

    lateinit var value: T

}
