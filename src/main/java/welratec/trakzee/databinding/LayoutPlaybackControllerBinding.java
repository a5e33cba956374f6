/*
 * Wraps the layout_playback_controller layout in an object with final, typed references to its
 * root ConstraintLayout and sixteen child views: an AppCompatImageView, a MaterialCheckBox, an
 * AppCompatSeekBar, a CardView, an ExpandableFabView, three LinearLayout groups, six
 * AppCompatTextView labels and two plain View instances. Callers reach it through either inflate
 * overload, which both end in bind, or by calling bind on a view inflated elsewhere. bind alone
 * resolves the children and feeds the private constructor, so an instance exists only once all
 * sixteen were found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import welratec.trakzee.R;
import welratec.trakzee.widget.ExpandableFabView;

public final class LayoutPlaybackControllerBinding implements ViewBinding {
  /**
   * Not looked up: bind casts the view it receives, so this is the same object the caller passed
   * or the inflater produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlaybackExit;

  @NonNull
  public final MaterialCheckBox btnPlaybackPlay;

  @NonNull
  public final LinearLayout layPlaybackDistance;

  @NonNull
  public final LinearLayout layPlaybackSpeed;

  @NonNull
  public final LinearLayout layPlaybackTime;

  @NonNull
  public final CardView panelCard;

  @NonNull
  public final ExpandableFabView panelSpeedControl;

  @NonNull
  public final AppCompatSeekBar sbPlayback;

  @NonNull
  public final AppCompatTextView tvPlaybackDate;

  @NonNull
  public final AppCompatTextView tvPlaybackDistance;

  @NonNull
  public final AppCompatTextView tvPlaybackDistanceUnit;

  @NonNull
  public final AppCompatTextView tvPlaybackSpeed;

  @NonNull
  public final AppCompatTextView tvPlaybackSpeedUnit;

  @NonNull
  public final AppCompatTextView tvPlaybackTime;

  @NonNull
  public final View viewSolidRound;

  @NonNull
  public final View viewSolidRound2;

  private LayoutPlaybackControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlaybackExit, @NonNull MaterialCheckBox btnPlaybackPlay,
      @NonNull LinearLayout layPlaybackDistance, @NonNull LinearLayout layPlaybackSpeed,
      @NonNull LinearLayout layPlaybackTime, @NonNull CardView panelCard,
      @NonNull ExpandableFabView panelSpeedControl, @NonNull AppCompatSeekBar sbPlayback,
      @NonNull AppCompatTextView tvPlaybackDate, @NonNull AppCompatTextView tvPlaybackDistance,
      @NonNull AppCompatTextView tvPlaybackDistanceUnit,
      @NonNull AppCompatTextView tvPlaybackSpeed,
      @NonNull AppCompatTextView tvPlaybackSpeedUnit, @NonNull AppCompatTextView tvPlaybackTime,
      @NonNull View viewSolidRound, @NonNull View viewSolidRound2) {
    this.rootView = rootView;
    this.btnPlaybackExit = btnPlaybackExit;
    this.btnPlaybackPlay = btnPlaybackPlay;
    this.layPlaybackDistance = layPlaybackDistance;
    this.layPlaybackSpeed = layPlaybackSpeed;
    this.layPlaybackTime = layPlaybackTime;
    this.panelCard = panelCard;
    this.panelSpeedControl = panelSpeedControl;
    this.sbPlayback = sbPlayback;
    this.tvPlaybackDate = tvPlaybackDate;
    this.tvPlaybackDistance = tvPlaybackDistance;
    this.tvPlaybackDistanceUnit = tvPlaybackDistanceUnit;
    this.tvPlaybackSpeed = tvPlaybackSpeed;
    this.tvPlaybackSpeedUnit = tvPlaybackSpeedUnit;
    this.tvPlaybackTime = tvPlaybackTime;
    this.viewSolidRound = viewSolidRound;
    this.viewSolidRound2 = viewSolidRound2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add the returned root to a
    // container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaybackControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's XML layout attributes become params for
    // that parent type; attachToRoot stays false and attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_playback_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaybackControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this labeled block with id set to the view just sought;
    // reaching the return means every lookup succeeded. A layout missing tvPlaybackSpeed stops at
    // the twelfth of the sixteen lookups and never checks tvPlaybackSpeedUnit or the ones after
    // it.
    missingId: {
      id = R.id.btnPlaybackExit;
      AppCompatImageView btnPlaybackExit = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackExit == null) {
        break missingId;
      }

      id = R.id.btnPlaybackPlay;
      MaterialCheckBox btnPlaybackPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackPlay == null) {
        break missingId;
      }

      id = R.id.layPlaybackDistance;
      LinearLayout layPlaybackDistance = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackDistance == null) {
        break missingId;
      }

      id = R.id.layPlaybackSpeed;
      LinearLayout layPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.layPlaybackTime;
      LinearLayout layPlaybackTime = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackTime == null) {
        break missingId;
      }

      id = R.id.panelCard;
      CardView panelCard = ViewBindings.findChildViewById(rootView, id);
      if (panelCard == null) {
        break missingId;
      }

      id = R.id.panelSpeedControl;
      // findChildViewById is generic, so its result is assigned straight to the ExpandableFabView
      // type; a view with this ID of some other type fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      ExpandableFabView panelSpeedControl = ViewBindings.findChildViewById(rootView, id);
      if (panelSpeedControl == null) {
        break missingId;
      }

      id = R.id.sbPlayback;
      AppCompatSeekBar sbPlayback = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayback == null) {
        break missingId;
      }

      id = R.id.tvPlaybackDate;
      AppCompatTextView tvPlaybackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackDate == null) {
        break missingId;
      }

      id = R.id.tvPlaybackDistance;
      AppCompatTextView tvPlaybackDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackDistance == null) {
        break missingId;
      }

      id = R.id.tvPlaybackDistanceUnit;
      AppCompatTextView tvPlaybackDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvPlaybackSpeed;
      AppCompatTextView tvPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.tvPlaybackSpeedUnit;
      AppCompatTextView tvPlaybackSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvPlaybackTime;
      AppCompatTextView tvPlaybackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackTime == null) {
        break missingId;
      }

      id = R.id.viewSolidRound;
      View viewSolidRound = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidRound == null) {
        break missingId;
      }

      id = R.id.viewSolidRound2;
      View viewSolidRound2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidRound2 == null) {
        break missingId;
      }

      // Casting rootView ties this binding to a layout whose top element is a ConstraintLayout.
      // The arguments must follow the constructor's parameter order exactly, because several
      // parameters share the AppCompatTextView and LinearLayout types and a swapped pair would
      // still compile.
      return new LayoutPlaybackControllerBinding((ConstraintLayout) rootView, btnPlaybackExit,
          btnPlaybackPlay, layPlaybackDistance, layPlaybackSpeed, layPlaybackTime, panelCard,
          panelSpeedControl, sbPlayback, tvPlaybackDate, tvPlaybackDistance, tvPlaybackDistanceUnit,
          tvPlaybackSpeed, tvPlaybackSpeedUnit, tvPlaybackTime, viewSolidRound, viewSolidRound2);
    }
    // Only reached through a break; getResourceName turns the int in id into its full resource
    // name, so the exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
