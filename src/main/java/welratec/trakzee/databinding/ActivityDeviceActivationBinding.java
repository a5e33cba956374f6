/*
 * Binds the device activation layout: an app bar, an AppCompatButton, an AppCompatImageView and
 * three ReportDetailEditText inputs under the ids rdEtApn, rdEtPassword and rdEtUserName. inflate
 * builds the layout and hands its root to bind, which is also usable on a view that is already
 * inflated. bind looks up all six children in declaration order and builds the object only when
 * each is found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

public final class ActivityDeviceActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final AppCompatImageView ivGif;

  /**
   * The three input fields share the ReportDetailEditText type, so only their ids tell them apart;
   * swapping ids in the layout would silently swap the fields.
   */
  @NonNull
  public final ReportDetailEditText rdEtApn;

  @NonNull
  public final ReportDetailEditText rdEtPassword;

  @NonNull
  public final ReportDetailEditText rdEtUserName;

  private ActivityDeviceActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnActivate,
      @NonNull AppCompatImageView ivGif, @NonNull ReportDetailEditText rdEtApn,
      @NonNull ReportDetailEditText rdEtPassword, @NonNull ReportDetailEditText rdEtUserName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnActivate = btnActivate;
    this.ivGif = ivGif;
    this.rdEtApn = rdEtApn;
    this.rdEtPassword = rdEtPassword;
    this.rdEtUserName = rdEtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if appBarLayout is found but btnActivate is absent, id stays at
    // R.id.btnActivate at the break, and ivGif and the three inputs are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.ivGif;
      AppCompatImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.rdEtApn;
      ReportDetailEditText rdEtApn = ViewBindings.findChildViewById(rootView, id);
      if (rdEtApn == null) {
        break missingId;
      }

      id = R.id.rdEtPassword;
      ReportDetailEditText rdEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPassword == null) {
        break missingId;
      }

      id = R.id.rdEtUserName;
      ReportDetailEditText rdEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtUserName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after all six lookups have succeeded.
      return new ActivityDeviceActivationBinding((ConstraintLayout) rootView, appBarLayout,
          btnActivate, ivGif, rdEtApn, rdEtPassword, rdEtUserName);
    }
    // This line is reached only through a break; getResourceName gives the package:type/entry name
    // of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
