/*
 * Gives typed access to the activity_vor_vehicle layout's app bar, tab layout and pager. Both
 * inflate paths call bind, which finds each view by id and throws on the first missing one.
 * Otherwise bind builds a binding whose fields are all non-null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomTabLayout;

public final class ActivityVorVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The tab layout and the pager are only held side by side here; any link between them is made by
   * the caller.
   */
  @NonNull
  public final CustomTabLayout vorTabLayout;

  @NonNull
  public final ViewPager vorViewPager;

  private ActivityVorVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTabLayout vorTabLayout,
      @NonNull ViewPager vorViewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.vorTabLayout = vorTabLayout;
    this.vorViewPager = vorViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVorVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVorVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root reaches bind; attaching happens
    // through addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vor_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVorVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run appBarLayout, then vorTabLayout, then vorViewPager; the first one that
    // returns null ends the block with id naming it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.vorTabLayout;
      CustomTabLayout vorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vorTabLayout == null) {
        break missingId;
      }

      id = R.id.vorViewPager;
      ViewPager vorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vorViewPager == null) {
        break missingId;
      }

      return new ActivityVorVehicleBinding((ConstraintLayout) rootView, appBarLayout, vorTabLayout,
          vorViewPager);
    }
    // Builds the message from the full resource name of the failed id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
