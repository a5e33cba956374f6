/*
 * Binds the lay_more_alert_item layout, a LinearLayout root holding line, tvName and tvValue, to
 * typed fields. Instances come from inflate or bind. bind finds the three children in that order
 * and throws a NullPointerException built from the resource name of the first one missing. Because
 * all three checks must pass before the private constructor runs, every public field of a returned
 * binding is non-null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayMoreAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final DashboardLabelTextView tvName;

  @NonNull
  public final DashboardLabelTextView tvValue;

  private LayMoreAlertItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull DashboardLabelTextView tvName, @NonNull DashboardLabelTextView tvValue) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMoreAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMoreAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.lay_more_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMoreAlertItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The lookup's result type comes from this assignment, so a view with this id that is not a
      // DashboardLabelTextView fails with ClassCastException here rather than hitting the
      // missing-id path.
      DashboardLabelTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      DashboardLabelTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups, so a root of another
      // type passes the lookups and then fails with ClassCastException.
      return new LayMoreAlertItemBinding((LinearLayout) rootView, line, tvName, tvValue);
    }
    // id holds whichever of the three identifiers failed: if tvName is absent, for example,
    // tvValue is never looked up and the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
