package com.selvarel;

/**
 * UI-thread task posted by the save loop to name the package being boosted. It checks isAdded
 * first because getString needs an attached fragment.
 */
class UpdateItemTextRunnable implements Runnable
{

    final SaveJunkRunnable task;
    final PackageJunkItem item;

    UpdateItemTextRunnable(SaveJunkRunnable t, PackageJunkItem itm)
    {
        this.task = t;
        this.item = itm;
    }

    @Override
    public void run()
    {
        if (this.task.fragment.isAdded())
            this.task.fragment.itemNameText.setText(this.task.fragment.getString(StringResources.stringBoostingApp, this.item.packageName));
    }
}
