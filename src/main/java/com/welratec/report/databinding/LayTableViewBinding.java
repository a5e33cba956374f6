/*
 * Binds the views of the lay_table_view layout by id so that callers reach them as typed fields.
 * inflate() inflates the layout and hands its root to bind(). bind() looks up each id in turn
 * below that root and, when all are found, wraps them with the root, which must be a
 * ConstraintLayout. The first id not found stops the lookup, and bind() then throws a
 * NullPointerException naming that id's resource.
 */
package com.welratec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.widget.ObservableScrollView;

import com.welratec.report.R;

/**
 * View binding for lay_table_view: one final field per id view in that layout.
 */
public final class LayTableViewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObservableScrollView bottomView;

  @NonNull
  public final Group groupCheckbox;

  @NonNull
  public final ObservableScrollView hsMain;

  @NonNull
  public final LinearLayout leftBottomView;

  @NonNull
  public final LinearLayout leftTopView;

  @NonNull
  public final RecyclerView leftViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ObservableScrollView titleView;

  @NonNull
  public final FrameLayout viewTopCheckbox;

  /**
   * Private, so instances come only from bind() after every view was found.
   */
  private LayTableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableScrollView bottomView, @NonNull Group groupCheckbox,
      @NonNull ObservableScrollView hsMain, @NonNull LinearLayout leftBottomView,
      @NonNull LinearLayout leftTopView, @NonNull RecyclerView leftViews,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ObservableScrollView titleView, @NonNull FrameLayout viewTopCheckbox) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.groupCheckbox = groupCheckbox;
    this.hsMain = hsMain;
    this.leftBottomView = leftBottomView;
    this.leftTopView = leftTopView;
    this.leftViews = leftViews;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.viewTopCheckbox = viewTopCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated layout is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that the call returns the layout's own root. When asked
    // to attach, the root is added to the parent right after.
    View root = inflater.inflate(R.layout.lay_table_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTableViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error below, and finding all ten views
    // returns from inside it.
    missingId: {
      id = R.id.bottomView;
      ObservableScrollView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.groupCheckbox;
      Group groupCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckbox == null) {
        break missingId;
      }

      id = R.id.hs_main;
      ObservableScrollView hsMain = ViewBindings.findChildViewById(rootView, id);
      if (hsMain == null) {
        break missingId;
      }

      id = R.id.left_bottom_view;
      LinearLayout leftBottomView = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomView == null) {
        break missingId;
      }

      id = R.id.left_top_view;
      LinearLayout leftTopView = ViewBindings.findChildViewById(rootView, id);
      if (leftTopView == null) {
        break missingId;
      }

      id = R.id.leftViews;
      RecyclerView leftViews = ViewBindings.findChildViewById(rootView, id);
      if (leftViews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      ObservableScrollView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewTopCheckbox;
      FrameLayout viewTopCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LayTableViewBinding((ConstraintLayout) rootView, bottomView, groupCheckbox, hsMain,
          leftBottomView, leftTopView, leftViews, recyclerView, swipeRefresh, titleView,
          viewTopCheckbox);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
