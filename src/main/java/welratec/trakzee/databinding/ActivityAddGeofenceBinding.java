/*
 * Wraps the add-geofence screen's inflated view tree in one object of direct field references.
 * That tree holds an app bar, a map container, expand and collapse icons, floating action buttons,
 * a seek bar and report-detail fields for name, address, contact number, description, company,
 * type and category. Both inflate overloads funnel into bind, which resolves each child by id once
 * and passes the results to the private constructor. Seven children are looked up without a check
 * and may be null, so layouts that omit them still bind, while every other child must be present
 * or bind throws. The root view is stored twice, as rootView and as mainLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

/**
 * Each field is final and set once in the constructor; the only instance method is getRoot.
 */
public final class ActivityAddGeofenceBinding implements ViewBinding {
    /**
     * Same object as mainLayout, because bind passes the cast root for both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout5;

    /**
     * Nullable because bind does not require it, so callers must check for null before use. The
     * same holds for guideline, lyExpandCollapse, nsvAddGeofenceMap, rdTvGeofenceAccess,
     * rdTvGeofenceGroup and rdTvReseller.
     */
    @Nullable
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout geoFenceMapContainer;

    @Nullable
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivCollapse;

    @NonNull
    public final FloatingActionButton ivColorPicker;

    @NonNull
    public final AppCompatImageView ivExpand;

    @NonNull
    public final FloatingActionButton ivHelp;

    @NonNull
    public final FloatingActionButton ivSearch;

    @NonNull
    public final FloatingActionButton ivUndo;

    @NonNull
    public final LinearLayout layAddGeofence;

    @Nullable
    public final ConstraintLayout lyExpandCollapse;

    @NonNull
    public final ConstraintLayout mainLayout;

    @Nullable
    public final NestedScrollView nsvAddGeofenceMap;

    @NonNull
    public final ReportDetailEditText rdEtAddress;

    @NonNull
    public final ReportDetailEditText rdEtContactNumber;

    @NonNull
    public final ReportDetailEditText rdEtDescription;

    @NonNull
    public final ReportDetailEditText rdEtGeofenceName;

    @NonNull
    public final ReportDetailTextView rdTvCompany;

    @Nullable
    public final ReportDetailTextView rdTvGeofenceAccess;

    @NonNull
    public final ReportDetailTextView rdTvGeofenceCategory;

    @Nullable
    public final ReportDetailTextView rdTvGeofenceGroup;

    @NonNull
    public final ReportDetailTextView rdTvGeofenceType;

    @Nullable
    public final ReportDetailTextView rdTvReseller;

    @NonNull
    public final ReportDetailTextView rdTvTolerance;

    @NonNull
    public final ReportDetailTextView rdTvType;

