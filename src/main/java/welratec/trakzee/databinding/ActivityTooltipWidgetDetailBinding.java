/*
 * Binds the activity_tooltip_widget_detail layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds seven required child views by id and passes them, with
 * the root, to the private constructor. Both inflate overloads go through bind, so a binding
 * exists only once every listed view has been found. A missing view ends in a NullPointerException
 * naming its resource.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class ActivityTooltipWidgetDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddDocument;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageView ivWidgetIcon;

  @NonNull
  public final RecyclerView rvSubWidgetData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final TooltipLabelTextView tvWidgetName;

  /**
   * Reachable only through bind, which null-checks every argument before calling, so the
   * constructor stores them without checks of its own.
   */
  private ActivityTooltipWidgetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAddDocument, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageView ivWidgetIcon, @NonNull RecyclerView rvSubWidgetData,
      @NonNull TabLayout tabLayout, @NonNull CustomTextView tvNoData,
      @NonNull TooltipLabelTextView tvWidgetName) {
    this.rootView = rootView;
    this.btnAddDocument = btnAddDocument;
    this.btnBack = btnBack;
    this.ivWidgetIcon = ivWidgetIcon;
    this.rvSubWidgetData = rvSubWidgetData;
    this.tabLayout = tabLayout;
    this.tvNoData = tvNoData;
    this.tvWidgetName = tvWidgetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTooltipWidgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTooltipWidgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // parent without attaching the view. The next lines attach it on request, and with
    // attachToParent true a null parent would make addView fail.
    View root = inflater.inflate(R.layout.activity_tooltip_widget_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTooltipWidgetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this labeled block at the first missing view. The success path returns inside
    // the block, so the code after it runs only on a miss, with id still holding the failed
    // lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // btnAddDocument and tvWidgetName were absent, the message would name btnAddDocument.
      id = R.id.btnAddDocument;
      AppCompatImageButton btnAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDocument == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivWidgetIcon;
      AppCompatImageView ivWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetIcon == null) {
        break missingId;
      }

      id = R.id.rvSubWidgetData;
      RecyclerView rvSubWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (rvSubWidgetData == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvWidgetName;
      TooltipLabelTextView tvWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityTooltipWidgetDetailBinding((ConstraintLayout) rootView, btnAddDocument,
          btnBack, ivWidgetIcon, rvSubWidgetData, tabLayout, tvNoData, tvWidgetName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
