/*
 * Binds the lay_app_selection layout, a LinearLayout root holding a single BaseRecyclerView, to
 * typed fields; inflate inflates the layout and then calls bind, which either returns a binding
 * with both views or throws.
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

import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayAppSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rvAppSelection;

  private LayAppSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rvAppSelection) {
    this.rootView = rootView;
    this.rvAppSelection = rvAppSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAppSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and addView attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_app_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAppSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, rvAppSelection is the only view the exception can name; casting the
    // root to LinearLayout throws ClassCastException for any other root type.
    missingId: {
      id = R.id.rvAppSelection;
      BaseRecyclerView rvAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvAppSelection == null) {
        break missingId;
      }

      return new LayAppSelectionBinding((LinearLayout) rootView, rvAppSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
