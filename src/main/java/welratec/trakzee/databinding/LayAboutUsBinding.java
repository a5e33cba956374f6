/*
 * Binds the about-us layout, a card with logo, contact text views and constraint groups, to typed
 * final fields. The inflate overloads build the tree and pass it to bind, which finds twelve
 * children by id in a fixed order and takes the root itself as containerAboutUs. Any missing child
 * ends bind with an exception naming the first absent id. The root must be a ConstraintLayout, and
 * the root and containerAboutUs end up as the same object.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; same object as containerAboutUs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView aboutUsCard;

  /**
   * Not looked up: bind casts the root view into this field.
   */
  @NonNull
  public final ConstraintLayout containerAboutUs;

  @NonNull
  public final AppCompatImageView ivEmailLogo;

  @NonNull
  public final AppCompatImageView ivLogoAboutUs;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final AppCompatImageView ivWebsiteLogo;

  /**
   * A ConstraintLayout Group applies visibility to the views it references; bind only requires
   * that one exists under this id, as for mobileGroup and websiteGroup.
   */
  @NonNull
  public final Group mailGroup;

  @NonNull
  public final Group mobileGroup;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvWebsite;

  @NonNull
  public final Group websiteGroup;

  /**
   * Private; created only by bind, which passes the root twice.
   */
  private LayAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView aboutUsCard,
      @NonNull ConstraintLayout containerAboutUs, @NonNull AppCompatImageView ivEmailLogo,
      @NonNull AppCompatImageView ivLogoAboutUs, @NonNull AppCompatImageView ivMobile,
      @NonNull AppCompatImageView ivWebsiteLogo, @NonNull Group mailGroup,
      @NonNull Group mobileGroup, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvWebsite, @NonNull Group websiteGroup) {
    this.rootView = rootView;
    this.aboutUsCard = aboutUsCard;
    this.containerAboutUs = containerAboutUs;
    this.ivEmailLogo = ivEmailLogo;
    this.ivLogoAboutUs = ivLogoAboutUs;
    this.ivMobile = ivMobile;
    this.ivWebsiteLogo = ivWebsiteLogo;
    this.mailGroup = mailGroup;
    this.mobileGroup = mobileGroup;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
    this.websiteGroup = websiteGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the layout file have nothing to be
    // built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.lay_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Twelve lookups run in this order; only the first one missing is reported, even when several
    // are absent.
    missingId: {
      id = R.id.aboutUsCard;
      CardView aboutUsCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsCard == null) {
        break missingId;
      }

      // The cast comes after the aboutUsCard lookup: a root of another type without that child
      // reports aboutUsCard as missing, while one that has it throws ClassCastException here.
      ConstraintLayout containerAboutUs = (ConstraintLayout) rootView;

      id = R.id.ivEmailLogo;
      AppCompatImageView ivEmailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoAboutUs;
      AppCompatImageView ivLogoAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAboutUs == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivWebsiteLogo;
      AppCompatImageView ivWebsiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWebsiteLogo == null) {
        break missingId;
      }

      id = R.id.mailGroup;
      Group mailGroup = ViewBindings.findChildViewById(rootView, id);
      if (mailGroup == null) {
        break missingId;
      }

      id = R.id.mobileGroup;
      Group mobileGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobileGroup == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      AppCompatTextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.websiteGroup;
      Group websiteGroup = ViewBindings.findChildViewById(rootView, id);
      if (websiteGroup == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root is passed both as rootView and as containerAboutUs.
      return new LayAboutUsBinding((ConstraintLayout) rootView, aboutUsCard, containerAboutUs,
          ivEmailLogo, ivLogoAboutUs, ivMobile, ivWebsiteLogo, mailGroup, mobileGroup, tvEmail,
          tvMobile, tvVersion, tvWebsite, websiteGroup);
    }
    // id still holds the failed lookup: if every view up to mobileGroup is found but tvEmail is
    // not, the message names tvEmail, in the form package:id/tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
