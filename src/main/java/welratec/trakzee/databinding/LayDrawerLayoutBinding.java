/*
 * Gives typed access to the views of the layout lay_drawer_layout. Its root is a FrameLayout, and
 * it has twelve named descendants, among them an AppBarLayout, two RecyclerViews and two
 * ConstraintLayout panels. The inflate overloads build the tree and pass it to bind, which
 * resolves every descendant once. Unlike the row bindings, rootView here is the private root
 * itself, and drawerLayout is that same root object rather than a separate child. Code that
 * changes the root element's type must keep it a FrameLayout, because both bind and the fields
 * depend on that cast.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayDrawerLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; drawerLayout refers to this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivUserName;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout panelProfile;

  @NonNull
  public final ConstraintLayout panelSettingDrawer;

  @NonNull
  public final RecyclerView rvReportDrawer;

  @NonNull
  public final RecyclerView rvSettingDrawer;

  @NonNull
  public final View rvTopLine;

  @NonNull
  public final CustomTextView tvProfileLabel;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewProfile;

  private LayDrawerLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull FrameLayout drawerLayout,
      @NonNull AppCompatImageView ivUserName, @NonNull View line2,
      @NonNull ConstraintLayout panelProfile, @NonNull ConstraintLayout panelSettingDrawer,
      @NonNull RecyclerView rvReportDrawer, @NonNull RecyclerView rvSettingDrawer,
      @NonNull View rvTopLine, @NonNull CustomTextView tvProfileLabel,
      @NonNull AppCompatTextView tvUserName, @NonNull View viewProfile) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView14 = appCompatImageView14;
    this.drawerLayout = drawerLayout;
    this.ivUserName = ivUserName;
    this.line2 = line2;
    this.panelProfile = panelProfile;
    this.panelSettingDrawer = panelSettingDrawer;
    this.rvReportDrawer = rvReportDrawer;
    this.rvSettingDrawer = rvSettingDrawer;
    this.rvTopLine = rvTopLine;
    this.tvProfileLabel = tvProfileLabel;
    this.tvUserName = tvUserName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true the view
   * is added with addView, and a null parent then throws a NullPointerException.
   */
  @NonNull
  public static LayDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before the null test. Breaking out of this block leaves id on the
    // first missing descendant in the listed order, and that id is converted to a resource name
    // for the exception message. For example, with appBarLayout present but appCompatImageView14
    // absent, the message names appCompatImageView14.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a FrameLayout throws
      // ClassCastException only after appBarLayout and appCompatImageView14 are found, and before
      // any later missing id could be reported.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.ivUserName;
      AppCompatImageView ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.panelProfile;
      ConstraintLayout panelProfile = ViewBindings.findChildViewById(rootView, id);
      if (panelProfile == null) {
        break missingId;
      }

      id = R.id.panelSettingDrawer;
      ConstraintLayout panelSettingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (panelSettingDrawer == null) {
        break missingId;
      }

      id = R.id.rvReportDrawer;
      // Both RecyclerViews are bound only as views. Adapters and layout managers are not set here,
      // so callers must attach them before the lists show items.
      RecyclerView rvReportDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvReportDrawer == null) {
        break missingId;
      }

      id = R.id.rvSettingDrawer;
      RecyclerView rvSettingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingDrawer == null) {
        break missingId;
      }

      id = R.id.rvTopLine;
      View rvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (rvTopLine == null) {
        break missingId;
      }

      id = R.id.tvProfileLabel;
      CustomTextView tvProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLabel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      View viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time for the private root field; it succeeds
      // whenever the earlier cast did, so both fields hold one object.
      return new LayDrawerLayoutBinding((FrameLayout) rootView, appBarLayout, appCompatImageView14,
          drawerLayout, ivUserName, line2, panelProfile, panelSettingDrawer, rvReportDrawer,
          rvSettingDrawer, rvTopLine, tvProfileLabel, tvUserName, viewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
