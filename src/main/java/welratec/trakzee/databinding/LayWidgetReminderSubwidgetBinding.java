/*
 * Wraps a layout whose root is a ConstraintLayout holding one RecyclerView, rvSubWidget. inflate
 * builds the tree from R.layout.lay_widget_reminder_subwidget and passes its root to bind, which
 * either returns both views or throws, naming the missing id.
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

public final class LayWidgetReminderSubwidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubWidget;

  private LayWidgetReminderSubwidgetBinding(@NonNull ConstraintLayout rootView,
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
  public static LayWidgetReminderSubwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetReminderSubwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView below, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.lay_widget_reminder_subwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetReminderSubwidgetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and goes straight to the throw below.
    missingId: {
      id = R.id.rvSubWidget;
      RecyclerView rvSubWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvSubWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayWidgetReminderSubwidgetBinding((ConstraintLayout) rootView, rvSubWidget);
    }
    // rvSubWidget is the only lookup, so when this line is reached the message always names
    // R.id.rvSubWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
