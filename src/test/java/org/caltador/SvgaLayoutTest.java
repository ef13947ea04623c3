/*
 * Checks that SvgaLayout loads its animation into the SVGAImageView that getCaltaDor returns. On
 * the main screen, the torch_animation layout ends up with an SVGADrawable that is playing and set
 * to 3 loops. A layout built with a missing asset keeps no drawable, is not animating and has 0
 * loops.
 */
package org.caltador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

import flashlight.torch.led.R;
import ui.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SvgaLayoutTest {

    @Test
    public void flashlightScreenPlaysItsAnimation() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SVGAImageView view = SvgaLayout.getCaltaDor((SvgaLayout) activity.findViewById(R.id.torch_animation));
        assertTrue(view.getDrawable() instanceof SVGADrawable);
        // animating and loops are private fields of SVGAImageView, so they are read through
        // ReflectionHelpers.
        assertTrue((boolean) ReflectionHelpers.getField(view, "animating"));
        assertEquals(3, (int) ReflectionHelpers.getField(view, "loops"));
    }

    @Test
    public void missingAssetLeavesViewAsItWas() {
        // Asks for a missing source and 3 loops; the loop count must not be applied when loading
        // fails.
        SvgaLayout layout = new SvgaLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.source, "missing.json").addAttribute(R.attr.loops, "3").build());
        SVGAImageView view = SvgaLayout.getCaltaDor(layout);
        assertNull(view.getDrawable());
        assertFalse((boolean) ReflectionHelpers.getField(view, "animating"));
        assertEquals(0, (int) ReflectionHelpers.getField(view, "loops"));
    }
}
