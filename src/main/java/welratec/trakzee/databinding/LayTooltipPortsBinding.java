/*
 * Binds the views of the lay_tooltip_ports layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up six ids below the root in a fixed
 * order, stops at the first one it cannot find and throws an exception carrying that id's resource
 * name. The root must be a ConstraintLayout, because bind casts it to one.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltipPortsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View panelNoPort;

  @NonNull
  public final View panelPort;

  @NonNull
  public final ConstraintLayout panelPortVertical;

  @NonNull
  public final RecyclerView rvPortHorizontal;

  @NonNull
  public final RecyclerView rvPortVertical;

  @NonNull
  public final View viewPort;

  private LayTooltipPortsBinding(@NonNull ConstraintLayout rootView, @NonNull View panelNoPort,
      @NonNull View panelPort, @NonNull ConstraintLayout panelPortVertical,
      @NonNull RecyclerView rvPortHorizontal, @NonNull RecyclerView rvPortVertical,
      @NonNull View viewPort) {
    this.rootView = rootView;
    this.panelNoPort = panelNoPort;
    this.panelPort = panelPort;
    this.panelPortVertical = panelPortVertical;
    this.rvPortHorizontal = rvPortHorizontal;
    this.rvPortVertical = rvPortVertical;
    this.viewPort = viewPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipPortsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipPortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed on is always false. parent only supplies layout params, and addView
    // below does the attaching, so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.lay_tooltip_ports, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipPortsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If panelPort is absent, id still holds R.id.panelPort at the break. The message then ends in
    // a name like package:id/panelPort, and the four later ids are never looked up.
    missingId: {
      id = R.id.panelNoPort;
      View panelNoPort = ViewBindings.findChildViewById(rootView, id);
      if (panelNoPort == null) {
        break missingId;
      }

      id = R.id.panelPort;
      View panelPort = ViewBindings.findChildViewById(rootView, id);
      if (panelPort == null) {
        break missingId;
      }

      id = R.id.panelPortVertical;
      ConstraintLayout panelPortVertical = ViewBindings.findChildViewById(rootView, id);
      if (panelPortVertical == null) {
        break missingId;
      }

      id = R.id.rvPortHorizontal;
      RecyclerView rvPortHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvPortHorizontal == null) {
        break missingId;
      }

      id = R.id.rvPortVertical;
      RecyclerView rvPortVertical = ViewBindings.findChildViewById(rootView, id);
      if (rvPortVertical == null) {
        break missingId;
      }

      // The id resource is view_port while the field is viewPort, so a failure here names
      // view_port.
      id = R.id.view_port;
      View viewPort = ViewBindings.findChildViewById(rootView, id);
      if (viewPort == null) {
        break missingId;
      }

      return new LayTooltipPortsBinding((ConstraintLayout) rootView, panelNoPort, panelPort,
          panelPortVertical, rvPortHorizontal, rvPortVertical, viewPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
