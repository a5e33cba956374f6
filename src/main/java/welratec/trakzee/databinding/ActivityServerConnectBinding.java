/*
 * Binds the server connect layout to typed fields. inflate builds the tree from the layout
 * resource, and bind resolves eight child views by id, in the same order as the constructor
 * parameters. These are two auto-complete text views, a button, an image view, a tab layout, two
 * text input layouts and a text view, stored with the ConstraintLayout root. Each field is final
 * and non-null once construction succeeds. Any missing id aborts binding with an exception that
 * names the absent view instead of leaving a field null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import welratec.trakzee.R;

public final class ActivityServerConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView atRegion;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final MaterialAutoCompleteTextView edServerConnect;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TabLayout rgActivationKey;

  @NonNull
  public final TextInputLayout spRegion;

  @NonNull
  public final TextInputLayout tilActivation;

  @NonNull
  public final AppCompatTextView tvConnectLabel;

  private ActivityServerConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView atRegion, @NonNull Button btnConnect,
      @NonNull MaterialAutoCompleteTextView edServerConnect, @NonNull AppCompatImageView ivLogo,
      @NonNull TabLayout rgActivationKey, @NonNull TextInputLayout spRegion,
      @NonNull TextInputLayout tilActivation, @NonNull AppCompatTextView tvConnectLabel) {
    this.rootView = rootView;
    this.atRegion = atRegion;
    this.btnConnect = btnConnect;
    this.edServerConnect = edServerConnect;
    this.ivLogo = ivLogo;
    this.rgActivationKey = rgActivationKey;
    this.spRegion = spRegion;
    this.tilActivation = tilActivation;
    this.tvConnectLabel = tvConnectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must place getRoot into its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on the same root in both cases; the root is added
    // to parent afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_server_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerConnectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // A lookup that returns null breaks out of this block, and the later lookups are skipped. If
    // atRegion and tvConnectLabel are both absent, only atRegion is reported because it is checked
    // first.
    missingId: {
      id = R.id.atRegion;
      MaterialAutoCompleteTextView atRegion = ViewBindings.findChildViewById(rootView, id);
      if (atRegion == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.edServerConnect;
      MaterialAutoCompleteTextView edServerConnect = ViewBindings.findChildViewById(rootView, id);
      if (edServerConnect == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rgActivationKey;
      // The lookup's result is assigned to a TabLayout variable, so the view with this id must be
      // a TabLayout or a subclass; another type fails at the assignment rather than as a missing
      // view.
      TabLayout rgActivationKey = ViewBindings.findChildViewById(rootView, id);
      if (rgActivationKey == null) {
        break missingId;
      }

      id = R.id.spRegion;
      // Like tilActivation below, this lookup expects a TextInputLayout, which is the same type
      // for both fields.
      TextInputLayout spRegion = ViewBindings.findChildViewById(rootView, id);
      if (spRegion == null) {
        break missingId;
      }

      id = R.id.tilActivation;
      TextInputLayout tilActivation = ViewBindings.findChildViewById(rootView, id);
      if (tilActivation == null) {
        break missingId;
      }

      id = R.id.tvConnectLabel;
      AppCompatTextView tvConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and stored with all eight views. Construction happens
      // only after every lookup above has succeeded.
      return new ActivityServerConnectBinding((ConstraintLayout) rootView, atRegion, btnConnect,
          edServerConnect, ivLogo, rgActivationKey, spRegion, tilActivation, tvConnectLabel);
    }
    // Only a break reaches here, so id names the failed view. A missing btnConnect gives a message
    // ending in id/btnConnect, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
