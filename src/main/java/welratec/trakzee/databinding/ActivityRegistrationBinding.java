/*
 * Connects the views of the activity_registration layout to typed fields so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and end in bind. bind
 * looks up each required child by id and is the only place that calls the private constructor, so
 * every instance holds non-null references to all nine views found under one root. The search
 * stops at the first absent id, and a NullPointerException names that id's resource.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

/**
 * Fields never change after construction, so one binding stays tied to the single tree it was
 * bound to.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a layout whose top element is
   * another type fails with ClassCastException in bind, and only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnRegisterUser;

  @NonNull
  public final ReportDetailEditText rdEtMobileNumber;

  @NonNull
  public final ReportDetailEditText rdEtName;

  @NonNull
  public final ReportDetailEditText rdEtObjectName;

  @NonNull
  public final ReportDetailEditText rdEtPassword;

  @NonNull
  public final ReportDetailEditText rdEtReTypePassword;

  @NonNull
  public final ReportDetailEditText rdEtUserName;

  @NonNull
  public final ReportDetailRadioButton rdRbProjects;

  /**
   * Private, so bind, which checks every view first, is the only way to get an instance.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnRegisterUser,
      @NonNull ReportDetailEditText rdEtMobileNumber, @NonNull ReportDetailEditText rdEtName,
      @NonNull ReportDetailEditText rdEtObjectName, @NonNull ReportDetailEditText rdEtPassword,
      @NonNull ReportDetailEditText rdEtReTypePassword, @NonNull ReportDetailEditText rdEtUserName,
      @NonNull ReportDetailRadioButton rdRbProjects) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRegisterUser = btnRegisterUser;
    this.rdEtMobileNumber = rdEtMobileNumber;
    this.rdEtName = rdEtName;
    this.rdEtObjectName = rdEtObjectName;
    this.rdEtPassword = rdEtPassword;
    this.rdEtReTypePassword = rdEtReTypePassword;
    this.rdEtUserName = rdEtUserName;
    this.rdRbProjects = rdRbProjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches below instead, so the inflater returns the layout root rather
    // than the parent; the parent still supplies layout params for the root, and the add happens
    // before bind runs its lookups.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, such as a tree inflated elsewhere;
   * the search goes below rootView, and rootView itself is never matched by id.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnRegisterUser;
      AppCompatButton btnRegisterUser = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterUser == null) {
        break missingId;
      }

      id = R.id.rdEtMobileNumber;
      ReportDetailEditText rdEtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMobileNumber == null) {
        break missingId;
      }

      id = R.id.rdEtName;
      ReportDetailEditText rdEtName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtName == null) {
        break missingId;
      }

      id = R.id.rdEtObjectName;
      ReportDetailEditText rdEtObjectName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtObjectName == null) {
        break missingId;
      }

      id = R.id.rdEtPassword;
      ReportDetailEditText rdEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPassword == null) {
        break missingId;
      }

      id = R.id.rdEtReTypePassword;
      ReportDetailEditText rdEtReTypePassword = ViewBindings.findChildViewById(rootView, id);
      if (rdEtReTypePassword == null) {
        break missingId;
      }

      id = R.id.rdEtUserName;
      ReportDetailEditText rdEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtUserName == null) {
        break missingId;
      }

      id = R.id.rdRbProjects;
      ReportDetailRadioButton rdRbProjects = ViewBindings.findChildViewById(rootView, id);
      if (rdRbProjects == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the views go to the constructor in
      // field order.
      return new ActivityRegistrationBinding((LinearLayout) rootView, appBarLayout,
          btnRegisterUser, rdEtMobileNumber, rdEtName, rdEtObjectName, rdEtPassword,
          rdEtReTypePassword, rdEtUserName, rdRbProjects);
    }
    // id still holds the value set just before the failed lookup; for example, if rdEtPassword is
    // absent, the first five checks pass and the message names rdEtPassword's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
