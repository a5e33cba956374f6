/*
 * Binds the lay_scatter_chart_marker_view layout, a ConstraintLayout root with a plain status
 * view, three CustomTextView and three AppCompatTextView children, to typed fields. inflate
 * creates the tree and bind finds all seven children in order, building the binding only if none
 * is missing; otherwise it throws with the name of the first absent id.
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

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayScatterChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgStatus;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final CustomTextView tvLoad;

  @NonNull
  public final CustomTextView tvTemperature;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private: instances come only from bind, which passes views it has already found, so each
   * NonNull field holds a view from this one tree.
   */
  private LayScatterChartMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgStatus, @NonNull AppCompatTextView tvContent, @NonNull CustomTextView tvLoad,
      @NonNull CustomTextView tvTemperature, @NonNull CustomTextView tvTime,
      @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.bgStatus = bgStatus;
    this.tvContent = tvContent;
    this.tvLoad = tvLoad;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayScatterChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayScatterChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_scatter_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a tree that lacks a child throws before any binding is returned,
    // and if attachToParent was true the tree has already been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static LayScatterChartMarkerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bgStatus;
      View bgStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgStatus == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      // findChildViewById is generic and the assignment inserts a cast, so if the view with this
      // id is not a CustomTextView the result is a ClassCastException, not the missing-view error.
      CustomTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      CustomTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTimeValue and tvValue are AppCompatTextView while tvTime beside them is a
      // CustomTextView; each local type must match the class used for that id in the layout.
      id = R.id.tvTimeValue;
      AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayScatterChartMarkerViewBinding((ConstraintLayout) rootView, bgStatus, tvContent,
          tvLoad, tvTemperature, tvTime, tvTimeValue, tvValue);
    }
    // Reached only by a break, so id is the last one assigned, the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
