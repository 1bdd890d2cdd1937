/*
 * Callback taking three values and returning nothing, usable as a lambda.
 */
package app.media.model;

@FunctionalInterface
public interface TriConsumer<T, O, P> {
    void accept(T value, O value2, P p);
}
