/*
 * Exposes the e-lock screen layout as typed fields: a request button, a constraint Group, close
 * and unlock icons, three circle images, a vehicle-name text, title and message texts, and a plain
 * View. inflate inflates the fragment_elock layout and delegates to bind. bind resolves the eleven
 * children one after another and stops at the first absent one with a NullPointerException that
 * carries its resource name. groupRequested is a ConstraintLayout Group, a helper whose visibility
 * setting is applied to the views it references in the layout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentElockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRequest;

  /**
   * Found like any other child even though it draws nothing; changing its visibility affects the
   * views it lists rather than a view of its own.
   */
  @NonNull
  public final Group groupRequested;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFirstCircle;

  @NonNull
  public final AppCompatImageView ivSecondCircle;

  @NonNull
  public final AppCompatImageView ivThirdCircle;

  @NonNull
  public final AppCompatImageView ivUnlock;

  @NonNull
  public final ReportDetailTextView rdVehicleName;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id; callers that need
   * more must cast.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * eleven arguments is null.
   */
  private FragmentElockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRequest, @NonNull Group groupRequested,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFirstCircle,
      @NonNull AppCompatImageView ivSecondCircle, @NonNull AppCompatImageView ivThirdCircle,
      @NonNull AppCompatImageView ivUnlock, @NonNull ReportDetailTextView rdVehicleName,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.groupRequested = groupRequested;
    this.ivClose = ivClose;
    this.ivFirstCircle = ivFirstCircle;
    this.ivSecondCircle = ivSecondCircle;
    this.ivThirdCircle = ivThirdCircle;
    this.ivUnlock = ivUnlock;
    this.rdVehicleName = rdVehicleName;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root's layout_ attributes become layout parameters;
    // adding it to the parent is separate, so a null parent with attachToParent true ends in
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_elock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElockBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step sets id first and then looks it up; a null result breaks out of the labeled block
    // with id naming that view. The eleven lookups run in the listed order, so if both
    // ivFirstCircle and tvTitle are missing, the exception reports ivFirstCircle.
    missingId: {
      id = R.id.btnRequest;
      MaterialButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.groupRequested;
      Group groupRequested = ViewBindings.findChildViewById(rootView, id);
      if (groupRequested == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFirstCircle;
      AppCompatImageView ivFirstCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCircle == null) {
        break missingId;
      }

      id = R.id.ivSecondCircle;
      AppCompatImageView ivSecondCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCircle == null) {
        break missingId;
      }

      id = R.id.ivThirdCircle;
      AppCompatImageView ivThirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdCircle == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      AppCompatImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.rdVehicleName;
      ReportDetailTextView rdVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (rdVehicleName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the children may sit
      // anywhere beneath it, because the lookup searches below the root.
      return new FragmentElockBinding((ConstraintLayout) rootView, btnRequest, groupRequested,
          ivClose, ivFirstCircle, ivSecondCircle, ivThirdCircle, ivUnlock, rdVehicleName, tvMessage,
          tvTitle, view);
    }
    // The resource name, such as package:id/ivUnlock when ivUnlock is absent, lets the message
    // point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
