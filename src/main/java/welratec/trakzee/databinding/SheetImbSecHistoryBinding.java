/*
 * Wraps the sheet_imb_sec_history layout, whose root is a LinearLayout, and exposes that root
 * twice, as rootView and as panelHistory, beside a RecyclerView and a CustomTextView found by ID.
 * Both inflate overloads end in bind, which builds the binding or throws naming the missing child.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class SheetImbSecHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final CustomTextView tvNoData;

  private SheetImbSecHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelHistory, @NonNull RecyclerView rvHistory,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.panelHistory = panelHistory;
    this.rvHistory = rvHistory;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetImbSecHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetImbSecHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_imb_sec_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetImbSecHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // panelHistory is the root view itself, cast rather than looked up, so it can never be
      // missing and no id is set for it; it and getRoot() return the same object.
      LinearLayout panelHistory = (LinearLayout) rootView;

      // Only two lookups can fail here, and rvHistory is checked first, so a layout missing both
      // reports rvHistory.
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new SheetImbSecHistoryBinding((LinearLayout) rootView, panelHistory, rvHistory,
          tvNoData);
    }
    // id always holds a value here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
