/*
 * Binds the lay_tooltp_widget_tolltax layout, which has a ConstraintLayout root holding two image
 * views and three text views, to public final fields. The one-argument inflate forwards with no
 * parent. The three-argument inflate inflates, optionally attaches and then calls bind. bind
 * checks the children in declaration order and either builds the binding with all of them or
 * throws for the first one absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltpWidgetTolltaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a second, separate image view; bind looks it up under its own id, independently of
   * imageView.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvKms;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  private LayTooltpWidgetTolltaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView tvKms,
      @NonNull TextView tvLabel, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.tvKms = tvKms;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltpWidgetTolltaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltpWidgetTolltaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the parent's layout parameters while still
    // returning the layout's own root rather than the parent. With attachToParent true and parent
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lay_tooltp_widget_tolltax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltpWidgetTolltaxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Reaching the end of this block without a return means a lookup failed. The last value
    // written to id names the culprit.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tvKms;
      TextView tvKms = ViewBindings.findChildViewById(rootView, id);
      if (tvKms == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root itself is not searched for by id; it is the view passed in, cast to
      // ConstraintLayout.
      return new LayTooltpWidgetTolltaxBinding((ConstraintLayout) rootView, imageView, imageView2,
          tvKms, tvLabel, tvPrice);
    }
    // Because the checks run in a fixed order, a layout missing both tvKms and tvPrice reports
    // only tvKms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
