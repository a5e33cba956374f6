/*
 * Binds a LinearLayout-rooted layout holding two ReportDetailEditText children, reached through
 * public fields after inflate or bind. inflate creates the layout without attaching, optionally
 * adds it to the parent, and passes the root to bind. bind looks up both children and throws if
 * either is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

public final class LayElockStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtElockStateDuration;

  @NonNull
  public final ReportDetailEditText rdEtValueElockState;

  private LayElockStateBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtElockStateDuration,
      @NonNull ReportDetailEditText rdEtValueElockState) {
    this.rootView = rootView;
    this.rdEtElockStateDuration = rdEtElockStateDuration;
    this.rdEtValueElockState = rdEtValueElockState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayElockStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayElockStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.lay_elock_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayElockStateBinding bind(@NonNull View rootView) {
    int id;
    // The duration field is looked up before the value field; if both are missing, the exception
    // names the duration id because the block exits on the first null.
    missingId: {
      id = R.id.rdEtElockStateDuration;
      ReportDetailEditText rdEtElockStateDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtElockStateDuration == null) {
        break missingId;
      }

      id = R.id.rdEtValueElockState;
      ReportDetailEditText rdEtValueElockState = ViewBindings.findChildViewById(rootView, id);
      if (rdEtValueElockState == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-id error.
      return new LayElockStateBinding((LinearLayout) rootView, rdEtElockStateDuration,
          rdEtValueElockState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
