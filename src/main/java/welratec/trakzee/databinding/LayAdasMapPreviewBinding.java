/*
 * Binds the lay_adas_map_preview layout to typed fields: an app bar, a nested ConstraintLayout and
 * two text views. Both inflate overloads funnel into bind. bind searches the root for four ids in
 * a fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find. The root itself must be a ConstraintLayout because bind
 * casts it.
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

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class LayAdasMapPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout distinct from the root; bind finds it by its own id, so it is a separate
   * object even though it has the root's type.
   */
  @NonNull
  public final ConstraintLayout layStoppageDetail;

  @NonNull
  public final AppCompatTextView tvDataLocation;

  @NonNull
  public final AppCompatTextView tvDataTime;

  private LayAdasMapPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout layStoppageDetail,
      @NonNull AppCompatTextView tvDataLocation, @NonNull AppCompatTextView tvDataTime) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layStoppageDetail = layStoppageDetail;
    this.tvDataLocation = tvDataLocation;
    this.tvDataTime = tvDataTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAdasMapPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAdasMapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; the optional parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.lay_adas_map_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAdasMapPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is appBarLayout, layStoppageDetail, tvDataLocation, tvDataTime; if the first
    // two exist but tvDataLocation does not, id stays R.id.tvDataLocation and tvDataTime is never
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layStoppageDetail;
      ConstraintLayout layStoppageDetail = ViewBindings.findChildViewById(rootView, id);
      if (layStoppageDetail == null) {
        break missingId;
      }

      id = R.id.tvDataLocation;
      AppCompatTextView tvDataLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLocation == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      AppCompatTextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      return new LayAdasMapPreviewBinding((ConstraintLayout) rootView, appBarLayout,
          layStoppageDetail, tvDataLocation, tvDataTime);
    }
    // Only reached on a break; id still holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
