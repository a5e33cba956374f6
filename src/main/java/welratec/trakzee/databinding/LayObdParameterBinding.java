/*
 * Turns the OBD parameter row layout into a typed holder of its views. The inflate methods build
 * the tree and pass the root to bind, which also accepts an existing view. bind finds three
 * required children by id and keeps them next to the ConstraintLayout root: a plain view, a name
 * text view and a value text view. The first missing child makes bind throw a NullPointerException
 * naming that id.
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

public final class LayObdParameterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final CustomTextView tvOBDName;

  @NonNull
  public final AppCompatTextView tvOBDValue;

  /**
   * Private, so bind is the only way to create an instance, and only once all three children are
   * found.
   */
  private LayObdParameterBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull CustomTextView tvOBDName, @NonNull AppCompatTextView tvOBDValue) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvOBDName = tvOBDName;
    this.tvOBDValue = tvOBDValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObdParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObdParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_obd_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObdParameterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null in lookup order leaves the block. For example, if tvOBDName and tvOBDValue
    // are both missing, the message names tvOBDName.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvOBDName;
      CustomTextView tvOBDName = ViewBindings.findChildViewById(rootView, id);
      if (tvOBDName == null) {
        break missingId;
      }

      id = R.id.tvOBDValue;
      AppCompatTextView tvOBDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOBDValue == null) {
        break missingId;
      }

      return new LayObdParameterBinding((ConstraintLayout) rootView, line1, tvOBDName, tvOBDValue);
    }
    // getResourceName turns the id of the failed lookup into its resource name, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
