/*
 * Shows the outcome of a boost. onCreate binds the views, reads the resultSize extra from the
 * launching intent, computes the toolbar height and adds a scroll listener. It then fills in the
 * result and posts an expand animation. When resultSize is empty, the screen shows the
 * already-optimized state. Otherwise it shows the size and stores the current time as
 * phone_boost_time, which PhoneBoostActivity compares against its 210-second window. The static
 * getters give code holding the activity access to the header, scroll view, content layout and
 * toolbar height.
 */
package org.evlero;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvarel.AdManager;
import com.selvarel.AdRequestBuilder;
import com.selvarel.AnalyticsManager;
import com.selvarel.LayoutResources;
import com.selvarel.BackButtonListener;
import com.selvarel.BoostResultCallback;
import com.selvarel.StringResources;
import com.selvarel.DrawableResources;
import com.selvarel.ExpandAnimator;
import com.selvarel.IdRes;
import com.selvarel.DimenResources;
import com.selvarel.PrefUtils;
import com.selvarel.ScrollAlphaListener;
import com.selvarel.TrackedActivity;

public class ResultActivity extends TrackedActivity {

    private ViewGroup contentView;
    private ImageView resultIcon;
    private TextView resultText;
    private String resultSize;
    private LinearLayout contentLayout;
    private ImageView closeButton;
    private View headerView;
    private NestedScrollView scrollView;
    /**
     * Expanded header height minus the theme's action bar size, in pixels; set in
     * initScrollListener.
     */
    private int toolbarHeight;

    private void bindViews() {
        contentView = findViewById(IdRes.contentContainer);
        resultIcon = findViewById(IdRes.resultIcon);
        resultText = findViewById(IdRes.resultText);
        contentLayout = findViewById(IdRes.contentLayout);
        scrollView = findViewById(IdRes.scrollView);
        closeButton = findViewById(IdRes.closeButton);
        headerView = findViewById(IdRes.headerView);
        closeButton.setOnClickListener(new BackButtonListener(this));
    }

    private void updateResult() {
        final long nowTime = System.currentTimeMillis();

        // The done icon is set first and replaced only when there is no size, so each path ends
        // with one icon.
        resultIcon.setImageResource(DrawableResources.drawableResultDone);
        // isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(resultSize)) {
            resultIcon.setImageResource(DrawableResources.drawableResultOptimized);
            resultText.setText(StringResources.stringAlreadyOptimized);

        } else {
            // Only a real result refreshes the timestamp, so an already-optimized visit does not
            // restart PhoneBoostActivity's cached window.
            PrefUtils.putLong(this, "phone_boost_time", nowTime);
            resultText.setText(resultSize);

        }

        AnalyticsManager analytics = AnalyticsManager.getInstance(this);
        analytics.logEvent("BOOST_RESULT_REQUEST", "");

        AdManager adManager = AdManager.getInstance(this);
        // The ad request uses contentView as its container and reports through a
        // BoostResultCallback holding this activity.
        adManager.showAdNoFallback("cleanResult", new AdRequestBuilder()
                .setContainer(contentView)
                .setListener(new BoostResultCallback(this)).build());
    }

    private void scheduleLayout() {
        // Posted to the view's message queue, so the animator runs after onCreate returns rather
        // than during it.
        contentLayout.post(new ExpandAnimator(this));
    }

    public static LinearLayout getContentLayout(ResultActivity inst) {
        return inst.contentLayout;
    }

    public static int getToolbarHeight(ResultActivity inst) {
        return inst.toolbarHeight;
    }

    private void initScrollListener() {
        int expandedHeightPx = getResources().getDimensionPixelSize(DimenResources.dimenExpandedHeight);

        int[] attrs = new int[]{android.R.attr.actionBarSize};
        TypedArray ta = getTheme().obtainStyledAttributes(attrs);
        // For example, a 200 px expanded height with a 56 px action bar gives 144. A theme without
        // actionBarSize reads as 0, which leaves the full expanded height.
        toolbarHeight = expandedHeightPx - ta.getDimensionPixelSize(0, 0);
        ta.recycle();
        // Added to the view tree observer, so the listener fires on scroll changes anywhere in the
        // tree.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollAlphaListener(this));
    }

    private void readResultSize() {
        resultSize = getIntent().getStringExtra("resultSize");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.layoutResult);
        bindViews();
        // Must come before updateResult, which branches on resultSize.
        readResultSize();
        // toolbarHeight is set here, before any scroll can reach the listener.
        initScrollListener();
        updateResult();
        scheduleLayout();
    }

    public static View getHeaderView(ResultActivity inst) {
        return inst.headerView;
    }

    public static NestedScrollView getScrollView(ResultActivity inst) {
        return inst.scrollView;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
