/*
 * Wraps the lay_status_view layout in a typed holder. inflate builds the view tree and hands its
 * root to bind, which looks up four text views by id and returns an instance holding them together
 * with the ConstraintLayout root. Every field is final and set once, so each instance stays tied
 * to the one tree it was built from. bind can also be called directly on a view inflated
 * elsewhere, provided that view is a ConstraintLayout containing every required id.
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

import welratec.trakzee.R;

public final class LayStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvInactive;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStop;

  private LayStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvInactive,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvStop) {
    this.rootView = rootView;
    this.tvIdle = tvIdle;
    this.tvInactive = tvInactive;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the plain View the interface declares,
   * so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. The parent, if
    // given, only supplies layout params for the root, and the inflated root is returned instead
    // of the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStatusViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched for, so after a break it names the first
    // missing view. The lookups run in a fixed order and stop at the first gap.
    int id;
    missingId: {
      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new LayStatusViewBinding((ConstraintLayout) rootView, tvIdle, tvInactive, tvRunning,
          tvStop);
    }
    // Turns the id into its resource name for the message. For example, if only tvInactive is
    // absent, id still holds R.id.tvInactive here and the message ends with id/tvInactive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
