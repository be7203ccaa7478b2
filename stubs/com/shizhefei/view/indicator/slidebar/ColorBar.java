// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, AndroidX flavour): a small
// replacement holding only the members the app calls, written from those calls, not copied from the library.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** A plain coloured bar; width 0 (the default) means as wide as the tab. */
public class ColorBar implements ScrollBar {
    private final int color;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override public int getColor() { return color; }

    @Override public int getHeight(int tabHeight) { return height; }

    @Override public int getWidth(int tabWidth) { return width > 0 ? width : tabWidth; }
}
