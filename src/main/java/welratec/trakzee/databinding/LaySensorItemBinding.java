/*
 * Binds an inflated ConstraintLayout row holding a button, a CustomCheckBox, a Guideline, an
 * image, a plain View and a text view, each resolved by ID once so callers reach them as fields.
 * inflate creates the tree from the layout resource and passes it to bind. bind checks the IDs in
 * declaration order and throws naming the first one it cannot find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomCheckBox;

public final class LaySensorItemBinding implements ViewBinding {
  /**
   * The root itself. bind casts the passed view to ConstraintLayout only after all six lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPortSetting;

  @NonNull
  public final CustomCheckBox cbPort;

  /**
   * A Guideline is a view in the ConstraintLayout hierarchy, so it is found by ID like the others,
   * and an absent one aborts the bind just the same.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Declared as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvPortName;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private LaySensorItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPortSetting,
      @NonNull CustomCheckBox cbPort, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivArrow, @NonNull View line1,
      @NonNull AppCompatTextView tvPortName) {
    this.rootView = rootView;
    this.btnPortSetting = btnPortSetting;
    this.cbPort = cbPort;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.line1 = line1;
    this.tvPortName = tvPortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySensorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySensorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, still provides layout params for the row.
    View root = inflater.inflate(R.layout.lay_sensor_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySensorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id left at that lookup's ID. btnPortSetting is
    // checked first and tvPortName last, so the earliest absent one is reported.
    missingId: {
      id = R.id.btnPortSetting;
      Button btnPortSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnPortSetting == null) {
        break missingId;
      }

      id = R.id.cbPort;
      // A view under this ID that is not a CustomCheckBox fails this assignment with
      // ClassCastException.
      CustomCheckBox cbPort = ViewBindings.findChildViewById(rootView, id);
      if (cbPort == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvPortName;
      AppCompatTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      return new LaySensorItemBinding((ConstraintLayout) rootView, btnPortSetting, cbPort, guideline,
          ivArrow, line1, tvPortName);
    }
    // Converts the failed ID to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
