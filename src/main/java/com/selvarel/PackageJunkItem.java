package com.selvarel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

/**
 * Junk entry for one installed package, carrying its app name and raw size. Callers read the size
 * through getScaledSize and get the icon lazily from the package manager.
 */
public class PackageJunkItem extends BaseJunkItem
{


    public String appName;


    public String packageName;


    public int rawSize = 0;


    public PackageJunkItem(Context context, String appName, String packageName)
    {

        // The factor of 1.0 makes the scaled size equal the raw size. Because isRemovable returns
        // true, every new item starts selected.
        this.type = type.MEMORYJUNK;
        this.context = context;
        this.appName = appName;
        this.packageName = packageName;
        this.factor = 1.0F;
        setSelected(isRemovable());
    }

    public long getScaledSize()
    {
        // A fractional product is truncated. For example, rawSize 1500 with a factor of 1.2 gives
        // 1800.
        return (long) (this.factor * this.rawSize);
    }

    public Bitmap getIcon()
    {

        // A found icon is cached. If the package is missing, null is returned and the lookup is
        // tried again on the next call.
        if (this.icon != null)
            return this.icon;

        try
        {
            PackageManager pm = this.context.getPackageManager();
            this.icon = BitmapUtils.drawableToBitmap(pm.getApplicationIcon(pm.getApplicationInfo(this.packageName, 0)));
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        return this.icon;

    }

    public String getAppName()
    {
        return this.appName;
    }

    public boolean isRemovable()
    {
        return true;
    }
}
