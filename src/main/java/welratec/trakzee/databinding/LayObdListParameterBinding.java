/*
 * Turns the OBD parameter list row layout into a typed holder of its views. Both inflate methods
 * build the tree and pass the root to bind, which can also take an existing view. bind looks up
 * four required children by id and keeps them next to the ConstraintLayout root: an image view, a
 * plain view, a text view and a custom text view. The first missing child makes bind throw a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayObdListParameterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrange;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private LayObdListParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrange, @NonNull View line1,
      @NonNull AppCompatTextView tvSubTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrange = ivArrange;
    this.line1 = line1;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObdListParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObdListParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root is returned rather than the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.lay_obd_list_parameter, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, as it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObdListParameterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order decides the reported id. For example, with tvSubTitle and tvTitle both absent,
    // ivArrange and line1 pass, tvSubTitle breaks first, and the message names tvSubTitle.
    missingId: {
      id = R.id.ivArrange;
      AppCompatImageView ivArrange = ViewBindings.findChildViewById(rootView, id);
      if (ivArrange == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayObdListParameterBinding((ConstraintLayout) rootView, ivArrange, line1,
          tvSubTitle, tvTitle);
    }
    // getResourceName maps the numeric id of the failed lookup back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
