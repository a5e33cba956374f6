/*
 * Binds the views of R.layout.activity_expense_wise_card to typed final fields, so callers reach
 * each view without doing their own id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up every required id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. The private constructor fills the
 * fields once, and only bind calls it after every lookup succeeded, so a binding always holds a
 * full set of views from one tree.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivityExpenseWiseCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as panelMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cvAvoidable;

  @NonNull
  public final CardView cvUnavoidable;

  /**
   * Holds a nested binding built by LayNoDataBinding.bind from the view found under
   * R.id.layNoDate, not the raw view itself.
   */
  @NonNull
  public final LayNoDataBinding layNoDate;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final RelativeLayout panelTotal;

  @NonNull
  public final BaseRecyclerView rvAvoidable;

  @NonNull
  public final BaseRecyclerView rvUnavoidable;

  @NonNull
  public final AppCompatTextView tvAvoidable;

  @NonNull
  public final AppCompatTextView tvAvoidableTotal;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalAmt;

  @NonNull
  public final AppCompatTextView tvUnavoidable;

  @NonNull
  public final AppCompatTextView tvUnavoidableTotal;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityExpenseWiseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cvAvoidable,
      @NonNull CardView cvUnavoidable, @NonNull LayNoDataBinding layNoDate,
      @NonNull ConstraintLayout layVehicleName, @NonNull ConstraintLayout panelMain,
      @NonNull RelativeLayout panelTotal, @NonNull BaseRecyclerView rvAvoidable,
      @NonNull BaseRecyclerView rvUnavoidable, @NonNull AppCompatTextView tvAvoidable,
      @NonNull AppCompatTextView tvAvoidableTotal, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotalAmt, @NonNull AppCompatTextView tvUnavoidable,
      @NonNull AppCompatTextView tvUnavoidableTotal, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvAvoidable = cvAvoidable;
    this.cvUnavoidable = cvUnavoidable;
    this.layNoDate = layNoDate;
    this.layVehicleName = layVehicleName;
    this.panelMain = panelMain;
    this.panelTotal = panelTotal;
    this.rvAvoidable = rvAvoidable;
    this.rvUnavoidable = rvUnavoidable;
    this.tvAvoidable = tvAvoidable;
    this.tvAvoidableTotal = tvAvoidableTotal;
    this.tvTitle = tvTitle;
    this.tvTotalAmt = tvTotalAmt;
    this.tvUnavoidable = tvUnavoidable;
    this.tvUnavoidableTotal = tvUnavoidableTotal;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseWiseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseWiseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false stops
    // it from attaching; attaching happens just below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expense_wise_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseWiseCardBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // Checks run in the listed order, so if both cvAvoidable and rvAvoidable were absent, the
    // break at cvAvoidable means only cvAvoidable is named in the error.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvAvoidable;
      CardView cvAvoidable = ViewBindings.findChildViewById(rootView, id);
      if (cvAvoidable == null) {
        break missingId;
      }

      id = R.id.cvUnavoidable;
      CardView cvUnavoidable = ViewBindings.findChildViewById(rootView, id);
      if (cvUnavoidable == null) {
        break missingId;
      }

      id = R.id.layNoDate;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining ids are checked.
      LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      // The root doubles as panelMain; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException instead of the missing-view error.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.panelTotal;
      RelativeLayout panelTotal = ViewBindings.findChildViewById(rootView, id);
      if (panelTotal == null) {
        break missingId;
      }

      id = R.id.rvAvoidable;
      BaseRecyclerView rvAvoidable = ViewBindings.findChildViewById(rootView, id);
      if (rvAvoidable == null) {
        break missingId;
      }

      id = R.id.rvUnavoidable;
      BaseRecyclerView rvUnavoidable = ViewBindings.findChildViewById(rootView, id);
      if (rvUnavoidable == null) {
        break missingId;
      }

      id = R.id.tvAvoidable;
      AppCompatTextView tvAvoidable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidable == null) {
        break missingId;
      }

      id = R.id.tvAvoidableTotal;
      AppCompatTextView tvAvoidableTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidableTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmt;
      CustomTextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tvUnavoidable;
      AppCompatTextView tvUnavoidable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavoidable == null) {
        break missingId;
      }

      id = R.id.tvUnavoidableTotal;
      AppCompatTextView tvUnavoidableTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavoidableTotal == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts apply to the same object.
      return new ActivityExpenseWiseCardBinding((ConstraintLayout) rootView, appBarLayout,
          cvAvoidable, cvUnavoidable, binding_layNoDate, layVehicleName, panelMain, panelTotal,
          rvAvoidable, rvUnavoidable, tvAvoidable, tvAvoidableTotal, tvTitle, tvTotalAmt,
          tvUnavoidable, tvUnavoidableTotal, viewBottomDivider);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though no null was dereferenced; the message
    // carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
