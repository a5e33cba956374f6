/*
 * Binds R.layout.activity_feedback, whose root is a LinearLayout, to fifteen typed view fields,
 * including five radio buttons, an edit field and a submit button. inflate builds the tree, and
 * bind resolves every id in a fixed order. bind builds the binding only when all the ids are
 * present; otherwise it throws with the name of the first missing id. The fields are final and are
 * filled once by the private constructor.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelEditText;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final DashboardLabelEditText edComment;

  /**
   * A Guideline is a View, so it is looked up and held the same way as the visible widgets.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView imgFeedback;

  /**
   * Found by its own id, like the radio buttons; bind does not reach the buttons through this
   * container.
   */
  @NonNull
  public final LinearLayout panelRadioButton;

  /**
   * The five radio buttons are separate fields; nothing in this class links their checked states.
   */
  @NonNull
  public final AppCompatRadioButton rbFive;

  @NonNull
  public final AppCompatRadioButton rbFour;

  @NonNull
  public final AppCompatRadioButton rbOne;

  @NonNull
  public final AppCompatRadioButton rbThree;

  @NonNull
  public final AppCompatRadioButton rbTwo;

  @NonNull
  public final DashboardLabelTextView tvExtremely;

  @NonNull
  public final DashboardLabelTextView tvHowHappy;

  @NonNull
  public final DashboardLabelTextView tvNotAtAll;

  /**
   * Private: only bind calls it, after every argument has passed its null check.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton btnSubmit,
      @NonNull DashboardLabelEditText edComment, @NonNull Guideline guideline5,
      @NonNull AppCompatImageView imgFeedback, @NonNull LinearLayout panelRadioButton,
      @NonNull AppCompatRadioButton rbFive, @NonNull AppCompatRadioButton rbFour,
      @NonNull AppCompatRadioButton rbOne, @NonNull AppCompatRadioButton rbThree,
      @NonNull AppCompatRadioButton rbTwo, @NonNull DashboardLabelTextView tvExtremely,
      @NonNull DashboardLabelTextView tvHowHappy, @NonNull DashboardLabelTextView tvNotAtAll) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.btnSubmit = btnSubmit;
    this.edComment = edComment;
    this.guideline5 = guideline5;
    this.imgFeedback = imgFeedback;
    this.panelRadioButton = panelRadioButton;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tvExtremely = tvExtremely;
    this.tvHowHappy = tvHowHappy;
    this.tvNotAtAll = tvNotAtAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching; the explicit addView below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // Lookups follow the alphabetical order of the id names; if rbOne and tvHowHappy were both
    // missing, the break at rbOne means only rbOne is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      // findChildViewById looks only below rootView, so an id set on the root itself would not be
      // found.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edComment;
      // A view with this id but a different class makes the implicit cast fail with
      // ClassCastException, before the null check is reached.
      DashboardLabelEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      AppCompatImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.panelRadioButton;
      LinearLayout panelRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (panelRadioButton == null) {
        break missingId;
      }

      id = R.id.rbFive;
      AppCompatRadioButton rbFive = ViewBindings.findChildViewById(rootView, id);
      if (rbFive == null) {
        break missingId;
      }

      id = R.id.rbFour;
      AppCompatRadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rbOne;
      AppCompatRadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rbThree;
      AppCompatRadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rbTwo;
      AppCompatRadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.tvExtremely;
      DashboardLabelTextView tvExtremely = ViewBindings.findChildViewById(rootView, id);
      if (tvExtremely == null) {
        break missingId;
      }

      id = R.id.tvHowHappy;
      DashboardLabelTextView tvHowHappy = ViewBindings.findChildViewById(rootView, id);
      if (tvHowHappy == null) {
        break missingId;
      }

      id = R.id.tvNotAtAll;
      DashboardLabelTextView tvNotAtAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAtAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException,
      // even after all lookups have succeeded.
      return new ActivityFeedbackBinding((LinearLayout) rootView, appBarLayout, appCompatImageView,
          btnSubmit, edComment, guideline5, imgFeedback, panelRadioButton, rbFive, rbFour, rbOne,
          rbThree, rbTwo, tvExtremely, tvHowHappy, tvNotAtAll);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
