package com.selvarel;

/**
 * BUFFER: every emitted value is queued and delivered in order.
 */
public enum BackpressureMode {
    BUFFER
}
