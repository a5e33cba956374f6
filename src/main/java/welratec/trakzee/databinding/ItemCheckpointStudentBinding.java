/*
 * Wraps one inflated item_checkpoint_student layout: a CardView root and fourteen children
 * resolved by id. These are two ConstraintLayout Groups, two image views, eight
 * AppCompatTextViews, one MaterialButton and a plain View. Callers go through inflate, which
 * builds the tree and passes it to bind, or call bind on an existing tree. bind checks each id in
 * turn and constructs the object only when all fourteen are found, otherwise throwing with the
 * first missing id. A live instance therefore has every field populated.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;

public final class ItemCheckpointStudentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both Group fields are required like the rest. bind throws if either id is absent, so a layout
   * variant cannot drop one.
   */
  @NonNull
  public final Group groupMyPoint;

  @NonNull
  public final Group groupVisitedAt;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatTextView lblVisited;

  @NonNull
  public final AppCompatTextView tvAttendance;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * Typed as MaterialButton though prefixed tv. The assignment in bind casts the found view, so
   * any other widget type under this id throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvMobile;

  @NonNull
  public final AppCompatTextView tvMyPointName;

  @NonNull
  public final AppCompatTextView tvRelative;

  @NonNull
  public final AppCompatTextView tvRelativeName;

  @NonNull
  public final AppCompatTextView tvVisitedAt;

  @NonNull
  public final View viewLine;

  /**
   * Private, because bind is the only caller, and it passes views already checked for null in the
   * same order as the lookups.
   */
  private ItemCheckpointStudentBinding(@NonNull CardView rootView, @NonNull Group groupMyPoint,
      @NonNull Group groupVisitedAt, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivStop, @NonNull AppCompatTextView lblVisited,
      @NonNull AppCompatTextView tvAttendance, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvLocation, @NonNull MaterialButton tvMobile,
      @NonNull AppCompatTextView tvMyPointName, @NonNull AppCompatTextView tvRelative,
      @NonNull AppCompatTextView tvRelativeName, @NonNull AppCompatTextView tvVisitedAt,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupMyPoint = groupMyPoint;
    this.groupVisitedAt = groupVisitedAt;
    this.ivLocation = ivLocation;
    this.ivStop = ivStop;
    this.lblVisited = lblVisited;
    this.tvAttendance = tvAttendance;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvMyPointName = tvMyPointName;
    this.tvRelative = tvRelative;
    this.tvRelativeName = tvRelativeName;
    this.tvVisitedAt = tvVisitedAt;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given LayoutParams by a container.
   */
  @NonNull
  public static ItemCheckpointStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckpointStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from that parent. The
    // addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkpoint_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckpointStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from groupMyPoint to viewLine. For example, if tvMobile and tvRelative are both
    // absent, the eight lookups before tvMobile succeed and the break leaves id as R.id.tvMobile,
    // so tvRelative is never reported.
    missingId: {
      id = R.id.groupMyPoint;
      // findChildViewById searches the root's children, not the root itself, so an id set only on
      // the CardView root would count as missing.
      Group groupMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupMyPoint == null) {
        break missingId;
      }

      id = R.id.groupVisitedAt;
      Group groupVisitedAt = ViewBindings.findChildViewById(rootView, id);
      if (groupVisitedAt == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.lblVisited;
      AppCompatTextView lblVisited = ViewBindings.findChildViewById(rootView, id);
      if (lblVisited == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      AppCompatTextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      MaterialButton tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMyPointName;
      AppCompatTextView tvMyPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointName == null) {
        break missingId;
      }

      id = R.id.tvRelative;
      AppCompatTextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tvRelativeName;
      AppCompatTextView tvRelativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeName == null) {
        break missingId;
      }

      id = R.id.tvVisitedAt;
      AppCompatTextView tvVisitedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedAt == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed, and this line is reached only when
      // all fourteen lookups returned non-null.
      return new ItemCheckpointStudentBinding((CardView) rootView, groupMyPoint, groupVisitedAt,
          ivLocation, ivStop, lblVisited, tvAttendance, tvLabel, tvLocation, tvMobile, tvMyPointName,
          tvRelative, tvRelativeName, tvVisitedAt, viewLine);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
