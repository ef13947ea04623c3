/*
 * Copies view ids from the generated R.id class into public constants of the same names, so other
 * classes can name views through IdRes. Each field is a static final int set from R.id, so its
 * value is fixed when this class is compiled and comes from the R class of that same build.
 */
package com.selvarel;

/**
 * The view ids that the code names, from the layouts.
 */
public final class IdRes {
    /**
     * Every field copies the R.id entry of the same name; a field added here must name an id that
     * R.id defines, or the build fails.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int loading_layout = R.id.loading_layout;
    public static final int size_number = R.id.size_number;
    public static final int size_unit = R.id.size_unit;
    public static final int item_name = R.id.item_name;
    public static final int particle_view = R.id.particle_view;
    public static final int boost_icon = R.id.boost_icon;
    public static final int left_icon = R.id.left_icon;
    public static final int middle_icon = R.id.middle_icon;
    public static final int right_icon = R.id.right_icon;
    public static final int loadingContainer = R.id.loadingContainer;
    public static final int loadingLogo = R.id.loadingLogo;
    public static final int loadingIcon = R.id.loadingIcon;
    public static final int loadingTitle = R.id.loadingTitle;
    public static final int loadingPercent = R.id.loadingPercent;
    public static final int contentContainer = R.id.contentContainer;
    public static final int resultIcon = R.id.resultIcon;
    public static final int resultText = R.id.resultText;
    public static final int contentLayout = R.id.contentLayout;
    public static final int scrollView = R.id.scrollView;
    public static final int closeButton = R.id.closeButton;
    public static final int headerView = R.id.headerView;
    public static final int topView = R.id.topView;
    public static final int bottomView = R.id.bottomView;
    public static final int caltaDor = R.id.caltaDor;
}
