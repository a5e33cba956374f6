/*
 * Binds a layout holding three plain views, a BaseRecyclerView, a CustomSwitchCompat and one more
 * plain view, all found by ID under a ConstraintLayout root. The inflate overloads load the layout
 * and pass its root to bind, which resolves the six children in field order and constructs the
 * binding only when none is missing. A missing child ends in a NullPointerException naming that
 * ID, while a child of the wrong class fails with a ClassCastException at its lookup.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayMapTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * Typed as BaseRecyclerView here and CustomSwitchCompat below, so the layout must declare these
   * classes or subclasses for bind to succeed.
   */
  @NonNull
  public final BaseRecyclerView rvMapType;

  @NonNull
  public final CustomSwitchCompat swTrafficLayer;

  @NonNull
  public final View viewTrafficLayer;

  /**
   * Four of the arguments are plain View, so the call in bind must keep line3, line4, line5 and
   * viewTrafficLayer in this order or the fields silently swap.
   */
  private LayMapTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull BaseRecyclerView rvMapType,
      @NonNull CustomSwitchCompat swTrafficLayer, @NonNull View viewTrafficLayer) {
    this.rootView = rootView;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.rvMapType = rvMapType;
    this.swTrafficLayer = swTrafficLayer;
    this.viewTrafficLayer = viewTrafficLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters on the root element are ignored, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.lay_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMapTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups go line3, line4, line5, then the list, the switch and the last view; the first null
    // leaves id set to that view's ID and jumps past the return.
    missingId: {
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.rvMapType;
      BaseRecyclerView rvMapType = ViewBindings.findChildViewById(rootView, id);
      if (rvMapType == null) {
        break missingId;
      }

      id = R.id.swTrafficLayer;
      CustomSwitchCompat swTrafficLayer = ViewBindings.findChildViewById(rootView, id);
      if (swTrafficLayer == null) {
        break missingId;
      }

      id = R.id.viewTrafficLayer;
      View viewTrafficLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficLayer == null) {
        break missingId;
      }

      return new LayMapTypeBinding((ConstraintLayout) rootView, line3, line4, line5, rvMapType,
          swTrafficLayer, viewTrafficLayer);
    }
    // The resource name gives a package:id/entry string, so the message identifies the view
    // without a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
