/*
 * Binds item_tooltip_trip: a ConstraintLayout with a button, two text views and an included panel
 * that is wrapped in its own ItemTripEstAndActualBinding. bind resolves the children in order,
 * hands the panel's view to that nested binding, and throws naming the first id it cannot find.
 * The inflate overloads inflate the layout and then call bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class ItemTooltipTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTripType;

  /**
   * Unlike the other fields, this holds a binding, not a view; the panel's root and children are
   * reached through it.
   */
  @NonNull
  public final ItemTripEstAndActualBinding panelTime;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final TooltipLabelTextView tvTripStatus;

  private ItemTooltipTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTripType, @NonNull ItemTripEstAndActualBinding panelTime,
      @NonNull AppCompatTextView tvLabel, @NonNull TooltipLabelTextView tvTripStatus) {
    this.rootView = rootView;
    this.btnTripType = btnTripType;
    this.panelTime = panelTime;
    this.tvLabel = tvLabel;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tooltip_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipTripBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnTripType;
      MaterialButton btnTripType = ViewBindings.findChildViewById(rootView, id);
      if (btnTripType == null) {
        break missingId;
      }

      id = R.id.panelTime;
      // Found as a plain View because only its presence is checked here; the view is then passed
      // to ItemTripEstAndActualBinding.bind, whose result is stored instead of the view.
      View panelTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTime == null) {
        break missingId;
      }
      // Runs before tvLabel and tvTripStatus are looked up, so anything this call throws comes
      // ahead of any report about those two.
      ItemTripEstAndActualBinding binding_panelTime = ItemTripEstAndActualBinding.bind(panelTime);

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTripStatus;
      TooltipLabelTextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      return new ItemTooltipTripBinding((ConstraintLayout) rootView, btnTripType,
          binding_panelTime, tvLabel, tvTripStatus);
    }
    // For a missing tvTripStatus, the message reads "Missing required view with ID: " plus a name
    // ending in id/tvTripStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
