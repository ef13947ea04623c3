package com.selvarel;

/**
 * Hands values from the producing thread to the stream's subscriber.
 */
public interface StreamEmitter<T> {

    void emit(T value);
}
