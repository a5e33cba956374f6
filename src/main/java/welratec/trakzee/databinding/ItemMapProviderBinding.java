/*
 * Maps the item_map_provider layout onto a holder with its LinearLayout root, a CustomRadioButton
 * and a plain View. inflate builds the tree and hands its root to bind, which requires both
 * children by ID before constructing the holder.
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

import com.welratec.report.detail.widget.CustomRadioButton;

import welratec.trakzee.R;

public final class ItemMapProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRadioButton rbName;

  @NonNull
  public final View viewMapType;

  private ItemMapProviderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRadioButton rbName, @NonNull View viewMapType) {
    this.rootView = rootView;
    this.rbName = rbName;
    this.viewMapType = viewMapType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so the inflater returns the LinearLayout root
    // that bind casts. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapProviderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // rbName is checked first, so when both IDs are absent the exception names rbName. viewMapType
    // is declared as View, so any widget type at that ID satisfies its lookup.
    missingId: {
      id = R.id.rbName;
      CustomRadioButton rbName = ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.viewMapType;
      View viewMapType = ViewBindings.findChildViewById(rootView, id);
      if (viewMapType == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout has another root type.
      return new ItemMapProviderBinding((LinearLayout) rootView, rbName, viewMapType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
