/*
 * Wraps a dialog layout holding two buttons, so callers get typed, non-null references instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind, which
 * finds both buttons beneath the root, casts the root to ConstraintLayout and stores everything in
 * final fields. bind can also be called on its own for a view that is already inflated. If either
 * button is absent, bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomButton;

import welratec.trakzee.R;

public final class LayVorGenerateIvoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSavePdf;

  @NonNull
  public final CustomButton btnSendEmail;

  private LayVorGenerateIvoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSavePdf, @NonNull CustomButton btnSendEmail) {
    this.rootView = rootView;
    this.btnSavePdf = btnSavePdf;
    this.btnSendEmail = btnSendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVorGenerateIvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams, and the
    // dialog view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVorGenerateIvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams, and any attaching
    // happens below with addView, so the view passed to bind is always the layout root and never
    // the parent.
    View root = inflater.inflate(R.layout.lay_vor_generate_ivoice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVorGenerateIvoiceDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSavePdf;
      CustomButton btnSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePdf == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      CustomButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayVorGenerateIvoiceDialogBinding((ConstraintLayout) rootView, btnSavePdf,
          btnSendEmail);
    }
    // If btnSavePdf is found but btnSendEmail is not, id still holds R.id.btnSendEmail when the
    // break runs, so the message ends with that resource's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
