/*
 * Binds the lay_tooltip_immobilize_info layout, exposing its ConstraintLayout root and 22 required
 * children as final fields. These are four check boxes, four image views, two inner
 * ConstraintLayouts, four CardViews, and eight text views split evenly between AppCompatTextView
 * and TooltipLabelTextView. Either inflate overload inflates the layout detached, optionally adds
 * it to a parent, then calls bind. bind resolves each id in alphabetical order of its name, halts
 * at the first absent one and throws an exception naming it. Only when all 22 resolve does it call
 * the private constructor, so no field of a returned binding is null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipImmobilizeInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, the same object bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFirstPortStatus;

  @NonNull
  public final AppCompatCheckBox cbFourPortStatus;

  @NonNull
  public final AppCompatCheckBox cbSecondPortStatus;

  @NonNull
  public final AppCompatCheckBox cbThirdPortStatus;

  @NonNull
  public final AppCompatImageView ivFirstPortIcon;

  @NonNull
  public final AppCompatImageView ivFourIcon;

  @NonNull
  public final AppCompatImageView ivSecondPortIcon;

  @NonNull
  public final AppCompatImageView ivThirdPortIcon;

  /**
   * panelFirst and panelSecond are ConstraintLayout children distinct from rootView; changing
   * either to another container class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout panelFirst;

  @NonNull
  public final ConstraintLayout panelSecond;

  /**
   * Fields, constructor parameters and lookups all follow alphabetical order of name, which is why
   * panelWidgetFour precedes panelWidgetSecond. A new field must be slotted into all three places.
   */
  @NonNull
  public final CardView panelWidgetFirst;

  @NonNull
  public final CardView panelWidgetFour;

  @NonNull
  public final CardView panelWidgetSecond;

  @NonNull
  public final CardView panelWidgetThird;

  @NonNull
  public final AppCompatTextView tvFirstPortStatus;

  @NonNull
  public final TooltipLabelTextView tvFirstPortTitle;

  @NonNull
  public final AppCompatTextView tvFourPortStatus;

  @NonNull
  public final TooltipLabelTextView tvFourTitle;

  @NonNull
  public final AppCompatTextView tvSecondPortStatus;

  @NonNull
  public final TooltipLabelTextView tvSecondPortTitle;

  @NonNull
  public final AppCompatTextView tvThirdPortStatus;

  @NonNull
  public final TooltipLabelTextView tvThirdPortTitle;

  /**
   * Private, so bind is the only producer. Its 23 positional parameters include runs of identical
   * types, such as four AppCompatCheckBox values in a row, so a misordered call compiles and
   * silently binds the wrong check box.
   */
  private LayTooltipImmobilizeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbFirstPortStatus,
      @NonNull AppCompatCheckBox cbFourPortStatus, @NonNull AppCompatCheckBox cbSecondPortStatus,
      @NonNull AppCompatCheckBox cbThirdPortStatus, @NonNull AppCompatImageView ivFirstPortIcon,
      @NonNull AppCompatImageView ivFourIcon, @NonNull AppCompatImageView ivSecondPortIcon,
      @NonNull AppCompatImageView ivThirdPortIcon, @NonNull ConstraintLayout panelFirst,
      @NonNull ConstraintLayout panelSecond, @NonNull CardView panelWidgetFirst,
      @NonNull CardView panelWidgetFour, @NonNull CardView panelWidgetSecond,
      @NonNull CardView panelWidgetThird, @NonNull AppCompatTextView tvFirstPortStatus,
      @NonNull TooltipLabelTextView tvFirstPortTitle,
      @NonNull AppCompatTextView tvFourPortStatus, @NonNull TooltipLabelTextView tvFourTitle,
      @NonNull AppCompatTextView tvSecondPortStatus,
      @NonNull TooltipLabelTextView tvSecondPortTitle,
      @NonNull AppCompatTextView tvThirdPortStatus,
      @NonNull TooltipLabelTextView tvThirdPortTitle) {
    this.rootView = rootView;
    this.cbFirstPortStatus = cbFirstPortStatus;
    this.cbFourPortStatus = cbFourPortStatus;
    this.cbSecondPortStatus = cbSecondPortStatus;
    this.cbThirdPortStatus = cbThirdPortStatus;
    this.ivFirstPortIcon = ivFirstPortIcon;
    this.ivFourIcon = ivFourIcon;
    this.ivSecondPortIcon = ivSecondPortIcon;
    this.ivThirdPortIcon = ivThirdPortIcon;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelWidgetFirst = panelWidgetFirst;
    this.panelWidgetFour = panelWidgetFour;
    this.panelWidgetSecond = panelWidgetSecond;
    this.panelWidgetThird = panelWidgetThird;
    this.tvFirstPortStatus = tvFirstPortStatus;
    this.tvFirstPortTitle = tvFirstPortTitle;
    this.tvFourPortStatus = tvFourPortStatus;
    this.tvFourTitle = tvFourTitle;
    this.tvSecondPortStatus = tvSecondPortStatus;
    this.tvSecondPortTitle = tvSecondPortTitle;
    this.tvThirdPortStatus = tvThirdPortStatus;
    this.tvThirdPortTitle = tvThirdPortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipImmobilizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the layout's root attributes
    // yield no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipImmobilizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lay_tooltip_immobilize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated view goes through bind, so a layout missing one of the 22 ids fails at
    // inflation time rather than at first field use.
    return bind(root);
  }

  @NonNull
  public static LayTooltipImmobilizeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With several ids absent, the first in this order wins: if cbThirdPortStatus and
      // tvFourTitle are both missing, the block breaks at cbThirdPortStatus with id left at
      // R.id.cbThirdPortStatus.
      id = R.id.cbFirstPortStatus;
      // findChildViewById searches below rootView and returns null when nothing carries the id. A
      // found view of another class throws ClassCastException on assignment instead of reaching
      // the null check.
      AppCompatCheckBox cbFirstPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbFirstPortStatus == null) {
        break missingId;
      }

      id = R.id.cbFourPortStatus;
      AppCompatCheckBox cbFourPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbFourPortStatus == null) {
        break missingId;
      }

      id = R.id.cbSecondPortStatus;
      AppCompatCheckBox cbSecondPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbSecondPortStatus == null) {
        break missingId;
      }

      id = R.id.cbThirdPortStatus;
      AppCompatCheckBox cbThirdPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbThirdPortStatus == null) {
        break missingId;
      }

      id = R.id.ivFirstPortIcon;
      AppCompatImageView ivFirstPortIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPortIcon == null) {
        break missingId;
      }

      id = R.id.ivFourIcon;
      AppCompatImageView ivFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFourIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondPortIcon;
      AppCompatImageView ivSecondPortIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondPortIcon == null) {
        break missingId;
      }

      id = R.id.ivThirdPortIcon;
      AppCompatImageView ivThirdPortIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPortIcon == null) {
        break missingId;
      }

      id = R.id.panelFirst;
      ConstraintLayout panelFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelFirst == null) {
        break missingId;
      }

      id = R.id.panelSecond;
      ConstraintLayout panelSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelSecond == null) {
        break missingId;
      }

      id = R.id.panelWidgetFirst;
      CardView panelWidgetFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelWidgetFirst == null) {
        break missingId;
      }

      id = R.id.panelWidgetFour;
      CardView panelWidgetFour = ViewBindings.findChildViewById(rootView, id);
      if (panelWidgetFour == null) {
        break missingId;
      }

      id = R.id.panelWidgetSecond;
      CardView panelWidgetSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelWidgetSecond == null) {
        break missingId;
      }

      id = R.id.panelWidgetThird;
      CardView panelWidgetThird = ViewBindings.findChildViewById(rootView, id);
      if (panelWidgetThird == null) {
        break missingId;
      }

      id = R.id.tvFirstPortStatus;
      AppCompatTextView tvFirstPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPortStatus == null) {
        break missingId;
      }

      id = R.id.tvFirstPortTitle;
      // TooltipLabelTextView title lookups alternate with AppCompatTextView status lookups, so
      // changing a title's widget class in the layout must be matched by the field type here.
      TooltipLabelTextView tvFirstPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPortTitle == null) {
        break missingId;
      }

      id = R.id.tvFourPortStatus;
      AppCompatTextView tvFourPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFourPortStatus == null) {
        break missingId;
      }

      id = R.id.tvFourTitle;
      TooltipLabelTextView tvFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFourTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondPortStatus;
      AppCompatTextView tvSecondPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPortStatus == null) {
        break missingId;
      }

      id = R.id.tvSecondPortTitle;
      TooltipLabelTextView tvSecondPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPortTitle == null) {
        break missingId;
      }

      id = R.id.tvThirdPortStatus;
      AppCompatTextView tvThirdPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPortStatus == null) {
        break missingId;
      }

      id = R.id.tvThirdPortTitle;
      TooltipLabelTextView tvThirdPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPortTitle == null) {
        break missingId;
      }

      // Reached only after all 22 checks pass. The cast presumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise, since the root itself is never
      // checked.
      return new LayTooltipImmobilizeInfoBinding((ConstraintLayout) rootView, cbFirstPortStatus,
          cbFourPortStatus, cbSecondPortStatus, cbThirdPortStatus, ivFirstPortIcon, ivFourIcon,
          ivSecondPortIcon, ivThirdPortIcon, panelFirst, panelSecond, panelWidgetFirst,
          panelWidgetFour, panelWidgetSecond, panelWidgetThird, tvFirstPortStatus,
          tvFirstPortTitle, tvFourPortStatus, tvFourTitle, tvSecondPortStatus, tvSecondPortTitle,
          tvThirdPortStatus, tvThirdPortTitle);
    }
    // id still holds the failing lookup's value because every step assigns it before testing.
    // getResourceName expands it to package:id/name, for example ending in id/panelWidgetThird
    // when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
