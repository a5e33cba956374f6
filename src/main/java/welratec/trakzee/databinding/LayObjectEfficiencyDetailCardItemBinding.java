/*
 * Binds the lay_object_efficiency_detail_card_item layout to eight typed child fields plus its
 * ConstraintLayout root. inflate creates the tree without letting the inflater attach it, then
 * passes the root to bind. bind looks up each child in field order and constructs the binding only
 * when all are found. A missing child makes bind throw a NullPointerException naming that id, so a
 * returned binding never has a null field.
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

public final class LayObjectEfficiencyDetailCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  /**
   * layStartDateTime is a ConstraintLayout nested inside the root; it is a separate object from
   * rootView, not another reference to it.
   */
  @NonNull
  public final ConstraintLayout layStartDateTime;

  @NonNull
  public final AppCompatTextView tvEfficiency;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTimeDuration;

  /**
   * Private, so only bind creates instances, and only after checking all eight children. The
   * fields are final and never reassigned.
   */
  private LayObjectEfficiencyDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAnalogCard, @NonNull ConstraintLayout layStartDateTime,
      @NonNull AppCompatTextView tvEfficiency, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvTimeDuration) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.layStartDateTime = layStartDateTime;
    this.tvEfficiency = tvEfficiency;
    this.tvIdle = tvIdle;
    this.tvRunning = tvRunning;
    this.tvStartDate = tvStartDate;
    this.tvStop = tvStop;
    this.tvTimeDuration = tvTimeDuration;
  }

  /**
   * Returns the root cast once in bind; callers get the ConstraintLayout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectEfficiencyDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and gets no layout params
    // from a parent. The caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectEfficiencyDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root for bind, instead of the
    // parent. Attaching happens below only on request, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_object_efficiency_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectEfficiencyDetailCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run from cvAnalogCard to tvTimeDuration. The first one that returns null jumps past
    // the return to the throw, so if tvIdle and tvStop are both absent, only tvIdle is reported.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.layStartDateTime;
      ConstraintLayout layStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvEfficiency;
      AppCompatTextView tvEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficiency == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTimeDuration;
      AppCompatTextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayObjectEfficiencyDetailCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          layStartDateTime, tvEfficiency, tvIdle, tvRunning, tvStartDate, tvStop, tvTimeDuration);
    }
    // id holds the value of the failed lookup, because every lookup assigns id before searching.
    // The message therefore names that view by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
