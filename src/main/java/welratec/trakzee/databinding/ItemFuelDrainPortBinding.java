/*
 * Wraps the item_fuel_drain_port layout, whose root is itself the AppCompatTextView, so there are
 * no child lookups. bind casts the root once and stores it as both rootView and tvPortName, and
 * inflate feeds the inflated root into bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import welratec.trakzee.R;

public final class ItemFuelDrainPortBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPortName;

  private ItemFuelDrainPortBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPortName) {
    this.rootView = rootView;
    this.tvPortName = tvPortName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelDrainPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelDrainPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fuel_drain_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelDrainPortBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // two null fields. A null root instead throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type. tvPortName and
    // getRoot() return the same object.
    AppCompatTextView tvPortName = (AppCompatTextView) rootView;

    return new ItemFuelDrainPortBinding((AppCompatTextView) rootView, tvPortName);
  }
}
