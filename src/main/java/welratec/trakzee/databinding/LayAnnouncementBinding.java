/*
 * Binds the lay_announcement layout to typed public fields: a CardView, two image views, three
 * text views and a divider, all under a ConstraintLayout root. The inflate methods inflate the
 * layout and pass the root to bind, and bind can also be used on a root inflated elsewhere. bind
 * resolves all seven children in a fixed order and throws on the first one that is absent, so a
 * returned binding has no null field.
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

public final class LayAnnouncementBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind takes it from its argument by cast, so the argument must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTravelCard;

  @NonNull
  public final AppCompatImageView ivAnnouncementArrow;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final View viewDivider;

  private LayAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTravelCard, @NonNull AppCompatImageView ivAnnouncementArrow,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvSubject,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvTravelCard = cvTravelCard;
    this.ivAnnouncementArrow = ivAnnouncementArrow;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvSubject = tvSubject;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only supplies layout params, and
    // attachment happens through addView below.
    View root = inflater.inflate(R.layout.lay_announcement, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it, skipping the
    // constructor; at that point id holds the id of the lookup that failed.
    missingId: {
      id = R.id.cvTravelCard;
      CardView cvTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTravelCard == null) {
        break missingId;
      }

      id = R.id.ivAnnouncementArrow;
      AppCompatImageView ivAnnouncementArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementArrow == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast of the root runs only after all seven lookups succeed, so a wrong root type shows
      // up as ClassCastException, not as a missing view.
      return new LayAnnouncementBinding((ConstraintLayout) rootView, cvTravelCard,
          ivAnnouncementArrow, ivStatus, tvDate, tvMessage, tvSubject, viewDivider);
    }
    // Example: if a layout lacks both tvDate and tvSubject, the search stops at tvDate because it
    // is looked up first, so only tvDate is reported; once tvDate is added, the next bind reports
    // tvSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
