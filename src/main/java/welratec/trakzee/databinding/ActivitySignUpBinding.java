/*
 * Gives typed fields for the seven child views of the activity_sign_up layout and for its
 * ConstraintLayout root. inflate builds the tree from that layout and passes the root to bind.
 * bind looks up btnSubmit, etIMEINumber, imeiNumber, ivBack, ivQrCode, tv_bold_line and tv_logo in
 * that order and throws at the first one that is missing. A returned binding therefore has every
 * field non-null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import welratec.trakzee.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * etIMEINumber and imeiNumber are separate views, an AppCompatEditText and a TextInputLayout,
   * and each is found by its own id.
   */
  @NonNull
  public final AppCompatEditText etIMEINumber;

  @NonNull
  public final TextInputLayout imeiNumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * bind finds tvBoldLine and tvLogo through R.id.tv_bold_line and R.id.tv_logo, whose names
   * differ from the field names, so a search for the field name will not find the id in the
   * layout.
   */
  @NonNull
  public final AppCompatTextView tvBoldLine;

  @NonNull
  public final AppCompatTextView tvLogo;

  /**
   * Private and called only from bind once every lookup has succeeded; it stores the arguments
   * unchanged.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText etIMEINumber, @NonNull TextInputLayout imeiNumber,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatTextView tvBoldLine, @NonNull AppCompatTextView tvLogo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIMEINumber = etIMEINumber;
    this.imeiNumber = imeiNumber;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.tvBoldLine = tvBoldLine;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // returning the layout root itself. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // For example, if the layout had no ivQrCode, the block would be left after four successful
    // lookups with id set to R.id.ivQrCode, and tv_bold_line and tv_logo would not be checked.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etIMEINumber;
      AppCompatEditText etIMEINumber = ViewBindings.findChildViewById(rootView, id);
      if (etIMEINumber == null) {
        break missingId;
      }

      id = R.id.imeiNumber;
      TextInputLayout imeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (imeiNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_bold_line;
      AppCompatTextView tvBoldLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldLine == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even though every child was found.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnSubmit, etIMEINumber,
          imeiNumber, ivBack, ivQrCode, tvBoldLine, tvLogo);
    }
    // The full name reads, for example, "welratec.trakzee:id/tv_logo", which is the layout's id
    // rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
