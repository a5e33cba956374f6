/*
 * Gives typed access to the lay_path_setting_dialog layout, rooted in a FrameLayout. Inside are a
 * ConstraintLayout panelMain, a close image, a title, two CustomSwitchCompat switches and three
 * plain views. The static inflate overloads build the hierarchy and delegate to bind, which can
 * also be called on an existing root. bind looks up all eight ids in a fixed order and returns a
 * binding only when every one is present; otherwise it throws, naming the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomSwitchCompat;

import welratec.trakzee.R;

public final class LayPathSettingDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, so getRoot returns that type without a further
   * cast at the call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final CustomSwitchCompat swActualPath;

  @NonNull
  public final CustomSwitchCompat swDefinePath;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomDividerOne;

  @NonNull
  public final View viewCurve;

  private LayPathSettingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout panelMain,
      @NonNull CustomSwitchCompat swActualPath, @NonNull CustomSwitchCompat swDefinePath,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBottomDivider,
      @NonNull View viewBottomDividerOne, @NonNull View viewCurve) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.panelMain = panelMain;
    this.swActualPath = swActualPath;
    this.swDefinePath = swDefinePath;
    this.tvTitle = tvTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomDividerOne = viewBottomDividerOne;
    this.viewCurve = viewCurve;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPathSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true, the root is added with
   * addView afterwards. That requires a non-null parent, and the returned binding still wraps the
   * inflated FrameLayout rather than parent.
   */
  @NonNull
  public static LayPathSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_path_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPathSettingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed null check breaks out with id pointing at that view, so the order of the eight
    // checks also decides which name the error shows. With viewBottomDivider and viewCurve both
    // absent, viewBottomDivider is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.panelMain;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.swActualPath;
      CustomSwitchCompat swActualPath = ViewBindings.findChildViewById(rootView, id);
      if (swActualPath == null) {
        break missingId;
      }

      id = R.id.swDefinePath;
      CustomSwitchCompat swDefinePath = ViewBindings.findChildViewById(rootView, id);
      if (swDefinePath == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewBottomDividerOne;
      View viewBottomDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerOne == null) {
        break missingId;
      }

      id = R.id.viewCurve;
      View viewCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewCurve == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The FrameLayout cast throws ClassCastException
      // if the inflated root has another type.
      return new LayPathSettingDialogBinding((FrameLayout) rootView, ivClose, panelMain,
          swActualPath, swDefinePath, tvTitle, viewBottomDivider, viewBottomDividerOne, viewCurve);
    }
    // Converts id back to its resource name for the message, so a missing ivClose yields text
    // ending in :id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
