/*
 * Gives typed access to the views of the item_trip_est_and_actual layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree from that layout and pass it to bind, and
 * callers with an existing tree call bind directly. bind finds 22 child views by id in field
 * order, then casts the root and calls the private constructor, so a binding exists only when
 * every child is present. The final fields keep each binding tied to the single tree it was built
 * from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;

public final class ItemTripEstAndActualBinding implements ViewBinding {
  /**
   * Root layout of the bound tree, returned by getRoot. No child field points to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnActDuration;

  @NonNull
  public final MaterialButton btnEstDuration;

  @NonNull
  public final View divider;

  @NonNull
  public final View dotView;

  @NonNull
  public final View dotViewAct;

  @NonNull
  public final View dotViewAct1;

  @NonNull
  public final View dotViewEst;

  /**
   * A ConstraintLayout Group. It references other views in the same layout so their visibility can
   * be set together, and it draws nothing itself.
   */
  @NonNull
  public final Group groupActTime;

  /**
   * Guidelines take part in layout only. They are bound so callers can read or move their
   * positions.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatImageView ivActEnd;

  @NonNull
  public final AppCompatImageView ivActStart;

  @NonNull
  public final AppCompatImageView ivEstEnd;

  @NonNull
  public final AppCompatImageView ivEstStart;

  @NonNull
  public final AppCompatTextView lblActEnd;

  @NonNull
  public final AppCompatTextView lblActStart;

  @NonNull
  public final AppCompatTextView lblEstEnd;

  @NonNull
  public final AppCompatTextView lblEstStart;

  @NonNull
  public final AppCompatTextView tvActEnd;

  @NonNull
  public final AppCompatTextView tvActStart;

  @NonNull
  public final AppCompatTextView tvEstEnd;

  @NonNull
  public final AppCompatTextView tvEstStart;

  /**
   * Private, so only bind can call it, after each argument has been checked for null.
   */
  private ItemTripEstAndActualBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnActDuration, @NonNull MaterialButton btnEstDuration,
      @NonNull View divider, @NonNull View dotView, @NonNull View dotViewAct,
      @NonNull View dotViewAct1, @NonNull View dotViewEst, @NonNull Group groupActTime,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull AppCompatImageView ivActEnd, @NonNull AppCompatImageView ivActStart,
      @NonNull AppCompatImageView ivEstEnd, @NonNull AppCompatImageView ivEstStart,
      @NonNull AppCompatTextView lblActEnd, @NonNull AppCompatTextView lblActStart,
      @NonNull AppCompatTextView lblEstEnd, @NonNull AppCompatTextView lblEstStart,
      @NonNull AppCompatTextView tvActEnd, @NonNull AppCompatTextView tvActStart,
      @NonNull AppCompatTextView tvEstEnd, @NonNull AppCompatTextView tvEstStart) {
    this.rootView = rootView;
    this.btnActDuration = btnActDuration;
    this.btnEstDuration = btnEstDuration;
    this.divider = divider;
    this.dotView = dotView;
    this.dotViewAct = dotViewAct;
    this.dotViewAct1 = dotViewAct1;
    this.dotViewEst = dotViewEst;
    this.groupActTime = groupActTime;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivActEnd = ivActEnd;
    this.ivActStart = ivActStart;
    this.ivEstEnd = ivEstEnd;
    this.ivEstStart = ivEstStart;
    this.lblActEnd = lblActEnd;
    this.lblActStart = lblActStart;
    this.lblEstEnd = lblEstEnd;
    this.lblEstStart = lblEstStart;
    this.tvActEnd = tvActEnd;
    this.tvActStart = tvActStart;
    this.tvEstEnd = tvEstEnd;
    this.tvEstStart = tvEstStart;
  }

  /**
   * Returns the ConstraintLayout root. When inflate ran without attaching, this is the view the
   * caller has to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemTripEstAndActualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripEstAndActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root, the tree bind
    // needs, and not the parent. Passing parent still gives the root layout params that match that
    // container. When attachToParent is true, parent must be non-null because addView is called on
    // it below.
    View root = inflater.inflate(R.layout.item_trip_est_and_actual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, with every id below somewhere in
   * its tree. Lookups run in field order, and the first one that returns null stops bind with an
   * exception.
   */
  @NonNull
  public static ItemTripEstAndActualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, with id still holding
    // the id that failed. The error path then reports that view.
    missingId: {
      id = R.id.btnActDuration;
      MaterialButton btnActDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnActDuration == null) {
        break missingId;
      }

      id = R.id.btnEstDuration;
      MaterialButton btnEstDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnEstDuration == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.dotViewAct;
      View dotViewAct = ViewBindings.findChildViewById(rootView, id);
      if (dotViewAct == null) {
        break missingId;
      }

      id = R.id.dotViewAct1;
      View dotViewAct1 = ViewBindings.findChildViewById(rootView, id);
      if (dotViewAct1 == null) {
        break missingId;
      }

      id = R.id.dotViewEst;
      View dotViewEst = ViewBindings.findChildViewById(rootView, id);
      if (dotViewEst == null) {
        break missingId;
      }

      // Found through the same child search as ordinary views. The Group exists as a node in the
      // tree with its own id, so a layout without it fails here like any other missing view.
      id = R.id.groupActTime;
      Group groupActTime = ViewBindings.findChildViewById(rootView, id);
      if (groupActTime == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.ivActEnd;
      AppCompatImageView ivActEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivActEnd == null) {
        break missingId;
      }

      id = R.id.ivActStart;
      AppCompatImageView ivActStart = ViewBindings.findChildViewById(rootView, id);
      if (ivActStart == null) {
        break missingId;
      }

      id = R.id.ivEstEnd;
      AppCompatImageView ivEstEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEstEnd == null) {
        break missingId;
      }

      id = R.id.ivEstStart;
      AppCompatImageView ivEstStart = ViewBindings.findChildViewById(rootView, id);
      if (ivEstStart == null) {
        break missingId;
      }

      id = R.id.lblActEnd;
      AppCompatTextView lblActEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblActEnd == null) {
        break missingId;
      }

      id = R.id.lblActStart;
      AppCompatTextView lblActStart = ViewBindings.findChildViewById(rootView, id);
      if (lblActStart == null) {
        break missingId;
      }

      id = R.id.lblEstEnd;
      AppCompatTextView lblEstEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblEstEnd == null) {
        break missingId;
      }

      id = R.id.lblEstStart;
      AppCompatTextView lblEstStart = ViewBindings.findChildViewById(rootView, id);
      if (lblEstStart == null) {
        break missingId;
      }

      id = R.id.tvActEnd;
      AppCompatTextView tvActEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvActEnd == null) {
        break missingId;
      }

      id = R.id.tvActStart;
      AppCompatTextView tvActStart = ViewBindings.findChildViewById(rootView, id);
      if (tvActStart == null) {
        break missingId;
      }

      id = R.id.tvEstEnd;
      AppCompatTextView tvEstEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEstEnd == null) {
        break missingId;
      }

      id = R.id.tvEstStart;
      AppCompatTextView tvEstStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEstStart == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this line, not the missing-view
      // error.
      return new ItemTripEstAndActualBinding((ConstraintLayout) rootView, btnActDuration,
          btnEstDuration, divider, dotView, dotViewAct, dotViewAct1, dotViewEst, groupActTime,
          guideLine1, guideLine2, ivActEnd, ivActStart, ivEstEnd, ivEstStart, lblActEnd, lblActStart,
          lblEstEnd, lblEstStart, tvActEnd, tvActStart, tvEstEnd, tvEstStart);
    }
    // getResourceName turns the failed numeric id into its full resource name. If lblEstEnd were
    // the first view not found, the message would end with the name of R.id.lblEstEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
