// Stand-in for AndroidX's view binding runtime (not served by the registries reached here): the
// interface every generated-style binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
