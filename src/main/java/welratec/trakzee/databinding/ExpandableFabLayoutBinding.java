/*
 * Binds the expandable_fab_layout layout: one button named fabSpeed and six further
 * FloatingActionButtons named speedOne through speedSix. Callers inflate it or pass an existing
 * root to bind. bind checks all seven children in a fixed order and either returns a binding with
 * every field set or throws naming the first missing id. The class only exposes the buttons and
 * sets no listeners, visibility or animation, so any expanding or collapsing is up to whoever
 * holds the binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import welratec.trakzee.R;

public final class ExpandableFabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabSpeed;

  /**
   * The six speed fields are declared and looked up alphabetically, not by their number word, so
   * speedFive comes before speedOne here and in the constructor.
   */
  @NonNull
  public final FloatingActionButton speedFive;

  @NonNull
  public final FloatingActionButton speedFour;

  @NonNull
  public final FloatingActionButton speedOne;

  @NonNull
  public final FloatingActionButton speedSix;

  @NonNull
  public final FloatingActionButton speedThree;

  @NonNull
  public final FloatingActionButton speedTwo;

  private ExpandableFabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabSpeed, @NonNull FloatingActionButton speedFive,
      @NonNull FloatingActionButton speedFour, @NonNull FloatingActionButton speedOne,
      @NonNull FloatingActionButton speedSix, @NonNull FloatingActionButton speedThree,
      @NonNull FloatingActionButton speedTwo) {
    this.rootView = rootView;
    this.fabSpeed = fabSpeed;
    this.speedFive = speedFive;
    this.speedFour = speedFour;
    this.speedOne = speedOne;
    this.speedSix = speedSix;
    this.speedThree = speedThree;
    this.speedTwo = speedTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching is done by hand below so bind receives the same root either
    // way.
    View root = inflater.inflate(R.layout.expandable_fab_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because of the alphabetical order, if speedOne and speedFour are both absent the message
    // names speedFour, which is checked first.
    missingId: {
      id = R.id.fabSpeed;
      FloatingActionButton fabSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fabSpeed == null) {
        break missingId;
      }

      id = R.id.speedFive;
      FloatingActionButton speedFive = ViewBindings.findChildViewById(rootView, id);
      if (speedFive == null) {
        break missingId;
      }

      id = R.id.speedFour;
      FloatingActionButton speedFour = ViewBindings.findChildViewById(rootView, id);
      if (speedFour == null) {
        break missingId;
      }

      id = R.id.speedOne;
      FloatingActionButton speedOne = ViewBindings.findChildViewById(rootView, id);
      if (speedOne == null) {
        break missingId;
      }

      id = R.id.speedSix;
      FloatingActionButton speedSix = ViewBindings.findChildViewById(rootView, id);
      if (speedSix == null) {
        break missingId;
      }

      id = R.id.speedThree;
      FloatingActionButton speedThree = ViewBindings.findChildViewById(rootView, id);
      if (speedThree == null) {
        break missingId;
      }

      id = R.id.speedTwo;
      FloatingActionButton speedTwo = ViewBindings.findChildViewById(rootView, id);
      if (speedTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order, not the one-to-six order of the
      // names; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ExpandableFabLayoutBinding((ConstraintLayout) rootView, fabSpeed, speedFive,
          speedFour, speedOne, speedSix, speedThree, speedTwo);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
