/*
 * Supplies typed views for the eye-beacon calibration layout: an add-load button, the
 * rvLoadVoltage RecyclerView, a no-data text and a voltage text. Both inflate overloads and direct
 * callers reach construction through bind. bind finds the four children in order and throws a
 * NullPointerException with the resource name of the first one missing. Nothing here fills the
 * list or wires the button; the object only carries the references.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class FragmentEyeBeaconCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLoad;

  @NonNull
  public final RecyclerView rvLoadVoltage;

  /**
   * Here tvNoData is an AppCompatTextView, while the dashboard graph binding types its tvNoData as
   * CustomTextView; the same id name maps to whatever widget each layout declares.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvVoltage;

  private FragmentEyeBeaconCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddLoad, @NonNull RecyclerView rvLoadVoltage,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvVoltage) {
    this.rootView = rootView;
    this.btnAddLoad = btnAddLoad;
    this.rvLoadVoltage = rvLoadVoltage;
    this.tvNoData = tvNoData;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEyeBeaconCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEyeBeaconCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps bind working on this layout's root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_eye_beacon_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEyeBeaconCalibrationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Order is btnAddLoad, rvLoadVoltage, tvNoData, tvVoltage; id is overwritten at each step, so
    // the break leaves it on the view that failed.
    missingId: {
      id = R.id.btnAddLoad;
      Button btnAddLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLoad == null) {
        break missingId;
      }

      id = R.id.rvLoadVoltage;
      RecyclerView rvLoadVoltage = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadVoltage == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      AppCompatTextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the root must be a LinearLayout for this cast to
      // pass.
      return new FragmentEyeBeaconCalibrationBinding((LinearLayout) rootView, btnAddLoad,
          rvLoadVoltage, tvNoData, tvVoltage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
