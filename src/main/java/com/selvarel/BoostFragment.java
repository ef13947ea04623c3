/*
 * Drives the boost screen's chained animation. When the view is created, it sums the scaled sizes
 * of the selected items and shows them. One second later, StartAnimRunnable starts the background
 * save, the shake-and-count-down animation and the particles. When the shake ends, the icon flies
 * off; three icons then pop in, and they fade out along with the whole view before the BoostStep
 * given to setFinishListener runs. setJunkItems should be called before onViewCreated, because
 * showTotals reads the list at that point.
 */
package com.selvarel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendetor.ParticleView;

public class BoostFragment extends TrackedFragment
{

    ParticleView scanView;

    ImageView iconView;

    private AnimatorSet animatorSet;

    TextView sizeNumberText;

    private TextView sizeUnitText;

    TextView itemNameText;

    private ImageView leftIcon;

    private ImageView middleIcon;

    private ImageView rightIcon;

    /**
     * Run by StepRunnable after the final fade, so it must be set by then.
     */
    BoostStep onFinish;

    /**
     * Read on the UI thread for the totals and on a background thread by SaveJunkRunnable.
     */
    List<PackageJunkItem> junkItems = new ArrayList<>();

    final void moveIconAway()
    {
        // Both offsets are (particle view width + icon width) / 2 in integer math. For example,
        // 600 and 100 give 350 px right and 350 px up. The end action chains into showIcons.
        ViewCompat.animate(this.iconView).translationX((this.scanView.getWidth() + this.iconView.getWidth()) / 2)
                .translationY(-(this.scanView.getWidth() + this.iconView.getWidth()) / 2).setDuration(200L)
                .withEndAction(new ShowIconsRunnable(this)).start();
    }


    final void saveJunkInBackground()
    {
        // Hands the process kills and database update to a background thread, keeping them off the
        // UI thread.
        BackgroundScheduler.scheduleAndForget(new SaveJunkRunnable(this));
    }

    final void playShakeAnimation()
    {
        // Reads back the number showTotals wrote and truncates it, so "12.5" counts down from 12.
        // The label must hold only a number at this point.
        int totalSize = (int) Double.parseDouble(this.sizeNumberText.getText().toString());
        ObjectAnimator tx = ObjectAnimator.ofFloat(this.iconView, "translationX", 0.0F, 0.0F, 5.0F, -5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, -5.0F, 0.0F).setDuration(200);
        ObjectAnimator ty = ObjectAnimator.ofFloat(this.iconView, "translationY", 0.0F, 5.0F, -5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, -5.0F, 0.0F, 0.0F).setDuration(200);
        ValueAnimator anim = ValueAnimator.ofInt(totalSize, 0).setDuration(200);
        anim.addUpdateListener(new CountUpdateListener(this));
        // Each shake lasts 200 ms and runs 5 times in total, about 1000 ms, while the count
        // reaches 0 after 200 ms. The set ends when the shakes finish.
        tx.setRepeatCount(4);
        ty.setRepeatCount(4);
        // Kept in a field so onDestroy can cancel it.
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(new Animator[]{tx, ty, anim});
        this.animatorSet.setInterpolator(new LinearInterpolator());
        this.animatorSet.addListener(new AnimEndListener(this));
        this.animatorSet.start();
    }

    private void bindViews(View view)
    {
        this.sizeNumberText = view.findViewById(IdRes.size_number);
        this.sizeUnitText = view.findViewById(IdRes.size_unit);
        this.itemNameText = view.findViewById(IdRes.item_name);
        this.scanView = view.findViewById(IdRes.particle_view);
        this.iconView = view.findViewById(IdRes.boost_icon);
        this.leftIcon = view.findViewById(IdRes.left_icon);
        this.middleIcon = view.findViewById(IdRes.middle_icon);
        this.rightIcon = view.findViewById(IdRes.right_icon);
    }

