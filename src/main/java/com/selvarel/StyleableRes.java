/*
 * Shorter names for the SvgaLayout styleable array and its attribute indexes.
 */
package com.selvarel;

/** SvgaLayout's attributes (declare-styleable SvgaLayout). */
public final class StyleableRes {
    /**
     * loops and source are positions within this array.
     */
    public static final int[] svgaStyleable = R.styleable.SvgaLayout;
    public static final int loops = R.styleable.SvgaLayout_loops;
    public static final int source = R.styleable.SvgaLayout_source;
}
