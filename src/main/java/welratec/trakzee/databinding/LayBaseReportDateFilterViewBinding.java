/*
 * Builds the date-filter header layout, whose RelativeLayout root holds an image button and a
 * CustomTextView title. inflate produces the views and calls bind. bind finds both children by id
 * and passes them to the private constructor. If a child is absent, bind throws a
 * NullPointerException naming that child's resource, so a binding always carries both references.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

@SuppressWarnings("NullableProblems")
public final class LayBaseReportDateFilterViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageButton btnCardViewDateFilter;

    @NonNull
    public final CustomTextView tvCardViewDateFilterTitle;

    /**
     * Only bind calls this constructor, after both lookups have returned non-null views.
     */
    private LayBaseReportDateFilterViewBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageButton btnCardViewDateFilter,
            @NonNull CustomTextView tvCardViewDateFilterTitle) {
        this.rootView = rootView;
        this.btnCardViewDateFilter = btnCardViewDateFilter;
        this.tvCardViewDateFilterTitle = tvCardViewDateFilterTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBaseReportDateFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the returned root is detached and has no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBaseReportDateFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Never attaches during inflation, because attachment happens below only when attachParent
        // is true. Passing true with a null parent reaches addView on null.
        View root = inflater.inflate(R.layout.lay_base_report_date_filter_view, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBaseReportDateFilterViewBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // A failed lookup records its id and breaks out here, so only the first missing view is
        // reported.
        missingId: {
            // The button is checked before the title, so if both are missing the message names the
            // button.
            AppCompatImageButton btnCardViewDateFilter = ViewBindings.findChildViewById(rootView, R.id.btnCardViewDateFilter);
            if (btnCardViewDateFilter == null) {
                id = R.id.btnCardViewDateFilter;
                break missingId;
            }

            // The generic lookup assigns the result as a CustomTextView, so a view of another type
            // under this id fails with ClassCastException.
            CustomTextView tvCardViewDateFilterTitle = ViewBindings.findChildViewById(rootView, R.id.tvCardViewDateFilterTitle);
            if (tvCardViewDateFilterTitle == null) {
                id = R.id.tvCardViewDateFilterTitle;
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout; getRoot returns it with that type.
            return new LayBaseReportDateFilterViewBinding((RelativeLayout) rootView,
                btnCardViewDateFilter, tvCardViewDateFilterTitle);
        }
        // Reached only from the break statements, when id holds the missing resource; its full
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " .concat(missingId));
    }
}
