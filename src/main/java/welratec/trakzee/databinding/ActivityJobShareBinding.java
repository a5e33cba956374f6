/*
 * Binds the activity_job_share layout, keeping direct references to its app bar, two buttons,
 * three ReportDetailEditText inputs and one ReportDetailTextView. Both inflate overloads end in
 * bind, which looks up each of the seven required children by id and passes them to the private
 * constructor. The first missing child stops the lookup with a NullPointerException naming that
 * id, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityJobShareBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts its argument to ConstraintLayout, so a layout whose root has
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnPickup;

  @NonNull
  public final AppCompatButton btnShareJob;

  @NonNull
  public final ReportDetailEditText rdEtChatId;

  @NonNull
  public final ReportDetailEditText rdEtEmail;

  @NonNull
  public final ReportDetailEditText rdEtMobileNumber;

  @NonNull
  public final ReportDetailTextView rdTvLink;

  /**
   * Private; only bind creates instances, and only after all seven views were found. The three
   * ReportDetailEditText parameters share a type, so their order must match bind's call.
   */
  private ActivityJobShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnPickup,
      @NonNull AppCompatButton btnShareJob, @NonNull ReportDetailEditText rdEtChatId,
      @NonNull ReportDetailEditText rdEtEmail, @NonNull ReportDetailEditText rdEtMobileNumber,
      @NonNull ReportDetailTextView rdTvLink) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPickup = btnPickup;
    this.btnShareJob = btnShareJob;
    this.rdEtChatId = rdEtChatId;
    this.rdEtEmail = rdEtEmail;
    this.rdEtMobileNumber = rdEtMobileNumber;
    this.rdTvLink = rdTvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; with attachToParent true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityJobShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_job_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking btnShareJob gets past appBarLayout and btnPickup, then breaks with
    // id equal to R.id.btnShareJob, so the message names btnShareJob even if rdTvLink is absent
    // too.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnPickup;
      ImageView btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.btnShareJob;
      AppCompatButton btnShareJob = ViewBindings.findChildViewById(rootView, id);
      if (btnShareJob == null) {
        break missingId;
      }

      id = R.id.rdEtChatId;
      ReportDetailEditText rdEtChatId = ViewBindings.findChildViewById(rootView, id);
      if (rdEtChatId == null) {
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

      id = R.id.rdTvLink;
      ReportDetailTextView rdTvLink = ViewBindings.findChildViewById(rootView, id);
      if (rdTvLink == null) {
        break missingId;
      }

      // Runs only when all seven views were found.
      return new ActivityJobShareBinding((ConstraintLayout) rootView, appBarLayout, btnPickup,
          btnShareJob, rdEtChatId, rdEtEmail, rdEtMobileNumber, rdTvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
