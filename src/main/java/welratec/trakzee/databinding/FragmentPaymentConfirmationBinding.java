/*
 * Gives typed access to the fragment_payment_confirmation layout: a ConstraintLayout root holding
 * a single WebView. The inflate overloads inflate the layout detached, add the root to a parent if
 * asked, and pass it to bind. bind throws right away if the WebView is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class FragmentPaymentConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final WebView webView;

    private FragmentPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout params from a
        // parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the root itself. When attachToParent is true,
        // parent must be non-null for addView.
        View view = inflater.inflate(R.layout.fragment_payment_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPaymentConfirmationBinding bind(@NonNull View view) {
        WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
        if (webView == null) {
            // With only one required view, the check throws directly and names the missing id,
            // with no labelled block.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
        }
        // Fails with a ClassCastException if the given view is not a ConstraintLayout.
        return new FragmentPaymentConfirmationBinding((ConstraintLayout)view, webView);
    }
}
