/*
 * Maps one input value to a result, usable as a lambda.
 */
package app.media.model;

@FunctionalInterface
public interface Function<T, R> {
    R apply(T value);
}
