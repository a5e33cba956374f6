/*
 * Holds the views of one lay_analog_data_detail_card layout: a ConstraintLayout root plus seven
 * children, namely a CardView, an inner ConstraintLayout and five text views. Both inflate
 * overloads lead into bind. bind resolves the children by id in declaration order and constructs
 * the binding only after every lookup succeeds; otherwise it throws with the name of the first id
 * it could not find. The fields are final and set once, so an instance keeps the same view
 * references for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayAnalogDataDetailCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvAnalogCard;

    @NonNull
    public final ConstraintLayout layStartDateTime;

    @NonNull
    public final AppCompatTextView tvCurrentVal;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvIgnition;

    @NonNull
    public final AppCompatTextView tvSpeed;

    @NonNull
    public final AppCompatTextView tvStartDateTime;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayAnalogDataDetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvAnalogCard, @NonNull ConstraintLayout layStartDateTime,
            @NonNull AppCompatTextView tvCurrentVal, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvIgnition, @NonNull AppCompatTextView tvSpeed,
            @NonNull AppCompatTextView tvStartDateTime) {
        this.rootView = rootView;
        this.cvAnalogCard = cvAnalogCard;
        this.layStartDateTime = layStartDateTime;
        this.tvCurrentVal = tvCurrentVal;
        this.tvDistance = tvDistance;
        this.tvIgnition = tvIgnition;
        this.tvSpeed = tvSpeed;
        this.tvStartDateTime = tvStartDateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAnalogDataDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is created without a parent and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAnalogDataDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
        // for that parent without adding the view. The explicit addView below attaches it, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_analog_data_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAnalogDataDetailCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single failure exit: any null lookup breaks out with id still
        // holding the id just searched. If cvAnalogCard and layStartDateTime exist but
        // tvCurrentVal does not, the break happens at the third check and the remaining four ids
        // are never searched.
        missingId: {
            id = R.id.cvAnalogCard;
            CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
            if (cvAnalogCard == null) {
                break missingId;
            }

            id = R.id.layStartDateTime;
            ConstraintLayout layStartDateTime = ViewBindings.findChildViewById(rootView, id);
            if (layStartDateTime == null) {
                break missingId;
            }

            id = R.id.tvCurrentVal;
            AppCompatTextView tvCurrentVal = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVal == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvIgnition;
            AppCompatTextView tvIgnition = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnition == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvStartDateTime;
            AppCompatTextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDateTime == null) {
                break missingId;
            }

            // The root is cast, not looked up, because it is the view passed in. A layout whose
            // root is not a ConstraintLayout fails here.
            return new LayAnalogDataDetailCardBinding((ConstraintLayout) rootView, cvAnalogCard,
                    layStartDateTime, tvCurrentVal, tvDistance, tvIgnition, tvSpeed,
                    tvStartDateTime);
        }
        // The message carries the resource name of the missing id; in the case above, that name
        // ends in tvCurrentVal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
