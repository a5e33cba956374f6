/*
 * Holds typed references to the views of the activity_login layout, so callers can reach them
 * without their own lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind directly on a view tree that already exists. bind looks up
 * sixteen child views by id in a fixed order and throws at the first id it cannot find, so every
 * instance has all its fields filled. The root must be a NestedScrollView, and getRoot returns it.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import welratec.trakzee.R;
import welratec.trakzee.widget.PasswordEditText;

/**
 * Every view field is public and final, set once in the constructor and never reassigned, so a
 * binding stays tied to the one view tree that was given to bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The top of the inflated tree, kept private and returned by getRoot, typed as
     * NestedScrollView rather than plain View.
     */
    private final NestedScrollView rootView;

    public final AppCompatImageButton btnImei;

    public final Button btnLoginConnect;

    public final Button btnSignUp;

    public final AppCompatCheckBox chRememberMe;

    /**
     * The editable password field, of the app's own PasswordEditText type; the view in the
     * password field is a separate TextInputLayout.
     */
    public final PasswordEditText edPassword;

    public final AppCompatAutoCompleteTextView edUserName;

    public final Group groupPowerBy;

    public final TextInputLayout password;

    public final AppCompatTextView powerByLabel;

    public final AppCompatTextView powerByValue;

    public final AppCompatTextView tvBoldLine;

    public final TextView tvForgotPassword;

    public final AppCompatTextView tvLogo;

    public final AppCompatTextView tvServerLabel;

    public final AppCompatTextView tvServerValue;

    public final TextInputLayout userName;

    /**
     * Private, so instances come only from bind, which calls this after checking every argument
     * for null.
     */
    private ActivityLoginBinding(NestedScrollView rootView, AppCompatImageButton btnImei,
            Button btnLoginConnect, Button btnSignUp, AppCompatCheckBox chRememberMe,
            PasswordEditText edPassword, AppCompatAutoCompleteTextView edUserName,
            Group groupPowerBy, TextInputLayout password, AppCompatTextView powerByLabel,
            AppCompatTextView powerByValue, AppCompatTextView tvBoldLine, TextView tvForgotPassword,
            AppCompatTextView tvLogo, AppCompatTextView tvServerLabel,
            AppCompatTextView tvServerValue, TextInputLayout userName) {
        this.rootView = rootView;
        this.btnImei = btnImei;
        this.btnLoginConnect = btnLoginConnect;
        this.btnSignUp = btnSignUp;
        this.chRememberMe = chRememberMe;
        this.edPassword = edPassword;
        this.edUserName = edUserName;
        this.groupPowerBy = groupPowerBy;
        this.password = password;
        this.powerByLabel = powerByLabel;
        this.powerByValue = powerByValue;
        this.tvBoldLine = tvBoldLine;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLogo = tvLogo;
        this.tvServerLabel = tvServerLabel;
        this.tvServerValue = tvServerValue;
        this.userName = userName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the parent only supplies layout
        // params and inflate returns the new root itself, which is what bind needs; with true it
        // would return the parent instead.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; the view is added before bind runs, so it stays attached even if bind then
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it still names the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below it, skipping the
        // remaining lookups and the constructor; only a complete set of views reaches the return.
        missingId: {
            id = R.id.btnImei;
            // findChildViewById searches the children of rootView and returns null when none has
            // the id; its result is cast to the declared type, so a view with the right id but
            // another class throws ClassCastException instead of reaching the null check.
            AppCompatImageButton btnImei = ViewBindings.findChildViewById(rootView, id);
            if (btnImei == null) {
                break missingId;
            }

            id = R.id.btn_login_connect;
            Button btnLoginConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginConnect == null) {
                break missingId;
            }

            id = R.id.btnSignUp;
            Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.ch_remember_me;
            AppCompatCheckBox chRememberMe = ViewBindings.findChildViewById(rootView, id);
            if (chRememberMe == null) {
                break missingId;
            }

            id = R.id.ed_password;
            // Lookup order decides the error: if both ed_password and user_name are absent, id is
            // still R.id.ed_password when the break happens, so only that name is reported.
            PasswordEditText edPassword = ViewBindings.findChildViewById(rootView, id);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.ed_user_name;
            AppCompatAutoCompleteTextView edUserName = ViewBindings.findChildViewById(rootView, id);
            if (edUserName == null) {
                break missingId;
            }

            id = R.id.groupPowerBy;
            Group groupPowerBy = ViewBindings.findChildViewById(rootView, id);
            if (groupPowerBy == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.powerByLabel;
            AppCompatTextView powerByLabel = ViewBindings.findChildViewById(rootView, id);
            if (powerByLabel == null) {
                break missingId;
            }

            id = R.id.powerByValue;
            AppCompatTextView powerByValue = ViewBindings.findChildViewById(rootView, id);
            if (powerByValue == null) {
                break missingId;
            }

            id = R.id.tv_bold_line;
            AppCompatTextView tvBoldLine = ViewBindings.findChildViewById(rootView, id);
            if (tvBoldLine == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tvServerLabel;
            AppCompatTextView tvServerLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvServerLabel == null) {
                break missingId;
            }

            id = R.id.tvServerValue;
            AppCompatTextView tvServerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvServerValue == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextInputLayout userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only here, after all sixteen lookups succeed,
            // so a root of another class throws ClassCastException rather than the missing-view
            // error.
            return new ActivityLoginBinding((NestedScrollView) rootView, btnImei, btnLoginConnect,
                    btnSignUp, chRememberMe, edPassword, edUserName, groupPowerBy, password,
                    powerByLabel, powerByValue, tvBoldLine, tvForgotPassword, tvLogo, tvServerLabel,
                    tvServerValue, userName);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry;
        // for example, if btnSignUp is the first view not found, the message ends in id/btnSignUp.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull promise of bind: no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
