// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator, AndroidX flavour): a small
// replacement holding only the members the app calls, written from those calls, not copied from the library.
package com.shizhefei.view.indicator.transition;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Sets text colour and size (px) of a tab's TextView for selected / unselected. */
public class OnTransitionTextListener implements OnTransitionListener {
    private int selectSize = -1, unSelectSize = -1;
    private int selectColor, unSelectColor;
    private boolean hasColor;

    public OnTransitionTextListener() {
    }

    public OnTransitionTextListener setSizeId(Context context, int selectSizeResId, int unSelectSizeResId) {
        selectSize = context.getResources().getDimensionPixelSize(selectSizeResId);
        unSelectSize = context.getResources().getDimensionPixelSize(unSelectSizeResId);
        return this;
    }

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        hasColor = true;
        return this;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView tv = findText(view);
        if (tv == null) return;
        boolean selected = selectPercent >= 0.5f;
        if (hasColor) tv.setTextColor(selected ? selectColor : unSelectColor);
        int size = selected ? selectSize : unSelectSize;
        if (size >= 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private static TextView findText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