    @NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * Only bind calls this, after it has rejected null for every NonNull parameter; the seven
     * Nullable ones are passed through exactly as found.
     */
    private ActivityAddGeofenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout5, @Nullable ConstraintLayout constraintLayout,
            @NonNull FrameLayout geoFenceMapContainer, @Nullable Guideline guideline,
            @NonNull AppCompatImageView ivCollapse, @NonNull FloatingActionButton ivColorPicker,
            @NonNull AppCompatImageView ivExpand, @NonNull FloatingActionButton ivHelp,
            @NonNull FloatingActionButton ivSearch, @NonNull FloatingActionButton ivUndo,
            @NonNull LinearLayout layAddGeofence, @Nullable ConstraintLayout lyExpandCollapse,
            @NonNull ConstraintLayout mainLayout, @Nullable NestedScrollView nsvAddGeofenceMap,
            @NonNull ReportDetailEditText rdEtAddress,
            @NonNull ReportDetailEditText rdEtContactNumber,
            @NonNull ReportDetailEditText rdEtDescription,
            @NonNull ReportDetailEditText rdEtGeofenceName, @NonNull ReportDetailTextView rdTvCompany,
            @Nullable ReportDetailTextView rdTvGeofenceAccess,
            @NonNull ReportDetailTextView rdTvGeofenceCategory,
            @Nullable ReportDetailTextView rdTvGeofenceGroup,
            @NonNull ReportDetailTextView rdTvGeofenceType,
            @Nullable ReportDetailTextView rdTvReseller,
            @NonNull ReportDetailTextView rdTvTolerance, @NonNull ReportDetailTextView rdTvType,
            @NonNull AppCompatSeekBar seekBar) {
        this.rootView = rootView;
        this.appBarLayout5 = appBarLayout5;
        this.constraintLayout = constraintLayout;
        this.geoFenceMapContainer = geoFenceMapContainer;
        this.guideline = guideline;
        this.ivCollapse = ivCollapse;
        this.ivColorPicker = ivColorPicker;
        this.ivExpand = ivExpand;
        this.ivHelp = ivHelp;
        this.ivSearch = ivSearch;
        this.ivUndo = ivUndo;
        this.layAddGeofence = layAddGeofence;
        this.lyExpandCollapse = lyExpandCollapse;
        this.mainLayout = mainLayout;
        this.nsvAddGeofenceMap = nsvAddGeofenceMap;
        this.rdEtAddress = rdEtAddress;
        this.rdEtContactNumber = rdEtContactNumber;
        this.rdEtDescription = rdEtDescription;
        this.rdEtGeofenceName = rdEtGeofenceName;
        this.rdTvCompany = rdTvCompany;
        this.rdTvGeofenceAccess = rdTvGeofenceAccess;
        this.rdTvGeofenceCategory = rdTvGeofenceCategory;
        this.rdTvGeofenceGroup = rdTvGeofenceGroup;
        this.rdTvGeofenceType = rdTvGeofenceType;
        this.rdTvReseller = rdTvReseller;
        this.rdTvTolerance = rdTvTolerance;
        this.rdTvType = rdTvType;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityAddGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddGeofenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the new root rather than the parent, while the
        // parent still supplies layout parameters; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.activity_add_geofence, parent, false);
        // attachToParent set to true with a null parent fails at addView, so a caller that asks
        // for attaching must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks required children in declaration order and throws for the first one that is absent.
     * Optional children are looked up in between and never affect whether bind succeeds.
     */
    @NonNull
    public static ActivityAddGeofenceBinding bind(@NonNull View rootView) {
        // Only required lookups write this, and it is read solely after a break. Every break
        // directly follows the required lookup that set it, so the value always names the view
        // that was actually missing.
        int id;
        // Any break skips the constructor call and falls through to the exception after the block;
        // a full pass returns from inside it.
        missingId: {
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout5 == null) {
                break missingId;
            }

            // Optional: not present in every layout variant
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView,
                    R.id.constraintLayout);

            id = R.id.geoFenceMapContainer;
            FrameLayout geoFenceMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (geoFenceMapContainer == null) {
                break missingId;
            }

            // Like constraintLayout above, this lookup does not go through id, so a missing
            // guideline leaves id unchanged and raises no exception.
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

            id = R.id.ivCollapse;
            AppCompatImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapse == null) {
                break missingId;
            }

            id = R.id.ivColorPicker;
            FloatingActionButton ivColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (ivColorPicker == null) {
                break missingId;
            }

            id = R.id.ivExpand;
            AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.ivHelp;
            FloatingActionButton ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            FloatingActionButton ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivUndo;
            FloatingActionButton ivUndo = ViewBindings.findChildViewById(rootView, id);
            if (ivUndo == null) {
                break missingId;
            }

            id = R.id.layAddGeofence;
            LinearLayout layAddGeofence = ViewBindings.findChildViewById(rootView, id);
            if (layAddGeofence == null) {
                break missingId;
            }

            // Optional; the nested scroll view and the geofence access, group and reseller fields
            // below are resolved the same way and may be null in the binding.
            ConstraintLayout lyExpandCollapse = ViewBindings.findChildViewById(rootView,
                    R.id.lyExpandCollapse);

            // The root is used as mainLayout directly, with no lookup; the cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            NestedScrollView nsvAddGeofenceMap = ViewBindings.findChildViewById(rootView,
                    R.id.nsvAddGeofenceMap);

            id = R.id.rdEtAddress;
            ReportDetailEditText rdEtAddress = ViewBindings.findChildViewById(rootView, id);
            if (rdEtAddress == null) {
                break missingId;
            }

            id = R.id.rdEtContactNumber;
            ReportDetailEditText rdEtContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (rdEtContactNumber == null) {
                break missingId;
            }

            id = R.id.rdEtDescription;
            ReportDetailEditText rdEtDescription = ViewBindings.findChildViewById(rootView, id);
            if (rdEtDescription == null) {
                break missingId;
            }

            id = R.id.rdEtGeofenceName;
            ReportDetailEditText rdEtGeofenceName = ViewBindings.findChildViewById(rootView, id);
            if (rdEtGeofenceName == null) {
                break missingId;
            }

            id = R.id.rdTvCompany;
            ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
            if (rdTvCompany == null) {
                break missingId;
            }

            // For example, with rdTvGeofenceAccess absent but every required view present, bind
            // still returns a binding, and its rdTvGeofenceAccess field is null.
            ReportDetailTextView rdTvGeofenceAccess = ViewBindings.findChildViewById(rootView,
                    R.id.rdTvGeofenceAccess);

            id = R.id.rdTvGeofenceCategory;
            ReportDetailTextView rdTvGeofenceCategory = ViewBindings.findChildViewById(rootView, id);
            if (rdTvGeofenceCategory == null) {
                break missingId;
            }

            ReportDetailTextView rdTvGeofenceGroup = ViewBindings.findChildViewById(rootView,
                    R.id.rdTvGeofenceGroup);

            id = R.id.rdTvGeofenceType;
            ReportDetailTextView rdTvGeofenceType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvGeofenceType == null) {
                break missingId;
            }

            ReportDetailTextView rdTvReseller = ViewBindings.findChildViewById(rootView,
                    R.id.rdTvReseller);

            id = R.id.rdTvTolerance;
            ReportDetailTextView rdTvTolerance = ViewBindings.findChildViewById(rootView, id);
            if (rdTvTolerance == null) {
                break missingId;
            }

            id = R.id.rdTvType;
            ReportDetailTextView rdTvType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvType == null) {
                break missingId;
            }

            // This is the last required check; once it passes, every NonNull constructor argument
            // is known to be non-null.
            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // mainLayout appears twice in the argument list: first as the private rootView
            // returned by getRoot, then as the public mainLayout field.
            return new ActivityAddGeofenceBinding(mainLayout, appBarLayout5, constraintLayout,
                    geoFenceMapContainer, guideline, ivCollapse, ivColorPicker, ivExpand, ivHelp,
                    ivSearch, ivUndo, layAddGeofence, lyExpandCollapse, mainLayout, nsvAddGeofenceMap,
                    rdEtAddress, rdEtContactNumber, rdEtDescription, rdEtGeofenceName, rdTvCompany,
                    rdTvGeofenceAccess, rdTvGeofenceCategory, rdTvGeofenceGroup, rdTvGeofenceType,
                    rdTvReseller, rdTvTolerance, rdTvType, seekBar);
        }
        // For example, a layout with no ivUndo breaks with id equal to R.id.ivUndo, so the message
        // ends with a name of the form package:id/ivUndo. Views checked later, such as seekBar,
        // are not reported even if they are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
