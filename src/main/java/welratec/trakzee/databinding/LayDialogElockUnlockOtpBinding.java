/*
 * Binds the lay_dialog_elock_unlock_otp layout to five typed views: a MaterialButton, a
 * ConstraintLayout container, an OtpView and two text views. Both inflate overloads inflate the
 * layout, attach it if asked, and hand the root to bind. bind finds every view by id before it
 * builds the instance, and it throws if any view is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

import welratec.trakzee.R;

public final class LayDialogElockUnlockOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnVerify;

    @NonNull
    public final ConstraintLayout layOtp;

    /**
     * bind looks this field up under R.id.otp_view, whose id name differs from the field's name. A
     * change to that id in the layout must be matched in bind.
     */
    @NonNull
    public final OtpView otpView;

    @NonNull
    public final AppCompatTextView tvTimer;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayDialogElockUnlockOtpBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull MaterialButton btnVerify, @NonNull ConstraintLayout layOtp,
                                           @NonNull OtpView otpView, @NonNull AppCompatTextView tvTimer,
                                           @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.layOtp = layOtp;
        this.otpView = otpView;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDialogElockUnlockOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDialogElockUnlockOtpBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by inflation. A parent, when given, only supplies layout
        // params. If attachToParent is true and parent is null, addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.lay_dialog_elock_unlock_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDialogElockUnlockOtpBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break out of the labeled block reports the
        // view that was absent.
        int id;
        missingId:
        {
            // Views are checked in field order, and the first one not found ends the search. For
            // example, if tvTimer is missing, bind never looks for tvTitle.
            id = R.id.btnVerify;
            MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.layOtp;
            ConstraintLayout layOtp = ViewBindings.findChildViewById(rootView, id);
            if (layOtp == null) {
                break missingId;
            }

            id = R.id.otp_view;
            OtpView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new LayDialogElockUnlockOtpBinding((ConstraintLayout) rootView, btnVerify, layOtp, otpView,
                    tvTimer, tvTitle);
        }
        // Gives the resource name of the id that was not found, for example one ending in
        // id/otp_view when the OtpView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
