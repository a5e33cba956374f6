/*
 * Gives typed, final references to the views of the activity_full_screen_image layout: an image
 * view, a PDF view, close and edit buttons, a progress bar and two date labels. Both inflate
 * overloads end in bind, and bind also accepts an already inflated root. bind looks up each
 * required child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. panelFullScreen is not looked up; it is the root view itself, so it and getRoot() refer to
 * the same object.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityFullScreenImageBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot(); it holds the same object as panelFullScreen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivFullScreen;

    @NonNull
    public final AppCompatImageView ivPDFDocument;

    /**
     * Holds the same object as rootView, not a separate child, so changes made through this field
     * affect the whole screen's root.
     */
    @NonNull
    public final ConstraintLayout panelFullScreen;

    @NonNull
    public final ProgressBar pbFullScreen;

    @NonNull
    public final CustomTextView tvExpireDate;

    @NonNull
    public final CustomTextView tvIssueDate;

    private ActivityFullScreenImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEdit,
            @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivPDFDocument,
            @NonNull ConstraintLayout panelFullScreen, @NonNull ProgressBar pbFullScreen,
            @NonNull CustomTextView tvExpireDate, @NonNull CustomTextView tvIssueDate) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivEdit = ivEdit;
        this.ivFullScreen = ivFullScreen;
        this.ivPDFDocument = ivPDFDocument;
        this.panelFullScreen = panelFullScreen;
        this.pbFullScreen = pbFullScreen;
        this.tvExpireDate = tvExpireDate;
        this.tvIssueDate = tvIssueDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout parameters by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand, so bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks past the return with id still naming that view. For example, a
        // missing tvIssueDate leaves id at R.id.tvIssueDate, and the exception reports it.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivFullScreen;
            AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullScreen == null) {
                break missingId;
            }

            id = R.id.ivPDFDocument;
            AppCompatImageView ivPDFDocument = ViewBindings.findChildViewById(rootView, id);
            if (ivPDFDocument == null) {
                break missingId;
            }

            // Taken by casting the root instead of searching, because this id belongs to the root
            // itself and not to one of its children. The cast needs the root element to be a
            // ConstraintLayout.
            ConstraintLayout panelFullScreen = (ConstraintLayout) rootView;

            id = R.id.pbFullScreen;
            ProgressBar pbFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (pbFullScreen == null) {
                break missingId;
            }

            id = R.id.tvExpireDate;
            CustomTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDate == null) {
                break missingId;
            }

            id = R.id.tvIssueDate;
            CustomTextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvIssueDate == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as panelFullScreen, which is
            // what makes the two fields share one object.
            return new ActivityFullScreenImageBinding((ConstraintLayout) rootView, ivClose, ivEdit,
                    ivFullScreen, ivPDFDocument, panelFullScreen, pbFullScreen, tvExpireDate,
                    tvIssueDate);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
