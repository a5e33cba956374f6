/*
 * Wraps the lay_eye_beacon_calibration_list_item layout: a delete icon, a divider view and four
 * text views are found once by id and stored as public final fields. inflate loads the layout and
 * hands the root to bind, which builds the object only when all six children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayEyeBeaconCalibrationListItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView ivDelete;

	/**
	 * Typed as plain View, so any view class under this id satisfies the lookup.
	 */
	@NonNull
	public final View line1;

	@NonNull
	public final AppCompatTextView tvBeaconNameLabel;

	@NonNull
	public final AppCompatTextView tvName;

	@NonNull
	public final AppCompatTextView tvNameSpaceId;

	@NonNull
	public final AppCompatTextView tvNameSpaceIdLabel;

	/**
	 * Private, so callers obtain instances through inflate or bind, never with unchecked
	 * arguments.
	 */
	private LayEyeBeaconCalibrationListItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView ivDelete, @NonNull View line1,
			@NonNull AppCompatTextView tvBeaconNameLabel, @NonNull AppCompatTextView tvName,
			@NonNull AppCompatTextView tvNameSpaceId, @NonNull AppCompatTextView tvNameSpaceIdLabel) {
		this.rootView = rootView;
		this.ivDelete = ivDelete;
		this.line1 = line1;
		this.tvBeaconNameLabel = tvBeaconNameLabel;
		this.tvName = tvName;
		this.tvNameSpaceId = tvNameSpaceId;
		this.tvNameSpaceIdLabel = tvNameSpaceIdLabel;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayEyeBeaconCalibrationListItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Leaves the root detached with no parent layout params; the caller places getRoot()
		// itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayEyeBeaconCalibrationListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the inflated root as the return value; the optional parent only
		// supplies layout params until addView attaches it.
		View root = inflater.inflate(R.layout.lay_eye_beacon_calibration_list_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayEyeBeaconCalibrationListItemBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup that returns null exits this block early, skipping the constructor.
		missingId: {
			// Recorded first so that, on failure, id still identifies this missing view.
			id = R.id.ivDelete;
			// A view of another class under this id fails the assignment cast with
			// ClassCastException.
			AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
			if (ivDelete == null) {
				break missingId;
			}

			id = R.id.line1;
			View line1 = ViewBindings.findChildViewById(rootView, id);
			if (line1 == null) {
				break missingId;
			}

			id = R.id.tvBeaconNameLabel;
			AppCompatTextView tvBeaconNameLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvBeaconNameLabel == null) {
				break missingId;
			}

			id = R.id.tvName;
			AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tvNameSpaceId;
			AppCompatTextView tvNameSpaceId = ViewBindings.findChildViewById(rootView, id);
			if (tvNameSpaceId == null) {
				break missingId;
			}

			id = R.id.tvNameSpaceIdLabel;
			AppCompatTextView tvNameSpaceIdLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvNameSpaceIdLabel == null) {
				break missingId;
			}

			// Assumes the root is a ConstraintLayout; otherwise this cast throws.
			return new LayEyeBeaconCalibrationListItemBinding((ConstraintLayout) rootView, ivDelete, line1,
					tvBeaconNameLabel, tvName, tvNameSpaceId, tvNameSpaceIdLabel);
		}
		// Resolves the numeric id to its resource name so the error says which child is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
