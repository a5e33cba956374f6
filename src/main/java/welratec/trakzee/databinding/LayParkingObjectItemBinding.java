/*
 * Holds direct references to the views of the lay_parking_object_item layout: the root
 * ConstraintLayout, an inner ConstraintLayout cdView, an image, a LinearLayout, a switch, two text
 * views and two plain views. Both inflate overloads funnel into bind. bind looks up each required
 * id under a given root and either returns a fully populated instance or throws, naming the first
 * missing id. Fields are public final and set once in the private constructor, so holders of a
 * binding can read them without null checks.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayParkingObjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBlink;

  @NonNull
  public final ConstraintLayout cdView;

  @NonNull
  public final AppCompatImageView ivObject;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final SwitchCompat swPark;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvObjectNo;

  @NonNull
  public final View view2;

  private LayParkingObjectItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBlink,
      @NonNull ConstraintLayout cdView, @NonNull AppCompatImageView ivObject,
      @NonNull LinearLayout lay, @NonNull SwitchCompat swPark, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvObjectNo, @NonNull View view2) {
    this.rootView = rootView;
    this.bgBlink = bgBlink;
    this.cdView = cdView;
    this.ivObject = ivObject;
    this.lay = lay;
    this.swPark = swPark;
    this.tvAddress = tvAddress;
    this.tvObjectNo = tvObjectNo;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the caller adds the returned root
   * wherever it needs it.
   */
  @NonNull
  public static LayParkingObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate and calling addView separately keeps the returned root
   * as the inflated item view itself rather than parent. With attachToParent true, parent must not
   * be null.
   */
  @NonNull
  public static LayParkingObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_parking_object_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayParkingObjectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The eight checks
    // run in declared order, so swPark is looked up only once bgBlink, cdView, ivObject and lay
    // were all found.
    missingId: {
      id = R.id.bgBlink;
      View bgBlink = ViewBindings.findChildViewById(rootView, id);
      if (bgBlink == null) {
        break missingId;
      }

      id = R.id.cdView;
      ConstraintLayout cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = R.id.ivObject;
      AppCompatImageView ivObject = ViewBindings.findChildViewById(rootView, id);
      if (ivObject == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.swPark;
      SwitchCompat swPark = ViewBindings.findChildViewById(rootView, id);
      if (swPark == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvObjectNo;
      AppCompatTextView tvObjectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectNo == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast. A child with a matching id but a
      // different class has already failed with ClassCastException at its typed lookup rather than
      // here.
      return new LayParkingObjectItemBinding((ConstraintLayout) rootView, bgBlink, cdView, ivObject,
          lay, swPark, tvAddress, tvObjectNo, view2);
    }
    // Only reached by a break, with id naming the absent view. If tvAddress is missing, the
    // NullPointerException text ends in :id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
