/*
 * Gives typed access to the views of the activity_add_ticket layout: a ConstraintLayout root
 * holding an app bar, an add button, an image view, three ReportDetailEditText fields, a
 * RecyclerView and a text view. Both inflate overloads funnel into bind, which looks up each of
 * the eight views by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

public final class ActivityAddTicketBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final ReportDetailEditText rdEtEmail;

  @NonNull
  public final ReportDetailEditText rdEtTicketDetail;

  @NonNull
  public final ReportDetailEditText rdEtTicketName;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final AppCompatTextView tvPhotos;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAddTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull MaterialButton btnAdd,
      @NonNull AppCompatImageView ivAddImage, @NonNull ReportDetailEditText rdEtEmail,
      @NonNull ReportDetailEditText rdEtTicketDetail, @NonNull ReportDetailEditText rdEtTicketName,
      @NonNull RecyclerView rvAttachment, @NonNull AppCompatTextView tvPhotos) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnAdd = btnAdd;
    this.ivAddImage = ivAddImage;
    this.rdEtEmail = rdEtEmail;
    this.rdEtTicketDetail = rdEtTicketDetail;
    this.rdEtTicketName = rdEtTicketName;
    this.rvAttachment = rvAttachment;
    this.tvPhotos = tvPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result stays unattached and
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so inflate returns the layout root itself; attaching is done on
    // the next lines, where a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTicketBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; breaking out of this block leaves it at the failing view,
    // so id equals R.id.rvAttachment if only the RecyclerView is absent.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      AppCompatImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.rdEtEmail;
      ReportDetailEditText rdEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmail == null) {
        break missingId;
      }

      id = R.id.rdEtTicketDetail;
      ReportDetailEditText rdEtTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTicketDetail == null) {
        break missingId;
      }

      id = R.id.rdEtTicketName;
      ReportDetailEditText rdEtTicketName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTicketName == null) {
        break missingId;
      }

      id = R.id.rvAttachment;
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      AppCompatTextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed.
      return new ActivityAddTicketBinding((ConstraintLayout) rootView, appBarLayout2, btnAdd,
          ivAddImage, rdEtEmail, rdEtTicketDetail, rdEtTicketName, rvAttachment, tvPhotos);
    }
    // Converts the failing id to its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
