/*
 * Binds the activity_tpms layout, whose root is a CoordinatorLayout. bind finds two image views, a
 * RecyclerView and a label, plus two included layouts that it wraps in LayNoDataBinding and
 * LayTpmsBsBinding. The six lookups run in order, and the first miss throws a NullPointerException
 * naming that id. Otherwise all results go to the private constructor and the binding is returned.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class ActivityTpmsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is typed as CoordinatorLayout, which bind's cast requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTpms;

  /**
   * Nested binding for the included no-data layout, which exposes that layout's views through its
   * own fields.
   */
  @NonNull
  public final LayNoDataBinding noData;

  /**
   * Nested binding for the bottom-sheet panel layout, built from the view found under
   * panelTpmsBottomSheet.
   */
  @NonNull
  public final LayTpmsBsBinding panelTpmsBottomSheet;

  @NonNull
  public final RecyclerView rvTPMS;

  @NonNull
  public final AppCompatTextView tvTpmsLabel;

  private ActivityTpmsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivTpms, @NonNull LayNoDataBinding noData,
      @NonNull LayTpmsBsBinding panelTpmsBottomSheet, @NonNull RecyclerView rvTPMS,
      @NonNull AppCompatTextView tvTpmsLabel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTpms = ivTpms;
    this.noData = noData;
    this.panelTpmsBottomSheet = panelTpmsBottomSheet;
    this.rvTPMS = rvTPMS;
    this.tvTpmsLabel = tvTpmsLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tpms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTpms;
      AppCompatImageView ivTpms = ViewBindings.findChildViewById(rootView, id);
      if (ivTpms == null) {
        break missingId;
      }

      id = R.id.noData;
      // Found as a plain View because only its nested binding is kept. A miss here leaves id as
      // noData, so the message names noData even though ivBack and ivTpms were already found.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      LayNoDataBinding binding_noData = LayNoDataBinding.bind(noData);

      id = R.id.panelTpmsBottomSheet;
      View panelTpmsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelTpmsBottomSheet == null) {
        break missingId;
      }
      // The panel is wrapped right after its null check, so the nested bind never gets null.
      LayTpmsBsBinding binding_panelTpmsBottomSheet = LayTpmsBsBinding.bind(panelTpmsBottomSheet);

      id = R.id.rvTPMS;
      RecyclerView rvTPMS = ViewBindings.findChildViewById(rootView, id);
      if (rvTPMS == null) {
        break missingId;
      }

      id = R.id.tvTpmsLabel;
      AppCompatTextView tvTpmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpmsLabel == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The root cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new ActivityTpmsBinding((CoordinatorLayout) rootView, ivBack, ivTpms, binding_noData,
          binding_panelTpmsBottomSheet, rvTPMS, tvTpmsLabel);
    }
    // Runs only after a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
