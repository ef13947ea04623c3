/*
 * Comparator that ScanTask uses to sort fresh scan results before they are stored in the fragment.
 */
package com.selvarel;

import java.util.Comparator;

// Selected items first, then by descending scaled size
class AppSizeComparator implements Comparator {

    final ScanTask task;

    AppSizeComparator(ScanTask task) {
        this.task = task;
    }

    public int compareApps(PackageJunkItem lhsApp, PackageJunkItem rhsApp) {
        int ret = -1;
        // Example: a selected 5 MB item against an unselected 50 MB item gives -1, so the selected
        // one comes first; two selected items of 5 MB and 50 MB give 1, so the 50 MB item comes
        // first.
        if (!lhsApp.isSelected() || rhsApp.isSelected()) {
            if (!lhsApp.isSelected() && rhsApp.isSelected()) {
                ret = 1;
            } else if (rhsApp.getScaledSize() < lhsApp.getScaledSize()) {
                ret = -1;
            } else {
                ret = rhsApp.getScaledSize() == lhsApp.getScaledSize() ? 0 : 1;
            }
        }
        return ret;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareApps((PackageJunkItem) lhs, (PackageJunkItem) rhs);
    }
}
