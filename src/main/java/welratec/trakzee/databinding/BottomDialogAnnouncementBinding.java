/*
 * Gives typed access to the bottom_dialog_announcement layout, which holds a close button and two
 * text views under a CoordinatorLayout root. Both inflate methods end in bind, which finds the
 * three children by id, throws with the name of the first absent one, and otherwise returns a
 * binding with all fields set.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class BottomDialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as AppCompatButton, so a view with this id of an incompatible class fails in bind
   * with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatButton tvBottomSheetClose;

  @NonNull
  public final TextView tvFullMessage;

  @NonNull
  public final TextView tvSubject;

  private BottomDialogAnnouncementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton tvBottomSheetClose, @NonNull TextView tvFullMessage,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.tvBottomSheetClose = tvBottomSheetClose;
    this.tvFullMessage = tvFullMessage;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three lookups run in field order, and the first one that returns null breaks out with id
    // naming it.
    missingId: {
      id = R.id.tvBottomSheetClose;
      AppCompatButton tvBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.tvFullMessage;
      TextView tvFullMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFullMessage == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so bind needs a root of that type.
      return new BottomDialogAnnouncementBinding((CoordinatorLayout) rootView, tvBottomSheetClose,
          tvFullMessage, tvSubject);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
