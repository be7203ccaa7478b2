// Stand-in for XPopup (com.lxj.xpopup): a small replacement holding only the members the app
// calls, written from those calls, not copied from the library.
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;
import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
