/*
 * Binds the lay_stoppage layout: a ConstraintLayout root holding an image and a title text view.
 * bind looks up those two by id and returns a binding that also exposes the root a second time as
 * layStoppagePanel. inflate only creates the tree and delegates to bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayStoppageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectedStoppage;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either field
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout layStoppagePanel;

  @NonNull
  public final AppCompatTextView tvStoppageTitle;

  private LayStoppageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectedStoppage,
      @NonNull ConstraintLayout layStoppagePanel, @NonNull AppCompatTextView tvStoppageTitle) {
    this.rootView = rootView;
    this.ivSelectedStoppage = ivSelectedStoppage;
    this.layStoppagePanel = layStoppagePanel;
    this.tvStoppageTitle = tvStoppageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStoppageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the returned binding always wraps the
    // inflated root even when a parent is given.
    View root = inflater.inflate(R.layout.lay_stoppage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStoppageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelectedStoppage;
      AppCompatImageView ivSelectedStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStoppage == null) {
        break missingId;
      }

      // The panel is the root itself, so it is taken by cast instead of by lookup and can never be
      // the id reported as missing. id still holds R.id.ivSelectedStoppage at this point, which is
      // harmless because the next step overwrites it before any further break.
      ConstraintLayout layStoppagePanel = (ConstraintLayout) rootView;

      id = R.id.tvStoppageTitle;
      AppCompatTextView tvStoppageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageTitle == null) {
        break missingId;
      }

      return new LayStoppageBinding((ConstraintLayout) rootView, ivSelectedStoppage,
          layStoppagePanel, tvStoppageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
