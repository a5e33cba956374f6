/*
 * Holds final references to the sixteen views of a card layout whose root is a ConstraintLayout,
 * so callers can read fields instead of looking views up by id. An instance comes from one of the
 * two inflate methods, which build the view tree and pass it to bind, or from bind directly on a
 * tree that already exists. bind checks every required id in a fixed order and throws on the first
 * one it cannot find, so any binding that exists has all of its fields filled. Nothing changes
 * after construction, and getRoot hands back the root for the caller to place in its hierarchy.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayDigitalPortDetailCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final View dash;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so the views it covers can be shown or hidden in one call.
   */
  @NonNull
  public final Group endLocationGroup;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvInactiveValue;

  @NonNull
  public final AppCompatTextView tvPort;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final View viewBottomDivider2;

  private LayDigitalPortDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAnalogCard, @NonNull View dash, @NonNull Group endLocationGroup,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivStartLocation,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvInactive,
      @NonNull AppCompatTextView tvInactiveValue, @NonNull AppCompatTextView tvPort,
      @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvStartTime,
      @NonNull View viewBottomDivider2) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.dash = dash;
    this.endLocationGroup = endLocationGroup;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.layVehicleName = layVehicleName;
    this.tvDriverName = tvDriverName;
    this.tvDuration = tvDuration;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvInactive = tvInactive;
    this.tvInactiveValue = tvInactiveValue;
    this.tvPort = tvPort;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.viewBottomDivider2 = viewBottomDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDigitalPortDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDigitalPortDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for the root
    // from it without adding the root; adding is left to the branch below.
    View root = inflater.inflate(R.layout.lay_digital_port_detail_card_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDigitalPortDetailCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling to the throw,
    // while id still holds the id that was just tried.
    missingId: {
      id = R.id.cvAnalogCard;
      // The lookup runs below rootView; a null result means the inflated tree has no view with
      // this id.
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.endLocationGroup;
      Group endLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (endLocationGroup == null) {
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

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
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

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvInactiveValue;
      AppCompatTextView tvInactiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveValue == null) {
        break missingId;
      }

      id = R.id.tvPort;
      AppCompatTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider2;
      View viewBottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException.
      return new LayDigitalPortDetailCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          dash, endLocationGroup, ivEndLocation, ivStartLocation, layVehicleName, tvDriverName,
          tvDuration, tvEndLocation, tvEndTime, tvInactive, tvInactiveValue, tvPort,
          tvStartLocation, tvStartTime, viewBottomDivider2);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent, for
    // example "welratec.trakzee:id/tvPort".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the checks stop at the first null; if both
    // dash and tvPort were absent, the message would name dash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
