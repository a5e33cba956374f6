/*
 * Binds the lay_tire_event_detail_card layout to typed public fields: a nested ConstraintLayout, a
 * CardView, ten AppCompatTextViews and a divider View under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind; bind can also be called directly on an existing
 * root. bind resolves all thirteen ids in the order they are declared and constructs the binding
 * only after every lookup succeeds. The first id that is not found ends binding with a
 * NullPointerException naming that id, so no instance ever holds a null view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Implements ViewBinding so code that works with any binding can get the inflated tree through
 * getRoot.
 */
public final class LayTireEventDetailCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type matches the cast that bind applies to
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layEvent;

  @NonNull
  public final CardView tireCard;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvEventBy;

  @NonNull
  public final AppCompatTextView tvEventValue;

  @NonNull
  public final AppCompatTextView tvMileage;

  @NonNull
  public final AppCompatTextView tvMileageValue;

  @NonNull
  public final AppCompatTextView tvObjectNo;

  @NonNull
  public final AppCompatTextView tvObjectNoValue;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so bind is the single entry point and every field it assigns has been null-checked
   * there.
   */
  private LayTireEventDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layEvent, @NonNull CardView tireCard,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateValue,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvEvent,
      @NonNull AppCompatTextView tvEventBy, @NonNull AppCompatTextView tvEventValue,
      @NonNull AppCompatTextView tvMileage, @NonNull AppCompatTextView tvMileageValue,
      @NonNull AppCompatTextView tvObjectNo, @NonNull AppCompatTextView tvObjectNoValue,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.layEvent = layEvent;
    this.tireCard = tireCard;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvDescription = tvDescription;
    this.tvEvent = tvEvent;
    this.tvEventBy = tvEventBy;
    this.tvEventValue = tvEventValue;
    this.tvMileage = tvMileage;
    this.tvMileageValue = tvMileageValue;
    this.tvObjectNo = tvObjectNo;
    this.tvObjectNoValue = tvObjectNoValue;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller places getRoot() into a container itself.
   */
  @NonNull
  public static LayTireEventDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTireEventDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attaching, so the inflater returns this layout's root instead of
    // the parent; the parent still provides layout params for that root when given.
    View root = inflater.inflate(R.layout.lay_tire_event_detail_card, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because of the cast on the return line; each of the
   * thirteen ids must be found below it.
   */
  @NonNull
  public static LayTireEventDetailCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup, so the failing one survives the break: if tvEventValue
    // is missing, the seven views before it were found, id holds R.id.tvEventValue, and the five
    // after it are never searched for.
    missingId: {
      id = R.id.layEvent;
      ConstraintLayout layEvent = ViewBindings.findChildViewById(rootView, id);
      if (layEvent == null) {
        break missingId;
      }

      id = R.id.tireCard;
      CardView tireCard = ViewBindings.findChildViewById(rootView, id);
      if (tireCard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      AppCompatTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvEventBy;
      AppCompatTextView tvEventBy = ViewBindings.findChildViewById(rootView, id);
      if (tvEventBy == null) {
        break missingId;
      }

      id = R.id.tvEventValue;
      AppCompatTextView tvEventValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventValue == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      AppCompatTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvMileageValue;
      AppCompatTextView tvMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageValue == null) {
        break missingId;
      }

      id = R.id.tvObjectNo;
      AppCompatTextView tvObjectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectNo == null) {
        break missingId;
      }

      id = R.id.tvObjectNoValue;
      AppCompatTextView tvObjectNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectNoValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new LayTireEventDetailCardBinding((ConstraintLayout) rootView, layEvent, tireCard,
          tvDate, tvDateValue, tvDescription, tvEvent, tvEventBy, tvEventValue, tvMileage,
          tvMileageValue, tvObjectNo, tvObjectNoValue, viewBottomDivider);
    }
    // Runs only after a break and names the failing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
