package com.selvarel;

/**
 * End action of the whole-view fade in hideIcons; it runs the finish step, which must already be
 * set.
 */
class StepRunnable implements Runnable
{
    final BoostFragment fragment;

    StepRunnable(BoostFragment loading)
    {
        this.fragment = loading;
    }

    @Override
    public void run()
    {
        this.fragment.onFinish.execute();
    }
}
