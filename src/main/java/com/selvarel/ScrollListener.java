/*
 * Receives positions from an animation: onUpdate for each intermediate frame, and onComplete once
 * when the target is reached.
 */
package com.selvarel;

public interface ScrollListener {

	void onUpdate(float position);

	void onComplete(float position);

}
