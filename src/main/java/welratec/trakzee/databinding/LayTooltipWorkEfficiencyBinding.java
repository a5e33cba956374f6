/*
 * Holds typed references to the five views of the lay_tooltip_work_efficiency layout: one image,
 * one progress bar and three text views under a ConstraintLayout root. Both inflate methods end in
 * bind, and callers that already have an inflated root can call bind directly. bind resolves every
 * child before the private constructor runs, so an instance only exists when all five views were
 * found. The public final fields are set once and never reassigned.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltipWorkEfficiencyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvHrsValue;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final TextView tvProgressValue;

  private LayTooltipWorkEfficiencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvHrsValue, @NonNull AppCompatTextView tvLabel,
      @NonNull TextView tvProgressValue) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tvHrsValue = tvHrsValue;
    this.tvLabel = tvLabel;
    this.tvProgressValue = tvProgressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipWorkEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipWorkEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // parameters. Attaching happens through the explicit addView below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_tooltip_work_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipWorkEfficiencyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor, and id is
    // left holding the id that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvHrsValue;
      AppCompatTextView tvHrsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrsValue == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvProgressValue;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with a ClassCastException, and it does so only after all five lookups have succeeded.
      return new LayTooltipWorkEfficiencyBinding((ConstraintLayout) rootView, imageView,
          progressBar, tvHrsValue, tvLabel, tvProgressValue);
    }
    // Example: if tvHrsValue is absent, the first two lookups succeed, id stays at
    // R.id.tvHrsValue, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
