/*
 * Callback taking one value and returning nothing, usable as a lambda.
 */
package app.media.model;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T value);
}
