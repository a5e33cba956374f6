/*
 * Exposes the views of an address detail card: a nested ConstraintLayout, a map image, a
 * LinearLayout named map, and five text views for address, visit, duration, and idle start and end
 * times. The root must itself be a ConstraintLayout. Construction happens only through bind,
 * reached directly or via inflate. bind refuses to build the object if any of the eight ids is
 * absent, so every public field is set and non-null for the instance's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_address_detail_card: one final field per id view in that layout.
 */
public final class LayAddressDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up among the root's children, so it is a separate view from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final AppCompatImageView ivMap;

  /**
   * This field is typed as a LinearLayout. If the view with this id is some other class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvIdleEndTime;

  @NonNull
  public final AppCompatTextView tvIdleStartTime;

  @NonNull
  public final AppCompatTextView tvVisit;

  private LayAddressDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull AppCompatImageView ivMap,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvIdleEndTime,
      @NonNull AppCompatTextView tvIdleStartTime, @NonNull AppCompatTextView tvVisit) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.ivMap = ivMap;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvIdleEndTime = tvIdleEndTime;
    this.tvIdleStartTime = tvIdleStartTime;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAddressDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAddressDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The optional
    // addView then attaches the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.lay_address_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAddressDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id first and then searches, and the first failed search jumps past the
    // return to the error path with that id still set. For example, if constraintCard and ivMap
    // resolve but map does not, id is R.id.map.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIdleEndTime;
      AppCompatTextView tvIdleEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleEndTime == null) {
        break missingId;
      }

      id = R.id.tvIdleStartTime;
      AppCompatTextView tvIdleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleStartTime == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      AppCompatTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded.
      return new LayAddressDetailCardBinding((ConstraintLayout) rootView, constraintCard, ivMap,
          map, tvAddress, tvDuration, tvIdleEndTime, tvIdleStartTime, tvVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
