/*
 * Binds layout lay_object_alert_summary_item to typed final fields for ten children: one CardView,
 * two AppCompatImageViews, a nested ConstraintLayout, five AppCompatTextViews and one plain View.
 * Either inflate overload builds the tree and calls bind, which looks up each child by id in a
 * fixed order and passes the results, together with the root cast to ConstraintLayout, to the
 * private constructor. The first lookup that returns null ends the search with a
 * NullPointerException naming that id, so a returned binding never has a null field.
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

/**
 * Holds references only; it adds no listeners or data, so the caller fills the views after getting
 * an instance.
 */
public final class LayObjectAlertSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceCard;

  @NonNull
  public final AppCompatImageView ivAlertType;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layStartDateTime;

  @NonNull
  public final AppCompatTextView tvAlertCount;

  @NonNull
  public final AppCompatTextView tvAlertDuration;

  @NonNull
  public final AppCompatTextView tvAlertType;

  @NonNull
  public final AppCompatTextView tvSeverity;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private and without checks, because bind validates every argument before calling it.
   */
  private LayObjectAlertSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceCard, @NonNull AppCompatImageView ivAlertType,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layStartDateTime,
      @NonNull AppCompatTextView tvAlertCount, @NonNull AppCompatTextView tvAlertDuration,
      @NonNull AppCompatTextView tvAlertType, @NonNull AppCompatTextView tvSeverity,
      @NonNull AppCompatTextView tvVehicleName, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvGeofenceCard = cvGeofenceCard;
    this.ivAlertType = ivAlertType;
    this.ivArrow = ivArrow;
    this.layStartDateTime = layStartDateTime;
    this.tvAlertCount = tvAlertCount;
    this.tvAlertDuration = tvAlertDuration;
    this.tvAlertType = tvAlertType;
    this.tvSeverity = tvSeverity;
    this.tvVehicleName = tvVehicleName;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the same root object bind received, so adding it to a hierarchy shows the views the
   * fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectAlertSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectAlertSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is always false, so the inflater
    // returns the layout's root, and adding it is left to the check below, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.lay_object_alert_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectAlertSummaryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block normally means returning a binding; falling out of it happens only
    // through a break after a null lookup.
    missingId: {
      id = R.id.cvGeofenceCard;
      CardView cvGeofenceCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceCard == null) {
        break missingId;
      }

      id = R.id.ivAlertType;
      // ivAlertType and tvAlertType are separate ids with separate lookups, one typed as an image
      // view and one as a text view, and both must exist.
      AppCompatImageView ivAlertType = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertType == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layStartDateTime;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // another type under this id throws ClassCastException instead of giving null.
      ConstraintLayout layStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      AppCompatTextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tvAlertDuration;
      AppCompatTextView tvAlertDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDuration == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView tvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertType == null) {
        break missingId;
      }

      id = R.id.tvSeverity;
      AppCompatTextView tvSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverity == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, even after all ten children were found.
      return new LayObjectAlertSummaryItemBinding((ConstraintLayout) rootView, cvGeofenceCard,
          ivAlertType, ivArrow, layStartDateTime, tvAlertCount, tvAlertDuration, tvAlertType,
          tvSeverity, tvVehicleName, viewBottomDivider);
    }
    // Reached only after a break, so id holds the first id that returned null; the method never
    // returns null itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
