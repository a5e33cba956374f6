/*
 * Holds typed references to every view in the maintenance-history card layout, so callers can
 * reach those views without looking up ids themselves. To get an instance, call one of the inflate
 * methods, which inflate R.layout.lay_maintenance_history_card_item and pass the root to bind, or
 * call bind directly on a view tree that is already inflated. bind looks up 27 child views by id
 * in a fixed order. Only when every one is present does it pass them, with the root, to the
 * private constructor, which stores them in final fields. The fields point at the live views, so
 * setting text or chart data through them changes what the card shows on screen.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

/**
 * Implements ViewBinding so that generic code can reach the card's outer view through getRoot. The
 * constructor is private, so bind is the only way to create an instance.
 */
public final class LayMaintenanceHistoryCardItemBinding implements ViewBinding {
    /**
     * The card container. bind requires this view, so a layout without this id makes binding throw
     * instead of leaving the field null.
     */
    public final CardView cvMaintenanceHistoryCard;
    /**
     * Kept as a field even though a Guideline draws nothing, because bind looks it up like every
     * other id and fails if it is absent.
     */
    public final Guideline guideline7;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivInAccident;
    public final AppCompatImageView ivInBreakdown;
    public final AppCompatImageView ivInRepair;
    /**
     * A nested ConstraintLayout inside the card. bind requires it and casts it to
     * ConstraintLayout, so the layout must declare that class for this id.
     */
    public final ConstraintLayout layCompanyBranch;
    /**
     * Chart view from the MPAndroidChart library. The binding only holds the reference, so
     * entries, colors and legend must all be supplied by the caller.
     */
    public final PieChart pieChartMaintenanceHistory;
    /**
     * Private, so callers reach the outermost view only through getRoot. bind casts the view it
     * receives to ConstraintLayout, so this field is never any other type.
     */
    private final ConstraintLayout rootView;
    /**
     * Label and value text views come in separate paired fields for each category. Writing a
     * number into a ...Value field leaves its ...Label field untouched.
     */
    public final AppCompatTextView tvAccidentLabel;
    public final AppCompatTextView tvAccidentValue;
    public final AppCompatTextView tvBreakdownLabel;
    public final AppCompatTextView tvBreakdownValue;
    public final AppCompatTextView tvCompanyBranch;
    public final AppCompatTextView tvExpensesLabel;
    public final AppCompatTextView tvExpensesValue;
    /**
     * This label and two others use DashboardLabelTextView instead of AppCompatTextView. bind
     * casts to that class, so the layout must declare the same class for these ids or a
     * ClassCastException is thrown.
     */
    public final DashboardLabelTextView tvInAccidentLabel;
    public final AppCompatTextView tvInAccidentValue;
    public final DashboardLabelTextView tvInBreakdownLabel;
    public final AppCompatTextView tvInBreakdownValue;
    public final DashboardLabelTextView tvInRepairLabel;
    public final AppCompatTextView tvInRepairValue;
    public final AppCompatTextView tvLateRecoveredLabel;
    public final AppCompatTextView tvLateRecoveredValue;
    public final AppCompatTextView tvRepairLabel;
    public final AppCompatTextView tvRepairValue;
    /**
     * Typed as plain View because bind casts neither divider. Any view class with these ids passes
     * the check.
     */
    public final View viewDivider;
    public final View viewDivider2;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call. This root is the view to add to a parent or
        // hand to a list view holder.
        return this.rootView;
    }

    /**
     * Called only from bind, after each argument has been checked for null, so every field is
     * non-null once the object exists.
     */
    private LayMaintenanceHistoryCardItemBinding(ConstraintLayout rootView, CardView cvMaintenanceHistoryCard, Guideline guideline7, AppCompatImageView ivArrow, AppCompatImageView ivInAccident, AppCompatImageView ivInBreakdown, AppCompatImageView ivInRepair, ConstraintLayout layCompanyBranch, PieChart pieChartMaintenanceHistory, AppCompatTextView tvAccidentLabel, AppCompatTextView tvAccidentValue, AppCompatTextView tvBreakdownLabel, AppCompatTextView tvBreakdownValue, AppCompatTextView tvCompanyBranch, AppCompatTextView tvExpensesLabel, AppCompatTextView tvExpensesValue, DashboardLabelTextView tvInAccidentLabel, AppCompatTextView tvInAccidentValue, DashboardLabelTextView tvInBreakdownLabel, AppCompatTextView tvInBreakdownValue, DashboardLabelTextView tvInRepairLabel, AppCompatTextView tvInRepairValue, AppCompatTextView tvLateRecoveredLabel, AppCompatTextView tvLateRecoveredValue, AppCompatTextView tvRepairLabel, AppCompatTextView tvRepairValue, View viewDivider, View viewDivider2) {
        this.rootView = rootView;
        this.cvMaintenanceHistoryCard = cvMaintenanceHistoryCard;
        this.guideline7 = guideline7;
        this.ivArrow = ivArrow;
        this.ivInAccident = ivInAccident;
        this.ivInBreakdown = ivInBreakdown;
        this.ivInRepair = ivInRepair;
        this.layCompanyBranch = layCompanyBranch;
        this.pieChartMaintenanceHistory = pieChartMaintenanceHistory;
        this.tvAccidentLabel = tvAccidentLabel;
        this.tvAccidentValue = tvAccidentValue;
        this.tvBreakdownLabel = tvBreakdownLabel;
        this.tvBreakdownValue = tvBreakdownValue;
        this.tvCompanyBranch = tvCompanyBranch;
        this.tvExpensesLabel = tvExpensesLabel;
        this.tvExpensesValue = tvExpensesValue;
        this.tvInAccidentLabel = tvInAccidentLabel;
        this.tvInAccidentValue = tvInAccidentValue;
        this.tvInBreakdownLabel = tvInBreakdownLabel;
        this.tvInBreakdownValue = tvInBreakdownValue;
        this.tvInRepairLabel = tvInRepairLabel;
        this.tvInRepairValue = tvInRepairValue;
        this.tvLateRecoveredLabel = tvLateRecoveredLabel;
        this.tvLateRecoveredValue = tvLateRecoveredValue;
        this.tvRepairLabel = tvRepairLabel;
        this.tvRepairValue = tvRepairValue;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
    }

    public static LayMaintenanceHistoryCardItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent. The root therefore gets no layout params from a container, and
        // the caller is left to attach it.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. A null parent with attachToParent true
     * reaches parent.addView and throws NullPointerException.
     */
    public static LayMaintenanceHistoryCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. The parent is passed only
        // so LayoutInflater can build layout params for the root. Attaching happens separately so
        // that the card's own root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.lay_maintenance_history_card_item, parent, false);
        if (attachToParent) {
            // Adds the card as the last child of parent, using the layout params built during
            // inflation.
            parent.addView(root);
        }
        // Binding runs after attaching. If a view is missing, the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any view, but it must be the ConstraintLayout at the top of this card's hierarchy.
     * ViewBindings.findChildViewById searches beneath rootView, so passing a child view or another
     * layout's root fails with the exception at the end.
     */
    public static LayMaintenanceHistoryCardItemBinding bind(View rootView) {
        // i always holds the id currently being looked up. When a lookup returns null, the nested
        // ifs fall through to the throw, which then reports exactly that id.
        int i = R.id.cvMaintenanceHistoryCard;
        // The cast throws ClassCastException if the view with this id belongs to another class. A
        // null result passes through the cast and is caught by the next check.
        CardView cvMaintenanceHistoryCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvMaintenanceHistoryCard);
        if (cvMaintenanceHistoryCard != null) {
            i = R.id.guideline7;
            Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline7);
            if (guideline7 != null) {
                i = R.id.ivArrow;
                // Lookups run in the alphabetical order of the field names. Only the first missing
                // view is reported, even when several are missing.
                AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrow);
                if (ivArrow != null) {
                    i = R.id.ivInAccident;
                    AppCompatImageView ivInAccident = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivInAccident);
                    if (ivInAccident != null) {
                        i = R.id.ivInBreakdown;
                        AppCompatImageView ivInBreakdown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivInBreakdown);
                        if (ivInBreakdown != null) {
                            i = R.id.ivInRepair;
                            AppCompatImageView ivInRepair = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivInRepair);
                            if (ivInRepair != null) {
                                i = R.id.layCompanyBranch;
                                ConstraintLayout layCompanyBranch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layCompanyBranch);
                                if (layCompanyBranch != null) {
                                    i = R.id.pieChartMaintenanceHistory;
                                    // Example: if the chart is missing, i was just set to its id
                                    // and no later lookup runs. The message ends with the resource
                                    // name id/pieChartMaintenanceHistory, even if views checked
                                    // later are also missing.
                                    PieChart pieChartMaintenanceHistory = (PieChart) ViewBindings.findChildViewById(rootView, R.id.pieChartMaintenanceHistory);
                                    if (pieChartMaintenanceHistory != null) {
                                        i = R.id.tvAccidentLabel;
                                        AppCompatTextView tvAccidentLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAccidentLabel);
                                        if (tvAccidentLabel != null) {
                                            i = R.id.tvAccidentValue;
                                            AppCompatTextView tvAccidentValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAccidentValue);
                                            if (tvAccidentValue != null) {
                                                i = R.id.tvBreakdownLabel;
                                                AppCompatTextView tvBreakdownLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBreakdownLabel);
                                                if (tvBreakdownLabel != null) {
                                                    i = R.id.tvBreakdownValue;
                                                    AppCompatTextView tvBreakdownValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBreakdownValue);
                                                    if (tvBreakdownValue != null) {
                                                        i = R.id.tvCompanyBranch;
                                                        AppCompatTextView tvCompanyBranch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCompanyBranch);
                                                        if (tvCompanyBranch != null) {
                                                            i = R.id.tvExpensesLabel;
                                                            AppCompatTextView tvExpensesLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvExpensesLabel);
                                                            if (tvExpensesLabel != null) {
                                                                i = R.id.tvExpensesValue;
                                                                AppCompatTextView tvExpensesValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvExpensesValue);
                                                                if (tvExpensesValue != null) {
                                                                    i = R.id.tvInAccidentLabel;
                                                                    // Like tvInBreakdownLabel and tvInRepairLabel, this
                                                                    // view is cast to DashboardLabelTextView, unlike the
                                                                    // surrounding text views.
                                                                    DashboardLabelTextView tvInAccidentLabel = (DashboardLabelTextView) ViewBindings.findChildViewById(rootView, R.id.tvInAccidentLabel);
                                                                    if (tvInAccidentLabel != null) {
                                                                        i = R.id.tvInAccidentValue;
                                                                        AppCompatTextView tvInAccidentValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvInAccidentValue);
                                                                        if (tvInAccidentValue != null) {
                                                                            i = R.id.tvInBreakdownLabel;
                                                                            DashboardLabelTextView tvInBreakdownLabel = (DashboardLabelTextView) ViewBindings.findChildViewById(rootView, R.id.tvInBreakdownLabel);
                                                                            if (tvInBreakdownLabel != null) {
                                                                                i = R.id.tvInBreakdownValue;
                                                                                AppCompatTextView tvInBreakdownValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvInBreakdownValue);
                                                                                if (tvInBreakdownValue != null) {
                                                                                    i = R.id.tvInRepairLabel;
                                                                                    DashboardLabelTextView tvInRepairLabel = (DashboardLabelTextView) ViewBindings.findChildViewById(rootView, R.id.tvInRepairLabel);
                                                                                    if (tvInRepairLabel != null) {
                                                                                        i = R.id.tvInRepairValue;
                                                                                        AppCompatTextView tvInRepairValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvInRepairValue);
                                                                                        if (tvInRepairValue != null) {
                                                                                            i = R.id.tvLateRecoveredLabel;
                                                                                            AppCompatTextView tvLateRecoveredLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLateRecoveredLabel);
                                                                                            if (tvLateRecoveredLabel != null) {
                                                                                                i = R.id.tvLateRecoveredValue;
                                                                                                AppCompatTextView tvLateRecoveredValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLateRecoveredValue);
                                                                                                if (tvLateRecoveredValue != null) {
                                                                                                    i = R.id.tvRepairLabel;
                                                                                                    AppCompatTextView tvRepairLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRepairLabel);
                                                                                                    if (tvRepairLabel != null) {
                                                                                                        i = R.id.tvRepairValue;
                                                                                                        AppCompatTextView tvRepairValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRepairValue);
                                                                                                        if (tvRepairValue != null) {
                                                                                                            i = R.id.viewDivider;
                                                                                                            // No cast here because the field type is View. Any
                                                                                                            // view class carrying this id satisfies the check.
                                                                                                            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
                                                                                                            if (viewDivider != null) {
                                                                                                                i = R.id.viewDivider2;
                                                                                                                View viewDivider2 = ViewBindings.findChildViewById(rootView, R.id.viewDivider2);
                                                                                                                if (viewDivider2 != null) {
                                                                                                                    // Reached only when all 27 lookups returned
                                                                                                                    // non-null. The root is cast to ConstraintLayout
                                                                                                                    // only at this point, so a root of another class
                                                                                                                    // throws ClassCastException after every child has
                                                                                                                    // been found.
                                                                                                                    return new LayMaintenanceHistoryCardItemBinding((ConstraintLayout) rootView, cvMaintenanceHistoryCard, guideline7, ivArrow, ivInAccident, ivInBreakdown, ivInRepair, layCompanyBranch, pieChartMaintenanceHistory, tvAccidentLabel, tvAccidentValue, tvBreakdownLabel, tvBreakdownValue, tvCompanyBranch, tvExpensesLabel, tvExpensesValue, tvInAccidentLabel, tvInAccidentValue, tvInBreakdownLabel, tvInBreakdownValue, tvInRepairLabel, tvInRepairValue, tvLateRecoveredLabel, tvLateRecoveredValue, tvRepairLabel, tvRepairValue, viewDivider, viewDivider2);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the numeric id held in
        // i into its resource name for the message, so the failing id can be read without looking
        // up numbers.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
