/*
 * Ties the activity_parking_violation layout, rooted in a NestedScrollView, to typed references.
 * inflate builds the tree and calls bind, which finds two buttons, a checkbox, an image, a
 * LinearLayout, a BaseRecyclerView and a CustomTextView by id. Two of these are looked up by
 * snake_case resource ids, iv_car_parking and tv_parking_violation, while their fields use
 * camelCase names. bind returns a binding only when all seven are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivityParkingViolationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnViewOnMap;

  @NonNull
  public final AppCompatCheckBox chkSound;

  @NonNull
  public final AppCompatImageView ivCarParking;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final BaseRecyclerView rvViolationObject;

  @NonNull
  public final CustomTextView tvParkingViolation;

  /**
   * Called only from bind after every lookup has succeeded; each field is assigned once here and
   * is final.
   */
  private ActivityParkingViolationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnExit, @NonNull AppCompatButton btnViewOnMap,
      @NonNull AppCompatCheckBox chkSound, @NonNull AppCompatImageView ivCarParking,
      @NonNull LinearLayout linearLayout3, @NonNull BaseRecyclerView rvViolationObject,
      @NonNull CustomTextView tvParkingViolation) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnViewOnMap = btnViewOnMap;
    this.chkSound = chkSound;
    this.ivCarParking = ivCarParking;
    this.linearLayout3 = linearLayout3;
    this.rvViolationObject = rvViolationObject;
    this.tvParkingViolation = tvParkingViolation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params. attachToRoot is false, so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_parking_violation, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers who attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingViolationBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnExit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnViewOnMap;
      AppCompatButton btnViewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOnMap == null) {
        break missingId;
      }

      id = R.id.chkSound;
      AppCompatCheckBox chkSound = ViewBindings.findChildViewById(rootView, id);
      if (chkSound == null) {
        break missingId;
      }

      // The field is named ivCarParking while the looked-up id is iv_car_parking; if the layout
      // lacks that id, the message below names iv_car_parking.
      id = R.id.iv_car_parking;
      AppCompatImageView ivCarParking = ViewBindings.findChildViewById(rootView, id);
      if (ivCarParking == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rvViolationObject;
      BaseRecyclerView rvViolationObject = ViewBindings.findChildViewById(rootView, id);
      if (rvViolationObject == null) {
        break missingId;
      }

      id = R.id.tv_parking_violation;
      CustomTextView tvParkingViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingViolation == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires the bound view to be that layout's root; another type
      // throws ClassCastException.
      return new ActivityParkingViolationBinding((NestedScrollView) rootView, btnExit, btnViewOnMap,
          chkSound, ivCarParking, linearLayout3, rvViolationObject, tvParkingViolation);
    }
    // Reached only by a break, with id left at the failed lookup. For example, if chkSound is
    // absent after both buttons were found, the message ends with the resource name of
    // R.id.chkSound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
