package com.selvarel;

/**
 * UI-thread task, posted once the background save has finished, that empties the boost fragment's
 * current-item label.
 */
class ClearTextRunnable implements Runnable
{
    final SaveJunkRunnable task;

    ClearTextRunnable(SaveJunkRunnable t)
    {
        this.task = t;
    }

    @Override
    public void run()
    {
        this.task.fragment.itemNameText.setText("");
    }
}
