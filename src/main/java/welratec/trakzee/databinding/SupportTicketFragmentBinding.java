/*
 * Wraps the support_ticket_fragment layout, holding its root ConstraintLayout and a single WebView
 * found by ID. Either inflate overload leads to bind, which returns the binding when the WebView
 * exists and otherwise throws NullPointerException naming its ID.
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

public final class SupportTicketFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvSupportContact;

  private SupportTicketFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvSupportContact) {
    this.rootView = rootView;
    this.wvSupportContact = wvSupportContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.support_ticket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wvSupportContact;
      WebView wvSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (wvSupportContact == null) {
        break missingId;
      }

      // This method loads no content and changes no settings on the WebView; callers configure and
      // load it through wvSupportContact after binding.
      return new SupportTicketFragmentBinding((ConstraintLayout) rootView, wvSupportContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
