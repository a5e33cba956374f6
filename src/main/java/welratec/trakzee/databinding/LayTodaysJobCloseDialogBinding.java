/*
 * Binds a dialog layout made of a CardView, two ConstraintLayout containers and three
 * AppCompatTextView labels under a ConstraintLayout root. inflate turns the layout into views and
 * passes the root to bind, which looks up the six child IDs in declaration order. It stops at the
 * first ID that is absent and throws a NullPointerException with that ID's resource name. Callers
 * reach the views only through the public final fields, which are fixed once the constructor runs.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTodaysJobCloseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFuel;

  @NonNull
  public final ConstraintLayout layCloseJob;

  @NonNull
  public final ConstraintLayout layYes;

  @NonNull
  public final AppCompatTextView tvCloseJob;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPlay;

  private LayTodaysJobCloseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFuel, @NonNull ConstraintLayout layCloseJob,
      @NonNull ConstraintLayout layYes, @NonNull AppCompatTextView tvCloseJob,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvPlay) {
    this.rootView = rootView;
    this.cvFuel = cvFuel;
    this.layCloseJob = layCloseJob;
    this.layYes = layYes;
    this.tvCloseJob = tvCloseJob;
    this.tvMessage = tvMessage;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTodaysJobCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and its layout parameters are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTodaysJobCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the dialog root itself, and passing parent still lets
    // its layout parameters be built. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lay_todays_job_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTodaysJobCloseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id keeps the ID of the lookup that
    // failed. For example, if layYes is missing, id is R.id.layYes and the message names it.
    missingId: {
      id = R.id.cvFuel;
      CardView cvFuel = ViewBindings.findChildViewById(rootView, id);
      if (cvFuel == null) {
        break missingId;
      }

      id = R.id.layCloseJob;
      // layCloseJob and layYes are looked up as ConstraintLayout, so the views with these IDs in
      // the layout must be of a type assignable to that class.
      ConstraintLayout layCloseJob = ViewBindings.findChildViewById(rootView, id);
      if (layCloseJob == null) {
        break missingId;
      }

      id = R.id.layYes;
      ConstraintLayout layYes = ViewBindings.findChildViewById(rootView, id);
      if (layYes == null) {
        break missingId;
      }

      id = R.id.tvCloseJob;
      AppCompatTextView tvCloseJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseJob == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and any other root class throws
      // ClassCastException after all six children were found.
      return new LayTodaysJobCloseDialogBinding((ConstraintLayout) rootView, cvFuel, layCloseJob,
          layYes, tvCloseJob, tvMessage, tvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
