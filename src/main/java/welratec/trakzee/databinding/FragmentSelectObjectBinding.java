/*
 * Gives typed access to the views of the fragment_select_object layout, so callers need no ID
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also take a root that was inflated elsewhere. It finds each required child by ID and hands
 * them to the private constructor, so an instance exists only when all of them were found. The
 * root must be a ConstraintLayout, and it serves as both getRoot() and panelMain.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentSelectObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportDetailTextView dsTvTotalExpired;

  @NonNull
  public final ReportDetailTextView dsTvTotalSoonToExpired;

  @NonNull
  public final ReportDetailTextView dsTvTotalSufficient;

  /**
   * This view is not found by ID: bind sets it to the root view itself, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final LinearLayout panelPayment;

  private FragmentSelectObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportDetailTextView dsTvTotalExpired,
      @NonNull ReportDetailTextView dsTvTotalSoonToExpired,
      @NonNull ReportDetailTextView dsTvTotalSufficient,
      @NonNull ConstraintLayout panelMain, @NonNull LinearLayout panelPayment) {
    this.rootView = rootView;
    this.dsTvTotalExpired = dsTvTotalExpired;
    this.dsTvTotalSoonToExpired = dsTvTotalSoonToExpired;
    this.dsTvTotalSufficient = dsTvTotalSufficient;
    this.panelMain = panelMain;
    this.panelPayment = panelPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to it. Attaching
   * happens afterwards through addView, and only when attachToParent is true.
   */
  @NonNull
  public static FragmentSelectObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field order and stops at the first absent child. For example, if
   * dsTvTotalSoonToExpired is missing, dsTvTotalSufficient and panelPayment are never searched,
   * and the error gives a full resource name ending in id/dsTvTotalSoonToExpired.
   */
  @NonNull
  public static FragmentSelectObjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    missingId: {
      ReportDetailTextView dsTvTotalExpired = ViewBindings.findChildViewById(rootView, R.id.dsTvTotalExpired);
      if (dsTvTotalExpired == null) {
        id = R.id.dsTvTotalExpired;
        break missingId;
      }

      ReportDetailTextView dsTvTotalSoonToExpired = ViewBindings.findChildViewById(rootView, R.id.dsTvTotalSoonToExpired);
      if (dsTvTotalSoonToExpired == null) {
        id = R.id.dsTvTotalSoonToExpired;
        break missingId;
      }

      ReportDetailTextView dsTvTotalSufficient = ViewBindings.findChildViewById(rootView, R.id.dsTvTotalSufficient);
      if (dsTvTotalSufficient == null) {
        id = R.id.dsTvTotalSufficient;
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot fail as missing. A root of any other type
      // throws ClassCastException here instead, once the three text views were found.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      LinearLayout panelPayment = ViewBindings.findChildViewById(rootView, R.id.panelPayment);
      if (panelPayment == null) {
        id = R.id.panelPayment;
        break missingId;
      }

      return new FragmentSelectObjectBinding((ConstraintLayout) rootView, dsTvTotalExpired,
          dsTvTotalSoonToExpired, dsTvTotalSufficient, panelMain, panelPayment);
    }
    // Reached only through a break, so id is always set by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
