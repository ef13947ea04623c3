/*
 * Shows scan results: the total of selected items, the item count, a used-over-total memory label
 * and an animated list. onViewCreated binds the views and fills the header. It creates an empty
 * adapter and waits for the first layout, after which the container shrinks and items are added
 * one by one. Separately, one second after view creation, animateOut slides the rows away and
 * regrows the container, and 800 ms later callback runs. setItems must be called before the view
 * is created, and callback set before that last step.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.peldanex.AnimatorView;

public class ResultFragment extends TrackedFragment {

    private TextView sizeText;
    private TextView unitText;
    private TextView footerText;
    private TextView countText;
    RecyclerView recyclerView;
    RelativeLayout container;
    /**
     * The list that is counted and summed here; the adapter receives its elements one at a time
     * through ResultAnimationListener.
     */
    List<PackageJunkItem> items;
    AppResultAdapter adapter;
    private AnimatorView scanCircle;
    /**
     * Bound to the main looper, so the delayed start runs on the UI thread.
     */
    private Handler handler;
    BoostStep callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        setupRecycler();
        // The delay counts from view creation, not from the end of the shrink animation, so with
        // many items the list may still be filling when animateOut starts.
        this.handler.postDelayed(new ResultStartRunnable(this), 1000);
    }

    private void bindViews(View view) {
        container = view.findViewById(R.id.idContainer);
        sizeText = view.findViewById(R.id.idPrimaryText);
        unitText = view.findViewById(R.id.idSecondaryText);
        footerText = view.findViewById(R.id.idFooterText);
        scanCircle = view.findViewById(R.id.idScanCircle);
        countText = view.findViewById(R.id.idCountText);
        recyclerView = view.findViewById(R.id.idRecyclerView);
    }

    private void setupRecycler() {
        // Everything below needs both the view and an activity, for resources, memory readings and
        // the layout manager.
        if (getView() != null && getActivity() != null) {
            updateTotals();

            countText.setText(String.valueOf(items.size()));
            long total = MemoryUtils.readTotalMemory();
            long available = MemoryUtils.readAvailableMemory(getActivity());
            // Used memory is total minus available; each formatter result has two parts, and those
            // parts are joined without a separator on each side of a slash.
            String[] sizes = FileSizeFormatter.formatSizeParts(total - available);
            String[] sizes1 = FileSizeFormatter.formatSizeParts(total);
            // Used memory / total memory
            String usage = sizes[0];
            usage = usage + sizes[1];
            usage = usage + "/";
            usage = usage + sizes1[0];
            usage = usage + sizes1[1];

            scanCircle.setText(usage);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new ItemFadeAnimator());
            adapter = new AppResultAdapter(this);
            recyclerView.setAdapter(adapter);

            // The layout listener removes itself on its first call, so the shrink animation runs
            // only once.
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new ResultLayoutListener(this));
        }
    }

    final void animateOut() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Only rows currently on screen are animated, since rows off screen have no view.
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        for (int i = firstVisible; i <= lastVisible; i++)
        {
            View view = layoutManager.findViewByPosition(i);
            if (view != null)
            {
                // Each row moves left by four of its own widths and fades out over 900 ms; the
                // k-th visible row starts k × 100 ms later.
                ViewCompat.animate(view).translationX(-view.getWidth() * 4)
                        .alpha(0)
                        .setDuration(900)
                        .setStartDelay((i - firstVisible) * 100)
                        .start();
            }
        }
        // The container grows from its current height to the fragment view's height, starting
        // after 400 ms and lasting 400 ms. It finishes at 800 ms, when ResultHideRunnable is due.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(container.getHeight(), getView().getHeight());
        valueAnimator.addUpdateListener(new ResultCollapseUpdater(this));
        valueAnimator.setDuration(400).setStartDelay(400);
        valueAnimator.start();
        container.postDelayed(new ResultHideRunnable(this), 800);
    }

    final void updateTotals() {
        // Only selected items count: selected items of 30 MB and 20 MB plus an unselected 5 MB
        // item give a 50 MB total.
        long size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).isSelected()) {
                size += this.items.get(i).getScaledSize();
            }
        }
        String[] parts = FileSizeFormatter.formatSizeParts(size);
        this.sizeText.setText(parts[0]);
        this.unitText.setText(parts[1]);
        this.footerText.setText(R.string.result_footer);
    }

    public void setCallback(BoostStep callback) {
        this.callback = callback;
    }

    public void setItems(List<PackageJunkItem> fragItems) {
        items = fragItems;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsManager.getInstance(getActivity()).logEvent("SCAN_RESULT_FRAG_START", "");
    }

    public List<PackageJunkItem> getItems() {
        return items;
    }

    public ResultFragment() {
        this.items = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
    }
}
