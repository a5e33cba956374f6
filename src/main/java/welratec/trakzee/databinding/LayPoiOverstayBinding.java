/*
 * Binds the lay_poi_overstay layout, whose root is a LinearLayout, to one ReportDetailEditText and
 * two ReportDetailTextView children. inflate builds the view tree and passes it to bind. bind
 * checks the three ids in order and stops at the first absent one. A binding therefore either
 * holds every view or is never created.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayPoiOverstayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtMinutesPoiOverStay;

  @NonNull
  public final ReportDetailTextView rdTvAddPoiOverStay;

  @NonNull
  public final ReportDetailTextView rdTvPOITypeOverStay;

  private LayPoiOverstayBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtMinutesPoiOverStay,
      @NonNull ReportDetailTextView rdTvAddPoiOverStay,
      @NonNull ReportDetailTextView rdTvPOITypeOverStay) {
    this.rootView = rootView;
    this.rdEtMinutesPoiOverStay = rdEtMinutesPoiOverStay;
    this.rdTvAddPoiOverStay = rdTvAddPoiOverStay;
    this.rdTvPOITypeOverStay = rdTvPOITypeOverStay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPoiOverstayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPoiOverstayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind always runs on the
    // layout's own root and not on the parent.
    View root = inflater.inflate(R.layout.lay_poi_overstay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPoiOverstayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rdEtMinutesPoiOverStay;
      ReportDetailEditText rdEtMinutesPoiOverStay = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMinutesPoiOverStay == null) {
        break missingId;
      }

      id = R.id.rdTvAddPoiOverStay;
      ReportDetailTextView rdTvAddPoiOverStay = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAddPoiOverStay == null) {
        break missingId;
      }

      id = R.id.rdTvPOITypeOverStay;
      ReportDetailTextView rdTvPOITypeOverStay = ViewBindings.findChildViewById(rootView, id);
      if (rdTvPOITypeOverStay == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException rather than the missing-view message.
      return new LayPoiOverstayBinding((LinearLayout) rootView, rdEtMinutesPoiOverStay,
          rdTvAddPoiOverStay, rdTvPOITypeOverStay);
    }
    // If rdTvAddPoiOverStay is absent, the first lookup has already succeeded, id equals
    // R.id.rdTvAddPoiOverStay, and the third lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
