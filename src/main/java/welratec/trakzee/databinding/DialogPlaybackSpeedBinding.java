/*
 * Holds typed references to the views of the dialog_playback_speed layout, so callers reach the
 * close icon, search field, tab strip and speed list without their own id lookups. A caller either
 * inflates the layout through one of the inflate overloads, which both end in bind, or hands an
 * already inflated root straight to bind. bind resolves every field once, and the binding then
 * keeps them as final fields. No later lookup happens, so a view swapped into the layout after
 * binding is not seen through this object.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import welratec.trakzee.R;

public final class DialogPlaybackSpeedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * declared type means the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View panelBottomShadow;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayoutSpeed;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View view9;

  private DialogPlaybackSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull View panelBottomShadow,
      @NonNull RecyclerView rvSpeed, @NonNull SearchView searchView,
      @NonNull TabLayout tabLayoutSpeed, @NonNull View toolbar, @NonNull View view9) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.panelBottomShadow = panelBottomShadow;
    this.rvSpeed = rvSpeed;
    this.searchView = searchView;
    this.tabLayoutSpeed = tabLayoutSpeed;
    this.toolbar = toolbar;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only supplies layout params for the root, and attaching
    // is done by hand below so that bind receives the same root view either way.
    View root = inflater.inflate(R.layout.dialog_playback_speed, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest
    // one: with rvSpeed and view9 both gone, id stops at rvSpeed.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.panelBottomShadow;
      View panelBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomShadow == null) {
        break missingId;
      }

      id = R.id.rvSpeed;
      RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeed == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayoutSpeed;
      TabLayout tabLayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSpeed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child lookup succeeded.
      return new DialogPlaybackSpeedBinding((ConstraintLayout) rootView, ivClose,
          panelBottomShadow, rvSpeed, searchView, tabLayoutSpeed, toolbar, view9);
    }
    // Turns the numeric id into its full resource name, in the package:id/name form, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
