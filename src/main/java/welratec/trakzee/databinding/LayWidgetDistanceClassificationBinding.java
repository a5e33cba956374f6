/*
 * Gives typed access to the distance-classification dashboard card, whose root is a `CardView`.
 * `inflate` builds the tree from `R.layout.lay_widget_distance_classification` and hands it to
 * `bind`. `bind` resolves twenty-eight children by ID in a fixed order and wraps the progress
 * panel in a nested `LayProgressWidgetBinding`. The children cover a date-filter button, a title,
 * a total-km label and value, and a label, value and views for each of four categories: business,
 * personal, invalid and unclassified. A missing ID stops `bind` at the first gap, with a
 * `NullPointerException` that names it.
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
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetDistanceClassificationBinding implements ViewBinding {
  /**
   * Private root, exposed through `getRoot()`. It is the view passed to `bind`, cast to
   * `CardView`, and distinct in role from `cvDistanceClassification`, which is found by its own
   * ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvDistanceClassification;

  /**
   * A ConstraintLayout `Group` applies its visibility to every view it references. Toggling it
   * shows or hides that set together instead of setting each view one by one.
   */
  @NonNull
  public final Group groupDistanceClassification;

  @NonNull
  public final View panelBusiness;

  /**
   * A nested binding rather than a View. The progress panel's inner views come through its fields,
   * not through separate lookups here.
   */
  @NonNull
  public final LayProgressWidgetBinding panelDistanceClassificationProgress;

  @NonNull
  public final View panelInvalid;

  @NonNull
  public final View panelPersonal;

  @NonNull
  public final View panelUnclassified;

  @NonNull
  public final DashboardLabelTextView tvBusinessLabel;

  @NonNull
  public final AppCompatTextView tvBusinessValue;

  @NonNull
  public final DashboardLabelTextView tvInvalidLabel;

  @NonNull
  public final AppCompatTextView tvInvalidValue;

  /**
   * Found like every other view, so the layout must contain it even when data is present. `bind`
   * fails if it is absent.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvPersonalLabel;

  @NonNull
  public final AppCompatTextView tvPersonalValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalKMLabel;

  @NonNull
  public final AppCompatTextView tvTotalKMValue;

  @NonNull
  public final DashboardLabelTextView tvUnclassifiedLabel;

  @NonNull
  public final AppCompatTextView tvUnclassifiedValue;

  /**
   * Bound under the plain ID `R.id.view` and typed only as `View`. Just the base View API is
   * available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBusiness;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewInvalid;

  @NonNull
  public final View viewPersonal;

  /**
   * Typed as `AppCompatImageView` despite the `view` prefix, so image methods can be called on it
   * directly. `bind` requires the view at that ID to be an image view.
   */
  @NonNull
  public final AppCompatImageView viewTileSide;

  @NonNull
  public final View viewUnclassified;

  /**
   * Only `bind` calls this, and only after all twenty-eight lookups and the nested bind succeed.
   * Every final field is therefore non-null for the life of the binding.
   */
  private LayWidgetDistanceClassificationBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvDistanceClassification,
      @NonNull Group groupDistanceClassification, @NonNull View panelBusiness,
      @NonNull LayProgressWidgetBinding panelDistanceClassificationProgress,
      @NonNull View panelInvalid, @NonNull View panelPersonal, @NonNull View panelUnclassified,
      @NonNull DashboardLabelTextView tvBusinessLabel,
      @NonNull AppCompatTextView tvBusinessValue,
      @NonNull DashboardLabelTextView tvInvalidLabel,
      @NonNull AppCompatTextView tvInvalidValue, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvPersonalLabel,
      @NonNull AppCompatTextView tvPersonalValue, @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalKMLabel,
      @NonNull AppCompatTextView tvTotalKMValue,
      @NonNull DashboardLabelTextView tvUnclassifiedLabel,
      @NonNull AppCompatTextView tvUnclassifiedValue, @NonNull View view,
      @NonNull View viewBusiness, @NonNull View viewDivider, @NonNull View viewInvalid,
      @NonNull View viewPersonal, @NonNull AppCompatImageView viewTileSide,
      @NonNull View viewUnclassified) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.constraintLayout = constraintLayout;
    this.cvDistanceClassification = cvDistanceClassification;
    this.groupDistanceClassification = groupDistanceClassification;
    this.panelBusiness = panelBusiness;
    this.panelDistanceClassificationProgress = panelDistanceClassificationProgress;
    this.panelInvalid = panelInvalid;
    this.panelPersonal = panelPersonal;
    this.panelUnclassified = panelUnclassified;
    this.tvBusinessLabel = tvBusinessLabel;
    this.tvBusinessValue = tvBusinessValue;
    this.tvInvalidLabel = tvInvalidLabel;
    this.tvInvalidValue = tvInvalidValue;
    this.tvNoData = tvNoData;
    this.tvPersonalLabel = tvPersonalLabel;
    this.tvPersonalValue = tvPersonalValue;
    this.tvTitle = tvTitle;
    this.tvTotalKMLabel = tvTotalKMLabel;
    this.tvTotalKMValue = tvTotalKMValue;
    this.tvUnclassifiedLabel = tvUnclassifiedLabel;
    this.tvUnclassifiedValue = tvUnclassifiedValue;
    this.view = view;
    this.viewBusiness = viewBusiness;
    this.viewDivider = viewDivider;
    this.viewInvalid = viewInvalid;
    this.viewPersonal = viewPersonal;
    this.viewTileSide = viewTileSide;
    this.viewUnclassified = viewUnclassified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetDistanceClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must place `getRoot()` in a container, which then
    // supplies the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetDistanceClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, so the inflater returns the card root itself while
    // still using `parent` to build its layout params. Adding to `parent` happens only through the
    // flag below.
    View root = inflater.inflate(R.layout.lay_widget_distance_classification, parent, false);
    // `attachToParent` true needs a non-null `parent`, or `addView` throws `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetDistanceClassificationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a `break`, it still names the lookup that
    // failed, for the message at the end.
    int id;
    // Lookups run in field order from `btnDateFilter` to `viewUnclassified`, and the first null
    // breaks out without trying the rest. If both `panelInvalid` and `tvNoData` were absent, only
    // `panelInvalid` would be reported.
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvDistanceClassification;
      CardView cvDistanceClassification = ViewBindings.findChildViewById(rootView, id);
      if (cvDistanceClassification == null) {
        break missingId;
      }

      id = R.id.groupDistanceClassification;
      Group groupDistanceClassification = ViewBindings.findChildViewById(rootView, id);
      if (groupDistanceClassification == null) {
        break missingId;
      }

      id = R.id.panelBusiness;
      View panelBusiness = ViewBindings.findChildViewById(rootView, id);
      if (panelBusiness == null) {
        break missingId;
      }

      id = R.id.panelDistanceClassificationProgress;
      View panelDistanceClassificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelDistanceClassificationProgress == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its panel is found. Any exception from
      // `LayProgressWidgetBinding.bind` surfaces before the lookups that follow, such as
      // `panelInvalid`.
      LayProgressWidgetBinding binding_panelDistanceClassificationProgress = LayProgressWidgetBinding.bind(panelDistanceClassificationProgress);

      id = R.id.panelInvalid;
      View panelInvalid = ViewBindings.findChildViewById(rootView, id);
      if (panelInvalid == null) {
        break missingId;
      }

      id = R.id.panelPersonal;
      View panelPersonal = ViewBindings.findChildViewById(rootView, id);
      if (panelPersonal == null) {
        break missingId;
      }

      id = R.id.panelUnclassified;
      View panelUnclassified = ViewBindings.findChildViewById(rootView, id);
      if (panelUnclassified == null) {
        break missingId;
      }

      id = R.id.tvBusinessLabel;
      DashboardLabelTextView tvBusinessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLabel == null) {
        break missingId;
      }

      id = R.id.tvBusinessValue;
      AppCompatTextView tvBusinessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessValue == null) {
        break missingId;
      }

      id = R.id.tvInvalidLabel;
      DashboardLabelTextView tvInvalidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidLabel == null) {
        break missingId;
      }

      id = R.id.tvInvalidValue;
      AppCompatTextView tvInvalidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidValue == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPersonalLabel;
      DashboardLabelTextView tvPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      id = R.id.tvPersonalValue;
      AppCompatTextView tvPersonalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalKMLabel;
      DashboardLabelTextView tvTotalKMLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKMLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalKMValue;
      AppCompatTextView tvTotalKMValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKMValue == null) {
        break missingId;
      }

      id = R.id.tvUnclassifiedLabel;
      DashboardLabelTextView tvUnclassifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclassifiedLabel == null) {
        break missingId;
      }

      id = R.id.tvUnclassifiedValue;
      AppCompatTextView tvUnclassifiedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclassifiedValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBusiness;
      View viewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiness == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewInvalid;
      View viewInvalid = ViewBindings.findChildViewById(rootView, id);
      if (viewInvalid == null) {
        break missingId;
      }

      id = R.id.viewPersonal;
      View viewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonal == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      id = R.id.viewUnclassified;
      View viewUnclassified = ViewBindings.findChildViewById(rootView, id);
      if (viewUnclassified == null) {
        break missingId;
      }

      // The root must be a `CardView`, or this cast throws `ClassCastException` after every child
      // lookup has already succeeded.
      return new LayWidgetDistanceClassificationBinding((CardView) rootView, btnDateFilter,
          constraintLayout, cvDistanceClassification, groupDistanceClassification, panelBusiness,
          binding_panelDistanceClassificationProgress, panelInvalid, panelPersonal,
          panelUnclassified, tvBusinessLabel, tvBusinessValue, tvInvalidLabel, tvInvalidValue,
          tvNoData, tvPersonalLabel, tvPersonalValue, tvTitle, tvTotalKMLabel, tvTotalKMValue,
          tvUnclassifiedLabel, tvUnclassifiedValue, view, viewBusiness, viewDivider, viewInvalid,
          viewPersonal, viewTileSide, viewUnclassified);
    }
    // `getResourceName` returns the `package:type/entry` form. For example, if `viewTileSide` is
    // missing, the message reads "Missing required view with ID:
    // welratec.trakzee:id/viewTileSide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
