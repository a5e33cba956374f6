/*
 * Holds typed references into the lay_progress_widget layout: a FrameLayout root containing a
 * retry button, a LinearLayout retry panel and a ContentLoadingProgressBar. inflate builds the
 * view tree and hands it to bind, which resolves the three children by id and throws if any is
 * absent, so callers can use the fields without null checks.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayProgressWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LinearLayout panelRetry;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private LayProgressWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull LinearLayout panelRetry,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.panelRetry = panelRetry;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProgressWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayProgressWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so the
    // value handed to bind is the inflated FrameLayout itself and not the parent, which the cast
    // in bind needs.
    View root = inflater.inflate(R.layout.lay_progress_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayProgressWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnRetry, panelRetry, progressBar. The first null breaks out with
    // id set to that view's id, so the message names only the first missing view and none of the
    // ones found before it.
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.panelRetry;
      LinearLayout panelRetry = ViewBindings.findChildViewById(rootView, id);
      if (panelRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayProgressWidgetBinding((FrameLayout) rootView, btnRetry, panelRetry, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
