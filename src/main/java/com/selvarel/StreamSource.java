package com.selvarel;

/**
 * The work of a ProgressStream: it runs on the stream's scheduler and emits its values.
 */
public interface StreamSource<T> {

    void run(StreamEmitter<T> emitter) throws Exception;
}
