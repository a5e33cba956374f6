/*
 * Gives typed access to the seven child views of activity_share_nearby_location and to its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up the
 * app bar, the two buttons, the three edit fields and the link text view by id, in that order, and
 * then calls the private constructor. A missing view ends bind with a NullPointerException that
 * names the id, so a returned binding has every field set.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityShareNearbyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final AppCompatButton btnGenerateLink;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ReportDetailEditText rdEtEmail;

  @NonNull
  public final ReportDetailEditText rdEtMobileNumber;

  @NonNull
  public final ReportDetailEditText rdEtReason;

  @NonNull
  public final ReportDetailTextView rdTvLink;

  /**
   * Only bind calls this private constructor, and only after every argument has passed its null
   * check.
   */
  private ActivityShareNearbyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatButton btnGenerateLink,
      @NonNull AppCompatButton btnShare, @NonNull ReportDetailEditText rdEtEmail,
      @NonNull ReportDetailEditText rdEtMobileNumber, @NonNull ReportDetailEditText rdEtReason,
      @NonNull ReportDetailTextView rdTvLink) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.btnGenerateLink = btnGenerateLink;
    this.btnShare = btnShare;
    this.rdEtEmail = rdEtEmail;
    this.rdEtMobileNumber = rdEtMobileNumber;
    this.rdEtReason = rdEtReason;
    this.rdTvLink = rdTvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareNearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attachToRoot false keeps the returned view as
    // the layout root that bind expects. Attaching happens next and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_nearby_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareNearbyLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // If, say, btnShare is absent, id is R.id.btnShare at the break, and rdEtEmail through
    // rdTvLink are never looked up.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.btnGenerateLink;
      AppCompatButton btnGenerateLink = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateLink == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.rdEtEmail;
      ReportDetailEditText rdEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmail == null) {
        break missingId;
      }

      id = R.id.rdEtMobileNumber;
      ReportDetailEditText rdEtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMobileNumber == null) {
        break missingId;
      }

      id = R.id.rdEtReason;
      ReportDetailEditText rdEtReason = ViewBindings.findChildViewById(rootView, id);
      if (rdEtReason == null) {
        break missingId;
      }

      id = R.id.rdTvLink;
      ReportDetailTextView rdTvLink = ViewBindings.findChildViewById(rootView, id);
      if (rdTvLink == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all seven lookups have succeeded.
      return new ActivityShareNearbyLocationBinding((ConstraintLayout) rootView, appBarLayout5,
          btnGenerateLink, btnShare, rdEtEmail, rdEtMobileNumber, rdEtReason, rdTvLink);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
