/*
 * Binds the lay_pop_up_window layout: a CardView root and seven required children, including a
 * FrameLayout and a CustomTextView. The inflate overloads create the tree and delegate to bind.
 * bind checks the seven ids one after another and stops at the first absent one. A binding
 * therefore always has every field set.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayPopUpWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout frameLeft;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final CustomTextView tvCollectData;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView tvVehicleSpeed;

  @NonNull
  public final View viewTouch;

  private LayPopUpWindowBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout frameLeft, @NonNull AppCompatImageView ivClose,
      @NonNull FrameLayout mapView, @NonNull CustomTextView tvCollectData,
      @NonNull TextView tvVehicleNo, @NonNull TextView tvVehicleSpeed, @NonNull View viewTouch) {
    this.rootView = rootView;
    this.frameLeft = frameLeft;
    this.ivClose = ivClose;
    this.mapView = mapView;
    this.tvCollectData = tvCollectData;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleSpeed = tvVehicleSpeed;
    this.viewTouch = viewTouch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the CardView root; addView attaches it afterwards
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_pop_up_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPopUpWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several children are missing: the
      // earliest one in this sequence wins.
      id = R.id.frame_left;
      ConstraintLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.map_view;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_collect_data;
      CustomTextView tvCollectData = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectData == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no;
      TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_speed;
      TextView tvVehicleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSpeed == null) {
        break missingId;
      }

      id = R.id.view_touch;
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      // All seven children were found; the cast requires a CardView root and throws
      // ClassCastException for any other type.
      return new LayPopUpWindowBinding((CardView) rootView, frameLeft, ivClose, mapView,
          tvCollectData, tvVehicleNo, tvVehicleSpeed, viewTouch);
    }
    // getResourceName gives the full package:type/entry name; a missing tv_vehicle_no, after the
    // four earlier lookups succeed, yields a message ending in id/tv_vehicle_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
