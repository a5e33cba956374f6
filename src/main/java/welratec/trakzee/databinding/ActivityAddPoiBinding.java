/*
 * Binds the views of the activity_add_poi layout to typed fields through the same
 * inflate-then-bind path, but with two kinds of field. Six views are required: if any is absent,
 * bind throws NullPointerException carrying that id's resource name. appBarLayout, guideline,
 * nsvAddPoi, rdTvReseller and toolbar are optional and stay null when absent, so callers must
 * null-check them before use.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityAddPoiBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a specific layout class, because bind accepts any root and
   * never casts it.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final FloatingActionButton ivSearch;

  @NonNull
  public final FrameLayout mapContainer;

  @Nullable
  public final NestedScrollView nsvAddPoi;

  @NonNull
  public final ReportDetailEditText rdEtPOIDescription;

  @NonNull
  public final ReportDetailEditText rdEtPlaceName;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvPOIType;

  @Nullable
  public final ReportDetailTextView rdTvReseller;

  /**
   * Null when no R.id.toolbar view is found; otherwise the binding wrapped around that view.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  private ActivityAddPoiBinding(@NonNull View rootView, @Nullable AppBarLayout appBarLayout,
      @Nullable Guideline guideline, @NonNull FloatingActionButton ivSearch,
      @NonNull FrameLayout mapContainer, @Nullable NestedScrollView nsvAddPoi,
      @NonNull ReportDetailEditText rdEtPOIDescription, @NonNull ReportDetailEditText rdEtPlaceName,
      @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvPOIType,
      @Nullable ReportDetailTextView rdTvReseller, @Nullable ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.guideline = guideline;
    this.ivSearch = ivSearch;
    this.mapContainer = mapContainer;
    this.nsvAddPoi = nsvAddPoi;
    this.rdEtPOIDescription = rdEtPOIDescription;
    this.rdEtPlaceName = rdEtPlaceName;
    this.rdTvCompany = rdTvCompany;
    this.rdTvPOIType = rdTvPOIType;
    this.rdTvReseller = rdTvReseller;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the layout is inflated unattached and added to parent by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookups pass the id directly and skip the null check, so id is not updated, and
      // the exception can only ever name one of the required views.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      id = R.id.ivSearch;
      FloatingActionButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      NestedScrollView nsvAddPoi = ViewBindings.findChildViewById(rootView, R.id.nsvAddPoi);

      id = R.id.rdEtPOIDescription;
      ReportDetailEditText rdEtPOIDescription = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPOIDescription == null) {
        break missingId;
      }

      id = R.id.rdEtPlaceName;
      ReportDetailEditText rdEtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPlaceName == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvPOIType;
      ReportDetailTextView rdTvPOIType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvPOIType == null) {
        break missingId;
      }

      ReportDetailTextView rdTvReseller = ViewBindings.findChildViewById(rootView, R.id.rdTvReseller);

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      // Builds the nested binding only when the view exists, so ToolbarBinding.bind is never
      // called with null.
      ToolbarBinding binding_toolbar = toolbar != null ? ToolbarBinding.bind(toolbar) : null;

      return new ActivityAddPoiBinding(rootView, appBarLayout, guideline, ivSearch, mapContainer,
          nsvAddPoi, rdEtPOIDescription, rdEtPlaceName, rdTvCompany, rdTvPOIType, rdTvReseller,
          binding_toolbar);
    }
    // id holds the last required id tried, for example R.id.rdTvCompany if the company view was
    // missing, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
