/*
 * Binds the lay_filter_report layout, whose ConstraintLayout root holds an app bar, toolbar,
 * search field, a LinearLayout, a ViewPager and an apply button. inflate creates the tree and
 * calls bind. bind resolves all six children by id in a fixed order and builds the binding only if
 * every one is found. Otherwise it throws, naming the first id that was missing. Unlike the
 * RelativeLayout bindings, no field aliases the root.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.welratec.report.detail.widget.CustomButton;
import com.welratec.report.detail.widget.CustomToolbar;

import welratec.trakzee.R;

public final class LayFilterReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout9;

  @NonNull
  public final CustomButton btnApplyFilter;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final LinearLayout llSwipe;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private LayFilterReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout9, @NonNull CustomButton btnApplyFilter,
      @NonNull TextInputEditText edtSearch, @NonNull LinearLayout llSwipe,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout9 = appBarLayout9;
    this.btnApplyFilter = btnApplyFilter;
    this.edtSearch = edtSearch;
    this.llSwipe = llSwipe;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the root is returned as created, and the optional addView
    // below decides placement. attachToParent set to true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_filter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilterReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any lookup exit early with id still set, so one shared throw at the
    // end can report which view was missing.
    missingId: {
      // Lookups run in this order, so a layout missing both appBarLayout9 and toolbar is reported
      // as missing appBarLayout9.
      id = R.id.appBarLayout9;
      AppBarLayout appBarLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout9 == null) {
        break missingId;
      }

      id = R.id.btn_apply_filter;
      CustomButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_swipe;
      LinearLayout llSwipe = ViewBindings.findChildViewById(rootView, id);
      if (llSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong class raises
      // ClassCastException here, not the missing-view error.
      return new LayFilterReportBinding((ConstraintLayout) rootView, appBarLayout9, btnApplyFilter,
          edtSearch, llSwipe, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
