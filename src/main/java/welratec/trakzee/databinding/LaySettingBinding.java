/*
 * Wraps the inflated settings layout in typed references to its child views, so callers use fields
 * instead of repeated id lookups. Callers get an instance from inflate or bind. inflate builds the
 * view tree and passes its root to bind. bind searches the tree for each required id in a fixed
 * order and either builds the instance or throws with the first id it cannot find. The private
 * constructor stores every reference once in final fields, so each instance stays tied to one view
 * tree and never looks anything up again.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

/**
 * Instances can only come from bind, directly or through inflate, so every field is known to be
 * non-null when the instance exists.
 */
public final class LaySettingBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it as a NestedScrollView so callers can use
   * scrolling APIs without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final AppCompatImageView appCompatImageView17;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * A ConstraintLayout Group is a helper that lists other views; changing its visibility applies
   * to all the views it references, so showing or hiding a settings row is done through the Group
   * rather than through each child.
   */
  @NonNull
  public final Group groupChangePassword;

  @NonNull
  public final Group groupFaq;

  @NonNull
  public final Group groupPort;

  @NonNull
  public final Group groupSupport;

  @NonNull
  public final AppCompatImageView imgNextFaq;

  @NonNull
  public final AppCompatImageView imgNextSupport;

  @NonNull
  public final AppCompatImageView ivAppSelection;

  @NonNull
  public final AppCompatImageView ivNextShareApp;

  @NonNull
  public final AppCompatImageView ivStartup;

  @NonNull
  public final ConstraintLayout layAppSelection;

  /**
   * The line and view fields are typed as plain View, so only View methods are available on them
   * unless the caller casts.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final View lineAppSelection;

  @NonNull
  public final View lineChangeLanguage;

  @NonNull
  public final View lineDisconnect;

  @NonNull
  public final View lineFaq;

  @NonNull
  public final View lineMap;

  @NonNull
  public final View lineShareApp;

  /**
   * Typed as ConstraintLayout, so a caller can treat the whole panel as one container, for example
   * to hide it or to attach a click listener.
   */
  @NonNull
  public final ConstraintLayout panelDisconnect;

  /**
   * CustomTextView comes from another package; most text fields here use it, and tvUsername is the
   * exception.
   */
  @NonNull
  public final CustomTextView tvAboutUs;

  @NonNull
  public final CustomTextView tvApplication;

  @NonNull
  public final CustomTextView tvChangeLanguage;

  @NonNull
  public final CustomTextView tvChangePassword;

  @NonNull
  public final CustomTextView tvDisconnect;

  @NonNull
  public final CustomTextView tvFaq;

  @NonNull
  public final CustomTextView tvLogout;

  @NonNull
  public final CustomTextView tvMap;

  @NonNull
  public final CustomTextView tvNotification;

  @NonNull
  public final CustomTextView tvPort;

  @NonNull
  public final CustomTextView tvSelectedApp;

  @NonNull
  public final CustomTextView tvShareApp;

  @NonNull
  public final CustomTextView tvStartup;

  @NonNull
  public final CustomTextView tvSupport;

  /**
   * Unlike the other tv fields this one is an AppCompatTextView, so code that expects a
   * CustomTextView cannot use it without a change to both the type and the layout.
   */
  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final View viewAboutUs;

  @NonNull
  public final View viewAppSelection;

  @NonNull
  public final View viewChangeLanguage;

  @NonNull
  public final View viewChangePassword;

  @NonNull
  public final View viewDisconnect;

  @NonNull
  public final View viewFaq;

  @NonNull
  public final View viewLogout;

  @NonNull
  public final View viewMap;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewPort;

  @NonNull
  public final View viewShareApp;

  @NonNull
  public final View viewStartup;

  @NonNull
  public final View viewSupport;

  /**
   * Private, so only bind can call it. Many neighbouring parameters share the type View, so
   * swapping two arguments in bind would still compile but would silently put one view in the
   * other's field. The parameter order must therefore match the argument list in bind exactly.
   */
  private LaySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView13,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull AppCompatImageView appCompatImageView15,
      @NonNull AppCompatImageView appCompatImageView16,
      @NonNull AppCompatImageView appCompatImageView17,
      @NonNull AppCompatImageView appCompatImageView9,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull Group groupChangePassword,
      @NonNull Group groupFaq, @NonNull Group groupPort, @NonNull Group groupSupport,
      @NonNull AppCompatImageView imgNextFaq, @NonNull AppCompatImageView imgNextSupport,
      @NonNull AppCompatImageView ivAppSelection, @NonNull AppCompatImageView ivNextShareApp,
      @NonNull AppCompatImageView ivStartup, @NonNull ConstraintLayout layAppSelection,
      @NonNull View line1, @NonNull View line10, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull View lineAppSelection,
      @NonNull View lineChangeLanguage, @NonNull View lineDisconnect, @NonNull View lineFaq,
      @NonNull View lineMap, @NonNull View lineShareApp,
      @NonNull ConstraintLayout panelDisconnect, @NonNull CustomTextView tvAboutUs,
      @NonNull CustomTextView tvApplication, @NonNull CustomTextView tvChangeLanguage,
      @NonNull CustomTextView tvChangePassword, @NonNull CustomTextView tvDisconnect,
      @NonNull CustomTextView tvFaq, @NonNull CustomTextView tvLogout,
      @NonNull CustomTextView tvMap, @NonNull CustomTextView tvNotification,
      @NonNull CustomTextView tvPort, @NonNull CustomTextView tvSelectedApp,
      @NonNull CustomTextView tvShareApp, @NonNull CustomTextView tvStartup,
      @NonNull CustomTextView tvSupport, @NonNull AppCompatTextView tvUsername,
      @NonNull View viewAboutUs, @NonNull View viewAppSelection,
      @NonNull View viewChangeLanguage, @NonNull View viewChangePassword,
      @NonNull View viewDisconnect, @NonNull View viewFaq, @NonNull View viewLogout,
      @NonNull View viewMap, @NonNull View viewNotification, @NonNull View viewPort,
      @NonNull View viewShareApp, @NonNull View viewStartup, @NonNull View viewSupport) {
    // Only references are stored; the views are still owned by the tree under rootView and change
    // together with it.
    this.rootView = rootView;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView16 = appCompatImageView16;
    this.appCompatImageView17 = appCompatImageView17;
    this.appCompatImageView9 = appCompatImageView9;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.groupChangePassword = groupChangePassword;
    this.groupFaq = groupFaq;
    this.groupPort = groupPort;
    this.groupSupport = groupSupport;
    this.imgNextFaq = imgNextFaq;
    this.imgNextSupport = imgNextSupport;
    this.ivAppSelection = ivAppSelection;
    this.ivNextShareApp = ivNextShareApp;
    this.ivStartup = ivStartup;
    this.layAppSelection = layAppSelection;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lineAppSelection = lineAppSelection;
    this.lineChangeLanguage = lineChangeLanguage;
    this.lineDisconnect = lineDisconnect;
    this.lineFaq = lineFaq;
    this.lineMap = lineMap;
    this.lineShareApp = lineShareApp;
    this.panelDisconnect = panelDisconnect;
    this.tvAboutUs = tvAboutUs;
    this.tvApplication = tvApplication;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangePassword = tvChangePassword;
    this.tvDisconnect = tvDisconnect;
    this.tvFaq = tvFaq;
    this.tvLogout = tvLogout;
    this.tvMap = tvMap;
    this.tvNotification = tvNotification;
    this.tvPort = tvPort;
    this.tvSelectedApp = tvSelectedApp;
    this.tvShareApp = tvShareApp;
    this.tvStartup = tvStartup;
    this.tvSupport = tvSupport;
    this.tvUsername = tvUsername;
    this.viewAboutUs = viewAboutUs;
    this.viewAppSelection = viewAppSelection;
    this.viewChangeLanguage = viewChangeLanguage;
    this.viewChangePassword = viewChangePassword;
    this.viewDisconnect = viewDisconnect;
    this.viewFaq = viewFaq;
    this.viewLogout = viewLogout;
    this.viewMap = viewMap;
    this.viewNotification = viewNotification;
    this.viewPort = viewPort;
    this.viewShareApp = viewShareApp;
    this.viewStartup = viewStartup;
    this.viewSupport = viewSupport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static LaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build LayoutParams, so the
    // root's layout attributes from the XML are not turned into LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets it build matching LayoutParams for the root, and attaching is done below.
    // If attachToParent is true, parent must be non-null, because the next call dereferences it.
    View root = inflater.inflate(R.layout.lay_setting, parent, false);
    if (attachToParent) {
      // Adds the root using the LayoutParams built during inflation, which gives the same result
      // as letting the inflater attach it.
      parent.addView(root);
    }
    // Validation happens only after attaching, so when a view is missing the exception is thrown
    // but the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LaySettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // A labelled block gives one shared error path. Each break jumps past the return to the code
    // after the block, and the only normal way out of the block is the return at its end, so code
    // after the block runs only when a view is missing.
    missingId: {
      // The first check. The checks are ordered by resource name, not by where the views sit on
      // screen.
      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView16;
      AppCompatImageView appCompatImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView16 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView17;
      AppCompatImageView appCompatImageView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView17 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      // Containers are searched the same way as leaf views; finding a container does not mean its
      // children are present, because each child is still checked by its own id.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // Groups are found by id like any other view, so a Group missing from the layout stops
      // binding even though it draws nothing.
      id = R.id.groupChangePassword;
      Group groupChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (groupChangePassword == null) {
        break missingId;
      }

      id = R.id.groupFaq;
      Group groupFaq = ViewBindings.findChildViewById(rootView, id);
      if (groupFaq == null) {
        break missingId;
      }

      id = R.id.groupPort;
      Group groupPort = ViewBindings.findChildViewById(rootView, id);
      if (groupPort == null) {
        break missingId;
      }

      id = R.id.groupSupport;
      Group groupSupport = ViewBindings.findChildViewById(rootView, id);
      if (groupSupport == null) {
        break missingId;
      }

      // The resource name uses underscores while the field uses camel case, so renaming the id in
      // the layout means changing this R.id reference, not the field name.
      id = R.id.img_next_faq;
      AppCompatImageView imgNextFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgNextFaq == null) {
        break missingId;
      }

      id = R.id.img_next_support;
      AppCompatImageView imgNextSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgNextSupport == null) {
        break missingId;
      }

      id = R.id.ivAppSelection;
      AppCompatImageView ivAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSelection == null) {
        break missingId;
      }

      id = R.id.ivNextShareApp;
      AppCompatImageView ivNextShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivNextShareApp == null) {
        break missingId;
      }

      id = R.id.ivStartup;
      AppCompatImageView ivStartup = ViewBindings.findChildViewById(rootView, id);
      if (ivStartup == null) {
        break missingId;
      }

      id = R.id.layAppSelection;
      ConstraintLayout layAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (layAppSelection == null) {
        break missingId;
      }

      // Ids are checked in string order, so line10 is checked before line2. If both line10 and
      // line2 are missing, the message names line10.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.lineAppSelection;
      View lineAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (lineAppSelection == null) {
        break missingId;
      }

      id = R.id.lineChangeLanguage;
      View lineChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeLanguage == null) {
        break missingId;
      }

      id = R.id.lineDisconnect;
      View lineDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (lineDisconnect == null) {
        break missingId;
      }

      id = R.id.lineFaq;
      View lineFaq = ViewBindings.findChildViewById(rootView, id);
      if (lineFaq == null) {
        break missingId;
      }

      id = R.id.lineMap;
      View lineMap = ViewBindings.findChildViewById(rootView, id);
      if (lineMap == null) {
        break missingId;
      }

      id = R.id.lineShareApp;
      View lineShareApp = ViewBindings.findChildViewById(rootView, id);
      if (lineShareApp == null) {
        break missingId;
      }

      // Missing containers are reported the same way as missing leaf views, through the shared
      // block exit.
      id = R.id.panelDisconnect;
      ConstraintLayout panelDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (panelDisconnect == null) {
        break missingId;
      }

      // Another resource name with underscores. This is where the text fields start; their ids mix
      // underscore and camel-case names, so each R.id here has to be read as written.
      id = R.id.tv_about_us;
      CustomTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvApplication;
      CustomTextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      CustomTextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      CustomTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDisconnect;
      CustomTextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      CustomTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      CustomTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMap;
      CustomTextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      CustomTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvPort;
      CustomTextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tvSelectedApp;
      CustomTextView tvSelectedApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedApp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      CustomTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvStartup;
      CustomTextView tvStartup = ViewBindings.findChildViewById(rootView, id);
      if (tvStartup == null) {
        break missingId;
      }

      id = R.id.tv_support;
      CustomTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_username;
      // findChildViewById is generic, so the cast to AppCompatTextView happens on this assignment.
      // If the layout declares a view of an incompatible class under this id, a ClassCastException
      // is thrown here instead of the missing-view exception.
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The view fields follow the same rule: a null result ends the block, and id still names
      // this entry.
      id = R.id.view_about_us;
      View viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.viewAppSelection;
      View viewAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewAppSelection == null) {
        break missingId;
      }

      id = R.id.viewChangeLanguage;
      View viewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeLanguage == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      View viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.viewDisconnect;
      View viewDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (viewDisconnect == null) {
        break missingId;
      }

      id = R.id.view_faq;
      View viewFaq = ViewBindings.findChildViewById(rootView, id);
      if (viewFaq == null) {
        break missingId;
      }

      id = R.id.view_logout;
      View viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewMap;
      View viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.viewPort;
      View viewPort = ViewBindings.findChildViewById(rootView, id);
      if (viewPort == null) {
        break missingId;
      }

      id = R.id.viewShareApp;
      View viewShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewShareApp == null) {
        break missingId;
      }

      id = R.id.viewStartup;
      View viewStartup = ViewBindings.findChildViewById(rootView, id);
      if (viewStartup == null) {
        break missingId;
      }

      // The last check. Reaching the next statement means every required id was found as a
      // descendant of rootView.
      id = R.id.view_support;
      View viewSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewSupport == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView. Passing any other view type
      // throws ClassCastException here, even when every child id was found. The arguments are
      // listed in constructor order.
      return new LaySettingBinding((NestedScrollView) rootView, appCompatImageView13,
          appCompatImageView14, appCompatImageView15, appCompatImageView16, appCompatImageView17,
          appCompatImageView9, constraintLayout6, constraintLayout8, constraintLayout9,
          groupChangePassword, groupFaq, groupPort, groupSupport, imgNextFaq, imgNextSupport,
          ivAppSelection, ivNextShareApp, ivStartup, layAppSelection, line1, line10, line2, line3,
          line4, line5, line6, line7, line8, line9, lineAppSelection, lineChangeLanguage,
          lineDisconnect, lineFaq, lineMap, lineShareApp, panelDisconnect, tvAboutUs, tvApplication,
          tvChangeLanguage, tvChangePassword, tvDisconnect, tvFaq, tvLogout, tvMap, tvNotification,
          tvPort, tvSelectedApp, tvShareApp, tvStartup, tvSupport, tvUsername, viewAboutUs,
          viewAppSelection, viewChangeLanguage, viewChangePassword, viewDisconnect, viewFaq,
          viewLogout, viewMap, viewNotification, viewPort, viewShareApp, viewStartup, viewSupport);
    }
    // Only reached after a break. getResourceName turns the numeric id into its package:type/name
    // form so the message names the view, and it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException stops the caller at binding time, for example with the
    // message ending in id/tv_username, instead of leaving a null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
