/*
 * Binds the lay_change_password layout to typed fields: three password inputs, their three
 * AsteriskTextView labels, a Guideline and an inner ConstraintLayout. inflate builds the tree and
 * calls bind. bind resolves each child by id in a fixed order and only then calls the private
 * constructor, so a returned binding never holds a null field. The old-password field is a
 * PasswordEditText while the new and retype fields are PasswordTextInputEditText, so code using
 * them cannot treat all three as one type.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.AsteriskTextView;
import welratec.trakzee.widget.PasswordEditText;
import welratec.trakzee.widget.PasswordTextInputEditText;

public final class LayChangePasswordBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordTextInputEditText edNewPass;

  @NonNull
  public final PasswordEditText edOldPass;

  @NonNull
  public final PasswordTextInputEditText edRetypePass;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layDetail;

  @NonNull
  public final AsteriskTextView tvNewPassword;

  @NonNull
  public final AsteriskTextView tvOldPassword;

  @NonNull
  public final AsteriskTextView tvReTypePassword;

  private LayChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordTextInputEditText edNewPass, @NonNull PasswordEditText edOldPass,
      @NonNull PasswordTextInputEditText edRetypePass, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layDetail, @NonNull AsteriskTextView tvNewPassword,
      @NonNull AsteriskTextView tvOldPassword, @NonNull AsteriskTextView tvReTypePassword) {
    this.rootView = rootView;
    this.edNewPass = edNewPass;
    this.edOldPass = edOldPass;
    this.edRetypePass = edRetypePass;
    this.guideline = guideline;
    this.layDetail = layDetail;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvReTypePassword = tvReTypePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. Attaching, if asked for, goes
    // through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.lay_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // When several children are absent, the first checked in this order, starting with edNewPass,
    // is the one named in the exception.
    missingId: {
      id = R.id.edNewPass;
      PasswordTextInputEditText edNewPass = ViewBindings.findChildViewById(rootView, id);
      if (edNewPass == null) {
        break missingId;
      }

      id = R.id.edOldPass;
      PasswordEditText edOldPass = ViewBindings.findChildViewById(rootView, id);
      if (edOldPass == null) {
        break missingId;
      }

      id = R.id.edRetypePass;
      PasswordTextInputEditText edRetypePass = ViewBindings.findChildViewById(rootView, id);
      if (edRetypePass == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The layout id lay_detail differs in form from the field layDetail, and the same holds for
      // tv_new_password and tv_re_type_password below. Searching the layout by field name will not
      // find these views.
      id = R.id.lay_detail;
      ConstraintLayout layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      AsteriskTextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvOldPassword;
      AsteriskTextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_re_type_password;
      AsteriskTextView tvReTypePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvReTypePassword == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayChangePasswordBinding((ConstraintLayout) rootView, edNewPass, edOldPass,
          edRetypePass, guideline, layDetail, tvNewPassword, tvOldPassword, tvReTypePassword);
    }
    // getResourceName gives the full resource name, so a missing edOldPass is reported by name
    // rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
