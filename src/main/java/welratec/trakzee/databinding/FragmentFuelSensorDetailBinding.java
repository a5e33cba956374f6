/*
 * Binds the sensor detail layout, a scrolling form, to six typed fields: two editable entries and
 * four read-only text rows from the report detail components. inflate creates the tree from the
 * layout resource and passes its root to bind. bind looks each view up by id in a fixed order,
 * then either builds the binding or throws naming the first view it could not find. The public
 * fields are final, so one binding keeps pointing at the same views for the life of that tree.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentFuelSensorDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ReportDetailEditText rdEtSensorSerialNumber;

  @NonNull
  public final ReportDetailEditText rdEtSensorSerialPin;

  @NonNull
  public final ReportDetailTextView rdTvInstallationDate;

  @NonNull
  public final ReportDetailTextView rdTvSensorBrand;

  @NonNull
  public final ReportDetailTextView rdTvSensorModel;

  @NonNull
  public final ReportDetailTextView rdTvSensorType;

  private FragmentFuelSensorDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ReportDetailEditText rdEtSensorSerialNumber,
      @NonNull ReportDetailEditText rdEtSensorSerialPin,
      @NonNull ReportDetailTextView rdTvInstallationDate,
      @NonNull ReportDetailTextView rdTvSensorBrand, @NonNull ReportDetailTextView rdTvSensorModel,
      @NonNull ReportDetailTextView rdTvSensorType) {
    this.rootView = rootView;
    this.rdEtSensorSerialNumber = rdEtSensorSerialNumber;
    this.rdEtSensorSerialPin = rdEtSensorSerialPin;
    this.rdTvInstallationDate = rdTvInstallationDate;
    this.rdTvSensorBrand = rdTvSensorBrand;
    this.rdTvSensorModel = rdTvSensorModel;
    this.rdTvSensorType = rdTvSensorType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelSensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_fuel_sensor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelSensorDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by its resource name.
    int id;
    // Lookups run serial number, serial pin, installation date, brand, model, type. If both serial
    // pin and brand were absent, the block is left at serial pin, so id still holds that id and
    // only its name appears in the exception.
    missingId: {
      id = R.id.rdEtSensorSerialNumber;
      ReportDetailEditText rdEtSensorSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSensorSerialNumber == null) {
        break missingId;
      }

      id = R.id.rdEtSensorSerialPin;
      ReportDetailEditText rdEtSensorSerialPin = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSensorSerialPin == null) {
        break missingId;
      }

      id = R.id.rdTvInstallationDate;
      ReportDetailTextView rdTvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvInstallationDate == null) {
        break missingId;
      }

      id = R.id.rdTvSensorBrand;
      ReportDetailTextView rdTvSensorBrand = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSensorBrand == null) {
        break missingId;
      }

      id = R.id.rdTvSensorModel;
      ReportDetailTextView rdTvSensorModel = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSensorModel == null) {
        break missingId;
      }

      id = R.id.rdTvSensorType;
      ReportDetailTextView rdTvSensorType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSensorType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView. Any other root type
      // throws ClassCastException here, after all six lookups have succeeded.
      return new FragmentFuelSensorDetailBinding((NestedScrollView) rootView,
          rdEtSensorSerialNumber, rdEtSensorSerialPin, rdTvInstallationDate, rdTvSensorBrand,
          rdTvSensorModel, rdTvSensorType);
    }
    // getResourceName turns the integer id into a package:type/entry name, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
