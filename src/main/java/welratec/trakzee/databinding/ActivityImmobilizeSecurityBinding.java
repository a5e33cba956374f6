/*
 * Maps the child views of the activity_immobilize_security layout to typed, final fields, so
 * callers reach each view without looking it up again. Both inflate overloads inflate the layout
 * and hand the root to bind. bind searches the root's descendants for each id in a fixed order and
 * stops at the first id with no match. It then throws a NullPointerException that names that id's
 * resource, so a binding is only built when every view is present. The view found for
 * panelBottomSheet is wrapped in its own SheetImbSecHistoryBinding. The root is kept for getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

/**
 * Its only constructor is private and is called only from bind, so every instance holds views that
 * bind has already found and null-checked. Callers get one through inflate or bind, never through
 * new.
 */
public final class ActivityImmobilizeSecurityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout in bind's return statement; getRoot hands
     * back this same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and is assigned once in the constructor, so it keeps pointing at
     * the same view object for the life of the binding. If a layout is inflated again, that needs
     * a new binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout2;

    @NonNull
    public final AppCompatImageView ivImmobilizeHistory;

    @NonNull
    public final AppCompatImageView ivSecurityHistory;

    /**
     * The line fields are not looked up in the order declared here. bind checks them in the order
     * line1, line10 through line21, line6 through line9, then lineTime. That order decides which
     * id is reported when several are missing.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line10;

    @NonNull
    public final View line11;

    @NonNull
    public final View line12;

    @NonNull
    public final View line13;

    @NonNull
    public final View line14;

    @NonNull
    public final View line15;

    @NonNull
    public final View line16;

    @NonNull
    public final View line17;

    @NonNull
    public final View line18;

    @NonNull
    public final View line19;

    @NonNull
    public final View line20;

    @NonNull
    public final View line21;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final View line9;

    @NonNull
    public final View lineTime;

    /**
     * Unlike the other fields, this holds a nested binding rather than a view. Its inner views
     * come from SheetImbSecHistoryBinding, not from this class.
     */
    @NonNull
    public final SheetImbSecHistoryBinding panelBottomSheet;

    @NonNull
    public final ConstraintLayout panelImmobilize;

    /**
     * A ConstraintLayout Group is a helper that holds references to other views in the same
     * ConstraintLayout. Setting its visibility or elevation applies to those referenced views, so
     * one call can show or hide several views at once.
     */
    @NonNull
    public final Group panelImmobilizeButton;

    @NonNull
    public final Group panelImmobilizeLastActivity;

    @NonNull
    public final ConstraintLayout panelSecurity;

    @NonNull
    public final Group panelSecurityButton;

    @NonNull
    public final Group panelSecurityLastActivity;

    /**
     * Found with the same generic lookup as the plain views, so a view with this id that is not a
     * ReportDetailEditText fails at the assignment in bind rather than on the null path.
     */
    @NonNull
    public final ReportDetailEditText rdEtDuration;

    @NonNull
    public final ReportDetailEditText rdEtSecurityDuration;

    /**
     * A SwipeRefreshLayout wraps one scrollable child and reports a pull-down gesture to a
     * listener set on it; this binding only stores the reference and attaches no listener.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomTextView tvCommandImmobilize;

    @NonNull
    public final AppCompatTextView tvCommandImmobilizeOnOff;

    @NonNull
    public final CustomTextView tvCommandSecurity;

    @NonNull
    public final AppCompatTextView tvCommandSecurityOnOff;

    @NonNull
    public final CustomTextView tvImmobilize;

    @NonNull
    public final AppCompatTextView tvImmobilizeAcknowledgement;

    @NonNull
    public final AppCompatTextView tvImmobilizeButton;

    @NonNull
    public final CustomTextView tvImmobilizeHistory;

    @NonNull
    public final AppCompatTextView tvImmobilizeInactive;

    @NonNull
    public final CustomTextView tvImmobilizeLabel;

    @NonNull
    public final AppCompatTextView tvImmobilizeOnOff;

    @NonNull
    public final CustomTextView tvLastActivity;

    @NonNull
    public final CustomTextView tvLastDeviceUpdateTime;

    @NonNull
    public final CustomTextView tvLastDeviceUpdateTimeLbl;

    @NonNull
    public final CustomTextView tvSecurity;

    @NonNull
    public final AppCompatTextView tvSecurityAcknowledgement;

    @NonNull
    public final AppCompatTextView tvSecurityButton;

    @NonNull
    public final CustomTextView tvSecurityHistory;

    @NonNull
    public final AppCompatTextView tvSecurityInactive;

    @NonNull
    public final CustomTextView tvSecurityLabel;

    @NonNull
    public final CustomTextView tvSecurityLastActivity;

    @NonNull
    public final AppCompatTextView tvSecurityOnOff;

    @NonNull
    public final View viewCommandImmobilizeBG;

    @NonNull
    public final View viewCommandSecurityBG;

    @NonNull
    public final View viewImmobilizeBG;

    @NonNull
    public final View viewImmobilizeButton;

    @NonNull
    public final View viewImmobilizeButtonBG;

    @NonNull
    public final View viewImmobilizeHistory;

    @NonNull
    public final View viewImmobilizeHistoryBG;

    @NonNull
    public final View viewLastDeviceUpdateTime;

    @NonNull
    public final View viewSecurityBG;

    @NonNull
    public final View viewSecurityButton;

    @NonNull
    public final View viewSecurityButtonBG;

    @NonNull
    public final View viewSecurityHistory;

    @NonNull
    public final View viewSecurityHistoryBG;

    private ActivityImmobilizeSecurityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout2, @NonNull AppCompatImageView ivImmobilizeHistory,
            @NonNull AppCompatImageView ivSecurityHistory, @NonNull View line1, @NonNull View line10,
            @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
            @NonNull View line15, @NonNull View line16, @NonNull View line17, @NonNull View line18,
            @NonNull View line19, @NonNull View line20, @NonNull View line21, @NonNull View line6,
            @NonNull View line7, @NonNull View line8, @NonNull View line9, @NonNull View lineTime,
            @NonNull SheetImbSecHistoryBinding panelBottomSheet,
            @NonNull ConstraintLayout panelImmobilize, @NonNull Group panelImmobilizeButton,
            @NonNull Group panelImmobilizeLastActivity, @NonNull ConstraintLayout panelSecurity,
            @NonNull Group panelSecurityButton, @NonNull Group panelSecurityLastActivity,
            @NonNull ReportDetailEditText rdEtDuration,
            @NonNull ReportDetailEditText rdEtSecurityDuration,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView tvCommandImmobilize,
            @NonNull AppCompatTextView tvCommandImmobilizeOnOff,
            @NonNull CustomTextView tvCommandSecurity,
            @NonNull AppCompatTextView tvCommandSecurityOnOff, @NonNull CustomTextView tvImmobilize,
            @NonNull AppCompatTextView tvImmobilizeAcknowledgement,
            @NonNull AppCompatTextView tvImmobilizeButton, @NonNull CustomTextView tvImmobilizeHistory,
            @NonNull AppCompatTextView tvImmobilizeInactive, @NonNull CustomTextView tvImmobilizeLabel,
            @NonNull AppCompatTextView tvImmobilizeOnOff, @NonNull CustomTextView tvLastActivity,
            @NonNull CustomTextView tvLastDeviceUpdateTime,
            @NonNull CustomTextView tvLastDeviceUpdateTimeLbl, @NonNull CustomTextView tvSecurity,
            @NonNull AppCompatTextView tvSecurityAcknowledgement,
            @NonNull AppCompatTextView tvSecurityButton, @NonNull CustomTextView tvSecurityHistory,
            @NonNull AppCompatTextView tvSecurityInactive, @NonNull CustomTextView tvSecurityLabel,
            @NonNull CustomTextView tvSecurityLastActivity,
            @NonNull AppCompatTextView tvSecurityOnOff, @NonNull View viewCommandImmobilizeBG,
            @NonNull View viewCommandSecurityBG, @NonNull View viewImmobilizeBG,
            @NonNull View viewImmobilizeButton, @NonNull View viewImmobilizeButtonBG,
            @NonNull View viewImmobilizeHistory, @NonNull View viewImmobilizeHistoryBG,
            @NonNull View viewLastDeviceUpdateTime, @NonNull View viewSecurityBG,
            @NonNull View viewSecurityButton, @NonNull View viewSecurityButtonBG,
            @NonNull View viewSecurityHistory, @NonNull View viewSecurityHistoryBG) {
        // Plain assignment; the view hierarchy is not touched here, so building the binding has no
        // side effects on the layout.
        this.rootView = rootView;
        this.appBarLayout2 = appBarLayout2;
        this.ivImmobilizeHistory = ivImmobilizeHistory;
        this.ivSecurityHistory = ivSecurityHistory;
        this.line1 = line1;
        this.line10 = line10;
        this.line11 = line11;
        this.line12 = line12;
        this.line13 = line13;
        this.line14 = line14;
        this.line15 = line15;
        this.line16 = line16;
        this.line17 = line17;
        this.line18 = line18;
        this.line19 = line19;
        this.line20 = line20;
        this.line21 = line21;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineTime = lineTime;
        this.panelBottomSheet = panelBottomSheet;
        this.panelImmobilize = panelImmobilize;
        this.panelImmobilizeButton = panelImmobilizeButton;
        this.panelImmobilizeLastActivity = panelImmobilizeLastActivity;
        this.panelSecurity = panelSecurity;
        this.panelSecurityButton = panelSecurityButton;
        this.panelSecurityLastActivity = panelSecurityLastActivity;
        this.rdEtDuration = rdEtDuration;
        this.rdEtSecurityDuration = rdEtSecurityDuration;
        this.swipeRefresh = swipeRefresh;
        this.tvCommandImmobilize = tvCommandImmobilize;
        this.tvCommandImmobilizeOnOff = tvCommandImmobilizeOnOff;
        this.tvCommandSecurity = tvCommandSecurity;
        this.tvCommandSecurityOnOff = tvCommandSecurityOnOff;
        this.tvImmobilize = tvImmobilize;
        this.tvImmobilizeAcknowledgement = tvImmobilizeAcknowledgement;
        this.tvImmobilizeButton = tvImmobilizeButton;
        this.tvImmobilizeHistory = tvImmobilizeHistory;
        this.tvImmobilizeInactive = tvImmobilizeInactive;
        this.tvImmobilizeLabel = tvImmobilizeLabel;
        this.tvImmobilizeOnOff = tvImmobilizeOnOff;
        this.tvLastActivity = tvLastActivity;
        this.tvLastDeviceUpdateTime = tvLastDeviceUpdateTime;
        this.tvLastDeviceUpdateTimeLbl = tvLastDeviceUpdateTimeLbl;
        this.tvSecurity = tvSecurity;
        this.tvSecurityAcknowledgement = tvSecurityAcknowledgement;
        this.tvSecurityButton = tvSecurityButton;
        this.tvSecurityHistory = tvSecurityHistory;
        this.tvSecurityInactive = tvSecurityInactive;
        this.tvSecurityLabel = tvSecurityLabel;
        this.tvSecurityLastActivity = tvSecurityLastActivity;
        this.tvSecurityOnOff = tvSecurityOnOff;
        this.viewCommandImmobilizeBG = viewCommandImmobilizeBG;
        this.viewCommandSecurityBG = viewCommandSecurityBG;
        this.viewImmobilizeBG = viewImmobilizeBG;
        this.viewImmobilizeButton = viewImmobilizeButton;
        this.viewImmobilizeButtonBG = viewImmobilizeButtonBG;
        this.viewImmobilizeHistory = viewImmobilizeHistory;
        this.viewImmobilizeHistoryBG = viewImmobilizeHistoryBG;
        this.viewLastDeviceUpdateTime = viewLastDeviceUpdateTime;
        this.viewSecurityBG = viewSecurityBG;
        this.viewSecurityButton = viewSecurityButton;
        this.viewSecurityButtonBG = viewSecurityButtonBG;
        this.viewSecurityHistory = viewSecurityHistory;
        this.viewSecurityHistoryBG = viewSecurityHistoryBG;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout, so callers get the concrete layout
     * type without a cast. Each call returns the same stored root rather than searching again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImmobilizeSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root is not attached to anything.
        // LayoutInflater also creates no layout params for the root when it has no parent, so any
        // layout_ attributes on the root element are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImmobilizeSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below, so the inflater uses parent only to
        // build layout params for the root. When parent is null, none are built.
        View root = inflater.inflate(R.layout.activity_immobilize_security, parent, false);
        // Precondition: attachToParent set to true requires a non-null parent, or addView throws a
        // NullPointerException after the layout has been inflated.
        if (attachToParent) {
            // Attachment happens before bind runs. If a required view then turns out to be
            // missing, bind throws, but root stays attached to parent.
            parent.addView(root);
        }
        // The binding is built from the inflated root, not from parent, so the lookups search only
        // this layout's views even when parent holds other children.
        return bind(root);
    }

    /**
     * Works on any view, not only one from inflate, such as a view that was inflated elsewhere or
     * set as the content view. ViewBindings.findChildViewById searches only the descendants of
     * rootView, so rootView's own id never matches one of these lookups.
     */
    @NonNull
    public static ActivityImmobilizeSecurityBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id, which is reported below.
        int id;
        // The labelled block has two exits: the return at its end once every view is found, or a
        // break that skips the return and falls through to the throw below. No other path leaves
        // the method.
        missingId: {
            // id is written before each lookup, so at any break it still holds the id that was
            // just searched. For example, if appBarLayout2 is found and ivImmobilizeHistory is
            // not, the break leaves id equal to R.id.ivImmobilizeHistory, and the message names
            // that view.
            id = R.id.appBarLayout2;
            // findChildViewById is generic and infers its return type from this assignment. A view
            // with the right id but an incompatible class throws ClassCastException here, which
            // skips the missing-view report.
            AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.ivImmobilizeHistory;
            AppCompatImageView ivImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivImmobilizeHistory == null) {
                break missingId;
            }

            id = R.id.ivSecurityHistory;
            AppCompatImageView ivSecurityHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurityHistory == null) {
                break missingId;
            }

            // The lookup order follows the field names as strings, not their numbers. If both
            // line6 and line12 are missing, line12 is checked first and is the one reported, even
            // though line6 comes earlier by number.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line10;
            View line10 = ViewBindings.findChildViewById(rootView, id);
            if (line10 == null) {
                break missingId;
            }

            id = R.id.line11;
            View line11 = ViewBindings.findChildViewById(rootView, id);
            if (line11 == null) {
                break missingId;
            }

            id = R.id.line12;
            View line12 = ViewBindings.findChildViewById(rootView, id);
            if (line12 == null) {
                break missingId;
            }

            id = R.id.line13;
            View line13 = ViewBindings.findChildViewById(rootView, id);
            if (line13 == null) {
                break missingId;
            }

            id = R.id.line14;
            View line14 = ViewBindings.findChildViewById(rootView, id);
            if (line14 == null) {
                break missingId;
            }

            id = R.id.line15;
            View line15 = ViewBindings.findChildViewById(rootView, id);
            if (line15 == null) {
                break missingId;
            }

            id = R.id.line16;
            View line16 = ViewBindings.findChildViewById(rootView, id);
            if (line16 == null) {
                break missingId;
            }

            id = R.id.line17;
            View line17 = ViewBindings.findChildViewById(rootView, id);
            if (line17 == null) {
                break missingId;
            }

            id = R.id.line18;
            View line18 = ViewBindings.findChildViewById(rootView, id);
            if (line18 == null) {
                break missingId;
            }

            id = R.id.line19;
            View line19 = ViewBindings.findChildViewById(rootView, id);
            if (line19 == null) {
                break missingId;
            }

            id = R.id.line20;
            View line20 = ViewBindings.findChildViewById(rootView, id);
            if (line20 == null) {
                break missingId;
            }

            id = R.id.line21;
            View line21 = ViewBindings.findChildViewById(rootView, id);
            if (line21 == null) {
                break missingId;
            }

            id = R.id.line6;
            View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.line7;
            View line7 = ViewBindings.findChildViewById(rootView, id);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.line8;
            View line8 = ViewBindings.findChildViewById(rootView, id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.line9;
            View line9 = ViewBindings.findChildViewById(rootView, id);
            if (line9 == null) {
                break missingId;
            }

            // lineTime comes after line9 in the same ordering, so it is reached only when every
            // numbered line view has been found.
            id = R.id.lineTime;
            View lineTime = ViewBindings.findChildViewById(rootView, id);
            if (lineTime == null) {
                break missingId;
            }

            // Found as a plain View rather than a typed subclass, because this id marks the root
            // of a nested layout that gets its own binding below.
            id = R.id.panelBottomSheet;
            View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomSheet == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a real
            // view. Any exception it throws propagates out of this method at once, so the lookups
            // that follow are never reached, and the missing-id report below does not run for it.
            SheetImbSecHistoryBinding binding_panelBottomSheet = SheetImbSecHistoryBinding.bind(panelBottomSheet);

            id = R.id.panelImmobilize;
            ConstraintLayout panelImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (panelImmobilize == null) {
                break missingId;
            }

            // A Group is itself a view in the hierarchy, so it is found by id like any other; the
            // views it references are not checked here.
            id = R.id.panelImmobilizeButton;
            Group panelImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
            if (panelImmobilizeButton == null) {
                break missingId;
            }

            id = R.id.panelImmobilizeLastActivity;
            Group panelImmobilizeLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (panelImmobilizeLastActivity == null) {
                break missingId;
            }

            id = R.id.panelSecurity;
            ConstraintLayout panelSecurity = ViewBindings.findChildViewById(rootView, id);
            if (panelSecurity == null) {
                break missingId;
            }

            id = R.id.panelSecurityButton;
            Group panelSecurityButton = ViewBindings.findChildViewById(rootView, id);
            if (panelSecurityButton == null) {
                break missingId;
            }

            id = R.id.panelSecurityLastActivity;
            Group panelSecurityLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (panelSecurityLastActivity == null) {
                break missingId;
            }

            // The two ReportDetailEditText lookups run back to back. A missing rdEtDuration is
            // reported even when rdEtSecurityDuration is present, because the first break ends the
            // search.
            id = R.id.rdEtDuration;
            ReportDetailEditText rdEtDuration = ViewBindings.findChildViewById(rootView, id);
            if (rdEtDuration == null) {
                break missingId;
            }

            id = R.id.rdEtSecurityDuration;
            ReportDetailEditText rdEtSecurityDuration = ViewBindings.findChildViewById(rootView, id);
            if (rdEtSecurityDuration == null) {
                break missingId;
            }

            // swipeRefresh is checked after the panels and edit texts. A layout missing several
            // views therefore reports whichever comes first in this order, not the one highest in
            // the layout.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The tv lookups mix CustomTextView and AppCompatTextView targets. Each one's type
            // comes from its local variable, so changing a view's class in the layout without
            // changing it here gives a ClassCastException, not a missing-view error.
            id = R.id.tvCommandImmobilize;
            CustomTextView tvCommandImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandImmobilize == null) {
                break missingId;
            }

            id = R.id.tvCommandImmobilizeOnOff;
            AppCompatTextView tvCommandImmobilizeOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandImmobilizeOnOff == null) {
                break missingId;
            }

            id = R.id.tvCommandSecurity;
            CustomTextView tvCommandSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandSecurity == null) {
                break missingId;
            }

            id = R.id.tvCommandSecurityOnOff;
            AppCompatTextView tvCommandSecurityOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandSecurityOnOff == null) {
                break missingId;
            }

            id = R.id.tvImmobilize;
            CustomTextView tvImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilize == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeAcknowledgement;
            AppCompatTextView tvImmobilizeAcknowledgement = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeAcknowledgement == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeButton;
            AppCompatTextView tvImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeButton == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeHistory;
            CustomTextView tvImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeHistory == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeInactive;
            AppCompatTextView tvImmobilizeInactive = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeInactive == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeLabel;
            CustomTextView tvImmobilizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeLabel == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeOnOff;
            AppCompatTextView tvImmobilizeOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeOnOff == null) {
                break missingId;
            }

            // tvLastActivity sits between the immobilize and security text views in this order
            // because the lookups are sorted by name, not grouped by panel.
            id = R.id.tvLastActivity;
            CustomTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvLastActivity == null) {
                break missingId;
            }

            id = R.id.tvLastDeviceUpdateTime;
            CustomTextView tvLastDeviceUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDeviceUpdateTime == null) {
                break missingId;
            }

            id = R.id.tvLastDeviceUpdateTimeLbl;
            CustomTextView tvLastDeviceUpdateTimeLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDeviceUpdateTimeLbl == null) {
                break missingId;
            }

            id = R.id.tvSecurity;
            CustomTextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurity == null) {
                break missingId;
            }

            id = R.id.tvSecurityAcknowledgement;
            AppCompatTextView tvSecurityAcknowledgement = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityAcknowledgement == null) {
                break missingId;
            }

            id = R.id.tvSecurityButton;
            AppCompatTextView tvSecurityButton = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityButton == null) {
                break missingId;
            }

            id = R.id.tvSecurityHistory;
            CustomTextView tvSecurityHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityHistory == null) {
                break missingId;
            }

            id = R.id.tvSecurityInactive;
            AppCompatTextView tvSecurityInactive = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityInactive == null) {
                break missingId;
            }

            id = R.id.tvSecurityLabel;
            CustomTextView tvSecurityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityLabel == null) {
                break missingId;
            }

            id = R.id.tvSecurityLastActivity;
            CustomTextView tvSecurityLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityLastActivity == null) {
                break missingId;
            }

            id = R.id.tvSecurityOnOff;
            AppCompatTextView tvSecurityOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityOnOff == null) {
                break missingId;
            }

            // The view lookups that end the block follow the same pattern. Each one must succeed
            // for control to reach the return.
            id = R.id.viewCommandImmobilizeBG;
            View viewCommandImmobilizeBG = ViewBindings.findChildViewById(rootView, id);
            if (viewCommandImmobilizeBG == null) {
                break missingId;
            }

            id = R.id.viewCommandSecurityBG;
            View viewCommandSecurityBG = ViewBindings.findChildViewById(rootView, id);
            if (viewCommandSecurityBG == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeBG;
            View viewImmobilizeBG = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeBG == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeButton;
            View viewImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeButton == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeButtonBG;
            View viewImmobilizeButtonBG = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeButtonBG == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeHistory;
            View viewImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeHistory == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeHistoryBG;
            View viewImmobilizeHistoryBG = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeHistoryBG == null) {
                break missingId;
            }

            id = R.id.viewLastDeviceUpdateTime;
            View viewLastDeviceUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (viewLastDeviceUpdateTime == null) {
                break missingId;
            }

            id = R.id.viewSecurityBG;
            View viewSecurityBG = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityBG == null) {
                break missingId;
            }

            id = R.id.viewSecurityButton;
            View viewSecurityButton = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityButton == null) {
                break missingId;
            }

            id = R.id.viewSecurityButtonBG;
            View viewSecurityButtonBG = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityButtonBG == null) {
                break missingId;
            }

            id = R.id.viewSecurityHistory;
            View viewSecurityHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityHistory == null) {
                break missingId;
            }

            // The last lookup. Once it passes, every local here is non-null and the constructor
            // call below can no longer reach the break.
            id = R.id.viewSecurityHistoryBG;
            View viewSecurityHistoryBG = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityHistoryBG == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only here, after every lookup has
            // succeeded. A root of another type with all ids present fails with
            // ClassCastException, not with the missing-view NullPointerException. The nested
            // binding is passed in place of the raw panelBottomSheet view.
            return new ActivityImmobilizeSecurityBinding((ConstraintLayout) rootView, appBarLayout2,
                    ivImmobilizeHistory, ivSecurityHistory, line1, line10, line11, line12, line13,
                    line14, line15, line16, line17, line18, line19, line20, line21, line6, line7,
                    line8, line9, lineTime, binding_panelBottomSheet, panelImmobilize,
                    panelImmobilizeButton, panelImmobilizeLastActivity, panelSecurity,
                    panelSecurityButton, panelSecurityLastActivity, rdEtDuration, rdEtSecurityDuration,
                    swipeRefresh, tvCommandImmobilize, tvCommandImmobilizeOnOff, tvCommandSecurity,
                    tvCommandSecurityOnOff, tvImmobilize, tvImmobilizeAcknowledgement, tvImmobilizeButton,
                    tvImmobilizeHistory, tvImmobilizeInactive, tvImmobilizeLabel, tvImmobilizeOnOff,
                    tvLastActivity, tvLastDeviceUpdateTime, tvLastDeviceUpdateTimeLbl, tvSecurity,
                    tvSecurityAcknowledgement, tvSecurityButton, tvSecurityHistory, tvSecurityInactive,
                    tvSecurityLabel, tvSecurityLastActivity, tvSecurityOnOff, viewCommandImmobilizeBG,
                    viewCommandSecurityBG, viewImmobilizeBG, viewImmobilizeButton, viewImmobilizeButtonBG,
                    viewImmobilizeHistory, viewImmobilizeHistoryBG, viewLastDeviceUpdateTime,
                    viewSecurityBG, viewSecurityButton, viewSecurityButtonBG, viewSecurityHistory,
                    viewSecurityHistoryBG);
        }
        // Reached only through a break, with id holding the first id that had no match.
        // getResourceName turns the integer into its full package:type/entry name, so the message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is unchecked, so callers of inflate and bind are not forced to catch it. It
        // ends the call without returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
