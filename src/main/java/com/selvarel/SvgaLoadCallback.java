/*
 * Receives a parsed SVGA animation, shows it in the target layout's player with the given loop
 * count and starts it; parse errors are ignored.
 */
package com.selvarel;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.caltador.SvgaLayout;

public class SvgaLoadCallback implements SVGAParser.ParseCompletion {

    final SvgaLayout target;
    final int loops;

    public SvgaLoadCallback(SvgaLayout target, int loops) {
        this.target = target;
        this.loops = loops;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        // The loop count is applied before the animation starts.
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        // The player is looked up through getCaltaDor on each call, so each of the three steps
        // acts on whatever it returns at that moment.
        SvgaLayout.getCaltaDor(target).setImageDrawable(drawable);
        SvgaLayout.getCaltaDor(target).setLoops(loops);
        SvgaLayout.getCaltaDor(target).startAnimation();
    }

    @Override
    public void onError() {

    }
}
