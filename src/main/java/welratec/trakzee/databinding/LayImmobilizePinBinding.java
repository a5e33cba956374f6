/*
 * Binds the lay_immobilize_pin layout to a PasswordEditText field and the TextInputLayout named
 * password. inflate builds the views and passes the root to bind, which finds etPassword and then
 * password. bind returns the binding or throws, naming the first view not found.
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

import com.google.android.material.textfield.TextInputLayout;

import welratec.trakzee.R;
import welratec.trakzee.widget.PasswordEditText;

public final class LayImmobilizePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final TextInputLayout password;

  /**
   * Called only from bind after both lookups succeed, so etPassword and password are never null.
   */
  private LayImmobilizePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText etPassword, @NonNull TextInputLayout password) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.password = password;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayImmobilizePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the inflated root. A true attachToParent still
   * requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static LayImmobilizePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_immobilize_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayImmobilizePinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPassword;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // PasswordEditText throws ClassCastException here.
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayImmobilizePinBinding((ConstraintLayout) rootView, etPassword, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If etPassword is absent, password is never looked up, and the message names etPassword.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
