/*
 * Shows the loading screen. After the view is created it binds the views, sets the percentage text
 * from a value given earlier through setProgress, and attaches a layout listener that plays the
 * entrance animation and later runs the callback set through setCallback. Both setters therefore
 * need to be called before the view is created. The fragment also logs an analytics event once its
 * activity exists.
 */
package com.selvarel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class LoadingFragment extends TrackedFragment {

    // 显示百分比的文字
    TextView percentView;

    // 百分比数值，不在1到99之间时取随机值
    private int progress;
    TextView titleView;
    ImageView iconView;
    ImageView logoView;
    FrameLayout container;

    // 设置回调
    BoostStep callback;

    private void bindViews(View view) {
        container = view.findViewById(IdRes.loadingContainer);
        logoView = view.findViewById(IdRes.loadingLogo);
        iconView = view.findViewById(IdRes.loadingIcon);

        titleView = view.findViewById(IdRes.loadingTitle);
        percentView = view.findViewById(IdRes.loadingPercent);
    }

    private void setupAnimation() {
        // 布局完成后执行缩放和渐显的入场动画
        if (getView() != null) {
            // Only a positive value shows text. Zero leaves the label empty, and both the default
            // field value and the random replacement can produce it.
            if (progress > 0) {
                percentView.setText(progress + "%");
            } else {
                percentView.setText("");
            }
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new IntroAnimationListener(this));
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;

        if (this.progress <= 0 || this.progress >= 100) {
            // nextInt(50) gives 0 to 49, so an input of 150 becomes a value in that range rather
            // than being clamped to 99.
            this.progress = new Random().nextInt(50);
        }
    }

    public void setCallback(BoostStep callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AnalyticsManager.getInstance(getActivity()).logEvent("TRAN_FRAG_START", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.layoutLoading, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        setupAnimation();
    }
}
