/*
 * Wraps the lay_expense_summary_card_item layout in a typed object whose twelve child views,
 * including a PieChart and two DashboardLabelTextView labels, are public final fields. Either
 * inflate overload loads the layout and hands its root to bind. bind finds each child by id and
 * passes them all to the private constructor. bind also accepts a view inflated elsewhere. Each
 * lookup runs once, so reading a field later costs no search, and a missing child stops
 * construction with an exception.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class LayExpenseSummaryCardItemBinding implements ViewBinding {
	/**
	 * Kept private and exposed through getRoot, as ViewBinding requires; it is the view bind
	 * received, cast to ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CardView cvTripCard;

	@NonNull
	public final Guideline guideline7;

	@NonNull
	public final AppCompatImageView ivArrow;

	@NonNull
	public final AppCompatImageView ivAvoidable;

	@NonNull
	public final AppCompatImageView ivUnavoidable;

	@NonNull
	public final ConstraintLayout layVehicleName;

	@NonNull
	public final PieChart pieChartExpense;

	@NonNull
	public final DashboardLabelTextView tvAvoidableLabel;

	@NonNull
	public final AppCompatTextView tvAvoidableValue;

	@NonNull
	public final DashboardLabelTextView tvUnAvoidableLabel;

	@NonNull
	public final AppCompatTextView tvUnAvoidableValue;

	@NonNull
	public final AppCompatTextView tvVehicleNumber;

	/**
	 * Private so instances come only from bind, which first checks that every argument was found.
	 */
	private LayExpenseSummaryCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTripCard,
			@NonNull Guideline guideline7, @NonNull AppCompatImageView ivArrow,
			@NonNull AppCompatImageView ivAvoidable, @NonNull AppCompatImageView ivUnavoidable,
			@NonNull ConstraintLayout layVehicleName, @NonNull PieChart pieChartExpense,
			@NonNull DashboardLabelTextView tvAvoidableLabel, @NonNull AppCompatTextView tvAvoidableValue,
			@NonNull DashboardLabelTextView tvUnAvoidableLabel, @NonNull AppCompatTextView tvUnAvoidableValue,
			@NonNull AppCompatTextView tvVehicleNumber) {
		this.rootView = rootView;
		this.cvTripCard = cvTripCard;
		this.guideline7 = guideline7;
		this.ivArrow = ivArrow;
		this.ivAvoidable = ivAvoidable;
		this.ivUnavoidable = ivUnavoidable;
		this.layVehicleName = layVehicleName;
		this.pieChartExpense = pieChartExpense;
		this.tvAvoidableLabel = tvAvoidableLabel;
		this.tvAvoidableValue = tvAvoidableValue;
		this.tvUnAvoidableLabel = tvUnAvoidableLabel;
		this.tvUnAvoidableValue = tvUnAvoidableValue;
		this.tvVehicleNumber = tvVehicleNumber;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayExpenseSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent means the root gets no layout params from a container and stays
		// unattached; the caller adds getRoot() to a view tree.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayExpenseSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false even when attaching, because LayoutInflater would then return the
		// parent instead of this layout's root. A given parent still supplies the root's layout
		// params, and addView does the attaching.
		View root = inflater.inflate(R.layout.lay_expense_summary_card_item, parent, false);
		if (attachToParent) {
			// Reached only when attachToParent is true, which requires a non-null parent.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayExpenseSummaryCardItemBinding bind(@NonNull View rootView) {
		int id;
		// Labeled block: any failed lookup breaks to the throw below and skips the constructor, so
		// only a complete set of views reaches the return.
		missingId: {
			// id is set before each lookup so after a break it names the first view not found. For
			// example, if cvTripCard exists but guideline7 does not, id equals R.id.guideline7 at
			// the throw.
			id = R.id.cvTripCard;
			// The generic result is cast on assignment, so a view of a different class under this
			// id raises ClassCastException rather than yielding null.
			CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
			if (cvTripCard == null) {
				break missingId;
			}

			id = R.id.guideline7;
			Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
			if (guideline7 == null) {
				break missingId;
			}

			id = R.id.ivArrow;
			AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
			if (ivArrow == null) {
				break missingId;
			}

			id = R.id.ivAvoidable;
			AppCompatImageView ivAvoidable = ViewBindings.findChildViewById(rootView, id);
			if (ivAvoidable == null) {
				break missingId;
			}

			id = R.id.ivUnavoidable;
			AppCompatImageView ivUnavoidable = ViewBindings.findChildViewById(rootView, id);
			if (ivUnavoidable == null) {
				break missingId;
			}

			id = R.id.layVehicleName;
			ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
			if (layVehicleName == null) {
				break missingId;
			}

			id = R.id.pieChartExpense;
			PieChart pieChartExpense = ViewBindings.findChildViewById(rootView, id);
			if (pieChartExpense == null) {
				break missingId;
			}

			id = R.id.tvAvoidableLabel;
			DashboardLabelTextView tvAvoidableLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvAvoidableLabel == null) {
				break missingId;
			}

			id = R.id.tvAvoidableValue;
			AppCompatTextView tvAvoidableValue = ViewBindings.findChildViewById(rootView, id);
			if (tvAvoidableValue == null) {
				break missingId;
			}

			id = R.id.tvUnAvoidableLabel;
			DashboardLabelTextView tvUnAvoidableLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvUnAvoidableLabel == null) {
				break missingId;
			}

			id = R.id.tvUnAvoidableValue;
			AppCompatTextView tvUnAvoidableValue = ViewBindings.findChildViewById(rootView, id);
			if (tvUnAvoidableValue == null) {
				break missingId;
			}

			id = R.id.tvVehicleNumber;
			AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
			if (tvVehicleNumber == null) {
				break missingId;
			}

			// Assumes the layout's top element is a ConstraintLayout; any other root type fails
			// here with ClassCastException.
			return new LayExpenseSummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard, guideline7, ivArrow,
					ivAvoidable, ivUnavoidable, layVehicleName, pieChartExpense, tvAvoidableLabel, tvAvoidableValue,
					tvUnAvoidableLabel, tvUnAvoidableValue, tvVehicleNumber);
		}
		// getResourceName gives the package:type/entry form of the id, so the message shows which
		// view is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
