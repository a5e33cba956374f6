/*
 * Binds the views of the activity_add_object_detail layout to typed final fields, so callers can
 * reach each view without repeated lookups. A caller either uses inflate, which inflates the
 * layout detached, optionally adds it to a parent and then hands the root to bind, or calls bind
 * directly on a root that is already inflated. bind resolves each required id in a fixed order and
 * wraps the two included layouts in their own binding objects. It builds the instance only when
 * every lookup succeeds; otherwise it throws NullPointerException naming the first id it could not
 * find. The layout root must be a ConstraintLayout, and that one object serves as both the root
 * and containerMain.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

/**
 * Holds one final reference per required view, and instances come only from bind, so a binding
 * that exists has every view present.
 */
public final class ActivityAddObjectDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same ConstraintLayout object here and in containerMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnClearToken;

  /**
   * Not found by id: bind casts the root view itself to ConstraintLayout, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to all the views it references in
   * the layout at once.
   */
  @NonNull
  public final Group groupCamera;

  @NonNull
  public final Group groupDeviceActivation;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDeviceActivation;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSensors;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line24;

  @NonNull
  public final View line25;

  @NonNull
  public final View line26;

  @NonNull
  public final View line27;

  @NonNull
  public final View line3;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding of the included panel, built from the child view found under
   * R.id.panel_object_general; the panel's own views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayObjectGeneralBinding panelObjectGeneral;

  /**
   * Binding of the included toolbar layout, wrapped around the child view found under R.id.toolbar
   * in the same way as panelObjectGeneral.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final CustomTextView tvCamera;

  @NonNull
  public final CustomTextView tvDeviceActivation;

  @NonNull
  public final CustomTextView tvDocument;

  @NonNull
  public final CustomTextView tvProfile;

  @NonNull
  public final CustomTextView tvSensors;

  @NonNull
  public final View viewCamera;

  @NonNull
  public final View viewCameraBG;

  @NonNull
  public final View viewDeviceActivation;

  @NonNull
  public final View viewDeviceActivationBG;

  @NonNull
  public final View viewDocument;

  @NonNull
  public final View viewDocumentBG;

  @NonNull
  public final View viewProfile;

  @NonNull
  public final View viewProfileBG;

  @NonNull
  public final View viewSensors;

  @NonNull
  public final View viewSensorsBG;

  private ActivityAddObjectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnClearToken,
      @NonNull ConstraintLayout containerMain, @NonNull Group groupCamera,
      @NonNull Group groupDeviceActivation, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDeviceActivation, @NonNull ImageView ivDocument,
      @NonNull ImageView ivProfile, @NonNull ImageView ivSensors, @NonNull View line1,
      @NonNull View line2, @NonNull View line24, @NonNull View line25, @NonNull View line26,
      @NonNull View line27, @NonNull View line3, @NonNull FragmentContainerView navHostFragment,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LayObjectGeneralBinding panelObjectGeneral, @NonNull ToolbarBackBinding toolbar,
      @NonNull CustomTextView tvCamera, @NonNull CustomTextView tvDeviceActivation,
      @NonNull CustomTextView tvDocument, @NonNull CustomTextView tvProfile,
      @NonNull CustomTextView tvSensors, @NonNull View viewCamera, @NonNull View viewCameraBG,
      @NonNull View viewDeviceActivation, @NonNull View viewDeviceActivationBG,
      @NonNull View viewDocument, @NonNull View viewDocumentBG, @NonNull View viewProfile,
      @NonNull View viewProfileBG, @NonNull View viewSensors, @NonNull View viewSensorsBG) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnClearToken = btnClearToken;
    this.containerMain = containerMain;
    this.groupCamera = groupCamera;
    this.groupDeviceActivation = groupDeviceActivation;
    this.ivCamera = ivCamera;
    this.ivDeviceActivation = ivDeviceActivation;
    this.ivDocument = ivDocument;
    this.ivProfile = ivProfile;
    this.ivSensors = ivSensors;
    this.line1 = line1;
    this.line2 = line2;
    this.line24 = line24;
    this.line25 = line25;
    this.line26 = line26;
    this.line27 = line27;
    this.line3 = line3;
    this.navHostFragment = navHostFragment;
    this.nestedScrollView = nestedScrollView;
    this.panelObjectGeneral = panelObjectGeneral;
    this.toolbar = toolbar;
    this.tvCamera = tvCamera;
    this.tvDeviceActivation = tvDeviceActivation;
    this.tvDocument = tvDocument;
    this.tvProfile = tvProfile;
    this.tvSensors = tvSensors;
    this.viewCamera = viewCamera;
    this.viewCameraBG = viewCameraBG;
    this.viewDeviceActivation = viewDeviceActivation;
    this.viewDeviceActivationBG = viewDeviceActivationBG;
    this.viewDocument = viewDocument;
    this.viewDocumentBG = viewDocumentBG;
    this.viewProfile = viewProfile;
    this.viewProfileBG = viewProfileBG;
    this.viewSensors = viewSensors;
    this.viewSensorsBG = viewSensorsBG;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to ConstraintLayout because bind already
   * requires the root to be one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left for
   * the caller to attach.
   */
  @NonNull
  public static ActivityAddObjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityAddObjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent;
    // parent still supplies layout params, and any attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_add_object_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout; each id is resolved once here and kept,
   * so later field access costs no lookup.
   */
  @NonNull
  public static ActivityAddObjectDetailBinding bind(@NonNull View rootView) {
    // Set before each search so that, when control leaves the labeled block, it holds the id of
    // the view that turned out to be missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception, so
    // the first missing view ends binding with no partially filled object.
    missingId: {
      id = R.id.appBarLayout;
      // Searches the views below rootView for the id; the result is cast to the declared variable
      // type, so a view of another class under that id would fail with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnClearToken;
      MaterialButton btnClearToken = ViewBindings.findChildViewById(rootView, id);
      if (btnClearToken == null) {
        break missingId;
      }

      // The root stands in for containerMain; if the layout's root were not a ConstraintLayout,
      // this cast and the one in the constructor call would throw ClassCastException.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.id.groupCamera;
      Group groupCamera = ViewBindings.findChildViewById(rootView, id);
      if (groupCamera == null) {
        break missingId;
      }

      id = R.id.groupDeviceActivation;
      Group groupDeviceActivation = ViewBindings.findChildViewById(rootView, id);
      if (groupDeviceActivation == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDeviceActivation;
      ImageView ivDeviceActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceActivation == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSensors;
      ImageView ivSensors = ViewBindings.findChildViewById(rootView, id);
      if (ivSensors == null) {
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

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line26;
      View line26 = ViewBindings.findChildViewById(rootView, id);
      if (line26 == null) {
        break missingId;
      }

      id = R.id.line27;
      View line27 = ViewBindings.findChildViewById(rootView, id);
      if (line27 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panel_object_general;
      View panelObjectGeneral = ViewBindings.findChildViewById(rootView, id);
      if (panelObjectGeneral == null) {
        break missingId;
      }
      // Wraps the found child in its own binding only after the null check above, so the nested
      // bind never receives null.
      LayObjectGeneralBinding binding_panelObjectGeneral = LayObjectGeneralBinding.bind(panelObjectGeneral);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tvCamera;
      CustomTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvDeviceActivation;
      CustomTextView tvDeviceActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceActivation == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      CustomTextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      CustomTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvSensors;
      CustomTextView tvSensors = ViewBindings.findChildViewById(rootView, id);
      if (tvSensors == null) {
        break missingId;
      }

      id = R.id.viewCamera;
      View viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewCameraBG;
      View viewCameraBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraBG == null) {
        break missingId;
      }

      id = R.id.viewDeviceActivation;
      View viewDeviceActivation = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceActivation == null) {
        break missingId;
      }

      id = R.id.viewDeviceActivationBG;
      View viewDeviceActivationBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceActivationBG == null) {
        break missingId;
      }

      id = R.id.viewDocument;
      View viewDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewDocument == null) {
        break missingId;
      }

      id = R.id.viewDocumentBG;
      View viewDocumentBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentBG == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      View viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.viewProfileBG;
      View viewProfileBG = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileBG == null) {
        break missingId;
      }

      id = R.id.viewSensors;
      View viewSensors = ViewBindings.findChildViewById(rootView, id);
      if (viewSensors == null) {
        break missingId;
      }

      id = R.id.viewSensorsBG;
      View viewSensorsBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSensorsBG == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument passed here is non-null.
      return new ActivityAddObjectDetailBinding((ConstraintLayout) rootView, appBarLayout,
          btnClearToken, containerMain, groupCamera, groupDeviceActivation, ivCamera,
          ivDeviceActivation, ivDocument, ivProfile, ivSensors, line1, line2, line24, line25,
          line26, line27, line3, navHostFragment, nestedScrollView, binding_panelObjectGeneral,
          binding_toolbar, tvCamera, tvDeviceActivation, tvDocument, tvProfile, tvSensors,
          viewCamera, viewCameraBG, viewDeviceActivation, viewDeviceActivationBG, viewDocument,
          viewDocumentBG, viewProfile, viewProfileBG, viewSensors, viewSensorsBG);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, for example
    // one ending in id/ivCamera when the camera image is absent, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
