/*
 * Binds the item_ticket layout, a ConstraintLayout root with one button, one card, two plain
 * views, an arrow image and five text views, and exposes each as a final field. The inflate
 * overloads inflate the layout and pass it to bind. bind checks the ten children in a fixed order
 * and either returns a complete binding or throws NullPointerException naming the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;

/**
 * Instances come only from bind, because the constructor is private, and the fields are final, so
 * a binding always refers to the views found at bind time.
 */
public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTicketStatus;

  @NonNull
  public final CardView cvAnalogCard;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCreatedAgo;

  @NonNull
  public final AppCompatTextView tvLastActivity;

  @NonNull
  public final AppCompatTextView tvPriority;

  @NonNull
  public final AppCompatTextView tvTicketName;

  @NonNull
  public final AppCompatTextView tvTicketNo;

  /**
   * Stores the references without checks; bind is what guarantees that none is null.
   */
  private ItemTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTicketStatus, @NonNull CardView cvAnalogCard, @NonNull View dot,
      @NonNull AppCompatImageView ivArrow, @NonNull View line,
      @NonNull AppCompatTextView tvCreatedAgo, @NonNull AppCompatTextView tvLastActivity,
      @NonNull AppCompatTextView tvPriority, @NonNull AppCompatTextView tvTicketName,
      @NonNull AppCompatTextView tvTicketNo) {
    this.rootView = rootView;
    this.btnTicketStatus = btnTicketStatus;
    this.cvAnalogCard = cvAnalogCard;
    this.dot = dot;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvCreatedAgo = tvCreatedAgo;
    this.tvLastActivity = tvLastActivity;
    this.tvPriority = tvPriority;
    this.tvTicketName = tvTicketName;
    this.tvTicketNo = tvTicketNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, which bind needs;
    // attaching happens separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The id variable is written before each lookup so that, after a break, it still holds the id
    // of the child that failed.
    missingId: {
      id = R.id.btnTicketStatus;
      MaterialButton btnTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketStatus == null) {
        break missingId;
      }

      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCreatedAgo;
      AppCompatTextView tvCreatedAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAgo == null) {
        break missingId;
      }

      id = R.id.tvLastActivity;
      AppCompatTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActivity == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      AppCompatTextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      AppCompatTextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the ConstraintLayout cast fails with
      // ClassCastException if the layout root is a different type.
      return new ItemTicketBinding((ConstraintLayout) rootView, btnTicketStatus, cvAnalogCard, dot,
          ivArrow, line, tvCreatedAgo, tvLastActivity, tvPriority, tvTicketName, tvTicketNo);
    }
    // For a missing tvPriority, id holds R.id.tvPriority, and the message becomes "Missing
    // required view with ID: " followed by its full resource name ending in id/tvPriority.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
