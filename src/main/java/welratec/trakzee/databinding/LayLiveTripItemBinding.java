/*
 * Ties the lay_live_trip_item layout to typed, final references for each of its sixteen id-bearing
 * child views, with a ConstraintLayout as root. Both inflate overloads build the view tree and
 * hand it to bind, which looks up every child by id and stops at the first absent one. bind can
 * also be called directly on a tree inflated elsewhere. Once built, the object only holds
 * references: callers read the public fields and use getRoot to place the layout's root in a
 * container.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayLiveTripItemBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is private so callers reach it only through that
   * accessor, which exposes the ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTripType;

  @NonNull
  public final Group groupTemp;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivMissedNew;

  @NonNull
  public final AppCompatImageView ivTotalNew;

  @NonNull
  public final AppCompatImageView ivTripTypeNew;

  @NonNull
  public final AppCompatImageView ivUpcomingNew;

  @NonNull
  public final AppCompatImageView ivVisitedNew;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView totalStudent;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvTripName;

  /**
   * Despite its prefix this is an AppCompatImageView, so code that sets it must use image calls
   * such as setImageResource, not setText.
   */
  @NonNull
  public final AppCompatImageView tvTripStatus;

  @NonNull
  public final AppCompatTextView tvTripUpdatedTime;

  @NonNull
  public final AppCompatTextView tvUpcoming;

  @NonNull
  public final AppCompatTextView tvVisited;

  /**
   * Private so instances come only from bind, which has already found every argument. The
   * arguments are positional and many share the AppCompatTextView or AppCompatImageView type, so a
   * reordering here or in bind's call still compiles but silently swaps views.
   */
  private LayLiveTripItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTripType, @NonNull Group groupTemp,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivMissedNew,
      @NonNull AppCompatImageView ivTotalNew, @NonNull AppCompatImageView ivTripTypeNew,
      @NonNull AppCompatImageView ivUpcomingNew, @NonNull AppCompatImageView ivVisitedNew,
      @NonNull View line, @NonNull AppCompatTextView totalStudent, @NonNull AppCompatTextView tvMissed,
      @NonNull AppCompatTextView tvTripName, @NonNull AppCompatImageView tvTripStatus,
      @NonNull AppCompatTextView tvTripUpdatedTime, @NonNull AppCompatTextView tvUpcoming,
      @NonNull AppCompatTextView tvVisited) {
    this.rootView = rootView;
    this.btnTripType = btnTripType;
    this.groupTemp = groupTemp;
    this.guideline = guideline;
    this.ivMissedNew = ivMissedNew;
    this.ivTotalNew = ivTotalNew;
    this.ivTripTypeNew = ivTripTypeNew;
    this.ivUpcomingNew = ivUpcomingNew;
    this.ivVisitedNew = ivVisitedNew;
    this.line = line;
    this.totalStudent = totalStudent;
    this.tvMissed = tvMissed;
    this.tvTripName = tvTripName;
    this.tvTripStatus = tvTripStatus;
    this.tvTripUpdatedTime = tvTripUpdatedTime;
    this.tvUpcoming = tvUpcoming;
    this.tvVisited = tvVisited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater ignores the layout_
   * attributes on the XML root; use the three-argument form when the target container is known.
   */
  @NonNull
  public static LayLiveTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLiveTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // Attachment is always false here and is done by hand below, so the returned view is the
    // layout root itself, not the parent.
    View root = inflater.inflate(R.layout.lay_live_trip_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ConstraintLayout; any other root type makes
   * the final cast throw ClassCastException, but only after every child was found.
   */
  @NonNull
  public static LayLiveTripItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the resource id being searched, so no flag or per-view message is needed.
    missingId: {
      // id is assigned before each lookup, not after, which is what makes it name the missing view
      // when the break happens.
      id = R.id.btnTripType;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root would not be found this way.
      AppCompatTextView btnTripType = ViewBindings.findChildViewById(rootView, id);
      if (btnTripType == null) {
        break missingId;
      }

      id = R.id.groupTemp;
      Group groupTemp = ViewBindings.findChildViewById(rootView, id);
      if (groupTemp == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMissedNew;
      AppCompatImageView ivMissedNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMissedNew == null) {
        break missingId;
      }

      id = R.id.ivTotalNew;
      AppCompatImageView ivTotalNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalNew == null) {
        break missingId;
      }

      id = R.id.ivTripTypeNew;
      AppCompatImageView ivTripTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTripTypeNew == null) {
        break missingId;
      }

      id = R.id.ivUpcomingNew;
      AppCompatImageView ivUpcomingNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingNew == null) {
        break missingId;
      }

      id = R.id.ivVisitedNew;
      AppCompatImageView ivVisitedNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitedNew == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.totalStudent;
      AppCompatTextView totalStudent = ViewBindings.findChildViewById(rootView, id);
      if (totalStudent == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      AppCompatTextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tvTripStatus;
      AppCompatImageView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      id = R.id.tvTripUpdatedTime;
      AppCompatTextView tvTripUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      AppCompatTextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is cast here, not on entry.
      return new LayLiveTripItemBinding((ConstraintLayout) rootView, btnTripType, groupTemp,
          guideline, ivMissedNew, ivTotalNew, ivTripTypeNew, ivUpcomingNew, ivVisitedNew, line,
          totalStudent, tvMissed, tvTripName, tvTripStatus, tvTripUpdatedTime, tvUpcoming,
          tvVisited);
    }
    // getResourceName yields a package:type/entry string, so a missing tvVisited produces a
    // message ending in id/tvVisited.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is signalled with NullPointerException, so callers that
    // catch other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
