package com.selvarel;

/**
 * End action of moveIconAway's fly-off; it pops in the three icons.
 */
class ShowIconsRunnable implements Runnable
{
    final BoostFragment fragment;

    ShowIconsRunnable(BoostFragment frag)
    {
        this.fragment = frag;
    }

    @Override
    public void run()
    {
        this.fragment.showIcons();
    }
}
