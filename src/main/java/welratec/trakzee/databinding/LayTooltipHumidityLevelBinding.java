/*
 * Binds the lay_tooltip_humidity_level layout: a ConstraintLayout root with an image, a
 * RelativeLayout and a RecyclerView, exposed as final fields. bind checks the ids in the order
 * image, panel, list. The first one absent stops the lookup and its resource name goes into a
 * NullPointerException, so callers get either every view or an exception.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltipHumidityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout panelHumidityNoData;

  @NonNull
  public final RecyclerView rvHumidity;

  private LayTooltipHumidityLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout panelHumidityNoData,
      @NonNull RecyclerView rvHumidity) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.panelHumidityNoData = panelHumidityNoData;
    this.rvHumidity = rvHumidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipHumidityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes produce no layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipHumidityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_humidity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipHumidityLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.panelHumidityNoData;
      RelativeLayout panelHumidityNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelHumidityNoData == null) {
        break missingId;
      }

      id = R.id.rvHumidity;
      // Last check. Each lookup assigns to id before testing, so the message below names the id
      // that just failed.
      RecyclerView rvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rvHumidity == null) {
        break missingId;
      }

      return new LayTooltipHumidityLevelBinding((ConstraintLayout) rootView, imageView,
          panelHumidityNoData, rvHumidity);
    }
    // getResourceName maps the int back to its package:id/name form. This message, not a null, is
    // what the caller sees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
