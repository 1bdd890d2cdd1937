/*
 * Maps three input values to one result, usable as a lambda.
 */
package app.media.model;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {
    R apply(T value, O value2, P p);
}
