/*
 * Hosts an SVGA animation view inside a relative layout. The constructor inflates a child layout
 * into this view, sets a background drawable and a hardware layer, and finds the SVGAImageView
 * child. When the XML attributes name a source, it starts an SVGAParser parse and hands a
 * SvgaLoadCallback this layout and the loop count. The static getter gives any holder of the
 * layout access to the image view.
 */
package org.caltador;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.selvarel.LayoutResources;
import com.selvarel.DrawableResources;
import com.selvarel.IdRes;
import com.selvarel.SvgaLoadCallback;
import com.selvarel.StyleableRes;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

public class SvgaLayout extends RelativeLayout {
    private SVGAImageView caltaDor;

    public SvgaLayout(Context context) {
        this(context, null);
    }

    public SvgaLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SvgaLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, LayoutResources.layoutSvga, this);
        setBackgroundDrawable(getResources().getDrawable(DrawableResources.drawableSvgaLogo));
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Looked up only after inflate, because the child exists only once the layout has been
        // inflated into this view.
        caltaDor = findViewById(IdRes.caltaDor);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.svgaStyleable);
        // A missing loops attribute reads as -1.
        int finalLoopCount = typedArray.getInt(StyleableRes.loops, -1);
        String svgaAssetName = typedArray.getString(StyleableRes.source);

        if (!TextUtils.isEmpty(svgaAssetName)) {

            SVGAParser parser = new SVGAParser(context);
            // Every ".json" in the name becomes ".svga", so "intro.json" is parsed as
            // "intro.svga", and a name without ".json" passes through unchanged.
            parser.parse(svgaAssetName.replace(".json", ".svga"), new SvgaLoadCallback(this, finalLoopCount));
        }

        // Recycled only after both reads, since a recycled TypedArray must not be read again.
        typedArray.recycle();
    }

    public static SVGAImageView getCaltaDor(SvgaLayout inst) {
        return inst.caltaDor;
    }
}
