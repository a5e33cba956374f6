/*
 * Binds the load-sensor layout, whose root is a LinearLayout, to six typed fields: an add button,
 * a group, a report text view, a list and two text views. inflate builds the tree and bind
 * resolves each child by id in a fixed order. The private constructor runs only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentLoadSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLoad;

  /**
   * A ConstraintLayout Group is still a View subclass, so it is found by id like the others.
   */
  @NonNull
  public final Group groupLoadList;

  @NonNull
  public final ReportDetailTextView rdTvLoadUnit;

  @NonNull
  public final RecyclerView rvLoadVoltage;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvVoltage;

  private FragmentLoadSensorBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddLoad,
      @NonNull Group groupLoadList, @NonNull ReportDetailTextView rdTvLoadUnit,
      @NonNull RecyclerView rvLoadVoltage, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvVoltage) {
    this.rootView = rootView;
    this.btnAddLoad = btnAddLoad;
    this.groupLoadList = groupLoadList;
    this.rdTvLoadUnit = rdTvLoadUnit;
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
  public static FragmentLoadSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root keeps no parent-derived layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the view passed to bind is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_load_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Assigning id before each search makes the break carry the failing id out of the block. For
    // example, if rvLoadVoltage is absent, btnAddLoad, groupLoadList and rdTvLoadUnit are found
    // first and then dropped.
    missingId: {
      id = R.id.btnAddLoad;
      Button btnAddLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLoad == null) {
        break missingId;
      }

      id = R.id.groupLoadList;
      Group groupLoadList = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadList == null) {
        break missingId;
      }

      id = R.id.rdTvLoadUnit;
      ReportDetailTextView rdTvLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (rdTvLoadUnit == null) {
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

      // The root is cast to LinearLayout only here, after all six lookups, so a root of another
      // class fails with ClassCastException at this point rather than earlier.
      return new FragmentLoadSensorBinding((LinearLayout) rootView, btnAddLoad, groupLoadList,
          rdTvLoadUnit, rvLoadVoltage, tvNoData, tvVoltage);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
