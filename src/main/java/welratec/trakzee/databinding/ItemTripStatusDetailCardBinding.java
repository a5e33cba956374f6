/*
 * Binds the views of the item_trip_status_detail_card layout to typed public fields, so callers
 * reach each child without doing their own lookups. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up all eighteen child views by resource id and only then
 * calls the private constructor, so every instance holds every view. A layout lacking any of those
 * ids makes bind throw instead of returning a partial binding, and the root must be a
 * ConstraintLayout because bind casts it when building the binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class ItemTripStatusDetailCardBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. It is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final CardView cardPanel;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatTextView lblActTime;

  @NonNull
  public final AppCompatTextView lblEstTime;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvActVisitTime;

  @NonNull
  public final MaterialButton tvDuration;

  @NonNull
  public final AppCompatTextView tvEstVisitTime;

  @NonNull
  public final AppCompatTextView tvPointName;

  @NonNull
  public final TooltipLabelTextView tvPointStatus;

  @NonNull
  public final MaterialButton tvPresent;

  @NonNull
  public final MaterialButton tvTotalStudent;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance. It stores the views exactly as
   * received and does no checks of its own, relying on bind having found each one.
   */
  private ItemTripStatusDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull CardView cardPanel,
      @NonNull ConstraintLayout constraintCard, @NonNull View dash, @NonNull AppCompatImageView ivMap,
      @NonNull AppCompatImageView ivPoint, @NonNull AppCompatTextView lblActTime,
      @NonNull AppCompatTextView lblEstTime, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvActVisitTime, @NonNull MaterialButton tvDuration,
      @NonNull AppCompatTextView tvEstVisitTime, @NonNull AppCompatTextView tvPointName,
      @NonNull TooltipLabelTextView tvPointStatus, @NonNull MaterialButton tvPresent,
      @NonNull MaterialButton tvTotalStudent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView7 = appCompatImageView7;
    this.cardPanel = cardPanel;
    this.constraintCard = constraintCard;
    this.dash = dash;
    this.ivMap = ivMap;
    this.ivPoint = ivPoint;
    this.lblActTime = lblActTime;
    this.lblEstTime = lblEstTime;
    this.map = map;
    this.tvActVisitTime = tvActVisitTime;
    this.tvDuration = tvDuration;
    this.tvEstVisitTime = tvEstVisitTime;
    this.tvPointName = tvPointName;
    this.tvPointStatus = tvPointStatus;
    this.tvPresent = tvPresent;
    this.tvTotalStudent = tvTotalStudent;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
   * attributes on the layout's root element are dropped, and the view is not attached anywhere.
   */
  @NonNull
  public static ItemTripStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater turn the root's layout_
    // attributes into LayoutParams suited to parent, without adding the view yet.
    View root = inflater.inflate(R.layout.item_trip_status_detail_card, parent, false);
    // Attaching here rather than inside inflate keeps root as the inflated view, since
    // LayoutInflater.inflate with attachToRoot true would return parent instead. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a child is missing, root is already in parent when
    // bind throws.
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and each one first stores its resource id in id. A null
   * result breaks out of the labelled block with id still naming that view, so later lookups are
   * skipped and only the first missing view is reported. The root's type is checked only at the
   * constructor call, so a non-ConstraintLayout root with all children present throws
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ItemTripStatusDetailCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appCompatImageView5;
      // findChildViewById searches the views below rootView and casts its result to the declared
      // type. A view that has this id but a different class therefore throws ClassCastException at
      // this assignment rather than yielding null.
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.cardPanel;
      CardView cardPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardPanel == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.lblActTime;
      AppCompatTextView lblActTime = ViewBindings.findChildViewById(rootView, id);
      if (lblActTime == null) {
        break missingId;
      }

      id = R.id.lblEstTime;
      AppCompatTextView lblEstTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEstTime == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvActVisitTime;
      AppCompatTextView tvActVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActVisitTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      MaterialButton tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEstVisitTime;
      AppCompatTextView tvEstVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstVisitTime == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      AppCompatTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvPointStatus;
      TooltipLabelTextView tvPointStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPointStatus == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      MaterialButton tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvTotalStudent;
      MaterialButton tvTotalStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null, so every constructor argument is
      // a real view.
      return new ItemTripStatusDetailCardBinding((ConstraintLayout) rootView, appCompatImageView5,
          appCompatImageView7, cardPanel, constraintCard, dash, ivMap, ivPoint, lblActTime,
          lblEstTime, map, tvActVisitTime, tvDuration, tvEstVisitTime, tvPointName, tvPointStatus,
          tvPresent, tvTotalStudent, viewLine);
    }
    // Reached only through break missingId. getResourceName gives the full name, for example
    // "welratec.trakzee:id/tvDuration", so the message reads "Missing required view with ID:
    // welratec.trakzee:id/tvDuration".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind and both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
