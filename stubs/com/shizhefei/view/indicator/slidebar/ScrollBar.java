// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, AndroidX flavour): a small
// replacement holding only the members the app calls, written from those calls, not copied from the library.
package com.shizhefei.view.indicator.slidebar;

/** The bar drawn under the selected tab. */
public interface ScrollBar {
    int getColor();

    /** Bar height in px for a tab of the given height. */
    int getHeight(int tabHeight);

    /** Bar width in px for a tab of the given width. */
    int getWidth(int tabWidth);
}
