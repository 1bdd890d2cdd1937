/*
 * Callback taking two values and returning nothing, usable as a lambda.
 */
package app.media.model;

@FunctionalInterface
public interface BiConsumer<T, O> {
    void accept(T value, O value2);
}
