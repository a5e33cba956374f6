/*
 * Binds the views of the activity_error_code_detail layout to typed fields, so callers need no
 * findViewById calls of their own. Either inflate overload creates the view tree and passes it to
 * bind. bind looks up the eleven required children, throws if any is absent, and otherwise builds
 * the binding through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere, provided its root is a ConstraintLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivityErrorCodeDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return that narrower type instead of
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layDTC;

  @NonNull
  public final LinearLayout layNormal;

  @NonNull
  public final View line3;

  @NonNull
  public final BaseRecyclerView rvCauses;

  @NonNull
  public final BaseRecyclerView rvDTC;

  @NonNull
  public final BaseRecyclerView rvSymptoms;

  @NonNull
  public final AppCompatTextView tvCauses;

  @NonNull
  public final AppCompatTextView tvErrorSubTitle;

  @NonNull
  public final AppCompatTextView tvSymptoms;

  @NonNull
  public final View viewWhiteBg;

  private ActivityErrorCodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layDTC,
      @NonNull LinearLayout layNormal, @NonNull View line3, @NonNull BaseRecyclerView rvCauses,
      @NonNull BaseRecyclerView rvDTC, @NonNull BaseRecyclerView rvSymptoms,
      @NonNull AppCompatTextView tvCauses, @NonNull AppCompatTextView tvErrorSubTitle,
      @NonNull AppCompatTextView tvSymptoms, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layDTC = layDTC;
    this.layNormal = layNormal;
    this.line3 = line3;
    this.rvCauses = rvCauses;
    this.rvDTC = rvDTC;
    this.rvSymptoms = rvSymptoms;
    this.tvCauses = tvCauses;
    this.tvErrorSubTitle = tvErrorSubTitle;
    this.tvSymptoms = tvSymptoms;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false returns a root that is attached to nothing and has no layout
   * params from a parent, so the caller places it.
   */
  @NonNull
  public static ActivityErrorCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching, when wanted, happens on the next line.
    View root = inflater.inflate(R.layout.activity_error_code_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorCodeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the remaining lookups and
    // the constructor and lands on the throw below, with id still set to the view that was
    // missing.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing only
      // the first in that order is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layDTC;
      LinearLayout layDTC = ViewBindings.findChildViewById(rootView, id);
      if (layDTC == null) {
        break missingId;
      }

      id = R.id.layNormal;
      LinearLayout layNormal = ViewBindings.findChildViewById(rootView, id);
      if (layNormal == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rvCauses;
      BaseRecyclerView rvCauses = ViewBindings.findChildViewById(rootView, id);
      if (rvCauses == null) {
        break missingId;
      }

      id = R.id.rvDTC;
      BaseRecyclerView rvDTC = ViewBindings.findChildViewById(rootView, id);
      if (rvDTC == null) {
        break missingId;
      }

      id = R.id.rvSymptoms;
      BaseRecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptoms == null) {
        break missingId;
      }

      id = R.id.tvCauses;
      AppCompatTextView tvCauses = ViewBindings.findChildViewById(rootView, id);
      if (tvCauses == null) {
        break missingId;
      }

      id = R.id.tvErrorSubTitle;
      AppCompatTextView tvErrorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSymptoms;
      AppCompatTextView tvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptoms == null) {
        break missingId;
      }

      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityErrorCodeDetailBinding((ConstraintLayout) rootView, appBarLayout, layDTC,
          layNormal, line3, rvCauses, rvDTC, rvSymptoms, tvCauses, tvErrorSubTitle, tvSymptoms,
          viewWhiteBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // welratec.trakzee:id/rvDTC.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that exists has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
