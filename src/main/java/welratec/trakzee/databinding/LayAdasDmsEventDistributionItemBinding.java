/*
 * Binds the views of the lay_adas_dms_event_distribution_item layout to typed fields: a guideline,
 * a status image, a label and a value text. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every child by id and builds the instance. The private constructor is called only from
 * bind, and only after each lookup has succeeded, so every public field refers to a child that was
 * present.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayAdasDmsEventDistributionItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivEventStatus;

  @NonNull
  public final DashboardLabelTextView tvEventLabel;

  @NonNull
  public final AppCompatTextView tvEventValue;

  private LayAdasDmsEventDistributionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull AppCompatImageView ivEventStatus,
      @NonNull DashboardLabelTextView tvEventLabel, @NonNull AppCompatTextView tvEventValue) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivEventStatus = ivEventStatus;
    this.tvEventLabel = tvEventLabel;
    this.tvEventValue = tvEventValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAdasDmsEventDistributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root attributes in the layout get no layout params from a container; use
    // the three-argument form when the result will be added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAdasDmsEventDistributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the new root, not parent, and that
    // root is what bind needs; parent is still passed so it can supply layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lay_adas_dms_event_distribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAdasDmsEventDistributionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing child: if
    // guideline3 is found but ivEventStatus is not, id stays R.id.ivEventStatus and tvEventLabel
    // is never searched.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivEventStatus;
      AppCompatImageView ivEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEventStatus == null) {
        break missingId;
      }

      id = R.id.tvEventLabel;
      DashboardLabelTextView tvEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLabel == null) {
        break missingId;
      }

      id = R.id.tvEventValue;
      AppCompatTextView tvEventValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventValue == null) {
        break missingId;
      }

      return new LayAdasDmsEventDistributionItemBinding((ConstraintLayout) rootView, guideline3,
          ivEventStatus, tvEventLabel, tvEventValue);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
