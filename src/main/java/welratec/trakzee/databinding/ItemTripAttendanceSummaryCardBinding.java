/*
 * Gives typed access to the views of the item_trip_attendance_summary_card layout, so callers
 * don't look up ids by hand. Callers get an instance from one of the inflate overloads, which
 * build the view tree from that layout and pass it to bind, or they call bind directly on a tree
 * that already exists. bind finds 22 child views by id and takes the card itself from the root,
 * and only then calls the private constructor. Every reference is final and set once, so a binding
 * stays tied to the one tree it was built from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;

public final class ItemTripAttendanceSummaryCardBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is the same object as cvTripCard,
   * because bind uses the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPlayback;

  @NonNull
  public final MaterialButton btnTripType;

  /**
   * Not found by id. bind assigns the root CardView here, so changing this card's properties also
   * changes what getRoot returns.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final View dash;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final LinearLayoutCompat panelLabel;

  @NonNull
  public final MaterialButton tvAbsent;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvEndDateTime;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final MaterialButton tvPresent;

  @NonNull
  public final AppCompatTextView tvStartDateTime;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final MaterialButton tvTotalStudent;

  @NonNull
  public final AppCompatTextView tvVehicle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineStudents;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for null
   * before this runs.
   */
  private ItemTripAttendanceSummaryCardBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPlayback, @NonNull MaterialButton btnTripType,
      @NonNull CardView cvTripCard, @NonNull View dash, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDistance,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivStartLocation,
      @NonNull LinearLayoutCompat panelLabel, @NonNull MaterialButton tvAbsent,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvEndDateTime,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvLabel,
      @NonNull MaterialButton tvPresent, @NonNull AppCompatTextView tvStartDateTime,
      @NonNull AppCompatTextView tvStartLocation, @NonNull MaterialButton tvTotalStudent,
      @NonNull AppCompatTextView tvVehicle, @NonNull View viewLine, @NonNull View viewLineOne,
      @NonNull View viewLineStudents) {
    this.rootView = rootView;
    this.btnPlayback = btnPlayback;
    this.btnTripType = btnTripType;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.ivDistance = ivDistance;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.panelLabel = panelLabel;
    this.tvAbsent = tvAbsent;
    this.tvDriver = tvDriver;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndLocation = tvEndLocation;
    this.tvLabel = tvLabel;
    this.tvPresent = tvPresent;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
    this.tvTotalStudent = tvTotalStudent;
    this.tvVehicle = tvVehicle;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
    this.viewLineStudents = viewLineStudents;
  }

  /**
   * Returns the whole card. When inflate ran without attaching, the caller must add this view, not
   * one of the fields, to a container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and the
   * root stays detached until the caller adds getRoot().
   */
  @NonNull
  public static ItemTripAttendanceSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripAttendanceSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is the
    // tree bind expects, rather than the parent. Passing parent still lets the inflater build
    // layout params for the root. When attachToParent is true, the root is added by hand below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_trip_attendance_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: a CardView whose tree holds every id below. The
   * lookups search the descendants of rootView and run in field order. The first one that returns
   * null stops the rest and leads to the exception at the end.
   */
  @NonNull
  public static ItemTripAttendanceSummaryCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup. Breaking out skips the
    // return, and id still holds the id that failed, so the error names the first missing view in
    // lookup order.
    missingId: {
      id = R.id.btnPlayback;
      MaterialButton btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.btnTripType;
      MaterialButton btnTripType = ViewBindings.findChildViewById(rootView, id);
      if (btnTripType == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a CardView throws
      // ClassCastException at this line, partway through the lookups, instead of the missing-view
      // error.
      CardView cvTripCard = (CardView) rootView;

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.panelLabel;
      LinearLayoutCompat panelLabel = ViewBindings.findChildViewById(rootView, id);
      if (panelLabel == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      MaterialButton tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEndDateTime;
      AppCompatTextView tvEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTime == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      MaterialButton tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvStartDateTime;
      AppCompatTextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvTotalStudent;
      MaterialButton tvTotalStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudent == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineOne;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.viewLineStudents;
      View viewLineStudents = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStudents == null) {
        break missingId;
      }

      // This is reached only after all 22 lookups have passed, so each field of the new binding is
      // non-null, as its annotation states.
      return new ItemTripAttendanceSummaryCardBinding((CardView) rootView, btnPlayback, btnTripType,
          cvTripCard, dash, guideLine, ivArrow, ivDistance, ivEndLocation, ivStartLocation,
          panelLabel, tvAbsent, tvDriver, tvEndDateTime, tvEndLocation, tvLabel, tvPresent,
          tvStartDateTime, tvStartLocation, tvTotalStudent, tvVehicle, viewLine, viewLineOne,
          viewLineStudents);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if tvDriver
    // were the first view not found, the message would end with the name of R.id.tvDriver rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
