/* Stand-in for androidx view binding's ViewBinding (not served here): a generated binding that owns a root view. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
