/*
 * Binds the lay_receiver_list layout, exposing its ConstraintLayout root twice, as the root and as
 * layDateRangePanel, plus one AppCompatTextView child. inflate builds the tree and calls bind,
 * where only the single child lookup has to succeed.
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

import welratec.trakzee.R;

public final class LayReceiverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through it act on the whole layout.
   */
  @NonNull
  public final ConstraintLayout layDateRangePanel;

  @NonNull
  public final AppCompatTextView tvScheduleName;

  private LayReceiverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layDateRangePanel, @NonNull AppCompatTextView tvScheduleName) {
    this.rootView = rootView;
    this.layDateRangePanel = layDateRangePanel;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReceiverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReceiverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_receiver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReceiverListBinding bind(@NonNull View rootView) {
    // The root layout itself is the date range panel.
    ConstraintLayout layDateRangePanel = (ConstraintLayout) rootView;

    // ViewBindings.findChildViewById searches below the root, not the root itself, so the panel
    // above is taken from rootView directly and only tvScheduleName is looked up here. If
    // tvScheduleName is absent, a NullPointerException names its id.
    int id = R.id.tvScheduleName;
    AppCompatTextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
    if (tvScheduleName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayReceiverListBinding((ConstraintLayout) rootView, layDateRangePanel,
        tvScheduleName);
  }
}
