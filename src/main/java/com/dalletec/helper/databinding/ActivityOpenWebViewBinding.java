/*
 * Gives typed access to the two required children of the web-view screen: a toolbar, wrapped in
 * its own binding, and a WebView. inflate builds the tree and calls bind. bind finds both views in
 * order, throws with the id of the first one missing, and otherwise builds the binding with the
 * root cast to RelativeLayout.
 */
package com.dalletec.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.helper.R;

public final class ActivityOpenWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding built from the view at the toolbar id, not the View itself.
     */
    @NonNull
    public final LayoutToolbarHomeBinding toolbar;

    @NonNull
    public final WebView webView;

    private ActivityOpenWebViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutToolbarHomeBinding toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand below, so when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_open_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenWebViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.toolbar;
            // Looked up as a plain View, because it only feeds the nested bind on the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Whatever the toolbar binding's bind throws propagates before web_view is checked.
            LayoutToolbarHomeBinding binding_toolbar = LayoutToolbarHomeBinding.bind(toolbar);

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityOpenWebViewBinding((RelativeLayout) rootView, binding_toolbar,
                    webView);
        }
        // Only a break reaches this line, and id then holds the first id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
