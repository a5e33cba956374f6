/*
 * Binds the lay_dialog_full_screen_snapshot layout, whose root is a FrameLayout, to its two image
 * views, btnCloseFull and ivFullSnapshot. The inflate overloads feed bind, which looks up both
 * views and throws a NullPointerException naming the first one it cannot find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayDialogFullScreenSnapshotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseFull;

  @NonNull
  public final AppCompatImageView ivFullSnapshot;

  private LayDialogFullScreenSnapshotBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnCloseFull, @NonNull AppCompatImageView ivFullSnapshot) {
    this.rootView = rootView;
    this.btnCloseFull = btnCloseFull;
    this.ivFullSnapshot = ivFullSnapshot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogFullScreenSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogFullScreenSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Attaching happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_dialog_full_screen_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogFullScreenSnapshotBinding bind(@NonNull View rootView) {
    int id;
    // If btnCloseFull is missing, id still holds its value at the break and the message names it,
    // and ivFullSnapshot is never looked up.
    missingId: {
      id = R.id.btnCloseFull;
      AppCompatImageView btnCloseFull = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFull == null) {
        break missingId;
      }

      id = R.id.ivFullSnapshot;
      AppCompatImageView ivFullSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSnapshot == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout, and it throws a
      // ClassCastException otherwise.
      return new LayDialogFullScreenSnapshotBinding((FrameLayout) rootView, btnCloseFull,
          ivFullSnapshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
