package com.selvarel;

/**
 * End action of the right icon's pop-in; it starts the fade-out sequence in hideIcons.
 */
class HideIconsRunnable implements Runnable
{

    final BoostFragment fragment;

    HideIconsRunnable(BoostFragment loading)
    {
        this.fragment = loading;
    }

    @Override
    public void run()
    {
        this.fragment.hideIcons();
    }
}
