/*
 * Gives typed access to the lay_filter layout: a RelativeLayout root holding a CustomCheckBox and
 * an AppCompatTextView, found by the ids ch_main and tv_name and exposed as chMain and tvName. The
 * inflate overloads feed the root to bind, which builds the binding only when both ids are found
 * and otherwise throws naming the first missing one.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomCheckBox;

public final class LayFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCheckBox chMain;

  @NonNull
  public final AppCompatTextView tvName;

  private LayFilterBinding(@NonNull RelativeLayout rootView, @NonNull CustomCheckBox chMain,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.chMain = chMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, so bind can cast it; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ch_main before tv_name, so with both absent the message names ch_main.
   */
  @NonNull
  public static LayFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ch_main;
      CustomCheckBox chMain = ViewBindings.findChildViewById(rootView, id);
      if (chMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayFilterBinding((RelativeLayout) rootView, chMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
