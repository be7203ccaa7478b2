// Stand-in for XPopup (com.lxj.xpopup): a small replacement holding only the members the app
// calls, written from those calls, not copied from the library.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
