/*
 * Binds the lay_port layout, a RelativeLayout root with a plain View and a RecyclerView child.
 * inflate builds the tree and bind looks up both ids in order. bind throws for the first one it
 * cannot find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rlvPort;

  private LayPortBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RecyclerView rlvPort) {
    this.rootView = rootView;
    this.line = line;
    this.rlvPort = rlvPort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root when requested, so a
    // null parent with true fails there.
    View root = inflater.inflate(R.layout.lay_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlvPort;
      RecyclerView rlvPort = ViewBindings.findChildViewById(rootView, id);
      if (rlvPort == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LayPortBinding((RelativeLayout) rootView, line, rlvPort);
    }
    // A missing rlvPort, with line present, leaves id at R.id.rlvPort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
