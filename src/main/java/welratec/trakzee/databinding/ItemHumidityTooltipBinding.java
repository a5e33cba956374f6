/*
 * Gives typed access to the item_humidity_tooltip layout: an image view, a TooltipLabelTextView
 * and an AppCompatTextView inside a ConstraintLayout root. inflate creates the tree and returns
 * bind's result. bind looks up the three children by ID in order and builds the holder only when
 * all are found; otherwise it throws with the resource name of the first missing ID.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class ItemHumidityTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHumidity;

  @NonNull
  public final TooltipLabelTextView tvHumidityLabel;

  @NonNull
  public final AppCompatTextView tvHumidityValue;

  private ItemHumidityTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHumidity, @NonNull TooltipLabelTextView tvHumidityLabel,
      @NonNull AppCompatTextView tvHumidityValue) {
    this.rootView = rootView;
    this.ivHumidity = ivHumidity;
    this.tvHumidityLabel = tvHumidityLabel;
    this.tvHumidityValue = tvHumidityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHumidityTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHumidityTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null. Inflating with attach false and
    // calling addView afterwards keeps the returned view the item root, which bind expects.
    View root = inflater.inflate(R.layout.item_humidity_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHumidityTooltipBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // The order matters only for the error. If ivHumidity is present but tvHumidityLabel is
    // absent, id still holds R.id.tvHumidityLabel when the break fires, and tvHumidityValue is
    // never checked.
    missingId: {
      id = R.id.ivHumidity;
      AppCompatImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.tvHumidityLabel;
      TooltipLabelTextView tvHumidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityLabel == null) {
        break missingId;
      }

      id = R.id.tvHumidityValue;
      AppCompatTextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all the lookups yet fails this cast with
      // ClassCastException.
      return new ItemHumidityTooltipBinding((ConstraintLayout) rootView, ivHumidity,
          tvHumidityLabel, tvHumidityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
