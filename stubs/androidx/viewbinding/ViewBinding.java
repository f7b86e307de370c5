// Stand-in for androidx.viewbinding:viewbinding (served only from Google's repository, not Maven Central):
// the two members that the generated binding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
