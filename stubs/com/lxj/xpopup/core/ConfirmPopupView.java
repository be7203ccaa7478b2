// Stand-in for XPopup (com.lxj.xpopup): a small replacement holding only the members the app
// calls, written from those calls, not copied from the library.
package com.lxj.xpopup.core;

import android.app.AlertDialog;
import android.content.Context;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A confirm dialog: title, message, "取消" (dismiss) and "确定" (runs the listener). */
public class ConfirmPopupView {
    private final AlertDialog dialog;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener l) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .setPositiveButton("确定", (d, which) -> {
                    if (l != null) l.onConfirm();
                })
                .create();
    }

    public ConfirmPopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
