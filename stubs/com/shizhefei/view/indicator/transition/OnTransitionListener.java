// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, AndroidX flavour): a small
// replacement holding only the members the app calls, written from those calls, not copied from the library.
package com.shizhefei.view.indicator.transition;

import android.view.View;

public interface OnTransitionListener {
    /** selectPercent is 1 for the selected tab and 0 for the others. */
    void onTransition(View view, int position, float selectPercent);
}
