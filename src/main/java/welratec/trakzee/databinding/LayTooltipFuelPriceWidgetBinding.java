/*
 * Gives typed access to the root ConstraintLayout of lay_tooltip_fuel_price_widget and to its
 * image, RelativeLayout and RecyclerView children. Both inflate overloads inflate detached and
 * pass the root to bind. bind resolves the three ids in that order and throws an exception naming
 * the first absent one, so no field of a returned binding is null.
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

public final class LayTooltipFuelPriceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout panelFuelNoData;

  @NonNull
  public final RecyclerView rvFuelPrice;

  private LayTooltipFuelPriceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout panelFuelNoData,
      @NonNull RecyclerView rvFuelPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.panelFuelNoData = panelFuelNoData;
    this.rvFuelPrice = rvFuelPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipFuelPriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipFuelPriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params at this step. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_tooltip_fuel_price_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipFuelPriceWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only once imageView was found. If panelFuelNoData and rvFuelPrice are both absent,
      // id still holds R.id.panelFuelNoData at the break and that name is reported.
      id = R.id.panelFuelNoData;
      RelativeLayout panelFuelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelNoData == null) {
        break missingId;
      }

      id = R.id.rvFuelPrice;
      RecyclerView rvFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, since the root
      // is not looked up or checked like the children.
      return new LayTooltipFuelPriceWidgetBinding((ConstraintLayout) rootView, imageView,
          panelFuelNoData, rvFuelPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
