/*
 * Binds the lay_trailer_summary_card_item layout, exposing eleven AppCompatTextView fields on a
 * ConstraintLayout root. inflate produces the tree and calls bind. bind finds each id in the order
 * the fields are declared, and on the first miss throws NullPointerException naming that view's
 * resource. Since construction waits until every lookup has succeeded, each instance holds a full,
 * non-null set of references and nothing else.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_trailer_summary_card_item: one final field per id view in that layout.
 */
public final class LayTrailerSummaryCardItemBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it as a ConstraintLayout, the type bind casts the
   * passed view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAttachmentValue;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvBeacon;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvOverSpeed;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTrailer;

  private LayTrailerSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAlerts, @NonNull AppCompatTextView tvAttachmentValue,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvBeacon,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvOverSpeed,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvTrailer) {
    this.rootView = rootView;
    this.tvAlerts = tvAlerts;
    this.tvAttachmentValue = tvAttachmentValue;
    this.tvAvg = tvAvg;
    this.tvBeacon = tvBeacon;
    this.tvDistance = tvDistance;
    this.tvIdle = tvIdle;
    this.tvMax = tvMax;
    this.tvOverSpeed = tvOverSpeed;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvTrailer = tvTrailer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root without layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static LayTrailerSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, since the inflater itself is never
   * asked to attach.
   */
  @NonNull
  public static LayTrailerSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_trailer_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTrailerSummaryCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the view that was not
    // found. With tvBeacon missing, for instance, tvAlerts, tvAttachmentValue and tvAvg succeed
    // and the exception reports tvBeacon.
    missingId: {
      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAttachmentValue;
      AppCompatTextView tvAttachmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentValue == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvBeacon;
      AppCompatTextView tvBeacon = ViewBindings.findChildViewById(rootView, id);
      if (tvBeacon == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvOverSpeed;
      AppCompatTextView tvOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeed == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTrailer;
      // Last check; a miss here means the ten earlier views were all found and only tvTrailer is
      // reported.
      AppCompatTextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the bound root is of another
      // class, even though every child lookup passed.
      return new LayTrailerSummaryCardItemBinding((ConstraintLayout) rootView, tvAlerts,
          tvAttachmentValue, tvAvg, tvBeacon, tvDistance, tvIdle, tvMax, tvOverSpeed, tvRunning,
          tvStop, tvTrailer);
    }
    // Converts the numeric id left over from the failed step into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
