/*
 * Turns the card layout resource into an object whose final fields point at its 24 child views, so
 * callers reach views by field instead of repeated id lookups. Control runs from inflate to bind
 * to the private constructor. Inflate builds the view tree. Bind looks up every required child by
 * id beneath the root, then either hands all of them to the constructor or throws, naming the
 * first id it failed to find. The fields are never reassigned, and getRoot returns the same root
 * that bind received.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate; a
 * caller never holds an object with a view left unset.
 */
public final class LayTodaysJobDetailCardItemBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it receives to ConstraintLayout, so the
   * layout's root must have that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvJob;

  @NonNull
  public final ImageView ivArrival;

  @NonNull
  public final ImageView ivHalt;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layJobDetail;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvActualArrivalTime;

  @NonNull
  public final TextView tvActualDeparted;

  @NonNull
  public final TextView tvActualDepartureTime;

  @NonNull
  public final TextView tvActualHalt;

  @NonNull
  public final TextView tvActualHaltTime;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCheckPointName;

  @NonNull
  public final TextView tvHaltTime;

  @NonNull
  public final TextView tvPlannedArrival;

  @NonNull
  public final TextView tvPlannedArrivalTime;

  @NonNull
  public final TextView tvPlannedHalt;

  @NonNull
  public final TextView tvPlannedHaltTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Parameters follow the order in which bind looks the views up, which is alphabetical by id
   * name; many share a type, so swapping two arguments would still compile and bind views to the
   * wrong fields.
   */
  private LayTodaysJobDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvJob,
      @NonNull ImageView ivArrival, @NonNull ImageView ivHalt, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layJobDetail, @NonNull LinearLayout map,
      @NonNull TextView tvActualArrival, @NonNull TextView tvActualArrivalTime,
      @NonNull TextView tvActualDeparted, @NonNull TextView tvActualDepartureTime,
      @NonNull TextView tvActualHalt, @NonNull TextView tvActualHaltTime,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCheckPointName,
      @NonNull TextView tvHaltTime, @NonNull TextView tvPlannedArrival,
      @NonNull TextView tvPlannedArrivalTime, @NonNull TextView tvPlannedHalt,
      @NonNull TextView tvPlannedHaltTime, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider,
      @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvJob = cvJob;
    this.ivArrival = ivArrival;
    this.ivHalt = ivHalt;
    this.ivMap = ivMap;
    this.layJobDetail = layJobDetail;
    this.map = map;
    this.tvActualArrival = tvActualArrival;
    this.tvActualArrivalTime = tvActualArrivalTime;
    this.tvActualDeparted = tvActualDeparted;
    this.tvActualDepartureTime = tvActualDepartureTime;
    this.tvActualHalt = tvActualHalt;
    this.tvActualHaltTime = tvActualHaltTime;
    this.tvAddress = tvAddress;
    this.tvCheckPointName = tvCheckPointName;
    this.tvHaltTime = tvHaltTime;
    this.tvPlannedArrival = tvPlannedArrival;
    this.tvPlannedArrivalTime = tvPlannedArrivalTime;
    this.tvPlannedHalt = tvPlannedHalt;
    this.tvPlannedHaltTime = tvPlannedHaltTime;
    this.tvStatus = tvStatus;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  /**
   * Returns the stored root itself, so a caller can add it to a parent or reuse it without
   * inflating again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build parameters for, and
   * the view is left unattached for the caller to add.
   */
  @NonNull
  public static LayTodaysJobDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; when false, parent may be null and only shapes the root's layout parameters.
   */
  @NonNull
  public static LayTodaysJobDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the card's own root rather than parent;
    // bind must receive that root, since it casts it and searches beneath it, while parent still
    // supplies parameters suited to its type.
    View root = inflater.inflate(R.layout.lay_todays_job_detail_card_item, parent, false);
    if (attachToParent) {
      // The root joins parent as its last child, keeping the parameters built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 24 required views in turn and stops at the first null, so a tree lacking any one of
   * them yields an exception instead of a partly filled object.
   */
  @NonNull
  public static LayTodaysJobDetailCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return inside it; the
    // lines after the block therefore run only on failure, with id holding the failed lookup's id.
    missingId: {
      // The first failure wins: if both tvAddress and tvStatus are absent, id stops at tvAddress,
      // and only that name is reported.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvJob;
      CardView cvJob = ViewBindings.findChildViewById(rootView, id);
      if (cvJob == null) {
        break missingId;
      }

      id = R.id.ivArrival;
      ImageView ivArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivArrival == null) {
        break missingId;
      }

      id = R.id.ivHalt;
      ImageView ivHalt = ViewBindings.findChildViewById(rootView, id);
      if (ivHalt == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layJobDetail;
      ConstraintLayout layJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (layJobDetail == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvActualArrival;
      TextView tvActualArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrival == null) {
        break missingId;
      }

      id = R.id.tvActualArrivalTime;
      TextView tvActualArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvActualDeparted;
      TextView tvActualDeparted = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDeparted == null) {
        break missingId;
      }

      id = R.id.tvActualDepartureTime;
      TextView tvActualDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvActualHalt;
      TextView tvActualHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHalt == null) {
        break missingId;
      }

      id = R.id.tvActualHaltTime;
      TextView tvActualHaltTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHaltTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckPointName;
      AppCompatTextView tvCheckPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointName == null) {
        break missingId;
      }

      id = R.id.tvHaltTime;
      TextView tvHaltTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHaltTime == null) {
        break missingId;
      }

      id = R.id.tvPlannedArrival;
      TextView tvPlannedArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedArrival == null) {
        break missingId;
      }

      id = R.id.tvPlannedArrivalTime;
      TextView tvPlannedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvPlannedHalt;
      TextView tvPlannedHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedHalt == null) {
        break missingId;
      }

      id = R.id.tvPlannedHaltTime;
      TextView tvPlannedHaltTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedHaltTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null.
      return new LayTodaysJobDetailCardItemBinding((ConstraintLayout) rootView, constraintCard,
          cvJob, ivArrival, ivHalt, ivMap, layJobDetail, map, tvActualArrival, tvActualArrivalTime,
          tvActualDeparted, tvActualDepartureTime, tvActualHalt, tvActualHaltTime, tvAddress,
          tvCheckPointName, tvHaltTime, tvPlannedArrival, tvPlannedArrivalTime, tvPlannedHalt,
          tvPlannedHaltTime, tvStatus, tvVehicleNumber, viewBottomDivider, viewVerticalDivider);
    }
    // Converts the numeric id into its full resource name, so the exception message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
