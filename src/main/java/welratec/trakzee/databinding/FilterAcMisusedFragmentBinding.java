/*
 * Holds typed references to the views of the filter_ac_misused_fragment layout, so callers do not
 * have to look each one up again. A caller either inflates the layout with one of the two inflate
 * methods or passes an existing root to bind; both paths end in bind. bind finds each required
 * child, wraps the panelNoData and panelToolbar children in their own binding objects, and passes
 * everything to the private constructor. If any required child is absent, bind throws instead of
 * returning a partial object, so every public field of a returned instance is set. The root must
 * be a LinearLayout, and getRoot and kintan both refer to it.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class FilterAcMisusedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final AppCompatEditText edDuration;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Not looked up by id: bind assigns the root itself here, so kintan and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final LinearLayout layRecycleView;

  /**
   * Holds the nested binding built from the panelNoData child, not the child view itself;
   * panelToolbar below is handled the same way.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbAcLimit;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbCustom;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the fields are final and are never reassigned after this.
   */
  private FilterAcMisusedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatEditText edDuration,
      @NonNull FrameLayout fContainer, @NonNull LinearLayout kintan,
      @NonNull LinearLayout layRecycleView, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbAcLimit,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbCustom, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.edDuration = edDuration;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.layRecycleView = layRecycleView;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbAcLimit = rbAcLimit;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbCustom = rbCustom;
    this.rbVehicle = rbVehicle;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it to a view tree itself.
   */
  @NonNull
  public static FilterAcMisusedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAcMisusedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that container, but with attach
    // always false; attaching happens by hand below, so bind receives the inflated root rather
    // than the parent that LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.filter_ac_misused_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAcMisusedFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing child; for example,
    // if edDuration is absent, id is still R.id.edDuration and the message names it, even though
    // appBarLayout5 was already found.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.edDuration;
      AppCompatEditText edDuration = ViewBindings.findChildViewById(rootView, id);
      if (edDuration == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, but only after appBarLayout5, edDuration and fContainer were all
      // found.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.layRecycleView;
      LinearLayout layRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (layRecycleView == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later children are
      // checked.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

      id = R.id.rbAcLimit;
      CustomRadioButton rbAcLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbAcLimit == null) {
        break missingId;
      }

      id = R.id.rbBranch;
      CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      CustomRadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgGrpFilter == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed twice, once as
      // rootView and once as kintan.
      return new FilterAcMisusedFragmentBinding((LinearLayout) rootView, appBarLayout5,
          edDuration, fContainer, kintan, layRecycleView, binding_panelNoData,
          binding_panelToolbar, rbAcLimit, rbBranch, rbCompany, rbCustom, rbVehicle,
          recyclerFilter, rgGrpFilter, searchView);
    }
    // getResourceName gives the full name in the form package:id/entry; this line runs only after
    // a break, so id always holds an id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this class surfaces here as a NullPointerException rather
    // than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
