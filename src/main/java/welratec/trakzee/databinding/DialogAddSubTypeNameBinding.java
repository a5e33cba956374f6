/*
 * Gives typed access to the views of the dialog that collects a sub-type name. inflate creates the
 * tree from R.layout.dialog_add_sub_type_name and passes it to bind. bind finds the cancel and
 * save buttons, the edit field and its input layout by id, then keeps them with the
 * ConstraintLayout root in final fields. A missing view stops bind with a NullPointerException
 * that names its resource.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import welratec.trakzee.R;

public final class DialogAddSubTypeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Unlike the forgot-password dialog, this field is a plain AppCompatEditText. A view with this
   * id only needs to be that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText etAddSubType;

  @NonNull
  public final TextInputLayout subTypeName;

  /**
   * The constructor is private, so instances exist only after bind has found all four views.
   */
  private DialogAddSubTypeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText etAddSubType, @NonNull TextInputLayout subTypeName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAddSubType = etAddSubType;
    this.subTypeName = subTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSubTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSubTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater does not attach the view. addView attaches it
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_sub_type_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSubTypeNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The lookup order matters for the message. For example, if btnCancel and btnSave are found
    // but etAddSubType is not, id is R.id.etAddSubType at the break, and that name appears in the
    // error.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddSubType;
      AppCompatEditText etAddSubType = ViewBindings.findChildViewById(rootView, id);
      if (etAddSubType == null) {
        break missingId;
      }

      id = R.id.subTypeName;
      TextInputLayout subTypeName = ViewBindings.findChildViewById(rootView, id);
      if (subTypeName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed, so a wrong root
      // type shows up here as a ClassCastException.
      return new DialogAddSubTypeNameBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etAddSubType, subTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
