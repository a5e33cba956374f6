/*
 * Binds the lay_area_measurement_detail layout to typed fields: four ConstraintLayout Groups, a
 * title image, nine text views, four divider views, and the root itself under a second name.
 * inflate builds the view tree and passes its root to bind. bind resolves each child by id in
 * declaration order and either builds the binding or throws, naming the first id it could not
 * find. Because the root also fills the layAreaMeasurementDetail field, getRoot and that field
 * return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayAreaMeasurementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout XML,
   * so setting visibility on one of these four fields shows or hides several views at once; which
   * views each Group covers is set in the layout, not here.
   */
  @NonNull
  public final Group groupArea;

  @NonNull
  public final Group groupButton;

  @NonNull
  public final Group groupLastPoint;

  @NonNull
  public final Group groupPathDistance;

  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layAreaMeasurementDetail;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAreaLabel;

  @NonNull
  public final AppCompatTextView tvFinishMeasurement;

  @NonNull
  public final AppCompatTextView tvLastPoint;

  @NonNull
  public final AppCompatTextView tvLastPointLabel;

  @NonNull
  public final AppCompatTextView tvPathDistance;

  @NonNull
  public final AppCompatTextView tvPathDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUndo;

  @NonNull
  public final View viewAreaDivider;

  @NonNull
  public final View viewLastPointDivider;

  @NonNull
  public final View viewPathDistanceDivider;

  @NonNull
  public final View viewTitleDivider;

  /**
   * Twenty arguments matched by position; their order must match the call at the end of bind,
   * because many share a type and a swapped pair would still compile.
   */
  private LayAreaMeasurementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupArea, @NonNull Group groupButton, @NonNull Group groupLastPoint,
      @NonNull Group groupPathDistance, @NonNull AppCompatImageView ivTitle,
      @NonNull ConstraintLayout layAreaMeasurementDetail, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvAreaLabel, @NonNull AppCompatTextView tvFinishMeasurement,
      @NonNull AppCompatTextView tvLastPoint, @NonNull AppCompatTextView tvLastPointLabel,
      @NonNull AppCompatTextView tvPathDistance, @NonNull AppCompatTextView tvPathDistanceLabel,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUndo,
      @NonNull View viewAreaDivider, @NonNull View viewLastPointDivider,
      @NonNull View viewPathDistanceDivider, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.groupArea = groupArea;
    this.groupButton = groupButton;
    this.groupLastPoint = groupLastPoint;
    this.groupPathDistance = groupPathDistance;
    this.ivTitle = ivTitle;
    this.layAreaMeasurementDetail = layAreaMeasurementDetail;
    this.tvArea = tvArea;
    this.tvAreaLabel = tvAreaLabel;
    this.tvFinishMeasurement = tvFinishMeasurement;
    this.tvLastPoint = tvLastPoint;
    this.tvLastPointLabel = tvLastPointLabel;
    this.tvPathDistance = tvPathDistance;
    this.tvPathDistanceLabel = tvPathDistanceLabel;
    this.tvTitle = tvTitle;
    this.tvUndo = tvUndo;
    this.viewAreaDivider = viewAreaDivider;
    this.viewLastPointDivider = viewLastPointDivider;
    this.viewPathDistanceDivider = viewPathDistanceDivider;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAreaMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAreaMeasurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; when attachment is requested, addView below does it, and
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.lay_area_measurement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAreaMeasurementDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id naming the view
    // that was missing.
    missingId: {
      id = R.id.groupArea;
      Group groupArea = ViewBindings.findChildViewById(rootView, id);
      if (groupArea == null) {
        break missingId;
      }

      id = R.id.groupButton;
      Group groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.groupLastPoint;
      Group groupLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupLastPoint == null) {
        break missingId;
      }

      id = R.id.groupPathDistance;
      Group groupPathDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupPathDistance == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches only below the root, and this
      // field is the root itself, so it is taken by cast. id is not updated, so this view can
      // never be the one reported as missing.
      ConstraintLayout layAreaMeasurementDetail = (ConstraintLayout) rootView;

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaLabel;
      AppCompatTextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvFinishMeasurement;
      AppCompatTextView tvFinishMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishMeasurement == null) {
        break missingId;
      }

      id = R.id.tvLastPoint;
      AppCompatTextView tvLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPoint == null) {
        break missingId;
      }

      id = R.id.tvLastPointLabel;
      AppCompatTextView tvLastPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPointLabel == null) {
        break missingId;
      }

      id = R.id.tvPathDistance;
      AppCompatTextView tvPathDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPathDistance == null) {
        break missingId;
      }

      id = R.id.tvPathDistanceLabel;
      AppCompatTextView tvPathDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPathDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      AppCompatTextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      id = R.id.viewAreaDivider;
      View viewAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAreaDivider == null) {
        break missingId;
      }

      id = R.id.viewLastPointDivider;
      View viewLastPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLastPointDivider == null) {
        break missingId;
      }

      id = R.id.viewPathDistanceDivider;
      View viewPathDistanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPathDistanceDivider == null) {
        break missingId;
      }

      id = R.id.viewTitleDivider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts give the same object.
      return new LayAreaMeasurementDetailBinding((ConstraintLayout) rootView, groupArea, groupButton,
          groupLastPoint, groupPathDistance, ivTitle, layAreaMeasurementDetail, tvArea, tvAreaLabel,
          tvFinishMeasurement, tvLastPoint, tvLastPointLabel, tvPathDistance, tvPathDistanceLabel,
          tvTitle, tvUndo, viewAreaDivider, viewLastPointDivider, viewPathDistanceDivider,
          viewTitleDivider);
    }
    // Example: if only tvUndo is absent, the thirteen lookups before it succeed, the fourteenth
    // returns null, and the message names tvUndo; if groupArea is also absent, the very first
    // lookup breaks and only groupArea is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
