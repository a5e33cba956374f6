/*
 * Turns the night-driving layout into a typed holder of its views. The two inflate methods build
 * the tree and pass its root to bind, and bind can also take an existing view. bind looks up eight
 * required child views by id: two masked text inputs, a guideline, a nested ConstraintLayout, a
 * radio button, two report text views and a plain view. It also stores the root itself a second
 * time as layNightDrive. The first missing child stops binding with a NullPointerException naming
 * that id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.trakzee.R;

public final class LayNightDrivingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText edEndNight;

  @NonNull
  public final MaskedEditText edStartNight;

  @NonNull
  public final Guideline glOty;

  /**
   * The same object as rootView: bind assigns the cast root to both, and this field is never
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout layNightDrive;

  @NonNull
  public final ConstraintLayout layStartEnd;

  @NonNull
  public final ReportDetailRadioButton rdRbConsiderArea;

  @NonNull
  public final ReportDetailTextView rdTvAuthorizedArea;

  @NonNull
  public final ReportDetailTextView rdTvNightDrivingValue;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private LayNightDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText edEndNight, @NonNull MaskedEditText edStartNight,
      @NonNull Guideline glOty, @NonNull ConstraintLayout layNightDrive,
      @NonNull ConstraintLayout layStartEnd, @NonNull ReportDetailRadioButton rdRbConsiderArea,
      @NonNull ReportDetailTextView rdTvAuthorizedArea,
      @NonNull ReportDetailTextView rdTvNightDrivingValue, @NonNull View view) {
    this.rootView = rootView;
    this.edEndNight = edEndNight;
    this.edStartNight = edStartNight;
    this.glOty = glOty;
    this.layNightDrive = layNightDrive;
    this.layStartEnd = layStartEnd;
    this.rdRbConsiderArea = rdRbConsiderArea;
    this.rdTvAuthorizedArea = rdTvAuthorizedArea;
    this.rdTvNightDrivingValue = rdTvNightDrivingValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayNightDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayNightDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself, while a non-null parent
    // can still supply layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.lay_night_driving, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayNightDrivingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order decides which id is reported. For example, if ed_end_night exists but ed_start_night
    // and gl_oty are both missing, the block breaks at ed_start_night and that is the name in the
    // message.
    missingId: {
      id = R.id.ed_end_night;
      MaskedEditText edEndNight = ViewBindings.findChildViewById(rootView, id);
      if (edEndNight == null) {
        break missingId;
      }

      id = R.id.ed_start_night;
      MaskedEditText edStartNight = ViewBindings.findChildViewById(rootView, id);
      if (edStartNight == null) {
        break missingId;
      }

      id = R.id.gl_oty;
      Guideline glOty = ViewBindings.findChildViewById(rootView, id);
      if (glOty == null) {
        break missingId;
      }

      // This step cannot fail, so id is not updated. The next lookup sets id before searching,
      // which makes a failure there report lay_start_end and not gl_oty.
      ConstraintLayout layNightDrive = (ConstraintLayout) rootView;

      id = R.id.lay_start_end;
      ConstraintLayout layStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (layStartEnd == null) {
        break missingId;
      }

      id = R.id.rdRbConsiderArea;
      ReportDetailRadioButton rdRbConsiderArea = ViewBindings.findChildViewById(rootView, id);
      if (rdRbConsiderArea == null) {
        break missingId;
      }

      id = R.id.rdTvAuthorizedArea;
      ReportDetailTextView rdTvAuthorizedArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAuthorizedArea == null) {
        break missingId;
      }

      id = R.id.rdTvNightDrivingValue;
      ReportDetailTextView rdTvNightDrivingValue = ViewBindings.findChildViewById(rootView, id);
      if (rdTvNightDrivingValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layNightDrive, so both fields point
      // at the same view.
      return new LayNightDrivingBinding((ConstraintLayout) rootView, edEndNight, edStartNight,
          glOty, layNightDrive, layStartEnd, rdRbConsiderArea, rdTvAuthorizedArea,
          rdTvNightDrivingValue, view);
    }
    // getResourceName turns the numeric id held in id back into its full resource name, so the
    // message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
