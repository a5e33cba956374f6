/*
 * Gives typed access to the fragment_reminder_driver_list layout: a ConstraintLayout root with an
 * add-driver button, a RecyclerView of entries and a no-data text. inflate inflates the layout
 * detached, adds it to a parent if asked, and hands the root to bind. bind checks the three
 * children one at a time and throws on the first one that is absent, so a built instance has all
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

public final class FragmentReminderDriverListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnAddDriver;
    @NonNull
    public final RecyclerView rvReminderDriverList;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Private, so instances come only from bind, after all three views have been found.
     */
    private FragmentReminderDriverListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddDriver, @NonNull RecyclerView rvReminderDriverList, @NonNull AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.btnAddDriver = btnAddDriver;
        this.rvReminderDriverList = rvReminderDriverList;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller gets a detached root to place itself.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static FragmentReminderDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. The addView call needs a
        // non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_reminder_driver_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentReminderDriverListBinding bind(@NonNull View view) {
        Button btnAddDriver = ViewBindings.findChildViewById(view, R.id.btnAddDriver);
        if (btnAddDriver == null) {
            // Each check builds its message from its own id. For example, a layout without the
            // button reports btnAddDriver, and the list and text are never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnAddDriver)));
        }
        RecyclerView rvReminderDriverList = ViewBindings.findChildViewById(view, R.id.rvReminderDriverList);
        if (rvReminderDriverList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvReminderDriverList)));
        }
        AppCompatTextView tvNoData = ViewBindings.findChildViewById(view, R.id.tvNoData);
        if (tvNoData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvNoData)));
        }
        // The root must be a ConstraintLayout, or the cast throws even though all children were
        // found.
        return new FragmentReminderDriverListBinding((ConstraintLayout)view, btnAddDriver, rvReminderDriverList, tvNoData);
    }
}
