/*
 * Holds typed references to the views of the lay_widget_tooltip_next_level layout: a title, a
 * guideline, two images, a LinearLayout panel and two text views. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds every child by id and builds the object through
 * the private constructor, so each field is filled once and never reassigned. If any child is
 * missing, bind throws instead of returning a partial object.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayWidgetTooltipNextLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivTemperatureNavigateIcon;

  @NonNull
  public final AppCompatImageView ivTooltipTemperature;

  @NonNull
  public final LinearLayout panelTemperature;

  @NonNull
  public final TooltipLabelTextView tvTemperaturePortName;

  @NonNull
  public final AppCompatTextView tvTemperatureValue;

  @NonNull
  public final TooltipLabelTextView tvTitle;

  /**
   * The constructor is private, so bind is the only place that decides which found view goes into
   * which field.
   */
  private LayWidgetTooltipNextLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivTemperatureNavigateIcon,
      @NonNull AppCompatImageView ivTooltipTemperature, @NonNull LinearLayout panelTemperature,
      @NonNull TooltipLabelTextView tvTemperaturePortName, @NonNull AppCompatTextView tvTemperatureValue,
      @NonNull TooltipLabelTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTemperatureNavigateIcon = ivTemperatureNavigateIcon;
    this.ivTooltipTemperature = ivTooltipTemperature;
    this.panelTemperature = panelTemperature;
    this.tvTemperaturePortName = tvTemperaturePortName;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetTooltipNextLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment. The caller must place
    // getRoot into a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetTooltipNextLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is this layout's root, not the parent.
    // Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.lay_widget_tooltip_next_level, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetTooltipNextLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view in this
    // order. For example, if tvTemperatureValue is absent, id holds R.id.tvTemperatureValue and
    // tvTitle is never searched for.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivTemperatureNavigateIcon;
      AppCompatImageView ivTemperatureNavigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureNavigateIcon == null) {
        break missingId;
      }

      id = R.id.ivTooltipTemperature;
      AppCompatImageView ivTooltipTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipTemperature == null) {
        break missingId;
      }

      id = R.id.panelTemperature;
      LinearLayout panelTemperature = ViewBindings.findChildViewById(rootView, id);
      if (panelTemperature == null) {
        break missingId;
      }

      id = R.id.tvTemperaturePortName;
      TooltipLabelTextView tvTemperaturePortName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperaturePortName == null) {
        break missingId;
      }

      id = R.id.tvTemperatureValue;
      AppCompatTextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TooltipLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the lookups. A root of another
      // type therefore fails with ClassCastException even when every child exists.
      return new LayWidgetTooltipNextLevelBinding((ConstraintLayout) rootView, guideline,
          ivTemperatureNavigateIcon, ivTooltipTemperature, panelTemperature, tvTemperaturePortName,
          tvTemperatureValue, tvTitle);
    }
    // The numeric id is turned into its resource name so the message names the view. Throwing
    // keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
