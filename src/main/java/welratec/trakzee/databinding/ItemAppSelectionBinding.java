/*
 * Wraps one inflated item_app_selection layout whose LinearLayout root is also exposed as
 * panelProjectSelection, plus a CustomRadioButton and a plain View found beneath it. inflate
 * builds the tree and delegates to bind, which resolves the two children and throws if either is
 * absent.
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

import com.welratec.report.detail.widget.CustomRadioButton;

import welratec.trakzee.R;

public final class ItemAppSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelProjectSelection;

  /**
   * Assigned from the lookup into a CustomRadioButton local, so a differently typed widget under
   * this id fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomRadioButton rbAppName;

  @NonNull
  public final View viewApp;

  private ItemAppSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelProjectSelection, @NonNull CustomRadioButton rbAppName,
      @NonNull View viewApp) {
    this.rootView = rootView;
    this.panelProjectSelection = panelProjectSelection;
    this.rbAppName = rbAppName;
    this.viewApp = viewApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_app_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSelectionBinding bind(@NonNull View rootView) {
    // The root layout doubles as the selection panel.
    LinearLayout panelProjectSelection = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when both children exist.
    missingId: {
      id = R.id.rbAppName;
      CustomRadioButton rbAppName = ViewBindings.findChildViewById(rootView, id);
      if (rbAppName == null) {
        break missingId;
      }

      id = R.id.viewApp;
      View viewApp = ViewBindings.findChildViewById(rootView, id);
      if (viewApp == null) {
        break missingId;
      }

      // rootView and panelProjectSelection reference the same object, so changes made through
      // either show on the root.
      return new ItemAppSelectionBinding((LinearLayout) rootView, panelProjectSelection, rbAppName,
          viewApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
