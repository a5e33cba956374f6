/*
 * Turns the white no-data layout, whose root is a RelativeLayout, into a typed holder. Both
 * inflate methods inflate the layout and route the root through bind. bind looks up the single
 * child tvNoData and stores the root again as noDataViewWhite. A missing tvNoData makes bind throw
 * a NullPointerException naming tv_no_data, so no binding is returned with a null field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayNoDataWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final RelativeLayout noDataViewWhite;

  @NonNull
  public final CustomTextView tvNoData;

  private LayNoDataWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noDataViewWhite, @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.noDataViewWhite = noDataViewWhite;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayNoDataWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayNoDataWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attaching is done by hand, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_no_data_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayNoDataWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Not a lookup, so it cannot break out. A root that is not a RelativeLayout fails here with
      // a ClassCastException.
      RelativeLayout noDataViewWhite = (RelativeLayout) rootView;

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayNoDataWhiteBinding((RelativeLayout) rootView, noDataViewWhite, tvNoData);
    }
    // Only one lookup can fail, so the reported name is always tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
