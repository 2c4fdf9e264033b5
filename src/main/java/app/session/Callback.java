/*
 * Generic single-method consumer that receives one value of type T.
 */
package app.session;

public interface Callback<T> {
    void accept(T t);
}
