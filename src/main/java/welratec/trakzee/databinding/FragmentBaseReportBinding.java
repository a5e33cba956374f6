/*
 * Wraps the report screen's inflated layout and gives typed, non-null access to its views. The
 * view tree comes from inflate, which creates it from R.layout.fragment_base_report, or from a
 * caller that passes an existing tree to bind. bind finds each required view by id under the root,
 * wraps three sub-panels in their own binding classes, and then calls the private constructor.
 * Every field is final and set once, so a created instance never changes. A missing view stops
 * creation with a NullPointerException that names the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import welratec.trakzee.R;

/**
 * Holds nineteen view or nested-binding references plus the root. Its only creation path is bind,
 * so no instance can exist with a field left unset.
 */
public final class FragmentBaseReportBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind, cast to LinearLayout. getRoot returns it, which is how
   * a caller reaches the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout cvRagScoreToolbar;

  @NonNull
  public final ImageView ivIdle;

  @NonNull
  public final ImageView ivRunning;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final CollapsingToolbarLayout panelBottomSheet;

  /**
   * This field holds the nested binding built from the view with id panelCardView, not the raw
   * view. panelDateFilter and panelTableView follow the same pattern.
   */
  @NonNull
  public final LayBaseReportCardViewBinding panelCardView;

  @NonNull
  public final LinearLayout panelData;

  @NonNull
  public final LayBaseReportDateFilterViewBinding panelDateFilter;

  @NonNull
  public final CoordinatorLayout panelMain;

  @NonNull
  public final LinearLayout panelShimmer;

  @NonNull
  public final ShimmerFrameLayout panelShimmerLayout;

  @NonNull
  public final LayBaseReportTableViewBinding panelTableView;

  @NonNull
  public final View ragScoreLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvRagIdle;

  @NonNull
  public final TextView tvRagRunning;

  @NonNull
  public final TextView tvRagScoreLabel;

  @NonNull
  public final TextView tvRagStop;

  /**
   * The constructor is private and only stores what it is given. All non-null checks happen in
   * bind before this runs.
   */
  private FragmentBaseReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout cvRagScoreToolbar,
      @NonNull ImageView ivIdle, @NonNull ImageView ivRunning, @NonNull ImageView ivStop,
      @NonNull CollapsingToolbarLayout panelBottomSheet,
      @NonNull LayBaseReportCardViewBinding panelCardView, @NonNull LinearLayout panelData,
      @NonNull LayBaseReportDateFilterViewBinding panelDateFilter,
      @NonNull CoordinatorLayout panelMain, @NonNull LinearLayout panelShimmer,
      @NonNull ShimmerFrameLayout panelShimmerLayout,
      @NonNull LayBaseReportTableViewBinding panelTableView, @NonNull View ragScoreLine,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvRagIdle,
      @NonNull TextView tvRagRunning, @NonNull TextView tvRagScoreLabel,
      @NonNull TextView tvRagStop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvRagScoreToolbar = cvRagScoreToolbar;
    this.ivIdle = ivIdle;
    this.ivRunning = ivRunning;
    this.ivStop = ivStop;
    this.panelBottomSheet = panelBottomSheet;
    this.panelCardView = panelCardView;
    this.panelData = panelData;
    this.panelDateFilter = panelDateFilter;
    this.panelMain = panelMain;
    this.panelShimmer = panelShimmer;
    this.panelShimmerLayout = panelShimmerLayout;
    this.panelTableView = panelTableView;
    this.ragScoreLine = ragScoreLine;
    this.swipeRefresh = swipeRefresh;
    this.tvRagIdle = tvRagIdle;
    this.tvRagRunning = tvRagRunning;
    this.tvRagScoreLabel = tvRagScoreLabel;
    this.tvRagStop = tvRagStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are generated and the root is not
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, even when attachment is wanted. With true, inflate would
    // return the parent rather than the layout's own root, and bind needs the layout root.
    // Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_base_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseReportBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first null ends the block. For example, if both ivIdle
    // and tvRagStop are absent, id holds R.id.ivIdle when the break happens, so the error names
    // ivIdle only.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing carries the id. It does not throw.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvRagScoreToolbar;
      ConstraintLayout cvRagScoreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvRagScoreToolbar == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      ImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      ImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      CollapsingToolbarLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelCardView;
      // This is fetched as a plain View because only its subtree matters. It is converted on the
      // following line.
      View panelCardView = ViewBindings.findChildViewById(rootView, id);
      if (panelCardView == null) {
        break missingId;
      }
      // The nested bind runs right away, so its own required views are checked here, before the
      // remaining ids of this layout are looked up.
      LayBaseReportCardViewBinding binding_panelCardView = LayBaseReportCardViewBinding.bind(panelCardView);

      id = R.id.panelData;
      LinearLayout panelData = ViewBindings.findChildViewById(rootView, id);
      if (panelData == null) {
        break missingId;
      }

      id = R.id.panelDateFilter;
      View panelDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelDateFilter == null) {
        break missingId;
      }
      LayBaseReportDateFilterViewBinding binding_panelDateFilter = LayBaseReportDateFilterViewBinding.bind(panelDateFilter);

      id = R.id.panelMain;
      CoordinatorLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panelShimmer;
      LinearLayout panelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmer == null) {
        break missingId;
      }

      id = R.id.panelShimmerLayout;
      ShimmerFrameLayout panelShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmerLayout == null) {
        break missingId;
      }

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      LayBaseReportTableViewBinding binding_panelTableView = LayBaseReportTableViewBinding.bind(panelTableView);

      id = R.id.ragScoreLine;
      View ragScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (ragScoreLine == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvRagIdle;
      TextView tvRagIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvRagIdle == null) {
        break missingId;
      }

      id = R.id.tvRagRunning;
      TextView tvRagRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRagRunning == null) {
        break missingId;
      }

      id = R.id.tvRagScoreLabel;
      TextView tvRagScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRagScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvRagStop;
      TextView tvRagStop = ViewBindings.findChildViewById(rootView, id);
      if (tvRagStop == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Passing any other root type throws
      // ClassCastException even when all the ids were found.
      return new FragmentBaseReportBinding((LinearLayout) rootView, appBarLayout,
          cvRagScoreToolbar, ivIdle, ivRunning, ivStop, panelBottomSheet, binding_panelCardView,
          panelData, binding_panelDateFilter, panelMain, panelShimmer, panelShimmerLayout,
          binding_panelTableView, ragScoreLine, swipeRefresh, tvRagIdle, tvRagRunning,
          tvRagScoreLabel, tvRagStop);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
