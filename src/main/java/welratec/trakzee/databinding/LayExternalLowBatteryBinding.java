/*
 * Wraps the lay_external_low_battery layout, holding its six children as public final fields.
 * These are a MaskedEditText, a ConstraintLayout Group, a Guideline, ReportDetailEditText and
 * ReportDetailRadioButton components, and an AsteriskTextView. inflate loads the layout and passes
 * the root to bind. bind finds every child by id before calling the private constructor, and
 * throws on the first one missing.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.trakzee.R;
import welratec.trakzee.widget.AsteriskTextView;

public final class LayExternalLowBatteryBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final MaskedEditText etLowExtrlBtryValue;

	/**
	 * A ConstraintLayout Group sets the visibility of all the views it references together, so
	 * changing this field's visibility shows or hides its members at once.
	 */
	@NonNull
	public final Group groupLowExtrnlBatryVoltage;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ReportDetailEditText rdEtDuration;

	@NonNull
	public final ReportDetailRadioButton rdRbLowExtrlBtryBasedOn;

	@NonNull
	public final AsteriskTextView tvLowExtrlBtryValue;

	/**
	 * Private: the only path to an instance is bind, after all six lookups succeed.
	 */
	private LayExternalLowBatteryBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaskedEditText etLowExtrlBtryValue, @NonNull Group groupLowExtrnlBatryVoltage,
			@NonNull Guideline guideline, @NonNull ReportDetailEditText rdEtDuration,
			@NonNull ReportDetailRadioButton rdRbLowExtrlBtryBasedOn,
			@NonNull AsteriskTextView tvLowExtrlBtryValue) {
		this.rootView = rootView;
		this.etLowExtrlBtryValue = etLowExtrlBtryValue;
		this.groupLowExtrnlBatryVoltage = groupLowExtrnlBatryVoltage;
		this.guideline = guideline;
		this.rdEtDuration = rdEtDuration;
		this.rdRbLowExtrlBtryBasedOn = rdRbLowExtrlBtryBasedOn;
		this.tvLowExtrlBtryValue = tvLowExtrlBtryValue;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayExternalLowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent the root is neither attached nor given container layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayExternalLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the inflated root, not the parent, comes back; attaching is
		// done with addView when attachToParent is true, which needs a non-null parent.
		View root = inflater.inflate(R.layout.lay_external_low_battery, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayExternalLowBatteryBinding bind(@NonNull View rootView) {
		int id;
		// Any null lookup breaks out of this block, so the return below is reached only with all
		// views present.
		missingId: {
			// Assigned before the lookup so the throw below can report this id if the lookup
			// fails.
			id = R.id.etLowExtrlBtryValue;
			MaskedEditText etLowExtrlBtryValue = ViewBindings.findChildViewById(rootView, id);
			if (etLowExtrlBtryValue == null) {
				break missingId;
			}

			id = R.id.groupLowExtrnlBatryVoltage;
			// Group and Guideline are Views, so they are found the same way as the visible
			// widgets.
			Group groupLowExtrnlBatryVoltage = ViewBindings.findChildViewById(rootView, id);
			if (groupLowExtrnlBatryVoltage == null) {
				break missingId;
			}

			id = R.id.guideline;
			Guideline guideline = ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break missingId;
			}

			id = R.id.rdEtDuration;
			ReportDetailEditText rdEtDuration = ViewBindings.findChildViewById(rootView, id);
			if (rdEtDuration == null) {
				break missingId;
			}

			id = R.id.rdRbLowExtrlBtryBasedOn;
			ReportDetailRadioButton rdRbLowExtrlBtryBasedOn = ViewBindings.findChildViewById(rootView, id);
			if (rdRbLowExtrlBtryBasedOn == null) {
				break missingId;
			}

			id = R.id.tvLowExtrlBtryValue;
			AsteriskTextView tvLowExtrlBtryValue = ViewBindings.findChildViewById(rootView, id);
			if (tvLowExtrlBtryValue == null) {
				break missingId;
			}

			// Casting assumes the layout root is a ConstraintLayout; another type throws
			// ClassCastException.
			return new LayExternalLowBatteryBinding((ConstraintLayout) rootView, etLowExtrlBtryValue,
					groupLowExtrnlBatryVoltage, guideline, rdEtDuration, rdRbLowExtrlBtryBasedOn, tvLowExtrlBtryValue);
		}
		// Converts the id of the first missing view into its name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
