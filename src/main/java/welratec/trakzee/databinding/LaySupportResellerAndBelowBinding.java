/*
 * Gives typed access to the views of the lay_support_reseller_and_below layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind. bind looks up each required child by id in
 * a fixed order, then either builds the instance from all of them or throws, naming the first id
 * it could not find. Once built, every field is final and non-null, so callers read views from the
 * fields instead of searching the tree again. getRoot returns the same scroll view that bind
 * received, which is also stored as layReseller.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

/**
 * The constructor is private, so instances come only from bind, and no instance exists unless
 * every lookup succeeded.
 */
public final class LaySupportResellerAndBelowBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as layReseller.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * groupMail, groupMobile and groupWhatsApp are ConstraintLayout Group helpers, so setting one
   * group's visibility applies it to every view that group references.
   */
  @NonNull
  public final Group groupMail;

  @NonNull
  public final Group groupMobile;

  @NonNull
  public final Group groupWhatsApp;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivSupportPersonProfile;

  @NonNull
  public final LinearLayout layCallMail;

  /**
   * Not looked up by id: bind casts the root to NestedScrollView for this field, so it and
   * rootView always refer to one view.
   */
  @NonNull
  public final NestedScrollView layReseller;

  /**
   * The line fields and the click and background views are typed as plain View, so any view class
   * with those ids binds without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final FrameLayout panelImageFullScreen;

  @NonNull
  public final CustomSwitchCompat switchShowSupport;

  @NonNull
  public final CustomTextView tvSupportEmail;

  @NonNull
  public final CustomTextView tvSupportMailLabel;

  @NonNull
  public final AppCompatTextView tvSupportMailValue;

  @NonNull
  public final CustomTextView tvSupportMobile;

  @NonNull
  public final CustomTextView tvSupportMobileLabel;

  @NonNull
  public final AppCompatTextView tvSupportMobileValue;

  @NonNull
  public final AppCompatTextView tvSupportPersonName;

  @NonNull
  public final CustomTextView tvSupportWhatsApp;

  @NonNull
  public final CustomTextView tvSupportWhatsAppLabel;

  @NonNull
  public final AppCompatTextView tvSupportWhatsAppValue;

  @NonNull
  public final View viewMailClick;

  @NonNull
  public final View viewMobileClick;

  @NonNull
  public final View viewUpperBackground;

  @NonNull
  public final View viewWhatsAppClick;

  /**
   * Called only from bind, which passes each found view in parameter order; each argument is
   * stored unchanged in the field of the same name.
   */
  private LaySupportResellerAndBelowBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupMail, @NonNull Group groupMobile, @NonNull Group groupWhatsApp,
      @NonNull ProgressBar imageProgress, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivSupportPersonProfile,
      @NonNull LinearLayout layCallMail, @NonNull NestedScrollView layReseller, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line4,
      @NonNull FrameLayout panelImageFullScreen, @NonNull CustomSwitchCompat switchShowSupport,
      @NonNull CustomTextView tvSupportEmail, @NonNull CustomTextView tvSupportMailLabel,
      @NonNull AppCompatTextView tvSupportMailValue, @NonNull CustomTextView tvSupportMobile,
      @NonNull CustomTextView tvSupportMobileLabel, @NonNull AppCompatTextView tvSupportMobileValue,
      @NonNull AppCompatTextView tvSupportPersonName, @NonNull CustomTextView tvSupportWhatsApp,
      @NonNull CustomTextView tvSupportWhatsAppLabel,
      @NonNull AppCompatTextView tvSupportWhatsAppValue, @NonNull View viewMailClick,
      @NonNull View viewMobileClick, @NonNull View viewUpperBackground,
      @NonNull View viewWhatsAppClick) {
    this.rootView = rootView;
    this.groupMail = groupMail;
    this.groupMobile = groupMobile;
    this.groupWhatsApp = groupWhatsApp;
    this.imageProgress = imageProgress;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivSupportPersonProfile = ivSupportPersonProfile;
    this.layCallMail = layCallMail;
    this.layReseller = layReseller;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.panelImageFullScreen = panelImageFullScreen;
    this.switchShowSupport = switchShowSupport;
    this.tvSupportEmail = tvSupportEmail;
    this.tvSupportMailLabel = tvSupportMailLabel;
    this.tvSupportMailValue = tvSupportMailValue;
    this.tvSupportMobile = tvSupportMobile;
    this.tvSupportMobileLabel = tvSupportMobileLabel;
    this.tvSupportMobileValue = tvSupportMobileValue;
    this.tvSupportPersonName = tvSupportPersonName;
    this.tvSupportWhatsApp = tvSupportWhatsApp;
    this.tvSupportWhatsAppLabel = tvSupportWhatsAppLabel;
    this.tvSupportWhatsAppValue = tvSupportWhatsAppValue;
    this.viewMailClick = viewMailClick;
    this.viewMobileClick = viewMobileClick;
    this.viewUpperBackground = viewUpperBackground;
    this.viewWhatsAppClick = viewWhatsAppClick;
  }

  /**
   * Returns the root stored at construction, which the caller adds to a window or parent when
   * inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root gets no layout params from a
   * parent and the caller must add it somewhere.
   */
  @NonNull
  public static LaySupportResellerAndBelowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates lay_support_reseller_and_below and binds it; passing true for attachToParent also
   * requires a non-null parent, because the root is then added to it.
   */
  @NonNull
  public static LaySupportResellerAndBelowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent while still returning the layout root itself, which is what bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.lay_support_reseller_and_below, parent, false);
    // addView uses the layout params the inflater derived from parent in the previous step.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView and must contain a view for each of the 28 ids looked up
   * below; otherwise no binding is returned.
   */
  @NonNull
  public static LaySupportResellerAndBelowBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.groupMail;
      // The lookup searches below rootView. A view that has the right id but the wrong class fails
      // at this assignment with a ClassCastException, not with the missing-view error.
      Group groupMail = ViewBindings.findChildViewById(rootView, id);
      if (groupMail == null) {
        break missingId;
      }

      id = R.id.groupMobile;
      Group groupMobile = ViewBindings.findChildViewById(rootView, id);
      if (groupMobile == null) {
        break missingId;
      }

      id = R.id.groupWhatsApp;
      Group groupWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (groupWhatsApp == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivSupportPersonProfile;
      AppCompatImageView ivSupportPersonProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportPersonProfile == null) {
        break missingId;
      }

      id = R.id.layCallMail;
      LinearLayout layCallMail = ViewBindings.findChildViewById(rootView, id);
      if (layCallMail == null) {
        break missingId;
      }

      // layReseller needs no lookup because it is the root itself; a root that is not a
      // NestedScrollView fails here with a ClassCastException, after the first eight lookups have
      // already succeeded.
      NestedScrollView layReseller = (NestedScrollView) rootView;

      // The remaining lookups follow the same pattern; their order only decides which id gets
      // reported when several are missing.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.panelImageFullScreen;
      FrameLayout panelImageFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (panelImageFullScreen == null) {
        break missingId;
      }

      id = R.id.switchShowSupport;
      CustomSwitchCompat switchShowSupport = ViewBindings.findChildViewById(rootView, id);
      if (switchShowSupport == null) {
        break missingId;
      }

      id = R.id.tvSupportEmail;
      CustomTextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      id = R.id.tvSupportMailLabel;
      CustomTextView tvSupportMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMailLabel == null) {
        break missingId;
      }

      id = R.id.tvSupportMailValue;
      AppCompatTextView tvSupportMailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMailValue == null) {
        break missingId;
      }

      id = R.id.tvSupportMobile;
      CustomTextView tvSupportMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMobile == null) {
        break missingId;
      }

      id = R.id.tvSupportMobileLabel;
      CustomTextView tvSupportMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMobileLabel == null) {
        break missingId;
      }

      id = R.id.tvSupportMobileValue;
      AppCompatTextView tvSupportMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMobileValue == null) {
        break missingId;
      }

      id = R.id.tvSupportPersonName;
      AppCompatTextView tvSupportPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPersonName == null) {
        break missingId;
      }

      id = R.id.tvSupportWhatsApp;
      CustomTextView tvSupportWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvSupportWhatsAppLabel;
      CustomTextView tvSupportWhatsAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportWhatsAppLabel == null) {
        break missingId;
      }

      id = R.id.tvSupportWhatsAppValue;
      AppCompatTextView tvSupportWhatsAppValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportWhatsAppValue == null) {
        break missingId;
      }

      id = R.id.viewMailClick;
      View viewMailClick = ViewBindings.findChildViewById(rootView, id);
      if (viewMailClick == null) {
        break missingId;
      }

      id = R.id.viewMobileClick;
      View viewMobileClick = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileClick == null) {
        break missingId;
      }

      id = R.id.viewUpperBackground;
      View viewUpperBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperBackground == null) {
        break missingId;
      }

      id = R.id.viewWhatsAppClick;
      View viewWhatsAppClick = ViewBindings.findChildViewById(rootView, id);
      if (viewWhatsAppClick == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views; the root is cast again for the rootView
      // parameter, giving the object already held by layReseller.
      return new LaySupportResellerAndBelowBinding((NestedScrollView) rootView, groupMail,
          groupMobile, groupWhatsApp, imageProgress, ivClose, ivFullScreen, ivSupportPersonProfile,
          layCallMail, layReseller, line, line1, line2, line4, panelImageFullScreen,
          switchShowSupport, tvSupportEmail, tvSupportMailLabel, tvSupportMailValue, tvSupportMobile,
          tvSupportMobileLabel, tvSupportMobileValue, tvSupportPersonName, tvSupportWhatsApp,
          tvSupportWhatsAppLabel, tvSupportWhatsAppValue, viewMailClick, viewMobileClick,
          viewUpperBackground, viewWhatsAppClick);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup always ends in this exception, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
