/*
 * Binds the lay_faq layout, a FrameLayout root holding a BaseRecyclerView list and a panel that is
 * bound in turn through LayNoDataBinding. bind finds the panel first, binds it with
 * LayNoDataBinding.bind, then finds the list. The nested binding therefore exists before the outer
 * one is built.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, built from the child with ID panelNoData.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final BaseRecyclerView rvFaq;

  private LayFaqBinding(@NonNull FrameLayout rootView, @NonNull LayNoDataBinding panelNoData,
      @NonNull BaseRecyclerView rvFaq) {
    this.rootView = rootView;
    this.panelNoData = panelNoData;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFaqBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The panel is bound as soon as it is found, before rvFaq is looked up.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.rvFaq;
      BaseRecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      return new LayFaqBinding((FrameLayout) rootView, binding_panelNoData, rvFaq);
    }
    // If both children are absent, the message names panelNoData, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
