/*
 * Wraps one inflated item_checkpoint layout: a CardView root plus ten children found by id. These
 * are a ConstraintLayout Group, two image views, three text views, three MaterialButtons and a
 * plain View. inflate builds the tree and passes it to bind. bind looks up the children in a fixed
 * order and constructs the object only when all ten are present, otherwise throwing with the first
 * missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;

public final class ItemCheckpointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Group is itself a View, so it is found by its own id like any other child, and bind fails if
   * it is absent.
   */
  @NonNull
  public final Group groupStudentPanel;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * Despite the tv prefix, tvAbsent, tvPresent and tvTotalStudent are typed as MaterialButton. The
   * layout must declare a MaterialButton or subclass under each of these ids, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton tvAbsent;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final MaterialButton tvPresent;

  @NonNull
  public final MaterialButton tvTotalStudent;

  @NonNull
  public final AppCompatTextView tvTripStatus;

  @NonNull
  public final View viewLine;

  private ItemCheckpointBinding(@NonNull CardView rootView, @NonNull Group groupStudentPanel,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLocation,
      @NonNull MaterialButton tvAbsent, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvLocation, @NonNull MaterialButton tvPresent,
      @NonNull MaterialButton tvTotalStudent, @NonNull AppCompatTextView tvTripStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupStudentPanel = groupStudentPanel;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.tvAbsent = tvAbsent;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvPresent = tvPresent;
    this.tvTotalStudent = tvTotalStudent;
    this.tvTripStatus = tvTripStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckpointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tvLabel is absent, the four earlier lookups succeed and the break leaves id as
    // R.id.tvLabel, so the message names that id. Later ids such as tvLocation are never checked.
    missingId: {
      id = R.id.groupStudentPanel;
      Group groupStudentPanel = ViewBindings.findChildViewById(rootView, id);
      if (groupStudentPanel == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      MaterialButton tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      MaterialButton tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvTotalStudent;
      MaterialButton tvTotalStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudent == null) {
        break missingId;
      }

      id = R.id.tvTripStatus;
      AppCompatTextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to CardView happens last, so a layout with every child but a different
      // root type still throws, as a ClassCastException.
      return new ItemCheckpointBinding((CardView) rootView, groupStudentPanel, ivArrow, ivLocation,
          tvAbsent, tvLabel, tvLocation, tvPresent, tvTotalStudent, tvTripStatus, viewLine);
    }
    // getResourceName yields the full package:type/entry name for id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
