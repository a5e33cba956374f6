/*
 * Holds typed references to the views of the lay_violation_detail_card_item layout, so callers can
 * reach them without calling findViewById themselves. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up twelve child views by id in a fixed
 * order. If all are found it passes them to the private constructor; otherwise it throws a
 * NullPointerException naming the first id it could not find. Every reference is final and set
 * once, so an instance mirrors one inflated view tree and holds no other state.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Use the `LayViolationDetailCardItemBinding.inflate` method to create an instance of LayViolationDetailCardItemBinding.
 */
public final class LayViolationDetailCardItemBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to ConstraintLayout, and getRoot returns it. It is the
     * view to add to a hierarchy when inflate was called with attachToParent false.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * None of the public fields below can be null once an instance exists, because bind throws
     * before calling the constructor if any lookup fails.
     */
    @NonNull
    public final ConstraintLayout constraintCard;

    @NonNull
    public final CardView cvDriverAlert;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivMap;

    @NonNull
    public final AppCompatImageView ivTamper;

    @NonNull
    public final AppCompatImageView ivVehicle;

    @NonNull
    public final ConstraintLayout layVehicleName;

    @NonNull
    public final LinearLayout map;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvTamper;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private, so bind is the only way to create an instance. Several parameters share a type:
     * four AppCompatImageView and four AppCompatTextView. The argument order in bind's call must
     * therefore match this list exactly, because swapping two of them still compiles but wires the
     * wrong views.
     */
    private LayViolationDetailCardItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout constraintCard,
                                              @NonNull CardView cvDriverAlert,
                                              @NonNull AppCompatImageView ivArrow,
                                              @NonNull AppCompatImageView ivMap,
                                              @NonNull AppCompatImageView ivTamper,
                                              @NonNull AppCompatImageView ivVehicle,
                                              @NonNull ConstraintLayout layVehicleName,
                                              @NonNull LinearLayout map,
                                              @NonNull AppCompatTextView tvDuration,
                                              @NonNull AppCompatTextView tvLocation,
                                              @NonNull AppCompatTextView tvTamper,
                                              @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.constraintCard = constraintCard;
        this.cvDriverAlert = cvDriverAlert;
        this.ivArrow = ivArrow;
        this.ivMap = ivMap;
        this.ivTamper = ivTamper;
        this.ivVehicle = ivVehicle;
        this.layVehicleName = layVehicleName;
        this.map = map;
        this.tvDuration = tvDuration;
        this.tvLocation = tvLocation;
        this.tvTamper = tvTamper;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for LayViolationDetailCardItemBinding.
     *
     * @param inflater The LayoutInflater object.
     * @return The inflated LayViolationDetailCardItemBinding instance.
     */
    @NonNull
    public static LayViolationDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout parameters from the layout file are not
        // resolved against any parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for LayViolationDetailCardItemBinding with an optional parent view group and attachToParent flag.
     *
     * @param inflater The LayoutInflater object.
     * @param parent   The parent view group to which the inflated layout will be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent view group.
     * @return The inflated LayViolationDetailCardItemBinding instance.
     */
    @NonNull
    public static LayViolationDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent is passed so the inflater can build fitting LayoutParams for the root, but
        // attaching is left to the next step. When attachToParent is true, parent must be non-null
        // for addView to succeed.
        View root = inflater.inflate(R.layout.lay_violation_detail_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so when attachToParent is true the returned fields
        // refer to views already inside the parent.
        return bind(root);
    }

    /**
     * Binds the provided root view to an instance of LayViolationDetailCardItemBinding.
     *
     * @param rootView The root view of the layout.
     * @return An instance of LayViolationDetailCardItemBinding.
     * @throws NullPointerException If a required view is missing from the rootView.
     */
    @NonNull
    public static LayViolationDetailCardItemBinding bind(@NonNull View rootView) {
        // id holds the id being looked up. When a lookup fails, the break leaves the labelled
        // block with id still set to the failed id, and the code after the block turns it into the
        // error message.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss. If both ivMap and tvTime
            // were absent, only ivMap would be reported.
            id = R.id.constraintCard;
            ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
            if (constraintCard == null) {
                break missingId;
            }

            id = R.id.cvDriverAlert;
            CardView cvDriverAlert = ViewBindings.findChildViewById(rootView, id);
            if (cvDriverAlert == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivMap;
            AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.ivTamper;
            AppCompatImageView ivTamper = ViewBindings.findChildViewById(rootView, id);
            if (ivTamper == null) {
                break missingId;
            }

            id = R.id.ivVehicle;
            AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicle == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (layVehicleName == null) {
                break missingId;
            }

            id = R.id.map;
            LinearLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvTamper;
            AppCompatTextView tvTamper = ViewBindings.findChildViewById(rootView, id);
            if (tvTamper == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only if all twelve lookups succeeded. The cast requires the layout's root to
            // be a ConstraintLayout; otherwise a ClassCastException is thrown instead of a
            // missing-view error.
            return new LayViolationDetailCardItemBinding((ConstraintLayout) rootView,
                    constraintCard, cvDriverAlert, ivArrow, ivMap, ivTamper, ivVehicle,
                    layVehicleName, map, tvDuration, tvLocation, tvTamper, tvTime);
        }
        // getResourceName gives the full resource name, so a missing tvLocation, for example,
        // yields a message ending in id/tvLocation rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
