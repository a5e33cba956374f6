/*
 * Binds the views of the postpaid payment layout to typed final fields for a fragment to use. The
 * inflate overloads inflate R.layout.fragment_add_payment_postpaid and hand the root to bind. bind
 * looks up each required child by id and passes them all to the private constructor. If any lookup
 * fails, bind throws with the missing id's name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentAddPaymentPostpaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ReportDetailTextView dsEtAmt;

  @NonNull
  public final ReportDetailEditText dsEtEmail;

  @NonNull
  public final ReportDetailEditText dsEtMobile;

  @NonNull
  public final ReportDetailEditText dsEtName;

  @NonNull
  public final ReportDetailTextView dsTvPaymentType;

  @NonNull
  public final View lineDiscount;

  /**
   * Filled by casting the root rather than by an id lookup, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final LinearLayout panelPayment;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentAddPaymentPostpaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull ReportDetailTextView dsEtAmt,
      @NonNull ReportDetailEditText dsEtEmail, @NonNull ReportDetailEditText dsEtMobile,
      @NonNull ReportDetailEditText dsEtName, @NonNull ReportDetailTextView dsTvPaymentType,
      @NonNull View lineDiscount, @NonNull ConstraintLayout panelMain,
      @NonNull LinearLayout panelPayment) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.dsEtAmt = dsEtAmt;
    this.dsEtEmail = dsEtEmail;
    this.dsEtMobile = dsEtMobile;
    this.dsEtName = dsEtName;
    this.dsTvPaymentType = dsTvPaymentType;
    this.lineDiscount = lineDiscount;
    this.panelMain = panelMain;
    this.panelPayment = panelPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_add_payment_postpaid, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentPostpaidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup's value and skips the return. For example, if only
    // dsEtName is missing, btnPay through dsEtMobile are found and the exception names
    // R.id.dsEtName.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.dsEtAmt;
      ReportDetailTextView dsEtAmt = ViewBindings.findChildViewById(rootView, id);
      if (dsEtAmt == null) {
        break missingId;
      }

      id = R.id.dsEtEmail;
      ReportDetailEditText dsEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (dsEtEmail == null) {
        break missingId;
      }

      id = R.id.dsEtMobile;
      ReportDetailEditText dsEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (dsEtMobile == null) {
        break missingId;
      }

      id = R.id.dsEtName;
      ReportDetailEditText dsEtName = ViewBindings.findChildViewById(rootView, id);
      if (dsEtName == null) {
        break missingId;
      }

      id = R.id.dsTvPaymentType;
      ReportDetailTextView dsTvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (dsTvPaymentType == null) {
        break missingId;
      }

      id = R.id.lineDiscount;
      View lineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineDiscount == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before panelPayment is looked up.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.panelPayment;
      LinearLayout panelPayment = ViewBindings.findChildViewById(rootView, id);
      if (panelPayment == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cannot fail, because the panelMain cast above
      // has already passed.
      return new FragmentAddPaymentPostpaidBinding((ConstraintLayout) rootView, btnPay, dsEtAmt,
          dsEtEmail, dsEtMobile, dsEtName, dsTvPaymentType, lineDiscount, panelMain, panelPayment);
    }
    // Resolves the failed id to its resource name for the message; the throw gives callers an
    // unchecked error when the layout lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
