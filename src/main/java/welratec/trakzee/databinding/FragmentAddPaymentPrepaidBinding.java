/*
 * Binds the prepaid payment layout to typed fields so callers can reach each widget without doing
 * their own ID lookups. Both inflate overloads load the layout and pass its root to bind. A caller
 * that already has the inflated view can call bind directly. bind resolves every required child by
 * ID and only then calls the private constructor, so an instance exists only when all its views
 * were found. All fields are final and set once, so an instance is tied to one view tree for its
 * whole life.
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

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentAddPaymentPrepaidBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is private and callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPay;

    @NonNull
    public final ReportDetailTextView dsEtAmt;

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
    public final ReportDetailTextView dsTvDuration;

    @NonNull
    public final ReportDetailTextView dsTvPaymentType;

    @NonNull
    public final ReportDetailTextView dsTvTotalVehicle;

    /**
     * Declared as a plain View, so only View members such as visibility are usable on it without a
     * cast.
     */
    @NonNull
    public final View lineDiscount;

    /**
     * This is the same object as rootView, because bind casts the root instead of searching for
     * it; changes made through panelMain show on the view returned by getRoot.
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
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null. The parameter order must match the argument order in bind's return statement; many
     * parameters share a type, so a swapped pair would still compile and bind the wrong widget.
     */
    private FragmentAddPaymentPrepaidBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnPay, @NonNull ReportDetailTextView dsEtAmt,
            @NonNull ReportDetailEditText dsEtDiscountAmt, @NonNull ReportDetailEditText dsEtEmail,
            @NonNull ReportDetailEditText dsEtMobile, @NonNull ReportDetailEditText dsEtName,
            @NonNull ReportDetailTextView dsEtPayableAmt,
            @NonNull ReportDetailTextView dsTvDuration,
            @NonNull ReportDetailTextView dsTvPaymentType,
            @NonNull ReportDetailTextView dsTvTotalVehicle, @NonNull View lineDiscount,
            @NonNull ConstraintLayout panelMain, @NonNull LinearLayout panelPayment,
            @NonNull AppCompatCheckBox rbDiscount, @NonNull ReportDetailTextView rdTvAdmin,
            @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvReseller,
            @NonNull ReportDetailTextView rdTvSubReseller) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.dsEtAmt = dsEtAmt;
        this.dsEtDiscountAmt = dsEtDiscountAmt;
        this.dsEtEmail = dsEtEmail;
        this.dsEtMobile = dsEtMobile;
        this.dsEtName = dsEtName;
        this.dsEtPayableAmt = dsEtPayableAmt;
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
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddPaymentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container and
        // the view is not attached; the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPaymentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters;
        // passing true would make inflate return the parent, and bind would then search the wrong
        // root.
        View root = inflater.inflate(R.layout.fragment_add_payment_prepaid, parent, false);
        // Attaching is done afterwards by hand, so attachToParent true requires a non-null parent
        // or addView fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views one by one in a fixed order and stops at the first missing one, so the
     * error always names the earliest absent ID in that order. A rootView that is not a
     * ConstraintLayout fails the cast with a ClassCastException.
     */
    @NonNull
    public static FragmentAddPaymentPrepaidBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every successful path returns from inside this labelled block, so the code after it runs
        // only after a break.
        missingId: {
            // id is assigned before each lookup so that, on a break, it still holds the ID that
            // failed.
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

            // findChildViewById searches only below rootView and never matches the root itself, so
            // the root is cast directly instead of being looked up.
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

            // Reached only when all lookups returned non-null.
            return new FragmentAddPaymentPrepaidBinding((ConstraintLayout) rootView, btnPay, dsEtAmt,
                    dsEtDiscountAmt, dsEtEmail, dsEtMobile, dsEtName, dsEtPayableAmt, dsTvDuration,
                    dsTvPaymentType, dsTvTotalVehicle, lineDiscount, panelMain, panelPayment,
                    rbDiscount, rdTvAdmin, rdTvCompany, rdTvReseller, rdTvSubReseller);
        }
        // Example: if btnPay is found but dsEtAmt is not, id still holds R.id.dsEtAmt,
        // getResourceName turns it into a name of the form package:id/dsEtAmt, and the message
        // ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
