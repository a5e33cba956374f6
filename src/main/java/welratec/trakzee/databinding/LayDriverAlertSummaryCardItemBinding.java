/*
 * Turns the driver alert summary card layout into a typed object that holds its root and seven
 * child views: two image views and five text views. Both inflate overloads build the view tree and
 * then call bind. bind looks up each view by id in a fixed order. It either passes all of them to
 * the private constructor or throws an exception that names the first id it could not find. An
 * instance can only be obtained through inflate or bind, so every field is set once and is never
 * null.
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

/**
 * View binding for lay_driver_alert_summary_card_item: one final field per id view in that layout.
 */
public final class LayDriverAlertSummaryCardItemBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot with the narrower ConstraintLayout
   * type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlertType;

  @NonNull
  public final AppCompatImageView ivDriverInfo;

  @NonNull
  public final AppCompatTextView tvAlertCount;

  @NonNull
  public final AppCompatTextView tvAlertDuration;

  @NonNull
  public final AppCompatTextView tvAlertType;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvSeverity;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the
   * constructor itself does no checks.
   */
  private LayDriverAlertSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAlertType, @NonNull AppCompatImageView ivDriverInfo,
      @NonNull AppCompatTextView tvAlertCount, @NonNull AppCompatTextView tvAlertDuration,
      @NonNull AppCompatTextView tvAlertType, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvSeverity) {
    this.rootView = rootView;
    this.ivAlertType = ivAlertType;
    this.ivDriverInfo = ivDriverInfo;
    this.tvAlertCount = tvAlertCount;
    this.tvAlertDuration = tvAlertDuration;
    this.tvAlertType = tvAlertType;
    this.tvDriverName = tvDriverName;
    this.tvSeverity = tvSeverity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static LayDriverAlertSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given attachToParent false so the parent only supplies layout params; the view
   * is then added by hand when the flag is true, which means a true flag needs a non-null parent.
   */
  @NonNull
  public static LayDriverAlertSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_driver_alert_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so breaking out of the labeled block leaves
   * id holding the view that was absent. For example, with tvAlertDuration missing, the first
   * three lookups succeed, the fourth breaks, and the message ends with that id's name in
   * package:type/entry form.
   */
  @NonNull
  public static LayDriverAlertSummaryCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAlertType;
      AppCompatImageView ivAlertType = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertType == null) {
        break missingId;
      }

      id = R.id.ivDriverInfo;
      AppCompatImageView ivDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      AppCompatTextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tvAlertDuration;
      AppCompatTextView tvAlertDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDuration == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView tvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertType == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvSeverity;
      AppCompatTextView tvSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here even
      // after all seven lookups have passed.
      return new LayDriverAlertSummaryCardItemBinding((ConstraintLayout) rootView, ivAlertType,
          ivDriverInfo, tvAlertCount, tvAlertDuration, tvAlertType, tvDriverName, tvSeverity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
