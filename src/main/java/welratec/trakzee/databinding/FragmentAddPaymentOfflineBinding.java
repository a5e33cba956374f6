/*
 * Binds the views of the offline payment layout to typed final fields, so a fragment can reach
 * each view without repeated lookups. The static inflate methods build the view tree from
 * R.layout.fragment_add_payment_offline and pass its root to bind. bind finds every required child
 * by id and hands them all to the private constructor. Because the constructor is private and bind
 * is the only caller here, every field is set once an instance exists. If any id is absent, bind
 * throws instead of returning a partial binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentAddPaymentOfflineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that panelMain holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ReportDetailEditText dsEtAdditionalInfo;

  @NonNull
  public final ReportDetailTextView dsEtAmt;

  @NonNull
  public final ReportDetailEditText dsEtBank;

  @NonNull
  public final ReportDetailTextView dsEtChequeDate;

  @NonNull
  public final ReportDetailEditText dsEtChequeNo;

  @NonNull
  public final ReportDetailEditText dsEtDiscountAmt;

  @NonNull
  public final ReportDetailEditText dsEtEmail;

  @NonNull
  public final ReportDetailEditText dsEtMobile;

  @NonNull
  public final ReportDetailEditText dsEtName;

  @NonNull
  public final ReportDetailTextView dsEtPayableAmt;

  @NonNull
  public final ReportDetailEditText dsEtReferenceNo;

  @NonNull
  public final ReportDetailTextView dsTvDuration;

  @NonNull
  public final ReportDetailTextView dsTvPaymentType;

  @NonNull
  public final ReportDetailTextView dsTvTotalVehicle;

  /**
   * Held as a plain View, so no widget-specific type check is made on the divider at this id.
   */
  @NonNull
  public final View lineDiscount;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and rootView always refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final LinearLayout panelPayment;

  @NonNull
  public final AppCompatCheckBox rbDiscount;

  @NonNull
  public final ReportDetailTextView rdTvAdmin;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvReseller;

  @NonNull
  public final ReportDetailTextView rdTvSubReseller;

  /**
   * A nested binding for an included toolbar layout, built by ToolbarBackBinding.bind on the view
   * found at R.id.toolbar rather than holding that view directly.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Only reached from bind, after every lookup has succeeded, so none of these arguments is null.
   */
  private FragmentAddPaymentOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnPay,
      @NonNull ReportDetailEditText dsEtAdditionalInfo, @NonNull ReportDetailTextView dsEtAmt,
      @NonNull ReportDetailEditText dsEtBank, @NonNull ReportDetailTextView dsEtChequeDate,
      @NonNull ReportDetailEditText dsEtChequeNo, @NonNull ReportDetailEditText dsEtDiscountAmt,
      @NonNull ReportDetailEditText dsEtEmail, @NonNull ReportDetailEditText dsEtMobile,
      @NonNull ReportDetailEditText dsEtName, @NonNull ReportDetailTextView dsEtPayableAmt,
      @NonNull ReportDetailEditText dsEtReferenceNo, @NonNull ReportDetailTextView dsTvDuration,
      @NonNull ReportDetailTextView dsTvPaymentType, @NonNull ReportDetailTextView dsTvTotalVehicle,
      @NonNull View lineDiscount, @NonNull ConstraintLayout panelMain,
      @NonNull LinearLayout panelPayment, @NonNull AppCompatCheckBox rbDiscount,
      @NonNull ReportDetailTextView rdTvAdmin, @NonNull ReportDetailTextView rdTvCompany,
      @NonNull ReportDetailTextView rdTvReseller, @NonNull ReportDetailTextView rdTvSubReseller,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPay = btnPay;
    this.dsEtAdditionalInfo = dsEtAdditionalInfo;
    this.dsEtAmt = dsEtAmt;
    this.dsEtBank = dsEtBank;
    this.dsEtChequeDate = dsEtChequeDate;
    this.dsEtChequeNo = dsEtChequeNo;
    this.dsEtDiscountAmt = dsEtDiscountAmt;
    this.dsEtEmail = dsEtEmail;
    this.dsEtMobile = dsEtMobile;
    this.dsEtName = dsEtName;
    this.dsEtPayableAmt = dsEtPayableAmt;
    this.dsEtReferenceNo = dsEtReferenceNo;
    this.dsTvDuration = dsTvDuration;
    this.dsTvPaymentType = dsTvPaymentType;
    this.dsTvTotalVehicle = dsTvTotalVehicle;
    this.lineDiscount = lineDiscount;
    this.panelMain = panelMain;
    this.panelPayment = panelPayment;
    this.rbDiscount = rbDiscount;
    this.rdTvAdmin = rdTvAdmin;
    this.rdTvCompany = rdTvCompany;
    this.rdTvReseller = rdTvReseller;
    this.rdTvSubReseller = rdTvSubReseller;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout root, which the owning fragment typically returns as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAddPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // left to the step below, so the caller controls whether the view joins the parent.
    View root = inflater.inflate(R.layout.fragment_add_payment_offline, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed. Lookups run in field order, so the first missing view
    // is the one reported; for example, if only dsEtBank is absent, the five lookups before it
    // succeed and the message names R.id.dsEtBank.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.dsEtAdditionalInfo;
      ReportDetailEditText dsEtAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (dsEtAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.dsEtAmt;
      ReportDetailTextView dsEtAmt = ViewBindings.findChildViewById(rootView, id);
      if (dsEtAmt == null) {
        break missingId;
      }

      id = R.id.dsEtBank;
      ReportDetailEditText dsEtBank = ViewBindings.findChildViewById(rootView, id);
      if (dsEtBank == null) {
        break missingId;
      }

      id = R.id.dsEtChequeDate;
      ReportDetailTextView dsEtChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (dsEtChequeDate == null) {
        break missingId;
      }

      id = R.id.dsEtChequeNo;
      ReportDetailEditText dsEtChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (dsEtChequeNo == null) {
        break missingId;
      }

      id = R.id.dsEtDiscountAmt;
      ReportDetailEditText dsEtDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (dsEtDiscountAmt == null) {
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

      id = R.id.dsEtPayableAmt;
      ReportDetailTextView dsEtPayableAmt = ViewBindings.findChildViewById(rootView, id);
      if (dsEtPayableAmt == null) {
        break missingId;
      }

      id = R.id.dsEtReferenceNo;
      ReportDetailEditText dsEtReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (dsEtReferenceNo == null) {
        break missingId;
      }

      id = R.id.dsTvDuration;
      ReportDetailTextView dsTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (dsTvDuration == null) {
        break missingId;
      }

      id = R.id.dsTvPaymentType;
      ReportDetailTextView dsTvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (dsTvPaymentType == null) {
        break missingId;
      }

      id = R.id.dsTvTotalVehicle;
      ReportDetailTextView dsTvTotalVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dsTvTotalVehicle == null) {
        break missingId;
      }

      id = R.id.lineDiscount;
      View lineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineDiscount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view message.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.panelPayment;
      LinearLayout panelPayment = ViewBindings.findChildViewById(rootView, id);
      if (panelPayment == null) {
        break missingId;
      }

      id = R.id.rbDiscount;
      AppCompatCheckBox rbDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscount == null) {
        break missingId;
      }

      id = R.id.rdTvAdmin;
      ReportDetailTextView rdTvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAdmin == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvReseller;
      ReportDetailTextView rdTvReseller = ViewBindings.findChildViewById(rootView, id);
      if (rdTvReseller == null) {
        break missingId;
      }

      id = R.id.rdTvSubReseller;
      ReportDetailTextView rdTvSubReseller = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSubReseller == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a bare View because its own binding class does the typed lookups
      // inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar makes this nested bind throw its own exception, which
      // propagates out of this method.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // The root is cast again for the rootView field; this succeeds because the same cast has
      // already passed for panelMain.
      return new FragmentAddPaymentOfflineBinding((ConstraintLayout) rootView, appBarLayout, btnPay,
          dsEtAdditionalInfo, dsEtAmt, dsEtBank, dsEtChequeDate, dsEtChequeNo, dsEtDiscountAmt,
          dsEtEmail, dsEtMobile, dsEtName, dsEtPayableAmt, dsEtReferenceNo, dsTvDuration,
          dsTvPaymentType, dsTvTotalVehicle, lineDiscount, panelMain, panelPayment, rbDiscount,
          rdTvAdmin, rdTvCompany, rdTvReseller, rdTvSubReseller, binding_toolbar);
    }
    // Turns the numeric id into its resource name, such as a package:id/name string, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers need no try
    // block and a layout that does not match this class fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
