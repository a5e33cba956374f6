/*
 * Binds the seventeen child views of the lay_object_adas_dms_details_item layout to public typed
 * fields on one object whose root is a ConstraintLayout. The inflate overloads create the tree
 * from that layout, optionally add it to a parent, and hand it to bind. bind looks each child up
 * by ID in a fixed order and fills the private constructor only when all seventeen are present.
 * Otherwise it throws, naming the resource of the first missing ID. The fields are final and set
 * once, so a binding always points at the views of the tree it was built from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayObjectAdasDmsDetailsItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; kept private so callers reach it only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout of its own, found by its own ID, and a separate field from rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvDriverAlert;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layDownload;

  @NonNull
  public final ConstraintLayout layDriverName;

  @NonNull
  public final ConstraintLayout layPlay;

  @NonNull
  public final ConstraintLayout layoutPreview;

  /**
   * Despite its name, this field holds a LinearLayout view.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvTypeEvent;

  @NonNull
  public final View viewBottomDivider;

  /**
   * The argument order must match the call at the end of bind. Eight parameters share the
   * AppCompatTextView type, so swapping two of them would still compile but would wire the fields
   * to the wrong views.
   */
  private LayObjectAdasDmsDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvDriverAlert,
      @NonNull AppCompatImageView ivMap, @NonNull ConstraintLayout layDownload,
      @NonNull ConstraintLayout layDriverName, @NonNull ConstraintLayout layPlay,
      @NonNull ConstraintLayout layoutPreview, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvPlay,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvTypeEvent,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvDriverAlert = cvDriverAlert;
    this.ivMap = ivMap;
    this.layDownload = layDownload;
    this.layDriverName = layDriverName;
    this.layPlay = layPlay;
    this.layoutPreview = layoutPreview;
    this.map = map;
    this.tvDateTime = tvDateTime;
    this.tvDriverName = tvDriverName;
    this.tvEventName = tvEventName;
    this.tvLocation = tvLocation;
    this.tvMail = tvMail;
    this.tvPlay = tvPlay;
    this.tvPreview = tvPreview;
    this.tvTypeEvent = tvTypeEvent;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectAdasDmsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root then gets no layout
    // parameters from a parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectAdasDmsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is kept false so that the inflated view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.lay_object_adas_dms_details_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectAdasDmsDetailsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Checks run top to bottom, and id is overwritten before each lookup. If the first eight
      // views resolve and tvDateTime is absent, the break leaves id at R.id.tvDateTime, and the
      // other eight views are never searched for.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvDriverAlert;
      CardView cvDriverAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverAlert == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layDownload;
      ConstraintLayout layDownload = ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.layDriverName;
      ConstraintLayout layDriverName = ViewBindings.findChildViewById(rootView, id);
      if (layDriverName == null) {
        break missingId;
      }

      id = R.id.layPlay;
      ConstraintLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTypeEvent;
      AppCompatTextView tvTypeEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeEvent == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayObjectAdasDmsDetailsItemBinding((ConstraintLayout) rootView, constraintCard,
          cvDriverAlert, ivMap, layDownload, layDriverName, layPlay, layoutPreview, map, tvDateTime,
          tvDriverName, tvEventName, tvLocation, tvMail, tvPlay, tvPreview, tvTypeEvent,
          viewBottomDivider);
    }
    // Only a break reaches this point, so id holds the first ID that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
