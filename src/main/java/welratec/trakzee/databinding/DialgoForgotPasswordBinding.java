/*
 * Gives typed access to the views of the layout inflated from R.layout.dialgo_forgot_password.
 * inflate builds the tree and hands it to bind. bind finds the cancel and submit buttons, the
 * user-name input layout and its edit field by id, and stores them with the ConstraintLayout root.
 * When any of them is absent, bind throws a NullPointerException naming the missing resource.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import welratec.trakzee.R;
import welratec.trakzee.widget.PasswordTextInputEditText;

public final class DialgoForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The field is typed to the app's own PasswordTextInputEditText class. The view with this id
   * must be of that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PasswordTextInputEditText etUserName;

  /**
   * The input layout and its edit field are found separately by id. This class does not check that
   * one actually contains the other.
   */
  @NonNull
  public final TextInputLayout userName;

  /**
   * The constructor is private, so bind is the only place that builds an instance.
   */
  private DialgoForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull PasswordTextInputEditText etUserName, @NonNull TextInputLayout userName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etUserName = etUserName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialgo_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgoForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The first view found missing sets the reported id. For example, with both buttons present
    // and etUserName absent, the message names the etUserName resource.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etUserName;
      PasswordTextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextInputLayout userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new DialgoForgotPasswordBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          etUserName, userName);
    }
    // getResourceName gives the package:type/entry form of the id, so the error shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
