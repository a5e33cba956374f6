/*
 * Binds a LinearLayout-rooted layout that holds two ReportDetailTextView fields, rdTvCondition and
 * rdTvConditionFor. inflate creates the tree from R.layout.fragment_condition, and bind then finds
 * both views. bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id that was not found.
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

import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailTextView rdTvCondition;

  @NonNull
  public final ReportDetailTextView rdTvConditionFor;

  private FragmentConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailTextView rdTvCondition,
      @NonNull ReportDetailTextView rdTvConditionFor) {
    this.rootView = rootView;
    this.rdTvCondition = rdTvCondition;
    this.rdTvConditionFor = rdTvConditionFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind needs. If
    // attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept for the error message.
    int id;
    // rdTvCondition is looked up before rdTvConditionFor. When neither exists, the error reports
    // rdTvCondition.
    missingId: {
      id = R.id.rdTvCondition;
      ReportDetailTextView rdTvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCondition == null) {
        break missingId;
      }

      id = R.id.rdTvConditionFor;
      ReportDetailTextView rdTvConditionFor = ViewBindings.findChildViewById(rootView, id);
      if (rdTvConditionFor == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentConditionBinding((LinearLayout) rootView, rdTvCondition, rdTvConditionFor);
    }
    // Converts the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
