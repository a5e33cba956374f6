/*
 * Holds final references to four views inside a layout whose root is a LinearLayout: one
 * ReportDetailCheckBox, two ReportDetailRadioButtons and one ReportDetailTextView. The inflate
 * methods create the tree and call bind, which checks the four ids in order and throws on the
 * first one missing. A binding that exists has all four fields set, and getRoot returns the
 * LinearLayout for the caller to attach.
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

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayDoorBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the card bindings, because bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailCheckBox rdCbConsiderZone;

  @NonNull
  public final ReportDetailRadioButton rdRbBasedOn;

  @NonNull
  public final ReportDetailRadioButton rdRbDoor;

  @NonNull
  public final ReportDetailTextView rdTvGeofenceArea;

  /**
   * Private; only bind creates instances, once all four lookups have found a view.
   */
  private LayDoorBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailCheckBox rdCbConsiderZone,
      @NonNull ReportDetailRadioButton rdRbBasedOn,
      @NonNull ReportDetailRadioButton rdRbDoor,
      @NonNull ReportDetailTextView rdTvGeofenceArea) {
    this.rootView = rootView;
    this.rdCbConsiderZone = rdCbConsiderZone;
    this.rdRbBasedOn = rdRbBasedOn;
    this.rdRbDoor = rdRbDoor;
    this.rdTvGeofenceArea = rdTvGeofenceArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent supplies only layout params; when attachToParent is true
    // the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.lay_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDoorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw, with id holding the id that was not found.
    missingId: {
      id = R.id.rdCbConsiderZone;
      ReportDetailCheckBox rdCbConsiderZone = ViewBindings.findChildViewById(rootView, id);
      if (rdCbConsiderZone == null) {
        break missingId;
      }

      id = R.id.rdRbBasedOn;
      ReportDetailRadioButton rdRbBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbBasedOn == null) {
        break missingId;
      }

      id = R.id.rdRbDoor;
      ReportDetailRadioButton rdRbDoor = ViewBindings.findChildViewById(rootView, id);
      if (rdRbDoor == null) {
        break missingId;
      }

      id = R.id.rdTvGeofenceArea;
      ReportDetailTextView rdTvGeofenceArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvGeofenceArea == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayDoorBinding((LinearLayout) rootView, rdCbConsiderZone, rdRbBasedOn, rdRbDoor,
          rdTvGeofenceArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in check order, as its resource name rather than its
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
