/*
 * Gives typed access to the views of the command-status dialog layout. inflate creates the tree
 * from R.layout.command_status_dialog and passes it to bind. bind finds the close and status icons
 * and the response label and text by id, then stores them with the ConstraintLayout root. Once
 * built, the fields are final and non-null. A missing view ends bind with a NullPointerException
 * naming its resource.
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

public final class CommandStatusDialogBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A second image view, kept separate from ivClose by its own id.
   */
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView labelResponse;

  @NonNull
  public final AppCompatTextView tvResponse;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private CommandStatusDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView labelResponse, @NonNull AppCompatTextView tvResponse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.labelResponse = labelResponse;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done by addView below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.command_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandStatusDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups go in field order and stop at the first miss. For example, with ivClose and ivStatus
    // present and labelResponse missing, id holds R.id.labelResponse when the error is built.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      // Because the lookup is generic, a view with this id that is not an AppCompatImageView fails
      // with a ClassCastException here instead of a null check.
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.labelResponse;
      AppCompatTextView labelResponse = ViewBindings.findChildViewById(rootView, id);
      if (labelResponse == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      AppCompatTextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      return new CommandStatusDialogBinding((ConstraintLayout) rootView, ivClose, ivStatus,
          labelResponse, tvResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
