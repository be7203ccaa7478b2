// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, AndroidX flavour): a small
// replacement holding only the members the app calls, written from those calls, not copied from the library.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionListener;

/** A horizontally scrollable row of tabs with a bar under the selected one. */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final LinearLayout strip;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int splitMethod;
    private int current;
    private ScrollBar scrollBar;
    private OnTransitionListener transitionListener;
    private OnItemSelectedListener itemSelectedListener;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** 0: tabs share the width equally; anything else: tabs wrap their content. */
    public void setSplitMethod(int splitMethod) {
        this.splitMethod = splitMethod;
        for (int i = 0; i < strip.getChildCount(); i++) strip.getChildAt(i).setLayoutParams(tabParams());
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        this.transitionListener = listener;
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    @Override
    public void setAdapter(IndicatorViewPager.IndicatorPagerAdapter adapter) {
        strip.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getViewForTab(i, null, strip);
            final int position = i;
            tab.setOnClickListener(v -> {
                setCurrentItem(position);
                if (itemSelectedListener != null) itemSelectedListener.onItemSelected(position);
            });
            strip.addView(tab, tabParams());
        }
        if (current >= count) current = Math.max(0, count - 1);
        updateTabs();
    }

    @Override
    public void setCurrentItem(int item) {
        if (item < 0 || item >= strip.getChildCount()) return;
        current = item;
        updateTabs();
        post(() -> {
            View tab = strip.getChildAt(current);
            if (tab != null) smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
        });
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    private LinearLayout.LayoutParams tabParams() {
        return splitMethod == 0
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void updateTabs() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setSelected(i == current);
            // Fractions here are only 0 or 1, set when a tab is selected, whereas the library also
            // passes in-between fractions while a page is being swiped.
            if (transitionListener != null) transitionListener.onTransition(tab, i, i == current ? 1f : 0f);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = strip.getChildAt(current);
        if (scrollBar == null || tab == null) return;
        int w = scrollBar.getWidth(tab.getWidth());
        int h = scrollBar.getHeight(tab.getHeight());
        int left = strip.getLeft() + tab.getLeft() + (tab.getWidth() - w) / 2;
        paint.setColor(scrollBar.getColor());
        // The bar is a flat rectangle along the bottom that jumps to the selected tab, whereas the
        // library's bar slides along with the swipe.
        canvas.drawRect(left, getHeight() - h, left + w, getHeight(), paint);
    }
}
