// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, AndroidX flavour): a small
// replacement holding only the members the app calls, written from those calls, not copied from the library.
package com.shizhefei.view.indicator;

/** What IndicatorViewPager needs from a tab strip. */
public interface Indicator {
    /** (Re)builds one tab per adapter position. */
    void setAdapter(IndicatorViewPager.IndicatorPagerAdapter adapter);

    void setCurrentItem(int item);

    int getCurrentItem();

    /** Called when the user taps a tab. */
    void setOnItemSelectListener(OnItemSelectedListener listener);

    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
