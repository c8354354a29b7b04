// Stand-in for androidx.viewbinding's ViewBinding, which no served registry holds.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
