/*
 * Wraps the add-expense screen's inflated view tree in an object whose fields point straight at
 * its app bar, its scroll container and the report-detail inputs for date, expense type, amount,
 * fuel and maintenance data. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind. Both paths end in bind, which resolves each
 * child by id once and passes them all to the private constructor. Every child here is required,
 * so a layout lacking any of them fails inside bind instead of yielding a binding with null
 * fields.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

/**
 * Each field is final and set once in the constructor; the only instance method is getRoot.
 */
public final class ActivityAddExpenseBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind gets it by casting the view it was given, so that view must be
     * a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ReportDetailEditText rdEngineHour;

    @NonNull
    public final ReportDetailEditText rdEtAmount;

    @NonNull
    public final ReportDetailEditText rdEtDescription;

    @NonNull
    public final ReportDetailEditText rdEtFilledLitre;

    @NonNull
    public final ReportDetailEditText rdEtOdometer;

    @NonNull
    public final ReportDetailRadioButton rdRbFillingType;

    @NonNull
    public final ReportDetailTextView rdTvDate;

    @NonNull
    public final ReportDetailTextView rdTvExpenseType;

    @NonNull
    public final ReportDetailTextView rdTvFuelStation;

    @NonNull
    public final ReportDetailTextView rdTvMaintenanceType;

    /**
     * Only bind calls this, after it has rejected null for every argument, which is what lets all
     * the fields carry the NonNull annotation.
     */
    private ActivityAddExpenseBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView nestedScrollView,
            @NonNull ReportDetailEditText rdEngineHour, @NonNull ReportDetailEditText rdEtAmount,
            @NonNull ReportDetailEditText rdEtDescription,
            @NonNull ReportDetailEditText rdEtFilledLitre,
            @NonNull ReportDetailEditText rdEtOdometer,
            @NonNull ReportDetailRadioButton rdRbFillingType, @NonNull ReportDetailTextView rdTvDate,
            @NonNull ReportDetailTextView rdTvExpenseType,
            @NonNull ReportDetailTextView rdTvFuelStation,
            @NonNull ReportDetailTextView rdTvMaintenanceType) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.nestedScrollView = nestedScrollView;
        this.rdEngineHour = rdEngineHour;
        this.rdEtAmount = rdEtAmount;
        this.rdEtDescription = rdEtDescription;
        this.rdEtFilledLitre = rdEtFilledLitre;
        this.rdEtOdometer = rdEtOdometer;
        this.rdRbFillingType = rdRbFillingType;
        this.rdTvDate = rdTvDate;
        this.rdTvExpenseType = rdTvExpenseType;
        this.rdTvFuelStation = rdTvFuelStation;
        this.rdTvMaintenanceType = rdTvMaintenanceType;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the parent only supplies layout parameters and the
        // return value is the new root rather than the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_add_expense, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is missing, so
     * when several are absent the order decides which id gets reported.
     */
    @NonNull
    public static ActivityAddExpenseBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so that, after a break, the code below the block
        // knows which view was missing.
        int id;
        // The labeled block works as a forward jump: any break skips the return and lands on the
        // exception, while a full pass returns from inside the block.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rdEngineHour;
            ReportDetailEditText rdEngineHour = ViewBindings.findChildViewById(rootView, id);
            if (rdEngineHour == null) {
                break missingId;
            }

            id = R.id.rdEtAmount;
            ReportDetailEditText rdEtAmount = ViewBindings.findChildViewById(rootView, id);
            if (rdEtAmount == null) {
                break missingId;
            }

            id = R.id.rdEtDescription;
            ReportDetailEditText rdEtDescription = ViewBindings.findChildViewById(rootView, id);
            if (rdEtDescription == null) {
                break missingId;
            }

            id = R.id.rdEtFilledLitre;
            ReportDetailEditText rdEtFilledLitre = ViewBindings.findChildViewById(rootView, id);
            if (rdEtFilledLitre == null) {
                break missingId;
            }

            id = R.id.rdEtOdometer;
            ReportDetailEditText rdEtOdometer = ViewBindings.findChildViewById(rootView, id);
            if (rdEtOdometer == null) {
                break missingId;
            }

            id = R.id.rdRbFillingType;
            ReportDetailRadioButton rdRbFillingType = ViewBindings.findChildViewById(rootView, id);
            if (rdRbFillingType == null) {
                break missingId;
            }

            id = R.id.rdTvDate;
            ReportDetailTextView rdTvDate = ViewBindings.findChildViewById(rootView, id);
            if (rdTvDate == null) {
                break missingId;
            }

            id = R.id.rdTvExpenseType;
            ReportDetailTextView rdTvExpenseType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvExpenseType == null) {
                break missingId;
            }

            id = R.id.rdTvFuelStation;
            ReportDetailTextView rdTvFuelStation = ViewBindings.findChildViewById(rootView, id);
            if (rdTvFuelStation == null) {
                break missingId;
            }

            id = R.id.rdTvMaintenanceType;
            ReportDetailTextView rdTvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvMaintenanceType == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the cast throws
            // ClassCastException if the given root is not a CoordinatorLayout.
            return new ActivityAddExpenseBinding((CoordinatorLayout) rootView, appBarLayout,
                    nestedScrollView, rdEngineHour, rdEtAmount, rdEtDescription, rdEtFilledLitre,
                    rdEtOdometer, rdRbFillingType, rdTvDate, rdTvExpenseType, rdTvFuelStation,
                    rdTvMaintenanceType);
        }
        // Turns the numeric id into its full resource name. For example, a layout without
        // rdEtOdometer breaks out with id set to R.id.rdEtOdometer, and the message ends with a
        // name of the form package:id/rdEtOdometer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
