/*
 * Wraps one inflated driver reminder row so callers reach its name text, issue and expiry date
 * texts, and arrow and delete icons through typed fields instead of repeated view lookups. Both
 * inflate overloads end in bind, which looks up every child by id and throws with the resource
 * name of the first missing id. bind only calls the private constructor once every lookup has
 * succeeded, so each instance holds non-null views and never changes after creation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_reminder_driver_list_item: one final field per id view in that layout.
 */
public final class LayReminderDriverListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvExpireDateValue;

  @NonNull
  public final AppCompatTextView tvIssueDateValue;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private LayReminderDriverListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvExpireDateValue, @NonNull AppCompatTextView tvIssueDateValue,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.tvExpireDateValue = tvExpireDateValue;
    this.tvIssueDateValue = tvIssueDateValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReminderDriverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReminderDriverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build layout
    // params and returns the row itself; the attach is done by hand below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_reminder_driver_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReminderDriverListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id that
    // was not found. Lookups run in field order, so if both ivArrow and tvName are absent, ivArrow
    // is the one reported.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvExpireDateValue;
      AppCompatTextView tvExpireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateValue == null) {
        break missingId;
      }

      id = R.id.tvIssueDateValue;
      AppCompatTextView tvIssueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDateValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new LayReminderDriverListItemBinding((ConstraintLayout) rootView, ivArrow, ivDelete,
          tvExpireDateValue, tvIssueDateValue, tvName);
    }
    // getResourceName turns the numeric id into package:type/name form, so a missing tvName gives
    // a message ending in welratec.trakzee:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
