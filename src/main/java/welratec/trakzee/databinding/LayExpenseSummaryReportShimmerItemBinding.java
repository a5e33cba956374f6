/*
 * Wraps the lay_expense_summary_report_shimmer_item layout: eight children, six of them plain View
 * fields, are looked up once by id and held as public final fields. inflate loads the layout and
 * passes its root to bind. bind calls the private constructor only after every lookup succeeds,
 * and otherwise throws with the missing id's name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayExpenseSummaryReportShimmerItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CardView cvTripCard;

	/**
	 * A ConstraintLayout Guideline only positions other views and draws nothing; it is still
	 * required here, so removing it from the layout breaks bind.
	 */
	@NonNull
	public final Guideline guideline;

	@NonNull
	public final View view1;

	@NonNull
	public final View view2;

	@NonNull
	public final View view3;

	/**
	 * Unlike the other numbered views, this one is typed as AppCompatTextView, so the view under
	 * this id must be one or bind throws ClassCastException.
	 */
	@NonNull
	public final AppCompatTextView view4;

	@NonNull
	public final View view5;

	@NonNull
	public final View view6;

	private LayExpenseSummaryReportShimmerItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull CardView cvTripCard, @NonNull Guideline guideline, @NonNull View view1, @NonNull View view2,
			@NonNull View view3, @NonNull AppCompatTextView view4, @NonNull View view5, @NonNull View view6) {
		this.rootView = rootView;
		this.cvTripCard = cvTripCard;
		this.guideline = guideline;
		this.view1 = view1;
		this.view2 = view2;
		this.view3 = view3;
		this.view4 = view4;
		this.view5 = view5;
		this.view6 = view6;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayExpenseSummaryReportShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayExpenseSummaryReportShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the returned view is this layout's root; addView then attaches it
		// if asked.
		View root = inflater.inflate(R.layout.lay_expense_summary_report_shimmer_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayExpenseSummaryReportShimmerItemBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in field order and stop at the first null, leaving id at that view's id.
		missingId: {
			id = R.id.cvTripCard;
			CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
			if (cvTripCard == null) {
				break missingId;
			}

			id = R.id.guideline;
			Guideline guideline = ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break missingId;
			}

			id = R.id.view1;
			// Typed only as View, so any widget class under this id is accepted.
			View view1 = ViewBindings.findChildViewById(rootView, id);
			if (view1 == null) {
				break missingId;
			}

			id = R.id.view2;
			View view2 = ViewBindings.findChildViewById(rootView, id);
			if (view2 == null) {
				break missingId;
			}

			id = R.id.view3;
			View view3 = ViewBindings.findChildViewById(rootView, id);
			if (view3 == null) {
				break missingId;
			}

			id = R.id.view4;
			AppCompatTextView view4 = ViewBindings.findChildViewById(rootView, id);
			if (view4 == null) {
				break missingId;
			}

			id = R.id.view5;
			View view5 = ViewBindings.findChildViewById(rootView, id);
			if (view5 == null) {
				break missingId;
			}

			id = R.id.view6;
			View view6 = ViewBindings.findChildViewById(rootView, id);
			if (view6 == null) {
				break missingId;
			}

			// The constructor runs only here, with every argument already checked for null.
			return new LayExpenseSummaryReportShimmerItemBinding((ConstraintLayout) rootView, cvTripCard, guideline,
					view1, view2, view3, view4, view5, view6);
		}
		// Turns the integer id into its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
