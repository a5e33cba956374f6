/*
 * Binds the find-nearby screen: two cards, a nested ConstraintLayout, a map FrameLayout, a
 * CoordinatorLayout panel, a text view, a seek bar with two radius texts, a TabLayout and two
 * included sub-layouts. bind looks up twelve children in order. For the two includes,
 * layMapButtons and panelTooltip, it finds the included root as a plain View and wraps it by
 * calling that layout's binding class's bind. As a result, the outer object holds nested binding
 * objects rather than views for those two. A failed outer lookup stops the chain and throws a
 * NullPointerException naming that id, and both inflate overloads end in this same bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentFindNearByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFindNearBy;

  @NonNull
  public final CardView cardPOIType;

  @NonNull
  public final ConstraintLayout layFindNearBy;

  /**
   * A binding object for the included map-buttons layout, not a View; the views inside that
   * include are reached through its fields.
   */
  @NonNull
  public final LayMapButtonsBinding layMapButtons;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final CoordinatorLayout panelBottomSheet;

  /**
   * Also a nested binding, built from the view found under R.id.panelTooltip rather than being
   * that view itself.
   */
  @NonNull
  public final LayBottomSheetFindNearByVehicleBinding panelTooltip;

  @NonNull
  public final ReportDetailTextView rdTvPOIType;

  @NonNull
  public final AppCompatSeekBar sbRadius;

  @NonNull
  public final TabLayout tabFindNearBy;

  @NonNull
  public final AppCompatTextView tvRadius;

  @NonNull
  public final AppCompatTextView tvRadiusLabel;

  /**
   * Private; instances come from bind after all twelve lookups succeed and both nested bindings
   * are built.
   */
  private FragmentFindNearByBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFindNearBy, @NonNull CardView cardPOIType,
      @NonNull ConstraintLayout layFindNearBy, @NonNull LayMapButtonsBinding layMapButtons,
      @NonNull FrameLayout mapContainer, @NonNull CoordinatorLayout panelBottomSheet,
      @NonNull LayBottomSheetFindNearByVehicleBinding panelTooltip,
      @NonNull ReportDetailTextView rdTvPOIType, @NonNull AppCompatSeekBar sbRadius,
      @NonNull TabLayout tabFindNearBy, @NonNull AppCompatTextView tvRadius,
      @NonNull AppCompatTextView tvRadiusLabel) {
    this.rootView = rootView;
    this.cardFindNearBy = cardFindNearBy;
    this.cardPOIType = cardPOIType;
    this.layFindNearBy = layFindNearBy;
    this.layMapButtons = layMapButtons;
    this.mapContainer = mapContainer;
    this.panelBottomSheet = panelBottomSheet;
    this.panelTooltip = panelTooltip;
    this.rdTvPOIType = rdTvPOIType;
    this.sbRadius = sbRadius;
    this.tabFindNearBy = tabFindNearBy;
    this.tvRadius = tvRadius;
    this.tvRadiusLabel = tvRadiusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindNearByBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation instead of inside it, so bind gets this layout's root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_find_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindNearByBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress. For example, with cardFindNearBy through layFindNearBy
    // present and layMapButtons absent, the break fires with id equal to R.id.layMapButtons, and
    // mapContainer is never searched.
    missingId: {
      id = R.id.cardFindNearBy;
      CardView cardFindNearBy = ViewBindings.findChildViewById(rootView, id);
      if (cardFindNearBy == null) {
        break missingId;
      }

      id = R.id.cardPOIType;
      CardView cardPOIType = ViewBindings.findChildViewById(rootView, id);
      if (cardPOIType == null) {
        break missingId;
      }

      id = R.id.layFindNearBy;
      ConstraintLayout layFindNearBy = ViewBindings.findChildViewById(rootView, id);
      if (layFindNearBy == null) {
        break missingId;
      }

      id = R.id.layMapButtons;
      View layMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (layMapButtons == null) {
        break missingId;
      }
      // The included root found above is handed to LayMapButtonsBinding.bind, and the constructor
      // receives that result rather than the raw view.
      LayMapButtonsBinding binding_layMapButtons = LayMapButtonsBinding.bind(layMapButtons);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      CoordinatorLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelTooltip;
      View panelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltip == null) {
        break missingId;
      }
      // Same pattern for the bottom-sheet include: the raw panelTooltip view is passed to
      // LayBottomSheetFindNearByVehicleBinding.bind before the remaining lookups run.
      LayBottomSheetFindNearByVehicleBinding binding_panelTooltip = LayBottomSheetFindNearByVehicleBinding.bind(panelTooltip);

      id = R.id.rdTvPOIType;
      ReportDetailTextView rdTvPOIType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvPOIType == null) {
        break missingId;
      }

      id = R.id.sbRadius;
      AppCompatSeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.tabFindNearBy;
      TabLayout tabFindNearBy = ViewBindings.findChildViewById(rootView, id);
      if (tabFindNearBy == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      AppCompatTextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tvRadiusLabel;
      AppCompatTextView tvRadiusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusLabel == null) {
        break missingId;
      }

      // Passes the two nested bindings in place of their views; the root cast requires a
      // ConstraintLayout.
      return new FragmentFindNearByBinding((ConstraintLayout) rootView, cardFindNearBy, cardPOIType,
          layFindNearBy, binding_layMapButtons, mapContainer, panelBottomSheet,
          binding_panelTooltip, rdTvPOIType, sbRadius, tabFindNearBy, tvRadius, tvRadiusLabel);
    }
    // Only a failed lookup in this method reaches here, so the reported name is one of the twelve
    // ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
