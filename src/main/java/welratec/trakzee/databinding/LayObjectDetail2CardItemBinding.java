/*
 * Binds the views of the lay_object_detail2_card_item layout to typed fields, so callers can reach
 * each child without doing their own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up thirty required children by id and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. Because instances are only built
 * through bind, every field of a returned binding is non-null. If any lookup fails, bind throws
 * rather than returning a partial object.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Final, with a private constructor, so bind is the single place where a binding comes into
 * existence and where its completeness is checked.
 */
public final class LayObjectDetail2CardItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that was passed to bind, so
   * the fields below are all descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final ImageView imageView2;

  /**
   * The declared type of each field is the type bind casts the found view to. If the layout
   * element with this id is changed to a class that is not an AppCompatImageView, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final ConstraintLayout layStatus;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelay;

  @NonNull
  public final AppCompatTextView tvDelayValue;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * The fields from tvEarly to tvOnJobValue are typed as TextView rather than AppCompatTextView,
   * so only TextView methods are available through them without a cast.
   */
  @NonNull
  public final TextView tvEarly;

  @NonNull
  public final TextView tvEarlyValue;

  @NonNull
  public final TextView tvOnJob;

  @NonNull
  public final TextView tvOnJobValue;

  @NonNull
  public final AppCompatTextView tvOnTime;

  @NonNull
  public final AppCompatTextView tvOnTimeValue;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTripCount;

  @NonNull
  public final AppCompatTextView tvUnAuthorized;

  @NonNull
  public final AppCompatTextView tvUnAuthorizedValue;

  @NonNull
  public final AppCompatTextView tvVisited;

  @NonNull
  public final AppCompatTextView tvVisitedValue;

  /**
   * The divider fields are typed as plain View, so bind checks only that they exist, not what
   * class they are.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewVerticalDivider;

  @NonNull
  public final View viewVerticalDivider1;

  @NonNull
  public final View viewVerticalDivider2;

  /**
   * All fields are final and assigned once here. The binding keeps references to the views and
   * holds no other state.
   */
  private LayObjectDetail2CardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull ImageView imageView2,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivPlayback, @NonNull ConstraintLayout layStatus,
      @NonNull AppCompatTextView tvAlerts, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDelay, @NonNull AppCompatTextView tvDelayValue,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceLabel,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvEarly, @NonNull TextView tvEarlyValue, @NonNull TextView tvOnJob,
      @NonNull TextView tvOnJobValue, @NonNull AppCompatTextView tvOnTime,
      @NonNull AppCompatTextView tvOnTimeValue, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTripCount, @NonNull AppCompatTextView tvUnAuthorized,
      @NonNull AppCompatTextView tvUnAuthorizedValue, @NonNull AppCompatTextView tvVisited,
      @NonNull AppCompatTextView tvVisitedValue, @NonNull View viewBottomDivider,
      @NonNull View viewVerticalDivider, @NonNull View viewVerticalDivider1,
      @NonNull View viewVerticalDivider2) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.imageView2 = imageView2;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivPlayback = ivPlayback;
    this.layStatus = layStatus;
    this.tvAlerts = tvAlerts;
    this.tvDate = tvDate;
    this.tvDelay = tvDelay;
    this.tvDelayValue = tvDelayValue;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDriverName = tvDriverName;
    this.tvDuration = tvDuration;
    this.tvEarly = tvEarly;
    this.tvEarlyValue = tvEarlyValue;
    this.tvOnJob = tvOnJob;
    this.tvOnJobValue = tvOnJobValue;
    this.tvOnTime = tvOnTime;
    this.tvOnTimeValue = tvOnTimeValue;
    this.tvStatus = tvStatus;
    this.tvTripCount = tvTripCount;
    this.tvUnAuthorized = tvUnAuthorized;
    this.tvUnAuthorizedValue = tvUnAuthorizedValue;
    this.tvVisited = tvVisited;
    this.tvVisitedValue = tvVisitedValue;
    this.viewBottomDivider = viewBottomDivider;
    this.viewVerticalDivider = viewVerticalDivider;
    this.viewVerticalDivider1 = viewVerticalDivider1;
    this.viewVerticalDivider2 = viewVerticalDivider2;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without casting; the cast itself happened once in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is
   * attached nowhere. The caller must place getRoot() into the hierarchy itself.
   */
  @NonNull
  public static LayObjectDetail2CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectDetail2CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.lay_object_detail2_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a ConstraintLayout and contains every
   * id looked up below.
   */
  @NonNull
  public static LayObjectDetail2CardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block has one normal exit, the return at its end. Any failed lookup breaks to
    // the throw after the block. The lookups run in a fixed order, which decides what gets
    // reported when several views are missing: if tvDate and tvStatus are both absent, tvDate is
    // checked first, so it is the one named.
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById is generic, so its result is cast to the declared local type here. A
      // view with this id but of another class therefore throws ClassCastException on this line.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivPlayback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.layStatus;
      ConstraintLayout layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      AppCompatTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDelayValue;
      AppCompatTextView tvDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayValue == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEarly;
      TextView tvEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvEarly == null) {
        break missingId;
      }

      id = R.id.tvEarlyValue;
      TextView tvEarlyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyValue == null) {
        break missingId;
      }

      id = R.id.tvOnJob;
      TextView tvOnJob = ViewBindings.findChildViewById(rootView, id);
      if (tvOnJob == null) {
        break missingId;
      }

      id = R.id.tvOnJobValue;
      TextView tvOnJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnJobValue == null) {
        break missingId;
      }

      id = R.id.tvOnTime;
      AppCompatTextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTime == null) {
        break missingId;
      }

      id = R.id.tvOnTimeValue;
      AppCompatTextView tvOnTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTripCount;
      AppCompatTextView tvTripCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCount == null) {
        break missingId;
      }

      id = R.id.tvUnAuthorized;
      AppCompatTextView tvUnAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAuthorized == null) {
        break missingId;
      }

      id = R.id.tvUnAuthorizedValue;
      AppCompatTextView tvUnAuthorizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAuthorizedValue == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      id = R.id.tvVisitedValue;
      AppCompatTextView tvVisitedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider1;
      View viewVerticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider1 == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider2;
      View viewVerticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider2 == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when all thirty children exist.
      return new LayObjectDetail2CardItemBinding((ConstraintLayout) rootView, cvTripCard, imageView2,
          ivArrow, ivArrow1, ivPlayback, layStatus, tvAlerts, tvDate, tvDelay, tvDelayValue,
          tvDistance, tvDistanceLabel, tvDriverName, tvDuration, tvEarly, tvEarlyValue, tvOnJob,
          tvOnJobValue, tvOnTime, tvOnTimeValue, tvStatus, tvTripCount, tvUnAuthorized,
          tvUnAuthorizedValue, tvVisited, tvVisitedValue, viewBottomDivider, viewVerticalDivider,
          viewVerticalDivider1, viewVerticalDivider2);
    }
    // id still holds the lookup that failed, so the message names that view, for example "Missing
    // required view with ID: welratec.trakzee:id/tvDate" when tvDate is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a missing child. Both inflate overloads
    // return bind(root) directly, so they pass the exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
