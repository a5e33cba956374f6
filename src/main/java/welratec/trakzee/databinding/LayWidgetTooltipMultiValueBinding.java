/*
 * Wraps the lay_widget_tooltip_multi_value layout in an object that holds typed references to its
 * title, its image, three groups, three guidelines and three sets of label, unit and value text
 * views. Callers either inflate the layout with one of the two inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each child once by id and
 * hands all of them to the private constructor. The fields are final, so each view is found once
 * instead of by repeated id searches. A missing child, or a root that is not a ConstraintLayout,
 * stops bind with an exception, so a partly filled object is never returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * assigned exactly once there.
 */
public final class LayWidgetTooltipMultiValueBinding implements ViewBinding {
  /**
   * This is the inflated root. It stays private and is handed out through getRoot, and bind fills
   * panelMain with this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final AppCompatImageView ivTooltipMultiValue;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final TooltipLabelTextView tvLabelOne;

  @NonNull
  public final TooltipLabelTextView tvLabelThree;

  @NonNull
  public final TooltipLabelTextView tvLabelTwo;

  @NonNull
  public final TooltipLabelTextView tvTitle;

  @NonNull
  public final TooltipLabelTextView tvUnitOne;

  @NonNull
  public final TooltipLabelTextView tvUnitThree;

  @NonNull
  public final TooltipLabelTextView tvUnitTwo;

  @NonNull
  public final AppCompatTextView tvValueOne;

  @NonNull
  public final AppCompatTextView tvValueThree;

  @NonNull
  public final AppCompatTextView tvValueTwo;

  /**
   * Several parameters share a type (three Groups, three Guidelines, seven TooltipLabelTextViews),
   * so the argument order in bind alone decides which view lands in which field.
   */
  private LayWidgetTooltipMultiValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOne, @NonNull Group groupThree, @NonNull Group groupTwo,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull AppCompatImageView ivTooltipMultiValue,
      @NonNull ConstraintLayout panelMain, @NonNull TooltipLabelTextView tvLabelOne,
      @NonNull TooltipLabelTextView tvLabelThree, @NonNull TooltipLabelTextView tvLabelTwo,
      @NonNull TooltipLabelTextView tvTitle, @NonNull TooltipLabelTextView tvUnitOne,
      @NonNull TooltipLabelTextView tvUnitThree, @NonNull TooltipLabelTextView tvUnitTwo,
      @NonNull AppCompatTextView tvValueOne, @NonNull AppCompatTextView tvValueThree,
      @NonNull AppCompatTextView tvValueTwo) {
    this.rootView = rootView;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.ivTooltipMultiValue = ivTooltipMultiValue;
    this.panelMain = panelMain;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelTwo = tvLabelTwo;
    this.tvTitle = tvTitle;
    this.tvUnitOne = tvUnitOne;
    this.tvUnitThree = tvUnitThree;
    this.tvUnitTwo = tvUnitTwo;
    this.tvValueOne = tvValueOne;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
  }

  /**
   * Returning the ConstraintLayout type rather than View lets callers use layout-specific methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetTooltipMultiValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetTooltipMultiValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent. The parent, when given, only supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.lay_widget_tooltip_multi_value, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the lookups and the missing-view handling live in one
    // place.
    return bind(root);
  }

  @NonNull
  public static LayWidgetTooltipMultiValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The lookups run in a fixed order, and id is set before each one, so the view reported is the
    // first missing one in that order. For example, if tvLabelTwo is absent, the block exits with
    // id equal to R.id.tvLabelTwo, and the views already found are discarded.
    missingId: {
      id = R.id.groupOne;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.groupThree;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.groupTwo;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guidelineThree;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.ivTooltipMultiValue;
      AppCompatImageView ivTooltipMultiValue = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipMultiValue == null) {
        break missingId;
      }

      // panelMain gets no lookup. It is the root itself, cast to ConstraintLayout, so panelMain
      // and getRoot return the same view, and a root of any other type throws ClassCastException
      // at this line.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.tvLabelOne;
      TooltipLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelThree;
      TooltipLabelTextView tvLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThree == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      TooltipLabelTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TooltipLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitOne;
      TooltipLabelTextView tvUnitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitOne == null) {
        break missingId;
      }

      id = R.id.tvUnitThree;
      TooltipLabelTextView tvUnitThree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitThree == null) {
        break missingId;
      }

      id = R.id.tvUnitTwo;
      TooltipLabelTextView tvUnitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTwo == null) {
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

      // This is reached only when every lookup has succeeded. The cast of rootView repeats the one
      // already made for panelMain.
      return new LayWidgetTooltipMultiValueBinding((ConstraintLayout) rootView, groupOne,
          groupThree, groupTwo, guidelineOne, guidelineThree, guidelineTwo, ivTooltipMultiValue,
          panelMain, tvLabelOne, tvLabelThree, tvLabelTwo, tvTitle, tvUnitOne, tvUnitThree,
          tvUnitTwo, tvValueOne, tvValueThree, tvValueTwo);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like package:id/tvLabelTwo rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
