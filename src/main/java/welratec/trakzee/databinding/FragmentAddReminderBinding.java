/*
 * Binds the add-reminder layout to typed fields: the schedule and notification inputs, the
 * checkbox and radio button, and the summary text views. The inflate overloads inflate the layout
 * without attaching it and hand the root to bind. bind resolves each required view by ID, and the
 * private constructor stores them in final fields. Only bind creates instances, so a
 * FragmentAddReminderBinding always refers to a complete tree. A missing view stops binding with a
 * NullPointerException whose message gives that view's resource name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentAddReminderBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; panelReminder refers to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a NestedScrollView in the layout; findChildViewById returns it already typed, so a
     * view of another type with this ID fails with a ClassCastException inside bind.
     */
    @NonNull
    public final NestedScrollView nsv;

    /**
     * Same object as rootView, since bind takes it by casting the root instead of looking it up by
     * ID.
     */
    @NonNull
    public final LinearLayout panelReminder;

    @NonNull
    public final ReportDetailCheckBox rdChkAction;

    @NonNull
    public final ReportDetailEditText rdEtEveryDistance;

    @NonNull
    public final ReportDetailEditText rdEtEveryEngineHour;

    @NonNull
    public final ReportDetailEditText rdEtEveryMonth;

    @NonNull
    public final ReportDetailEditText rdEtNotifyBeforeDays;

    @NonNull
    public final ReportDetailEditText rdEtNotifyBeforeDistance;

    @NonNull
    public final ReportDetailEditText rdEtNotifyBeforeEngineHour;

    @NonNull
    public final ReportDetailRadioButton rdRbSchedule;

    @NonNull
    public final ReportDetailTextView rdTvAdmin;

    @NonNull
    public final ReportDetailTextView rdTvCompany;

    @NonNull
    public final ReportDetailTextView rdTvEmail;

    @NonNull
    public final ReportDetailTextView rdTvNotification;

    @NonNull
    public final ReportDetailTextView rdTvReminderBasedOn;

    @NonNull
    public final ReportDetailTextView rdTvReminderType;

    @NonNull
    public final ReportDetailTextView rdTvReseller;

    @NonNull
    public final ReportDetailTextView rdTvSms;

    @NonNull
    public final ReportDetailTextView rdTvTotalDriver;

    @NonNull
    public final ReportDetailTextView rdTvTotalVehicle;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     * Many parameters share the ReportDetailEditText or ReportDetailTextView type, so their order
     * must match bind's constructor call exactly or the fields would silently point at the wrong
     * widgets.
     */
    private FragmentAddReminderBinding(@NonNull LinearLayout rootView,
            @NonNull NestedScrollView nsv, @NonNull LinearLayout panelReminder,
            @NonNull ReportDetailCheckBox rdChkAction,
            @NonNull ReportDetailEditText rdEtEveryDistance,
            @NonNull ReportDetailEditText rdEtEveryEngineHour,
            @NonNull ReportDetailEditText rdEtEveryMonth,
            @NonNull ReportDetailEditText rdEtNotifyBeforeDays,
            @NonNull ReportDetailEditText rdEtNotifyBeforeDistance,
            @NonNull ReportDetailEditText rdEtNotifyBeforeEngineHour,
            @NonNull ReportDetailRadioButton rdRbSchedule, @NonNull ReportDetailTextView rdTvAdmin,
            @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvEmail,
            @NonNull ReportDetailTextView rdTvNotification,
            @NonNull ReportDetailTextView rdTvReminderBasedOn,
            @NonNull ReportDetailTextView rdTvReminderType,
            @NonNull ReportDetailTextView rdTvReseller, @NonNull ReportDetailTextView rdTvSms,
            @NonNull ReportDetailTextView rdTvTotalDriver,
            @NonNull ReportDetailTextView rdTvTotalVehicle) {
        this.rootView = rootView;
        this.nsv = nsv;
        this.panelReminder = panelReminder;
        this.rdChkAction = rdChkAction;
        this.rdEtEveryDistance = rdEtEveryDistance;
        this.rdEtEveryEngineHour = rdEtEveryEngineHour;
        this.rdEtEveryMonth = rdEtEveryMonth;
        this.rdEtNotifyBeforeDays = rdEtNotifyBeforeDays;
        this.rdEtNotifyBeforeDistance = rdEtNotifyBeforeDistance;
        this.rdEtNotifyBeforeEngineHour = rdEtNotifyBeforeEngineHour;
        this.rdRbSchedule = rdRbSchedule;
        this.rdTvAdmin = rdTvAdmin;
        this.rdTvCompany = rdTvCompany;
        this.rdTvEmail = rdTvEmail;
        this.rdTvNotification = rdTvNotification;
        this.rdTvReminderBasedOn = rdTvReminderBasedOn;
        this.rdTvReminderType = rdTvReminderType;
        this.rdTvReseller = rdTvReseller;
        this.rdTvSms = rdTvSms;
        this.rdTvTotalDriver = rdTvTotalDriver;
        this.rdTvTotalVehicle = rdTvTotalVehicle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout parameters are not resolved against a
        // container and the view is not attached; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when the caller wants attachment, because inflate would
        // otherwise return the parent and bind would look up the IDs from the parent instead of
        // the layout root.
        View root = inflater.inflate(R.layout.fragment_add_reminder, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's own root whether or not it was attached above.
        return bind(root);
    }

    /**
     * Resolves the required views in a fixed order and builds the binding only if every one is
     * present; the first missing one in that order is the one reported. rootView must be a
     * LinearLayout, because it is cast twice; a root of another type fails with a
     * ClassCastException.
     */
    @NonNull
    public static FragmentAddReminderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Returning from inside this labelled block is the only success path; breaking out of it
        // skips to the error at the end.
        missingId: {
            // Each lookup first stores its ID in id, so after a break id identifies the view that
            // was not found.
            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            // findChildViewById looks only at the root's descendants, never the root itself, so
            // the view for this field comes from casting rootView; it sits second in order, and
            // the cast runs before any later lookup.
            LinearLayout panelReminder = (LinearLayout) rootView;

            id = R.id.rdChkAction;
            ReportDetailCheckBox rdChkAction = ViewBindings.findChildViewById(rootView, id);
            if (rdChkAction == null) {
                break missingId;
            }

            id = R.id.rdEtEveryDistance;
            ReportDetailEditText rdEtEveryDistance = ViewBindings.findChildViewById(rootView, id);
            if (rdEtEveryDistance == null) {
                break missingId;
            }

            id = R.id.rdEtEveryEngineHour;
            ReportDetailEditText rdEtEveryEngineHour = ViewBindings.findChildViewById(rootView, id);
            if (rdEtEveryEngineHour == null) {
                break missingId;
            }

            id = R.id.rdEtEveryMonth;
            ReportDetailEditText rdEtEveryMonth = ViewBindings.findChildViewById(rootView, id);
            if (rdEtEveryMonth == null) {
                break missingId;
            }

            id = R.id.rdEtNotifyBeforeDays;
            ReportDetailEditText rdEtNotifyBeforeDays = ViewBindings.findChildViewById(rootView, id);
            if (rdEtNotifyBeforeDays == null) {
                break missingId;
            }

            id = R.id.rdEtNotifyBeforeDistance;
            ReportDetailEditText rdEtNotifyBeforeDistance = ViewBindings.findChildViewById(rootView, id);
            if (rdEtNotifyBeforeDistance == null) {
                break missingId;
            }

            id = R.id.rdEtNotifyBeforeEngineHour;
            ReportDetailEditText rdEtNotifyBeforeEngineHour = ViewBindings.findChildViewById(rootView, id);
            if (rdEtNotifyBeforeEngineHour == null) {
                break missingId;
            }

            id = R.id.rdRbSchedule;
            ReportDetailRadioButton rdRbSchedule = ViewBindings.findChildViewById(rootView, id);
            if (rdRbSchedule == null) {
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

            id = R.id.rdTvEmail;
            ReportDetailTextView rdTvEmail = ViewBindings.findChildViewById(rootView, id);
            if (rdTvEmail == null) {
                break missingId;
            }

            id = R.id.rdTvNotification;
            ReportDetailTextView rdTvNotification = ViewBindings.findChildViewById(rootView, id);
            if (rdTvNotification == null) {
                break missingId;
            }

            id = R.id.rdTvReminderBasedOn;
            ReportDetailTextView rdTvReminderBasedOn = ViewBindings.findChildViewById(rootView, id);
            if (rdTvReminderBasedOn == null) {
                break missingId;
            }

            id = R.id.rdTvReminderType;
            ReportDetailTextView rdTvReminderType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvReminderType == null) {
                break missingId;
            }

            id = R.id.rdTvReseller;
            ReportDetailTextView rdTvReseller = ViewBindings.findChildViewById(rootView, id);
            if (rdTvReseller == null) {
                break missingId;
            }

            id = R.id.rdTvSms;
            ReportDetailTextView rdTvSms = ViewBindings.findChildViewById(rootView, id);
            if (rdTvSms == null) {
                break missingId;
            }

            id = R.id.rdTvTotalDriver;
            ReportDetailTextView rdTvTotalDriver = ViewBindings.findChildViewById(rootView, id);
            if (rdTvTotalDriver == null) {
                break missingId;
            }

            id = R.id.rdTvTotalVehicle;
            ReportDetailTextView rdTvTotalVehicle = ViewBindings.findChildViewById(rootView, id);
            if (rdTvTotalVehicle == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as panelReminder, so the two fields
            // always hold the same object.
            return new FragmentAddReminderBinding((LinearLayout) rootView, nsv, panelReminder,
                    rdChkAction, rdEtEveryDistance, rdEtEveryEngineHour, rdEtEveryMonth,
                    rdEtNotifyBeforeDays, rdEtNotifyBeforeDistance, rdEtNotifyBeforeEngineHour,
                    rdRbSchedule, rdTvAdmin, rdTvCompany, rdTvEmail, rdTvNotification,
                    rdTvReminderBasedOn, rdTvReminderType, rdTvReseller, rdTvSms, rdTvTotalDriver,
                    rdTvTotalVehicle);
        }
        // Example: if nsv and rdChkAction are found but rdEtEveryDistance is not, id holds
        // R.id.rdEtEveryDistance, getResourceName yields a name of the form
        // package:id/rdEtEveryDistance, and that name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
