/*
 * Turns the no-data layout, whose root is a RelativeLayout, into a typed holder. Both inflate
 * methods inflate the layout and pass the root to bind. bind needs just one child, tvNoData, and
 * reuses the root as noDataView. If that child is absent, it throws a NullPointerException naming
 * tv_no_data.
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

public final class LayNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final CustomTextView tvNoData;

  private LayNoDataBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout noDataView,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and not the parent; attaching is done
    // by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is set, and it is not a lookup, so it cannot break out. A root
      // that is not a RelativeLayout throws a ClassCastException here instead.
      RelativeLayout noDataView = (RelativeLayout) rootView;

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayNoDataBinding((RelativeLayout) rootView, noDataView, tvNoData);
    }
    // Reached only when tv_no_data is absent, so that is always the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
