/*
 * Binds a support screen layout holding a TabLayout, an included toolbar and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the view tree and delegates to bind, which requires all
 * three children in order and throws a NullPointerException naming the first one that is missing.
 * The toolbar is exposed as its own ToolbarBinding, not as a raw View.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import welratec.trakzee.R;

public final class LaySupportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabTripVehicle;

  /**
   * A nested binding: reach the toolbar's children through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private LaySupportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabTripVehicle, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabTripVehicle = tabTripVehicle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind works on this layout's root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_support_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySupportActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tabTripVehicle;
      TabLayout tabTripVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tabTripVehicle == null) {
        break missingId;
      }

      // Looked up as a plain View because only the included layout's root is needed here.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Children missing inside the included toolbar make ToolbarBinding.bind fail, so this call
      // can also throw.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts rootView, so a root of another type throws a ClassCastException here.
      return new LaySupportActivityBinding((ConstraintLayout) rootView, tabTripVehicle,
          binding_toolbar, viewPager);
    }
    // id holds the lookup that broke out of the block: tabTripVehicle, toolbar or viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
