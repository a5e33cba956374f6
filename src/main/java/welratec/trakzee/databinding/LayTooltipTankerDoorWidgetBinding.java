/*
 * Binds the tanker-door tooltip layout's views to typed, non-null fields so callers need no
 * lookups of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * can also be called on a view that is already inflated. bind finds each of the six required
 * children by id and constructs the binding only when every one is present; otherwise it throws.
 * The private constructor sets all fields once, and they are final, so a binding stays tied to the
 * view tree it was built from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipTankerDoorWidgetBinding implements ViewBinding {
  /**
   * Holds the top view of the layout and is what getRoot returns; bind fills it by casting the
   * view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelElock;

  @NonNull
  public final CardView panelElockCard;

  @NonNull
  public final TooltipLabelTextView tvTankerDoor1;

  @NonNull
  public final TooltipLabelTextView tvTankerDoor2;

  @NonNull
  public final TooltipLabelTextView tvTankerDoor3;

  @NonNull
  public final TooltipLabelTextView tvTankerDoorLabel;

  private LayTooltipTankerDoorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelElock, @NonNull CardView panelElockCard,
      @NonNull TooltipLabelTextView tvTankerDoor1, @NonNull TooltipLabelTextView tvTankerDoor2,
      @NonNull TooltipLabelTextView tvTankerDoor3,
      @NonNull TooltipLabelTextView tvTankerDoorLabel) {
    this.rootView = rootView;
    this.panelElock = panelElock;
    this.panelElockCard = panelElockCard;
    this.tvTankerDoor1 = tvTankerDoor1;
    this.tvTankerDoor2 = tvTankerDoor2;
    this.tvTankerDoor3 = tvTankerDoor3;
    this.tvTankerDoorLabel = tvTankerDoorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipTankerDoorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipTankerDoorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is done
    // separately below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.lay_tooltip_tanker_door_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipTankerDoorWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if panelElock is
    // found but panelElockCard is not, the exception names panelElockCard and the three door views
    // are never searched.
    missingId: {
      id = R.id.panelElock;
      ConstraintLayout panelElock = ViewBindings.findChildViewById(rootView, id);
      if (panelElock == null) {
        break missingId;
      }

      id = R.id.panelElockCard;
      CardView panelElockCard = ViewBindings.findChildViewById(rootView, id);
      if (panelElockCard == null) {
        break missingId;
      }

      id = R.id.tvTankerDoor1;
      TooltipLabelTextView tvTankerDoor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTankerDoor1 == null) {
        break missingId;
      }

      id = R.id.tvTankerDoor2;
      TooltipLabelTextView tvTankerDoor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTankerDoor2 == null) {
        break missingId;
      }

      id = R.id.tvTankerDoor3;
      TooltipLabelTextView tvTankerDoor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTankerDoor3 == null) {
        break missingId;
      }

      id = R.id.tvTankerDoorLabel;
      TooltipLabelTextView tvTankerDoorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTankerDoorLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayTooltipTankerDoorWidgetBinding((ConstraintLayout) rootView, panelElock,
          panelElockCard, tvTankerDoor1, tvTankerDoor2, tvTankerDoor3, tvTankerDoorLabel);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
