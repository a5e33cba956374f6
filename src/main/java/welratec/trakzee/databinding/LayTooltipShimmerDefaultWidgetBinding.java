/*
 * Maps the views of lay_tooltip_shimmer_default_widget onto public fields, so a caller can fill or
 * restyle them directly. Callers either inflate the layout, which ends in bind, or call bind on a
 * tree they already hold. bind checks nine ids under a ConstraintLayout root one after another,
 * and the first missing one aborts with an exception naming it. A binding that exists therefore
 * always has every field set.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltipShimmerDefaultWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDriverCall;

  @NonNull
  public final AppCompatImageButton btnDriverMessage;

  /**
   * line and line1 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * panelPorts is typed as a LinearLayout, so its children can be added or counted through the
   * ViewGroup API.
   */
  @NonNull
  public final LinearLayout panelPorts;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverPlaceHolder;

  @NonNull
  public final AppCompatTextView tvVehicleLocationOne;

  @NonNull
  public final AppCompatTextView tvVehicleLocationTwo;

  private LayTooltipShimmerDefaultWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDriverCall,
      @NonNull AppCompatImageButton btnDriverMessage, @NonNull View line, @NonNull View line1,
      @NonNull LinearLayout panelPorts, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDriverPlaceHolder,
      @NonNull AppCompatTextView tvVehicleLocationOne,
      @NonNull AppCompatTextView tvVehicleLocationTwo) {
    this.rootView = rootView;
    this.btnDriverCall = btnDriverCall;
    this.btnDriverMessage = btnDriverMessage;
    this.line = line;
    this.line1 = line1;
    this.panelPorts = panelPorts;
    this.tvDriverName = tvDriverName;
    this.tvDriverPlaceHolder = tvDriverPlaceHolder;
    this.tvVehicleLocationOne = tvVehicleLocationOne;
    this.tvVehicleLocationTwo = tvVehicleLocationTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipShimmerDefaultWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipShimmerDefaultWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the ConstraintLayout root that bind
    // expects. A request to attach is honoured just below.
    View root = inflater.inflate(R.layout.lay_tooltip_shimmer_default_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipShimmerDefaultWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Trace for a missing tvDriverName: the five earlier lookups succeed, id is set to
    // R.id.tvDriverName, and the lookup returns null. The break then skips the constructor, and
    // the code after the block throws naming tvDriverName.
    missingId: {
      id = R.id.btnDriverCall;
      AppCompatImageButton btnDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverCall == null) {
        break missingId;
      }

      id = R.id.btnDriverMessage;
      AppCompatImageButton btnDriverMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverMessage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.panelPorts;
      // findChildViewById returns the declared type through an unchecked generic cast. A view with
      // this id that is not a LinearLayout therefore fails with ClassCastException on this line,
      // not as a missing view.
      LinearLayout panelPorts = ViewBindings.findChildViewById(rootView, id);
      if (panelPorts == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverPlaceHolder;
      AppCompatTextView tvDriverPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvVehicleLocationOne;
      AppCompatTextView tvVehicleLocationOne = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocationOne == null) {
        break missingId;
      }

      id = R.id.tvVehicleLocationTwo;
      AppCompatTextView tvVehicleLocationTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocationTwo == null) {
        break missingId;
      }

      // The constructor is reached only after all nine lookups returned non-null.
      return new LayTooltipShimmerDefaultWidgetBinding((ConstraintLayout) rootView, btnDriverCall,
          btnDriverMessage, line, line1, panelPorts, tvDriverName, tvDriverPlaceHolder,
          tvVehicleLocationOne, tvVehicleLocationTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException rather than a dedicated type, carrying the resource name from
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
