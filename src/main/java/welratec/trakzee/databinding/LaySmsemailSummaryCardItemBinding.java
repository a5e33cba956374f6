/*
 * Binds the summary-card layout and exposes its card, arrow image, nested vehicle-name layout and
 * three text views as final public fields. Both inflate methods end in bind, and bind can also
 * wrap a tree that was inflated elsewhere. bind checks the six children in declaration order and
 * builds the binding only if all of them are present. The first missing child is reported by
 * resource name in a NullPointerException. The root must be a ConstraintLayout, or the cast in
 * bind fails.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LaySmsemailSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSmsEmail;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * A ConstraintLayout found by id below the root, a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvSms;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  private LaySmsemailSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSmsEmail, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvSms, @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.cvSmsEmail = cvSmsEmail;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvEmail = tvEmail;
    this.tvSms = tvSms;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmsemailSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and must be added to a view
    // tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmsemailSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens in the addView step that follows.
    // That step needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_smsemail_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmsemailSummaryCardItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name it. For example, if cvSmsEmail and
    // ivArrow are found but layVehicleName is not, the break leaves id at R.id.layVehicleName.
    int id;
    missingId: {
      id = R.id.cvSmsEmail;
      CardView cvSmsEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvSmsEmail == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvSms;
      AppCompatTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new LaySmsemailSummaryCardItemBinding((ConstraintLayout) rootView, cvSmsEmail, ivArrow,
          layVehicleName, tvEmail, tvSms, tvVehicleName);
    }
    // Converts the numeric id of the missing child into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
