/*
 * Binds the blank-view layout, which consists of a single AppCompatTextView root with no named
 * children. inflate creates it and bind wraps it. Nothing is looked up by id, so bind fails only
 * on a null view or a root that is not an AppCompatTextView.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import welratec.trakzee.R;

@SuppressWarnings("NullableProblems")
public final class LayBlankviewBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * The root is the only reference; callers reach the text view through getRoot.
     */
    private LayBlankviewBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBlankviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBlankviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // The parent supplies only layout parameters. Attaching happens below only when
        // attachParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_blankview, parent, false);

        if (attachParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayBlankviewBinding bind(@NonNull View rootView) {
        // Rejects null with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException.
        return new LayBlankviewBinding((AppCompatTextView) rootView);
    }
}
