/*
 * Wraps the splash_activity layout, holding its root ConstraintLayout, which is also exposed as
 * constraintSplash, and two CustomTextView children found by ID. Both inflate overloads pass
 * through bind, which checks appCompatTextView9 and then tvSkip and throws naming the first one
 * absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView appCompatTextView9;

  @NonNull
  public final ConstraintLayout constraintSplash;

  @NonNull
  public final CustomTextView tvSkip;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appCompatTextView9, @NonNull ConstraintLayout constraintSplash,
      @NonNull CustomTextView tvSkip) {
    this.rootView = rootView;
    this.appCompatTextView9 = appCompatTextView9;
    this.constraintSplash = constraintSplash;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so XML layout params on the root are not applied and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appCompatTextView9;
      CustomTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      // The root doubles as constraintSplash; it is cast rather than searched for and leaves id
      // untouched, and a root that is not a ConstraintLayout throws ClassCastException here before
      // tvSkip is looked up.
      ConstraintLayout constraintSplash = (ConstraintLayout) rootView;

      id = R.id.tvSkip;
      CustomTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new SplashActivityBinding((ConstraintLayout) rootView, appCompatTextView9,
          constraintSplash, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a layout lacking tvSkip yields one ending in
    // id/tvSkip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