    final void showIcons()
    {

        // Scale and alpha are reset to 0 before animating, so each icon grows in from nothing.
        this.leftIcon.setVisibility(View.VISIBLE);
        this.middleIcon.setVisibility(View.VISIBLE);
        this.rightIcon.setVisibility(View.VISIBLE);
        this.leftIcon.setAlpha(0.0F);
        this.middleIcon.setAlpha(0.0F);
        this.rightIcon.setAlpha(0.0F);
        this.leftIcon.setScaleX(0.0F);
        this.leftIcon.setScaleY(0.0F);
        this.middleIcon.setScaleX(0.0F);
        this.middleIcon.setScaleY(0.0F);
        this.rightIcon.setScaleX(0.0F);
        this.rightIcon.setScaleY(0.0F);
        ViewCompat.animate(this.leftIcon).alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(100L)
                .setInterpolator(new OvershootInterpolator(1.5F)).start();
        ViewCompat.animate(this.middleIcon).alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(100L).setStartDelay(200L)
                .setInterpolator(new OvershootInterpolator(1.5F)).start();
        // Middle and right both start after 200 ms. Only the right icon's end action triggers
        // hideIcons, so the fade-out starts at about 300 ms.
        ViewCompat.animate(this.rightIcon).alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(100L).setStartDelay(200L)
                .setInterpolator(new OvershootInterpolator(1.5F)).withEndAction(new HideIconsRunnable(this)).start();
    }

    final void hideIcons()
    {

        // Icons fade after a 500 ms delay, then the whole view fades over 100 ms and runs the
        // finish step.
        ViewCompat.animate(this.leftIcon).alpha(0.0F).setDuration(100).setStartDelay(500L).start();
        ViewCompat.animate(this.middleIcon).alpha(0.0F).setDuration(100).setStartDelay(500L).start();
        ViewCompat.animate(this.rightIcon).alpha(0.0F).setDuration(100).setStartDelay(500L).start();
        ViewCompat.animate(getView()).alpha(0.0F).setDuration(100).setStartDelay(600L)
                .withEndAction(new StepRunnable(this)).start();
    }

    private void showTotals()
    {

        // Same sum as getSelectedSize: only selected items count, using their scaled sizes.
        long totalSize = 0L;
        for (int i = 0; i < this.junkItems.size(); i++)
        {
            if (this.junkItems.get(i).isSelected())
                totalSize += this.junkItems.get(i).getScaledSize();

        }
        // Element 0 is the number shown in the size label and element 1 is the unit.
        String[] parts = FileSizeFormatter.formatSizeParts(totalSize);
        this.sizeNumberText.setText(parts[0]);
        this.sizeUnitText.setText(parts[1]);
        // The one-second delay leaves the totals on screen before the animation begins.
        this.scanView.postDelayed(new StartAnimRunnable(this), 1000L);
    }

    public void setFinishListener(BoostStep step)
    {
        this.onFinish = step;
    }

    public void setJunkItems(List<PackageJunkItem> junkItems)
    {
        this.junkItems = junkItems;
    }

    public long getSelectedSize()
    {
        // An empty list or no selected items gives 0.
        long totalSize = 0L;
        for (int i = 0; i < this.junkItems.size(); i++)
        {
            if (this.junkItems.get(i).isSelected())
                totalSize += this.junkItems.get(i).getScaledSize();

        }
        return totalSize;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        AnalyticsManager.getInstance(getActivity()).logEvent("BOOST_FRAG_START", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(LayoutResources.layoutBoost, container, false);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (this.animatorSet != null && this.animatorSet.isStarted())
        {
            // Listeners are removed first because cancelling also fires the end callback, which
            // would otherwise start the fly-off on a destroyed fragment. setTarget(null) drops the
            // set's reference to the icon view.
            this.animatorSet.removeAllListeners();
            this.animatorSet.cancel();
            this.animatorSet.setTarget(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        bindViews(view);
        showTotals();
    }

    public int getPercent()
    {
        long total = MemoryUtils.readTotalMemory();
        // Computed in float and truncated. For example, 200 selected against a total of 4000 gives
        // 100 × 200 / 4000 = 5.
        return (int) (100.0F * getSelectedSize() / total);
    }
}
