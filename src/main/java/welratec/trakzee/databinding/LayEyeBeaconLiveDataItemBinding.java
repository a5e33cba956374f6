/*
 * Holds direct references to the nineteen child views of the lay_eye_beacon_live_data_item layout
 * and to its CardView root. Either inflate overload turns the layout into a view tree and passes
 * it to bind. bind looks up every required child by ID in a fixed order and builds the binding
 * through the private constructor. bind can also be called on its own for a tree inflated
 * elsewhere. A missing child stops binding with an exception that names the child's resource.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayEyeBeaconLiveDataItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes the card from the root itself instead of looking it up, so
   * it is never null, but the root must be a CardView.
   */
  @NonNull
  public final CardView cvTravelCard;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references together; the
   * referenced IDs are set in the layout, not here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView lblDuration;

  @NonNull
  public final AppCompatTextView lblMajor;

  @NonNull
  public final AppCompatTextView lblMinor;

  @NonNull
  public final AppCompatTextView lblUUId;

  @NonNull
  public final ConstraintLayout lyDistanceDetail;

  /**
   * Two separate lists sit in one item, and each one needs its own adapter and layout manager from
   * the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView rvBeaconDetail;

  @NonNull
  public final RecyclerView rvBeaconPort;

  @NonNull
  public final AppCompatTextView tvBeaconName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvMajor;

  @NonNull
  public final AppCompatTextView tvMinor;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatTextView tvSignal;

  @NonNull
  public final AppCompatTextView tvlUUId;

  @NonNull
  public final View viewBottomDivider2;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null for the
   * binding's lifetime; rootView and cvTravelCard receive the same view.
   */
  private LayEyeBeaconLiveDataItemBinding(@NonNull CardView rootView, @NonNull CardView cvTravelCard,
      @NonNull Group group, @NonNull AppCompatImageView ivCollapse,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatTextView lblDuration,
      @NonNull AppCompatTextView lblMajor, @NonNull AppCompatTextView lblMinor,
      @NonNull AppCompatTextView lblUUId, @NonNull ConstraintLayout lyDistanceDetail,
      @NonNull RecyclerView rvBeaconDetail, @NonNull RecyclerView rvBeaconPort,
      @NonNull AppCompatTextView tvBeaconName, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvMajor, @NonNull AppCompatTextView tvMinor,
      @NonNull AppCompatTextView tvRange, @NonNull AppCompatTextView tvSignal,
      @NonNull AppCompatTextView tvlUUId, @NonNull View viewBottomDivider2,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvTravelCard = cvTravelCard;
    this.group = group;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.lblDuration = lblDuration;
    this.lblMajor = lblMajor;
    this.lblMinor = lblMinor;
    this.lblUUId = lblUUId;
    this.lyDistanceDetail = lyDistanceDetail;
    this.rvBeaconDetail = rvBeaconDetail;
    this.rvBeaconPort = rvBeaconPort;
    this.tvBeaconName = tvBeaconName;
    this.tvDuration = tvDuration;
    this.tvMajor = tvMajor;
    this.tvMinor = tvMinor;
    this.tvRange = tvRange;
    this.tvSignal = tvSignal;
    this.tvlUUId = tvlUUId;
    this.viewBottomDivider2 = viewBottomDivider2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the result is detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayEyeBeaconLiveDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params; with true it would
   * return parent and bind would search the wrong view. Attaching is done afterwards with addView,
   * so when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayEyeBeaconLiveDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_eye_beacon_live_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEyeBeaconLiveDataItemBinding bind(@NonNull View rootView) {
    // The root itself is the card, so a root that is not a CardView fails here with
    // ClassCastException before any lookup runs.
    CardView cvTravelCard = (CardView) rootView;

    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that was
      // not found; e.g. if tvRange is absent, the twelve earlier lookups succeeded and the message
      // names tvRange.
      id = R.id.group;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException instead of breaking out.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivCollapse;
      AppCompatImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      AppCompatTextView lblDuration = ViewBindings.findChildViewById(rootView, id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lblMajor;
      AppCompatTextView lblMajor = ViewBindings.findChildViewById(rootView, id);
      if (lblMajor == null) {
        break missingId;
      }

      id = R.id.lblMinor;
      AppCompatTextView lblMinor = ViewBindings.findChildViewById(rootView, id);
      if (lblMinor == null) {
        break missingId;
      }

      id = R.id.lblUUId;
      AppCompatTextView lblUUId = ViewBindings.findChildViewById(rootView, id);
      if (lblUUId == null) {
        break missingId;
      }

      id = R.id.lyDistanceDetail;
      ConstraintLayout lyDistanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDistanceDetail == null) {
        break missingId;
      }

      id = R.id.rvBeaconDetail;
      RecyclerView rvBeaconDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBeaconDetail == null) {
        break missingId;
      }

      id = R.id.rvBeaconPort;
      RecyclerView rvBeaconPort = ViewBindings.findChildViewById(rootView, id);
      if (rvBeaconPort == null) {
        break missingId;
      }

      id = R.id.tvBeaconName;
      AppCompatTextView tvBeaconName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeaconName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      AppCompatTextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvMinor;
      AppCompatTextView tvMinor = ViewBindings.findChildViewById(rootView, id);
      if (tvMinor == null) {
        break missingId;
      }

      id = R.id.tvRange;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      AppCompatTextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tvlUUId;
      AppCompatTextView tvlUUId = ViewBindings.findChildViewById(rootView, id);
      if (tvlUUId == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider2;
      View viewBottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new LayEyeBeaconLiveDataItemBinding((CardView) rootView, cvTravelCard, group,
          ivCollapse, ivExpand, lblDuration, lblMajor, lblMinor, lblUUId, lyDistanceDetail,
          rvBeaconDetail, rvBeaconPort, tvBeaconName, tvDuration, tvMajor, tvMinor, tvRange,
          tvSignal, tvlUUId, viewBottomDivider2, viewDivider);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: a layout lacking any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
