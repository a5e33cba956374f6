/*
 * Gives typed access to the fragment_reminder_vehicle_list layout: a ConstraintLayout root with an
 * add-vehicle button, a RecyclerView of entries and a no-data text. The inflate overloads inflate
 * the layout detached, add it to a parent if asked, and hand the root to bind. bind checks the
 * children in field order and throws on the first one that is absent, so a built holder has all
 * view fields non-null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class FragmentReminderVehicleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnAddVehicle;
    @NonNull
    public final RecyclerView rvReminderVehicleList;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Private, so bind is the only place an instance is built, and only after every lookup
     * succeeds.
     */
    private FragmentReminderVehicleListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddVehicle, @NonNull RecyclerView rvReminderVehicleList, @NonNull AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.btnAddVehicle = btnAddVehicle;
        this.rvReminderVehicleList = rvReminderVehicleList;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached for the caller to place.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static FragmentReminderVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than a parent. A true
        // attachToParent then requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_reminder_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentReminderVehicleListBinding bind(@NonNull View view) {
        Button btnAddVehicle = ViewBindings.findChildViewById(view, R.id.btnAddVehicle);
        if (btnAddVehicle == null) {
            // The message uses this view's own id. For example, a missing button is reported as
            // btnAddVehicle before the list is looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnAddVehicle)));
        }
        RecyclerView rvReminderVehicleList = ViewBindings.findChildViewById(view, R.id.rvReminderVehicleList);
        if (rvReminderVehicleList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvReminderVehicleList)));
        }
        // Uses the same tvNoData id name as the driver list layout, but the lookup searches only
        // this root's tree.
        AppCompatTextView tvNoData = ViewBindings.findChildViewById(view, R.id.tvNoData);
        if (tvNoData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvNoData)));
        }
        // The cast requires the root to be a ConstraintLayout. Any other root type throws a
        // ClassCastException here.
        return new FragmentReminderVehicleListBinding((ConstraintLayout)view, btnAddVehicle, rvReminderVehicleList, tvNoData);
    }
}
