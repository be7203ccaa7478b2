// Stand-in for androidx.viewbinding (ViewBinding): a small replacement holding only the members
// the app calls, written from those calls, not copied from the library.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
