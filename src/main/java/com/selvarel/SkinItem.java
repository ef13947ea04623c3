/*
 * Describes one skin: its type, which is the key used for saving unlock and selection state, its
 * list icon, its background, and whether it is locked. The four-argument constructor leaves it
 * unlocked.
 */
package com.selvarel;

/**
 * Skin item, skin type, icon, background
 */
class SkinItem {

    final SkinManager manager;
    int type;
    int iconRes;
    int backgroundRes;
    /**
     * Defaults to false, so skins built with the four-argument constructor are never locked.
     */
    boolean locked;

    public SkinItem(SkinManager skinManager, int type, int icon, int background) {
        manager = skinManager;
        this.type = type;
        iconRes = icon;
        backgroundRes = background;
    }

    public SkinItem(SkinManager skinManager, int type, int icon, int background, boolean skinLocked) {
        manager = skinManager;
        this.type = type;
        iconRes = icon;
        backgroundRes = background;
        locked = skinLocked;
    }
}
