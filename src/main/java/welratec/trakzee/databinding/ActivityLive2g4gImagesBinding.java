/*
 * Gives the live images list screen typed access to its app bar, no-data panel and RecyclerView,
 * with a RelativeLayout as root. Both inflate overloads pass the new tree to bind, which checks
 * each required view in turn and either returns a filled instance or throws.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class ActivityLive2g4gImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Wraps the included no-data layout in its own binding, so its inner views are reached through
   * this field rather than looked up here.
   */
  @NonNull
  public final LayNoDataWhiteBinding panelNoData;

  @NonNull
  public final RecyclerView rvLiveImages;

  private ActivityLive2g4gImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataWhiteBinding panelNoData,
      @NonNull RecyclerView rvLiveImages) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelNoData = panelNoData;
    this.rvLiveImages = rvLiveImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLive2g4gImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLive2g4gImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects. parent, if
    // given, only shapes layout params until the manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_2g_4g_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLive2g4gImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      // Fetched as a plain View and checked for null before being handed to
      // LayNoDataWhiteBinding.bind, so a missing panel is reported under panelNoData's own id.
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      LayNoDataWhiteBinding binding_panelNoData = LayNoDataWhiteBinding.bind(panelNoData);

      id = R.id.rvLiveImages;
      RecyclerView rvLiveImages = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveImages == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root, matching the type getRoot declares.
      return new ActivityLive2g4gImagesBinding((RelativeLayout) rootView, appBarLayout,
          binding_panelNoData, rvLiveImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
