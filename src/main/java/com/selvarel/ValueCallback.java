/*
 * A callback that receives one value of type T and returns nothing.
 */
package com.selvarel;

public interface ValueCallback<T> {

    void accept(T value);
}
