/*
 * Shared state for a junk entry: context, cached icon, size, type, selection flag and a
 * multiplier. The multiplier defaults to 1.2 and subclasses may reset it.
 */
package com.selvarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class BaseJunkItem
{
    protected Context context;

    protected Bitmap icon = null;

    protected Drawable drawable = null;

    protected long size = 0;

    private boolean selected = false;

    public void setFactor(float f)
    {
        this.factor = f;
    }

    protected JunkType type = JunkType.APPCACHE;

    protected float factor = 1.2f;

    public void setSelected(boolean flag)
    {
        this.selected = flag;
    }


    public boolean isSelected()
    {
        return selected;
    }
}
