/*
 * Turns the OBD icon layout, whose root is a RelativeLayout, into a typed holder of one required
 * child view, ivObd. Both inflate methods inflate the layout and pass the root to bind. bind
 * throws a NullPointerException naming ivObd when that child is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayObdIconBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivObd;

  private LayObdIconBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivObd) {
    this.rootView = rootView;
    this.ivObd = ivObd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObdIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObdIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.lay_obd_icon, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObdIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivObd;
      AppCompatImageView ivObd = ViewBindings.findChildViewById(rootView, id);
      if (ivObd == null) {
        break missingId;
      }

      return new LayObdIconBinding((RelativeLayout) rootView, ivObd);
    }
    // The only lookup is ivObd, so whenever this line runs the message names ivObd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
