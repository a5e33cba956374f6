/*
 * Binds the item_email layout to eight typed child references, among them a CardView, a
 * RecyclerView, a plain View and an ExpandableTextView, plus the ConstraintLayout root. inflate
 * creates the tree from the layout resource, and bind resolves every child by ID, building the
 * holder only when all eight are present. A caller holding a tree inflated elsewhere can call bind
 * directly and gets the same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.ExpandableTextView;

public final class ItemEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEmaiCard;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * Typed as plain View, so the lookup succeeds whatever widget class the layout uses for this ID.
   */
  @NonNull
  public final View line;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final AppCompatTextView tvCreatedAgo;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final ExpandableTextView tvEmailContent;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemEmailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvEmaiCard,
      @NonNull AppCompatImageView ivProfile, @NonNull View line, @NonNull RecyclerView rvGallery,
      @NonNull AppCompatTextView tvCreatedAgo, @NonNull AppCompatTextView tvEmail,
      @NonNull ExpandableTextView tvEmailContent, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvEmaiCard = cvEmaiCard;
    this.ivProfile = ivProfile;
    this.line = line;
    this.rvGallery = rvGallery;
    this.tvCreatedAgo = tvCreatedAgo;
    this.tvEmail = tvEmail;
    this.tvEmailContent = tvEmailContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching afterwards keeps root pointing at
    // the item's own ConstraintLayout, which bind then casts. Inflating with true would hand bind
    // the parent instead.
    View root = inflater.inflate(R.layout.item_email, parent, false);
    // This branch requires a non-null parent; a null parent with the flag set throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // The eight lookups run in declaration order, and the first null stops the rest. If tvEmail is
    // missing, tvEmailContent and tvName are never searched, and the message names tvEmail even if
    // those two are missing as well.
    missingId: {
      id = R.id.cvEmaiCard;
      CardView cvEmaiCard = ViewBindings.findChildViewById(rootView, id);
      if (cvEmaiCard == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvCreatedAgo;
      AppCompatTextView tvCreatedAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAgo == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailContent;
      ExpandableTextView tvEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEmailBinding((ConstraintLayout) rootView, cvEmaiCard, ivProfile, line,
          rvGallery, tvCreatedAgo, tvEmail, tvEmailContent, tvName);
    }
    // This is reached only via break, so id is always a lookup that returned null. getResourceName
    // renders it as a readable name, one ending in id/tvEmail for that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
