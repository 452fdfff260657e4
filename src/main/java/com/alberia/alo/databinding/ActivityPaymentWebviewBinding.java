/*
 * Binds the payment web view screen, holding its back button, a ProgressBar and a WebView. inflate
 * builds R.layout.activity_payment_webview and passes the root to bind. bind resolves the three
 * children by id and either returns the binding or throws naming the first absent one.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityPaymentWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar pbRecharge;

    /**
     * Holds only the reference to the WebView; this class applies no WebView settings or clients.
     */
    @NonNull
    public final WebView wvRecharge;

    /**
     * Stores the given views without checking them; bind is the path that verifies they exist.
     */
    public ActivityPaymentWebviewBinding(@NonNull LinearLayoutCompat rootView,
                                          @NonNull ImageView backButton, @NonNull ProgressBar pbRecharge,
                                          @NonNull WebView wvRecharge) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.pbRecharge = pbRecharge;
        this.wvRecharge = wvRecharge;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's root; parent, if any, only
        // provides layout parameters.
        View root = inflater.inflate(R.layout.activity_payment_webview, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would be dereferenced here, so callers must
            // pass a parent whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentWebviewBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing child view.
        int id;
        // Success means reaching the return with all three views found; a null at any step skips
        // to the throw.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.pbRecharge;
            ProgressBar pbRecharge = ViewBindings.findChildViewById(rootView, id);
            if (pbRecharge == null) {
                break missingId;
            }

            id = R.id.wvRecharge;
            WebView wvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (wvRecharge == null) {
                break missingId;
            }

            // The layout root must be a LinearLayoutCompat for this cast to succeed.
            return new ActivityPaymentWebviewBinding((LinearLayoutCompat) rootView, backButton, pbRecharge,
                    wvRecharge);
        }
        // Example: a layout without wvRecharge gives a message ending in something like
        // "com.alberia.alo:id/wvRecharge"; the two earlier lookups had already succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
