/*
 * Wraps a view tree inflated from R.layout.lay_idle and exposes three of its descendants as typed
 * final fields. Both inflate overloads end in bind. bind looks each child up by id, then either
 * builds the instance through the private constructor or throws NullPointerException naming the
 * first absent id. getRoot returns the ConstraintLayout that bind was given.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.trakzee.R;
import welratec.trakzee.widget.AsteriskTextView;

public final class LayIdleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText edMinutesIdle;

  @NonNull
  public final Guideline glId;

  @NonNull
  public final AsteriskTextView tvIdle;

  /**
   * Private, so instances come only from bind, after each argument was found non-null.
   */
  private LayIdleBinding(@NonNull ConstraintLayout rootView, @NonNull MaskedEditText edMinutesIdle,
      @NonNull Guideline glId, @NonNull AsteriskTextView tvIdle) {
    this.rootView = rootView;
    this.edMinutesIdle = edMinutesIdle;
    this.glId = glId;
    this.tvIdle = tvIdle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and it
    // returns the inflated root rather than the parent, which is what bind needs; addView then
    // does the attaching. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayIdleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ed_minutes_idle;
      MaskedEditText edMinutesIdle = ViewBindings.findChildViewById(rootView, id);
      if (edMinutesIdle == null) {
        break missingId;
      }

      id = R.id.gl_id;
      Guideline glId = ViewBindings.findChildViewById(rootView, id);
      if (glId == null) {
        break missingId;
      }

      id = R.id.tv_idle;
      AsteriskTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayIdleBinding((ConstraintLayout) rootView, edMinutesIdle, glId, tvIdle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
