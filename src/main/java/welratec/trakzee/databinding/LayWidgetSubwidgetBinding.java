/*
 * Binds the lay_widget_subwidget layout, whose only required child is a RecyclerView, to a holder
 * that pairs it with the ConstraintLayout root. The inflate overloads build the tree and pass it
 * to bind. bind does the single lookup and either returns the holder or throws a
 * NullPointerException naming the missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayWidgetSubwidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubWidget;

  private LayWidgetSubwidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubWidget) {
    this.rootView = rootView;
    this.rvSubWidget = rvSubWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetSubwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetSubwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lay_widget_subwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetSubwidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvSubWidget;
      RecyclerView rvSubWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvSubWidget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayWidgetSubwidgetBinding((ConstraintLayout) rootView, rvSubWidget);
    }
    // Only one lookup exists, so id here is always R.id.rvSubWidget when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
