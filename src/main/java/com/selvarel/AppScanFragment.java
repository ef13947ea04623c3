/*
 * Measures memory held by other apps and shows it with a growing progress bar. Once the view
 * exists, a ScanStarter posted to the progress bar fills the header, starts a repeating animator
 * and runs a ScanTask. The task calls updateProgress and stores its list in results. When the
 * animator stops, the progress view slides down and callback runs. ScanTask reads cached to choose
 * between replaying earlier results and a fresh scan. callback must be set before the slide-out
 * ends, and onDestroy cancels both the task and the animator.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppScanFragment extends TrackedFragment {

    TextView sizeText;
    private TextView progressLabel;
    private ImageView progressBar;
    private View progressView;
    TextView percentText;
    TextView statusText;
    TextView footerText;

    /**
     * Created by ScanStarter; ScanAnimatorAdapter checks it on every repeat to decide whether the
     * animator may stop.
     */
    ScanTask scanTask;
    BoostStep callback;
    /**
     * Replaced wholesale by ScanTask from its background thread, which is why every list assigned
     * here is wrapped as synchronized.
     */
    List<PackageJunkItem> results;
    ValueAnimator animator;
    boolean cached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        // Posting defers the scan start to a later pass of the main thread's message queue, after
        // the view has been attached.
        scheduleScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the task and the animator stops further progress updates from reaching a
        // fragment that is going away.
        if (scanTask != null) {
            scanTask.cancelTask();
            scanTask = null;
        }
        if (animator != null) {
            // Update listeners are removed before the cancel so that no more frames arrive. The
            // animator's end listener still fires, which is why slideOutProgress checks for a
            // view.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator.setTarget(null);
        }
    }

    private void bindViews(View view) {
        percentText = view.findViewById(R.id.idPrimaryText);
        sizeText = view.findViewById(R.id.idSecondaryText);
        statusText = view.findViewById(R.id.idStatusText);
        footerText = view.findViewById(R.id.idFooterText);
        progressBar = view.findViewById(R.id.idProgressBar);
        progressLabel = view.findViewById(R.id.idProgressLabel);
        progressView = view.findViewById(R.id.idProgressView);
    }

    private void scheduleScan() {
        progressBar.post(new ScanStarter(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsManager.getInstance(getActivity()).logEvent("SCAN_FRAG_START", "");
    }

    // Current progress bar width as a percentage of the fragment's width
    final int getProgressPercent() {
        // A zero width would divide by zero, so 0 is returned then. Example: a 270 px bar in a
        // 1080 px view gives 25.
        if (getView() != null && getView().getWidth() != 0) {
            return progressBar.getLayoutParams().width * 100 / getView().getWidth();
        }
        return 0;
    }

    public void setCallback(BoostStep callback) {
        this.callback = callback;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public boolean isCached() {
        return cached;
    }

    /**
     * Moves the progress view down by the distance from its top to the fragment's bottom over 500
     * ms, then ScanFinishRunnable runs the callback. Without a view nothing moves and the callback
     * is not run.
     */
    final void slideOutProgress() {
        if (getView() != null) {
            ViewCompat.animate(progressView)
                    .translationY(getView().getBottom() - progressView.getTop())
                    .setDuration(500)
                    .withEndAction(new ScanFinishRunnable(this))
                    .start();
        }
    }

    final void updateProgress(int percent) {
        // Skipped when the activity is gone or finishing, or the view is absent, since updates can
        // still arrive from the task or the animator. Example: 50 percent in a 1080 px view sets
        // the bar width to 540 px.
        if (getActivity() != null && !getActivity().isFinishing() && getView() != null) {
            progressLabel.setText(getActivity().getString(R.string.progress_percent, percent));
            ViewGroup.LayoutParams params = progressBar.getLayoutParams();
            params.width = getView().getWidth() * percent / 100;
            progressBar.setLayoutParams(params);
            progressBar.invalidate();
        }
    }

    /**
     * Any failure, an unknown package included, yields null; ScanTask treats a null or empty label
     * as a process to skip.
     */
    String getAppLabel(String packageName) {
        try {
            PackageManager pm = getActivity().getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public List<PackageJunkItem> getResults() {
        return results;
    }

    public AppScanFragment() {
        results = Collections.synchronizedList(new ArrayList<PackageJunkItem>());
    }
}
