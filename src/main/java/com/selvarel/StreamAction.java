/*
 * A callback that takes no input and returns nothing.
 */
package com.selvarel;

public interface StreamAction {

    void run();
}
