/*
 * Binds the small lay_analog_port layout: a ConstraintLayout root with one image view and two text
 * views. Either inflate overload builds the view and passes it to bind. bind locates the three
 * children by id in the order ivPortName, tvCount, tvPortName and returns the binding only when
 * all are present.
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

public final class LayAnalogPortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPortName;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvPortName;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private LayAnalogPortBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPortName, @NonNull AppCompatTextView tvCount,
            @NonNull AppCompatTextView tvPortName) {
        this.rootView = rootView;
        this.ivPortName = ivPortName;
        this.tvCount = tvCount;
        this.tvPortName = tvPortName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAnalogPortBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view stays detached and gets no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAnalogPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; the addView below attaches the view and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_analog_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAnalogPortBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so the failure path below can report which one was
        // absent. A layout lacking tvCount yields an exception naming tvCount, and tvPortName is
        // then not searched.
        missingId: {
            id = R.id.ivPortName;
            AppCompatImageView ivPortName = ViewBindings.findChildViewById(rootView, id);
            if (ivPortName == null) {
                break missingId;
            }

            id = R.id.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvPortName;
            AppCompatTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
            if (tvPortName == null) {
                break missingId;
            }

            return new LayAnalogPortBinding((ConstraintLayout) rootView, ivPortName, tvCount,
                    tvPortName);
        }
        // Only reached through a break; the resource name of the missing id becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
