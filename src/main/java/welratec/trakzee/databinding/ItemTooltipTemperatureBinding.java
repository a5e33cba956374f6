/*
 * Binds item_tooltip_temperature, a LinearLayout holding two text views, and gives callers typed
 * access to them. bind looks up tvTemperaturePort, then tvTemperatureValue, and throws naming the
 * first missing one; both inflate overloads end in bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class ItemTooltipTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTemperaturePort;

  @NonNull
  public final AppCompatTextView tvTemperatureValue;

  /**
   * Private, so bind's checks stand between the layout and every instance.
   */
  private ItemTooltipTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTemperaturePort,
      @NonNull AppCompatTextView tvTemperatureValue) {
    this.rootView = rootView;
    this.tvTemperaturePort = tvTemperaturePort;
    this.tvTemperatureValue = tvTemperatureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params at this step; attaching is done by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tooltip_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipTemperatureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With both children absent, the message names tvTemperaturePort, because it is checked first
    // and the break skips the second lookup.
    missingId: {
      id = R.id.tvTemperaturePort;
      AppCompatTextView tvTemperaturePort = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperaturePort == null) {
        break missingId;
      }

      id = R.id.tvTemperatureValue;
      AppCompatTextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemTooltipTemperatureBinding((LinearLayout) rootView, tvTemperaturePort,
          tvTemperatureValue);
    }
    // The id left from the failed step becomes the resource name in the message, for example one
    // ending in id/tvTemperatureValue when only the second child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
