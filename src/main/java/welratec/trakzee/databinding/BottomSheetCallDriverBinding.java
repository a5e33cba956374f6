/*
 * Gives typed access to the views of the call-driver bottom sheet layout. inflate builds the view
 * tree from R.layout.bottom_sheet_call_driver and passes it to bind. bind looks up each required
 * child by id, wraps the two included info panels in their own ItemDriverAttendantInfoBinding
 * objects, and stores everything in final fields. Callers reach views through these fields and
 * show getRoot(). If any required view is absent, bind throws a NullPointerException naming it, so
 * a partly filled binding is never returned.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class BottomSheetCallDriverBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the object that getRoot returns. bind casts the passed view
   * to FrameLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This holds the nested binding of the included attendant panel, not its raw view, so the
   * panel's inner views are reached as this object's own fields.
   */
  @NonNull
  public final ItemDriverAttendantInfoBinding panelAttendant;

  /**
   * A second binding of the same nested layout type, made from the driver panel instead of the
   * attendant one.
   */
  @NonNull
  public final ItemDriverAttendantInfoBinding panelDriver;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewCurve;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * view has been found.
   */
  private BottomSheetCallDriverBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ItemDriverAttendantInfoBinding panelAttendant,
      @NonNull ItemDriverAttendantInfoBinding panelDriver, @NonNull ConstraintLayout panelMain,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBottomDivider,
      @NonNull View viewCurve, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.panelAttendant = panelAttendant;
    this.panelDriver = panelDriver;
    this.panelMain = panelMain;
    this.tvTitle = tvTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewCurve = viewCurve;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout params, and
    // attachToRoot stays false. Attaching is left to addView below, so when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_call_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallDriverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in a fixed order and the first null one wins. For example, if ivClose is found
    // but panelAttendant is not, id still holds R.id.panelAttendant at the break, and the message
    // names it in a form like package:id/panelAttendant.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.panelAttendant;
      View panelAttendant = ViewBindings.findChildViewById(rootView, id);
      if (panelAttendant == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before any later id is
      // checked.
      ItemDriverAttendantInfoBinding binding_panelAttendant = ItemDriverAttendantInfoBinding.bind(panelAttendant);

      id = R.id.panelDriver;
      View panelDriver = ViewBindings.findChildViewById(rootView, id);
      if (panelDriver == null) {
        break missingId;
      }
      ItemDriverAttendantInfoBinding binding_panelDriver = ItemDriverAttendantInfoBinding.bind(panelDriver);

      id = R.id.panelMain;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewCurve;
      View viewCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewCurve == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast is checked here, only after every child lookup has succeeded.
      return new BottomSheetCallDriverBinding((FrameLayout) rootView, ivClose,
          binding_panelAttendant, binding_panelDriver, panelMain, tvTitle, viewBottomDivider,
          viewCurve, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
