/*
 * Wraps the views of the running trip status layout in one object of public final fields. inflate
 * builds the tree from R.layout.lay_widget_running_trip_status and passes its root to bind. bind
 * looks up twenty-four child ids one after another and either returns a filled instance or throws,
 * naming the first id it could not find. The view under panelVehicleJobRuntimeStatus is wrapped in
 * its own LayProgressWidgetBinding. Fields, constructor parameters and lookups all follow the same
 * alphabetical order of id names, so btnThree comes before btnTwo.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetRunningTripStatusBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot as a CardView. bind casts the root to this type, so a
   * layout with a different root class fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatTextView although named as a button, so text setters work on it without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView btnDateFilter;

  /**
   * btnOne, btnThree and btnTwo are typed only as View, so anything beyond View methods needs a
   * cast by the caller.
   */
  @NonNull
  public final View btnOne;

  @NonNull
  public final View btnThree;

  @NonNull
  public final View btnTwo;

  /**
   * This is a child found by id under the root. It is a different object from the CardView
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This is a binding, not a view. The included panel's children are read through it.
   */
  @NonNull
  public final LayProgressWidgetBinding panelVehicleJobRuntimeStatus;

  @NonNull
  public final ProgressBar progressbarOne;

  @NonNull
  public final ProgressBar progressbarThree;

  @NonNull
  public final ProgressBar progressbarTwo;

  @NonNull
  public final DashboardLabelTextView tvLabelOne;

  @NonNull
  public final DashboardLabelTextView tvLabelThree;

  @NonNull
  public final DashboardLabelTextView tvLabelTwo;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalTitle;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  @NonNull
  public final AppCompatTextView tvValueOne;

  @NonNull
  public final AppCompatTextView tvValueThree;

  @NonNull
  public final AppCompatTextView tvValueTwo;

  /**
   * Bound from R.id.view. The name is used as it stands by both the field and the local variable
   * in bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final AppCompatImageView viewTileSide;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters follow the alphabetical field order. Adding a view means inserting it at the same
   * position here, in the assignments below, and in the constructor call inside bind.
   */
  private LayWidgetRunningTripStatusBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull View btnOne, @NonNull View btnThree,
      @NonNull View btnTwo, @NonNull ConstraintLayout constraintLayout,
      @NonNull LayProgressWidgetBinding panelVehicleJobRuntimeStatus,
      @NonNull ProgressBar progressbarOne, @NonNull ProgressBar progressbarThree,
      @NonNull ProgressBar progressbarTwo, @NonNull DashboardLabelTextView tvLabelOne,
      @NonNull DashboardLabelTextView tvLabelThree, @NonNull DashboardLabelTextView tvLabelTwo,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvTotalTitle,
      @NonNull AppCompatTextView tvTotalValue, @NonNull AppCompatTextView tvValueOne,
      @NonNull AppCompatTextView tvValueThree, @NonNull AppCompatTextView tvValueTwo,
      @NonNull View view, @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull AppCompatImageView viewTileSide, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.constraintLayout = constraintLayout;
    this.panelVehicleJobRuntimeStatus = panelVehicleJobRuntimeStatus;
    this.progressbarOne = progressbarOne;
    this.progressbarThree = progressbarThree;
    this.progressbarTwo = progressbarTwo;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvValueOne = tvValueOne;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
    this.view = view;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTileSide = viewTileSide;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static LayWidgetRunningTripStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetRunningTripStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root comes back unattached, and a
    // non-null parent is used only to build its layout params.
    View root = inflater.inflate(R.layout.lay_widget_running_trip_status, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetRunningTripStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A failed lookup breaks out of this block. Control then falls to the throw after it, with id
    // naming the view that was missing.
    missingId: {
      id = R.id.btnDateFilter;
      // The generic return is cast to AppCompatTextView at this assignment. A view of another
      // class under this id throws ClassCastException instead of returning null.
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnOne;
      View btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnThree;
      View btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      View btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.panelVehicleJobRuntimeStatus;
      View panelVehicleJobRuntimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleJobRuntimeStatus == null) {
        break missingId;
      }
      // Built as soon as its panel is found, before the later lookups. If one of those later
      // lookups fails, this binding is discarded along with the partial results.
      LayProgressWidgetBinding binding_panelVehicleJobRuntimeStatus = LayProgressWidgetBinding.bind(panelVehicleJobRuntimeStatus);

      id = R.id.progressbarOne;
      ProgressBar progressbarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOne == null) {
        break missingId;
      }

      id = R.id.progressbarThree;
      ProgressBar progressbarThree = ViewBindings.findChildViewById(rootView, id);
      if (progressbarThree == null) {
        break missingId;
      }

      id = R.id.progressbarTwo;
      ProgressBar progressbarTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTwo == null) {
        break missingId;
      }

      id = R.id.tvLabelOne;
      DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelThree;
      DashboardLabelTextView tvLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThree == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      DashboardLabelTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      DashboardLabelTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvValueOne;
      AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOne == null) {
        break missingId;
      }

      id = R.id.tvValueThree;
      AppCompatTextView tvValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvValueThree == null) {
        break missingId;
      }

      id = R.id.tvValueTwo;
      AppCompatTextView tvValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTwo == null) {
        break missingId;
      }

      // This lookup goes through findChildViewById like the others, so a view with this id only
      // counts if it sits under rootView.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The argument order has to match the
      // constructor exactly, and two Views swapped in position would still compile.
      return new LayWidgetRunningTripStatusBinding((CardView) rootView, btnDateFilter, btnOne,
          btnThree, btnTwo, constraintLayout, binding_panelVehicleJobRuntimeStatus, progressbarOne,
          progressbarThree, progressbarTwo, tvLabelOne, tvLabelThree, tvLabelTwo, tvTitle,
          tvTotalTitle, tvTotalValue, tvValueOne, tvValueThree, tvValueTwo, view, viewFour, viewOne,
          viewThree, viewTileSide, viewTwo);
    }
    // Example: if viewFour is absent, every earlier lookup passes and id holds R.id.viewFour. The
    // message then carries its full resource name, and any views missing after it go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
