/*
 * Binds one row of the lay_channel_list_item layout to typed fields: a CustomCheckBox, a
 * CustomTextView title and two plain Views under a ConstraintLayout root. inflate creates the row
 * and passes it to bind. bind finds each of the four children by id and fails with a
 * NullPointerException naming the first one absent. With the three-argument inflate and
 * attachToParent false, the row takes parent's layout params without being added to it.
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

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomCheckBox;

public final class LayChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox cbChannel;

  @NonNull
  public final CustomTextView tvChannelTitle;

  @NonNull
  public final View viewChannelSelection;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private LayChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox cbChannel, @NonNull CustomTextView tvChannelTitle,
      @NonNull View viewChannelSelection, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cbChannel = cbChannel;
    this.tvChannelTitle = tvChannelTitle;
    this.viewChannelSelection = viewChannelSelection;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; with attachToParent true the row is added afterwards, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.lay_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChannelListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order cbChannel, tvChannelTitle, viewChannelSelection, viewDivider. id is
    // assigned before each one, so after a break it names the view that came back null.
    missingId: {
      id = R.id.cbChannel;
      CustomCheckBox cbChannel = ViewBindings.findChildViewById(rootView, id);
      if (cbChannel == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      CustomTextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewChannelSelection;
      View viewChannelSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewChannelSelection == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, if the root isn't a
      // ConstraintLayout.
      return new LayChannelListItemBinding((ConstraintLayout) rootView, cbChannel, tvChannelTitle,
          viewChannelSelection, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
