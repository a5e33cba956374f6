/*
 * Binds the item_table_dashboard_title layout: a LinearLayout root holding a sort icon, a
 * RelativeLayout title area and a DashboardLabelTextView. inflate goes through bind, which
 * resolves the children by id and either builds the binding or throws for the first absent one.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class ItemTableDashboardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final RelativeLayout layTitle;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to it rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final DashboardLabelTextView text1;

  private ItemTableDashboardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSort, @NonNull RelativeLayout layTitle,
      @NonNull LinearLayout relative, @NonNull DashboardLabelTextView text1) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.layTitle = layTitle;
    this.relative = relative;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableDashboardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableDashboardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attachToParent true, a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.item_table_dashboard_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableDashboardTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // The root itself plays this role, so no lookup or missing-view check is done for it; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout relative = (LinearLayout) rootView;

      // This id comes from the framework's android.R, not the app's R, so the layout must give the
      // label android:id/text1; if it is absent, the message names android:id/text1.
      id = android.R.id.text1;
      DashboardLabelTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ItemTableDashboardTitleBinding((LinearLayout) rootView, ivSort, layTitle, relative,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
