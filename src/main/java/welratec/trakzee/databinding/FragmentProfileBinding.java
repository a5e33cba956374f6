/*
 * Binds the views of the fragment_profile layout to typed, non-null fields, so callers reach each
 * child through a field instead of searching the tree themselves. Control enters through one of
 * the inflate overloads, which inflate R.layout.fragment_profile and pass its root to bind, or
 * through bind directly when a view already exists. bind looks up every required child ID under
 * the root in a fixed order. It then either hands all of them to the private constructor or
 * throws, naming the first ID that was absent. The resulting object holds only final references,
 * so its state is fixed once built; getRoot exposes the NestedScrollView at the top of the layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The top of the inflated layout. bind casts the root it was given to NestedScrollView, so
     * this field holds that very view rather than a child found by ID.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Like every public field below, this is final and assigned only in the private constructor.
     * bind reaches that constructor only after the lookup for this ID returned non-null, so
     * callers may use the field without a null check for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView13;

    @NonNull
    public final AppCompatImageView appCompatImageView14;

    @NonNull
    public final AppCompatImageView appCompatImageView15;

    @NonNull
    public final AppCompatImageView appCompatImageView16;

    @NonNull
    public final AppCompatImageView appCompatImageView17;

    @NonNull
    public final AppCompatImageView appCompatImageView18;

    @NonNull
    public final AppCompatImageView appCompatImageView9;

    /**
     * ConstraintLayout containers found by ID. Being ViewGroups, they sit inside the tree under
     * rootView and are searched like any other child, not treated as separate roots.
     */
    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    /**
     * Group is the ConstraintLayout helper that applies its own visibility to the views it
     * references. Toggling one of these fields therefore shows or hides a set of views in one
     * call; which views each group covers is set by the layout, not here.
     */
    @NonNull
    public final Group groupChangePassword;

    @NonNull
    public final Group groupFaq;

    @NonNull
    public final Group groupPort;

    @NonNull
    public final Group groupPrivacy;

    @NonNull
    public final Group groupSupport;

    @NonNull
    public final AppCompatImageView imgNextFaq;

    @NonNull
    public final AppCompatImageView imgNextSupport;

    @NonNull
    public final AppCompatImageView ivAppSelection;

    @NonNull
    public final AppCompatImageView ivNextShareApp;

    @NonNull
    public final AppCompatImageView ivStartup;

    @NonNull
    public final ConstraintLayout layAppSelection;

    /**
     * Plain View references with no narrower type. The assignment in bind checks nothing beyond
     * View, so any widget class carrying the matching ID satisfies the lookup.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line10;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final View line9;

    @NonNull
    public final View lineAppSelection;

    @NonNull
    public final View lineChangeLanguage;

    @NonNull
    public final View lineDarkMode;

    @NonNull
    public final View lineDeleteAccount;

    @NonNull
    public final View lineDisconnect;

    @NonNull
    public final View lineFaq;

    @NonNull
    public final View lineMap;

    @NonNull
    public final View linePrivacy;

    @NonNull
    public final View lineShareApp;

    /**
     * Two more ConstraintLayout containers, typed like the three numbered ones above and found the
     * same way.
     */
    @NonNull
    public final ConstraintLayout panelDeleteAccount;

    @NonNull
    public final ConstraintLayout panelDisconnect;

    /**
     * Both switches share the CustomSwitchCompat type. The binding only holds the references, so
     * listeners and checked state are left entirely to the code that uses it.
     */
    @NonNull
    public final CustomSwitchCompat swDarkMode;

    @NonNull
    public final CustomSwitchCompat swSupport;

    /**
     * Label views typed CustomTextView; the binding stores them exactly as found and applies no
     * text or styling of its own.
     */
    @NonNull
    public final CustomTextView tvAboutUs;

    @NonNull
    public final CustomTextView tvApplication;

    @NonNull
    public final CustomTextView tvChangeLanguage;

    @NonNull
    public final CustomTextView tvChangePassword;

    @NonNull
    public final CustomTextView tvDeleteAccount;

    @NonNull
    public final CustomTextView tvDisconnect;

    @NonNull
    public final CustomTextView tvFaq;

    @NonNull
    public final CustomTextView tvLogout;

    @NonNull
    public final CustomTextView tvMap;

    @NonNull
    public final CustomTextView tvNotification;

    @NonNull
    public final CustomTextView tvPort;

    @NonNull
    public final CustomTextView tvPrivacy;

    @NonNull
    public final CustomTextView tvSelectedApp;

    @NonNull
    public final CustomTextView tvShareApp;

    @NonNull
    public final CustomTextView tvStartup;

    @NonNull
    public final CustomTextView tvSupport;

    /**
     * Unlike the CustomTextView fields above, this one is a plain AppCompatTextView. Code that
     * calls members declared only on the custom type cannot use them on this field.
     */
    @NonNull
    public final AppCompatTextView tvUsername;

    /**
     * Further View references, found under IDs written in snake_case for some (view_about_us) and
     * camelCase for others (viewMap). In each case the field name is the camelCase form, which
     * matters when tracing a field back to its ID in the layout.
     */
    @NonNull
    public final View viewAboutUs;

    @NonNull
    public final View viewAppSelection;

    @NonNull
    public final View viewChangeLanguage;

    @NonNull
    public final View viewChangePassword;

    @NonNull
    public final View viewDeleteAccount;

    @NonNull
    public final View viewDisconnect;

    @NonNull
    public final View viewFaq;

    @NonNull
    public final View viewLogout;

    @NonNull
    public final View viewMap;

    @NonNull
    public final View viewNotification;

    @NonNull
    public final View viewPort;

    @NonNull
    public final View viewPrivacy;

    @NonNull
    public final View viewShareApp;

    @NonNull
    public final View viewStartup;

    @NonNull
    public final View viewSupport;

    /**
     * Private, so bind is the only way to obtain an instance and every argument has already passed
     * its null check. Many parameters share the type View, so positional order is the only thing
     * that keeps each reference in its own field.
     */
    private FragmentProfileBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView appCompatImageView13,
            @NonNull AppCompatImageView appCompatImageView14,
            @NonNull AppCompatImageView appCompatImageView15,
            @NonNull AppCompatImageView appCompatImageView16,
            @NonNull AppCompatImageView appCompatImageView17,
            @NonNull AppCompatImageView appCompatImageView18,
            @NonNull AppCompatImageView appCompatImageView9,
            @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout8,
            @NonNull ConstraintLayout constraintLayout9, @NonNull Group groupChangePassword,
            @NonNull Group groupFaq, @NonNull Group groupPort, @NonNull Group groupPrivacy,
            @NonNull Group groupSupport, @NonNull AppCompatImageView imgNextFaq,
            @NonNull AppCompatImageView imgNextSupport,
            @NonNull AppCompatImageView ivAppSelection, @NonNull AppCompatImageView ivNextShareApp,
            @NonNull AppCompatImageView ivStartup, @NonNull ConstraintLayout layAppSelection,
            @NonNull View line1, @NonNull View line10, @NonNull View line2, @NonNull View line3,
            @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
            @NonNull View line8, @NonNull View line9, @NonNull View lineAppSelection,
            @NonNull View lineChangeLanguage, @NonNull View lineDarkMode,
            @NonNull View lineDeleteAccount, @NonNull View lineDisconnect, @NonNull View lineFaq,
            @NonNull View lineMap, @NonNull View linePrivacy, @NonNull View lineShareApp,
            @NonNull ConstraintLayout panelDeleteAccount,
            @NonNull ConstraintLayout panelDisconnect, @NonNull CustomSwitchCompat swDarkMode,
            @NonNull CustomSwitchCompat swSupport, @NonNull CustomTextView tvAboutUs,
            @NonNull CustomTextView tvApplication, @NonNull CustomTextView tvChangeLanguage,
            @NonNull CustomTextView tvChangePassword, @NonNull CustomTextView tvDeleteAccount,
            @NonNull CustomTextView tvDisconnect, @NonNull CustomTextView tvFaq,
            @NonNull CustomTextView tvLogout, @NonNull CustomTextView tvMap,
            @NonNull CustomTextView tvNotification, @NonNull CustomTextView tvPort,
            @NonNull CustomTextView tvPrivacy, @NonNull CustomTextView tvSelectedApp,
            @NonNull CustomTextView tvShareApp, @NonNull CustomTextView tvStartup,
            @NonNull CustomTextView tvSupport, @NonNull AppCompatTextView tvUsername,
            @NonNull View viewAboutUs, @NonNull View viewAppSelection,
            @NonNull View viewChangeLanguage, @NonNull View viewChangePassword,
            @NonNull View viewDeleteAccount, @NonNull View viewDisconnect, @NonNull View viewFaq,
            @NonNull View viewLogout, @NonNull View viewMap, @NonNull View viewNotification,
            @NonNull View viewPort, @NonNull View viewPrivacy, @NonNull View viewShareApp,
            @NonNull View viewStartup, @NonNull View viewSupport) {
        // Plain assignments with no copying or validation. The @NonNull annotations document the
        // guarantee that bind provides but do not enforce it at runtime.
        this.rootView = rootView;
        this.appCompatImageView13 = appCompatImageView13;
        this.appCompatImageView14 = appCompatImageView14;
        this.appCompatImageView15 = appCompatImageView15;
        this.appCompatImageView16 = appCompatImageView16;
        this.appCompatImageView17 = appCompatImageView17;
        this.appCompatImageView18 = appCompatImageView18;
        this.appCompatImageView9 = appCompatImageView9;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.groupChangePassword = groupChangePassword;
        this.groupFaq = groupFaq;
        this.groupPort = groupPort;
        this.groupPrivacy = groupPrivacy;
        this.groupSupport = groupSupport;
        this.imgNextFaq = imgNextFaq;
        this.imgNextSupport = imgNextSupport;
        this.ivAppSelection = ivAppSelection;
        this.ivNextShareApp = ivNextShareApp;
        this.ivStartup = ivStartup;
        this.layAppSelection = layAppSelection;
        this.line1 = line1;
        this.line10 = line10;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineAppSelection = lineAppSelection;
        this.lineChangeLanguage = lineChangeLanguage;
        this.lineDarkMode = lineDarkMode;
        this.lineDeleteAccount = lineDeleteAccount;
        this.lineDisconnect = lineDisconnect;
        this.lineFaq = lineFaq;
        this.lineMap = lineMap;
        this.linePrivacy = linePrivacy;
        this.lineShareApp = lineShareApp;
        this.panelDeleteAccount = panelDeleteAccount;
        this.panelDisconnect = panelDisconnect;
        this.swDarkMode = swDarkMode;
        this.swSupport = swSupport;
        this.tvAboutUs = tvAboutUs;
        this.tvApplication = tvApplication;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvChangePassword = tvChangePassword;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvDisconnect = tvDisconnect;
        this.tvFaq = tvFaq;
        this.tvLogout = tvLogout;
        this.tvMap = tvMap;
        this.tvNotification = tvNotification;
        this.tvPort = tvPort;
        this.tvPrivacy = tvPrivacy;
        this.tvSelectedApp = tvSelectedApp;
        this.tvShareApp = tvShareApp;
        this.tvStartup = tvStartup;
        this.tvSupport = tvSupport;
        this.tvUsername = tvUsername;
        this.viewAboutUs = viewAboutUs;
        this.viewAppSelection = viewAppSelection;
        this.viewChangeLanguage = viewChangeLanguage;
        this.viewChangePassword = viewChangePassword;
        this.viewDeleteAccount = viewDeleteAccount;
        this.viewDisconnect = viewDisconnect;
        this.viewFaq = viewFaq;
        this.viewLogout = viewLogout;
        this.viewMap = viewMap;
        this.viewNotification = viewNotification;
        this.viewPort = viewPort;
        this.viewPrivacy = viewPrivacy;
        this.viewShareApp = viewShareApp;
        this.viewStartup = viewStartup;
        this.viewSupport = viewSupport;
    }

    /**
     * The covariant NestedScrollView return type narrows ViewBinding's View, so callers get
     * scroll-view methods without casting; the same instance is returned on each call.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root is therefore inflated
     * without layout params from any parent, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null but attachToParent is false, parent only supplies layout params for
     * the root. Precondition: when attachToParent is true, parent must be non-null, because the
     * method calls addView on it.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when attaching, keeps LayoutInflater returning the layout's own
        // root instead of parent. bind needs that root, since it casts it to NestedScrollView and
        // searches beneath it.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // Attachment happens after inflation and before bind, so a view reaching bind from this
        // path is already inside parent when the lookups run.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is absent, so a layout lacking an ID fails here. If
        // attachToParent was true, the root has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Accepts a root that already exists, such as a fragment's view. All lookups run first and the
     * cast to NestedScrollView only at the end. A root of another type that has every ID fails
     * with ClassCastException, while a root missing any ID fails with NullPointerException before
     * the cast is reached.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The label lets any failed lookup jump past the return to the error code below. The block
        // ends normally only through that return, so the code after it runs only on failure.
        missingId: {
            // id is written before each lookup so that, after a break, it still holds the ID that
            // failed. Moving this assignment below the lookup would make the exception report the
            // previous ID instead.
            id = R.id.appCompatImageView13;
            // findChildViewById searches the views beneath rootView and returns null when none
            // carries this ID. The result type is inferred from the variable, so the narrowing to
            // AppCompatImageView happens on this assignment.
            AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacks appCompatImageView13, id already equals
            // R.id.appCompatImageView13 here. The break then skips every later lookup, and the
            // exception names that resource.
            if (appCompatImageView13 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView14;
            AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView14 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView15;
            AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView15 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView16;
            AppCompatImageView appCompatImageView16 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView16 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView17;
            AppCompatImageView appCompatImageView17 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView17 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView18;
            AppCompatImageView appCompatImageView18 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView18 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView9;
            AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView9 == null) {
                break missingId;
            }

            // Containers are found by ID just like leaf views. The search covers the whole subtree
            // below rootView, so how deeply a view is nested in the layout does not matter.
            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            // Groups are looked up like ordinary views. A lookup matches on ID, not visibility, so
            // a Group that is currently hidden is still found.
            id = R.id.groupChangePassword;
            Group groupChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (groupChangePassword == null) {
                break missingId;
            }

            id = R.id.groupFaq;
            Group groupFaq = ViewBindings.findChildViewById(rootView, id);
            if (groupFaq == null) {
                break missingId;
            }

            id = R.id.groupPort;
            Group groupPort = ViewBindings.findChildViewById(rootView, id);
            if (groupPort == null) {
                break missingId;
            }

            id = R.id.groupPrivacy;
            Group groupPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (groupPrivacy == null) {
                break missingId;
            }

            id = R.id.groupSupport;
            Group groupSupport = ViewBindings.findChildViewById(rootView, id);
            if (groupSupport == null) {
                break missingId;
            }

            // The resource name here is snake_case while the local and the field are camelCase,
            // for example img_next_faq becomes imgNextFaq. Renaming the ID in the layout breaks
            // this reference until this line and the matching field are changed together.
            id = R.id.img_next_faq;
            AppCompatImageView imgNextFaq = ViewBindings.findChildViewById(rootView, id);
            if (imgNextFaq == null) {
                break missingId;
            }

            id = R.id.img_next_support;
            AppCompatImageView imgNextSupport = ViewBindings.findChildViewById(rootView, id);
            if (imgNextSupport == null) {
                break missingId;
            }

            id = R.id.ivAppSelection;
            AppCompatImageView ivAppSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivAppSelection == null) {
                break missingId;
            }

            id = R.id.ivNextShareApp;
            AppCompatImageView ivNextShareApp = ViewBindings.findChildViewById(rootView, id);
            if (ivNextShareApp == null) {
                break missingId;
            }

            id = R.id.ivStartup;
            AppCompatImageView ivStartup = ViewBindings.findChildViewById(rootView, id);
            if (ivStartup == null) {
                break missingId;
            }

            id = R.id.layAppSelection;
            ConstraintLayout layAppSelection = ViewBindings.findChildViewById(rootView, id);
            if (layAppSelection == null) {
                break missingId;
            }

            // The line views are checked in the order line1, line10, line2 through line9. When
            // several are absent, the one reported follows this sequence rather than numeric
            // order.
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

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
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

            id = R.id.lineAppSelection;
            View lineAppSelection = ViewBindings.findChildViewById(rootView, id);
            if (lineAppSelection == null) {
                break missingId;
            }

            id = R.id.lineChangeLanguage;
            View lineChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lineChangeLanguage == null) {
                break missingId;
            }

            id = R.id.lineDarkMode;
            View lineDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (lineDarkMode == null) {
                break missingId;
            }

            id = R.id.lineDeleteAccount;
            View lineDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (lineDeleteAccount == null) {
                break missingId;
            }

            id = R.id.lineDisconnect;
            View lineDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (lineDisconnect == null) {
                break missingId;
            }

            id = R.id.lineFaq;
            View lineFaq = ViewBindings.findChildViewById(rootView, id);
            if (lineFaq == null) {
                break missingId;
            }

            id = R.id.lineMap;
            View lineMap = ViewBindings.findChildViewById(rootView, id);
            if (lineMap == null) {
                break missingId;
            }

            id = R.id.linePrivacy;
            View linePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (linePrivacy == null) {
                break missingId;
            }

            id = R.id.lineShareApp;
            View lineShareApp = ViewBindings.findChildViewById(rootView, id);
            if (lineShareApp == null) {
                break missingId;
            }

            // The panel containers share the ConstraintLayout type with the numbered ones. If the
            // layout reused an ID, the lookup returns the first matching view found in traversal
            // order.
            id = R.id.panelDeleteAccount;
            ConstraintLayout panelDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (panelDeleteAccount == null) {
                break missingId;
            }

            id = R.id.panelDisconnect;
            ConstraintLayout panelDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (panelDisconnect == null) {
                break missingId;
            }

            // The local is typed CustomSwitchCompat. If the layout gives this ID to a view of
            // another class, this line throws ClassCastException rather than the missing-view
            // exception below.
            id = R.id.swDarkMode;
            CustomSwitchCompat swDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (swDarkMode == null) {
                break missingId;
            }

            id = R.id.swSupport;
            CustomSwitchCompat swSupport = ViewBindings.findChildViewById(rootView, id);
            if (swSupport == null) {
                break missingId;
            }

            id = R.id.tv_about_us;
            CustomTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tvApplication;
            CustomTextView tvApplication = ViewBindings.findChildViewById(rootView, id);
            if (tvApplication == null) {
                break missingId;
            }

            id = R.id.tvChangeLanguage;
            CustomTextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeLanguage == null) {
                break missingId;
            }

            id = R.id.tv_change_password;
            CustomTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePassword == null) {
                break missingId;
            }

            id = R.id.tvDeleteAccount;
            CustomTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            id = R.id.tvDisconnect;
            CustomTextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (tvDisconnect == null) {
                break missingId;
            }

            id = R.id.tv_faq;
            CustomTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            CustomTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvMap;
            CustomTextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tvNotification;
            CustomTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.tvPort;
            CustomTextView tvPort = ViewBindings.findChildViewById(rootView, id);
            if (tvPort == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            CustomTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvSelectedApp;
            CustomTextView tvSelectedApp = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedApp == null) {
                break missingId;
            }

            id = R.id.tvShareApp;
            CustomTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
            if (tvShareApp == null) {
                break missingId;
            }

            id = R.id.tvStartup;
            CustomTextView tvStartup = ViewBindings.findChildViewById(rootView, id);
            if (tvStartup == null) {
                break missingId;
            }

            id = R.id.tv_support;
            CustomTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvSupport == null) {
                break missingId;
            }

            // This is the only text lookup assigned to AppCompatTextView instead of
            // CustomTextView. It succeeds for any view of that class or a subclass of it.
            id = R.id.tv_username;
            AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.view_about_us;
            View viewAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (viewAboutUs == null) {
                break missingId;
            }

            id = R.id.viewAppSelection;
            View viewAppSelection = ViewBindings.findChildViewById(rootView, id);
            if (viewAppSelection == null) {
                break missingId;
            }

            id = R.id.viewChangeLanguage;
            View viewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (viewChangeLanguage == null) {
                break missingId;
            }

            id = R.id.view_change_password;
            View viewChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (viewChangePassword == null) {
                break missingId;
            }

            id = R.id.viewDeleteAccount;
            View viewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (viewDeleteAccount == null) {
                break missingId;
            }

            id = R.id.viewDisconnect;
            View viewDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (viewDisconnect == null) {
                break missingId;
            }

            id = R.id.view_faq;
            View viewFaq = ViewBindings.findChildViewById(rootView, id);
            if (viewFaq == null) {
                break missingId;
            }

            id = R.id.view_logout;
            View viewLogout = ViewBindings.findChildViewById(rootView, id);
            if (viewLogout == null) {
                break missingId;
            }

            id = R.id.viewMap;
            View viewMap = ViewBindings.findChildViewById(rootView, id);
            if (viewMap == null) {
                break missingId;
            }

            id = R.id.viewNotification;
            View viewNotification = ViewBindings.findChildViewById(rootView, id);
            if (viewNotification == null) {
                break missingId;
            }

            id = R.id.viewPort;
            View viewPort = ViewBindings.findChildViewById(rootView, id);
            if (viewPort == null) {
                break missingId;
            }

            id = R.id.viewPrivacy;
            View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (viewPrivacy == null) {
                break missingId;
            }

            id = R.id.viewShareApp;
            View viewShareApp = ViewBindings.findChildViewById(rootView, id);
            if (viewShareApp == null) {
                break missingId;
            }

            id = R.id.viewStartup;
            View viewStartup = ViewBindings.findChildViewById(rootView, id);
            if (viewStartup == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all required children were found, so no
            // field of the new binding can be null.
            id = R.id.view_support;
            View viewSupport = ViewBindings.findChildViewById(rootView, id);
            if (viewSupport == null) {
                break missingId;
            }

            // Arguments are positional and many share the type View, so this order must match the
            // constructor's parameters exactly; swapping two of them still compiles but binds
            // fields to the wrong views. The cast of rootView is the only place the root's type is
            // checked.
            return new FragmentProfileBinding((NestedScrollView) rootView, appCompatImageView13,
                    appCompatImageView14, appCompatImageView15, appCompatImageView16,
                    appCompatImageView17, appCompatImageView18, appCompatImageView9,
                    constraintLayout6, constraintLayout8, constraintLayout9, groupChangePassword,
                    groupFaq, groupPort, groupPrivacy, groupSupport, imgNextFaq, imgNextSupport,
                    ivAppSelection, ivNextShareApp, ivStartup, layAppSelection, line1, line10,
                    line2, line3, line4, line5, line6, line7, line8, line9, lineAppSelection,
                    lineChangeLanguage, lineDarkMode, lineDeleteAccount, lineDisconnect, lineFaq,
                    lineMap, linePrivacy, lineShareApp, panelDeleteAccount, panelDisconnect,
                    swDarkMode, swSupport, tvAboutUs, tvApplication, tvChangeLanguage,
                    tvChangePassword, tvDeleteAccount, tvDisconnect, tvFaq, tvLogout, tvMap,
                    tvNotification, tvPort, tvPrivacy, tvSelectedApp, tvShareApp, tvStartup,
                    tvSupport, tvUsername, viewAboutUs, viewAppSelection, viewChangeLanguage,
                    viewChangePassword, viewDeleteAccount, viewDisconnect, viewFaq, viewLogout,
                    viewMap, viewNotification, viewPort, viewPrivacy, viewShareApp, viewStartup,
                    viewSupport);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name (package:type/entry), so the message identifies the view without the
        // number having to be looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that wants to handle a missing view must
        // catch that type. Nothing is returned and no partial binding is left behind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
