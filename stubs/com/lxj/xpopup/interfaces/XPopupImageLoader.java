// Stand-in for XPopup (com.lxj.xpopup): a small replacement holding only the members the app
// calls, written from those calls, not copied from the library.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
