/*
 * Wraps the job share history layout in an object holding its root and five text views. inflate
 * produces the view tree and calls bind. bind locates tvEmail, tvHistoryDate, tvMail, tvMobile and
 * tvSms in that order. It returns the binding only when all five are present, and otherwise throws
 * with the resource name of the first id that had no view.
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
 * View binding for lay_job_share_history: one final field per id view in that layout.
 */
public final class LayJobShareHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvHistoryDate;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvSms;

  /**
   * Private so that instances come only from bind, which has already verified all five text views
   * are non-null.
   */
  private LayJobShareHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvHistoryDate,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvSms) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvHistoryDate = tvHistoryDate;
    this.tvMail = tvMail;
    this.tvMobile = tvMobile;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LayJobShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added to
   * parent with addView, which needs parent to be non-null.
   */
  @NonNull
  public static LayJobShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_job_share_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobShareHistoryBinding bind(@NonNull View rootView) {
    // The id for each step is written before the search, so a break out of the block leaves id set
    // to the view that was not found. For example, if tvMobile is absent, the first three lookups
    // succeed, this step breaks, and tvSms is never checked.
    int id;
    missingId: {
      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHistoryDate;
      AppCompatTextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSms;
      AppCompatTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast further requires the root to be a
      // ConstraintLayout.
      return new LayJobShareHistoryBinding((ConstraintLayout) rootView, tvEmail, tvHistoryDate,
          tvMail, tvMobile, tvSms);
    }
    // getResourceName maps the failed int id back to its resource name so the exception reports
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
