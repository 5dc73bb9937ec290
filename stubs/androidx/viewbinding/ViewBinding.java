package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.databinding:viewbinding (not served on Maven Central).
 * Same API as the real androidx.viewbinding.ViewBinding.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
