/*
 * Final class with no members, so nothing can extend it.
 */
package com.selvarel;

public final class Constants {
}
