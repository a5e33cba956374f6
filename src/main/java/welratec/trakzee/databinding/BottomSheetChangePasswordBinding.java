/*
 * Gives typed access to the views of the change-password bottom sheet. inflate creates the view
 * tree from R.layout.bottom_sheet_change_password and passes it to bind. bind finds the two
 * buttons, close icon, main panel, title and divider by id, and wraps the included password panel
 * in a LayChangePasswordBinding. When bind returns, every public field is non-null and getRoot()
 * gives the FrameLayout to show. If a required view is absent, bind throws a NullPointerException
 * with that view's resource name instead of returning.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;

public final class BottomSheetChangePasswordBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. getRoot hands back this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnRemindMeLater;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This is the nested binding of the included password panel. Its inner views are fields of
   * LayChangePasswordBinding, not of this class.
   */
  @NonNull
  public final LayChangePasswordBinding panelChangePassword;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  /**
   * The constructor is private, so bind is the only way to build an instance.
   */
  private BottomSheetChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnRemindMeLater, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatImageView ivClose, @NonNull LayChangePasswordBinding panelChangePassword,
      @NonNull ConstraintLayout panelMain, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.btnRemindMeLater = btnRemindMeLater;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.panelChangePassword = panelChangePassword;
    this.panelMain = panelMain;
    this.tvTitle = tvTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view itself. When attachToParent
    // is set, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The buttons are checked first. For example, if btnRemindMeLater is found but btnSubmit is
    // missing, the break leaves id as R.id.btnSubmit, and getResourceName turns that into a name
    // like package:id/btnSubmit for the message.
    missingId: {
      id = R.id.btnRemindMeLater;
      MaterialButton btnRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMeLater == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.panelChangePassword;
      View panelChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (panelChangePassword == null) {
        break missingId;
      }
      // The included view found above is bound to its own layout class before the main panel is
      // looked up.
      LayChangePasswordBinding binding_panelChangePassword = LayChangePasswordBinding.bind(panelChangePassword);

      id = R.id.panelMain;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new BottomSheetChangePasswordBinding((FrameLayout) rootView, btnRemindMeLater,
          btnSubmit, ivClose, binding_panelChangePassword, panelMain, tvTitle, viewBottomDivider);
    }
    // The full resource name is easier to read in the error than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
