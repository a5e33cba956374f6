/*
 * Binds the activity_trailer_tooltip_widget_detail layout to typed fields. inflate creates the
 * tree and passes its root to bind, which looks up seven required views by id, including the inner
 * lyImage container, and only then calls the private constructor. A binding therefore always holds
 * all seven views; otherwise bind throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityTrailerTooltipWidgetDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to ConstraintLayout, so the layout must have one at
   * its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageView ivWidgetIcon;

  /**
   * An inner ConstraintLayout found by id. It is distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout lyImage;

  @NonNull
  public final RecyclerView rvSubWidgetData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final TooltipLabelTextView tvWidgetName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityTrailerTooltipWidgetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageView ivWidgetIcon,
      @NonNull ConstraintLayout lyImage, @NonNull RecyclerView rvSubWidgetData,
      @NonNull TabLayout tabLayout, @NonNull CustomTextView tvNoData,
      @NonNull TooltipLabelTextView tvWidgetName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivWidgetIcon = ivWidgetIcon;
    this.lyImage = lyImage;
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
  public static ActivityTrailerTooltipWidgetDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No-parent form: the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailerTooltipWidgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater uses parent only for layout params. When
    // attachToParent is true the view is added below, and a null parent would then fail.
    View root = inflater.inflate(R.layout.activity_trailer_tooltip_widget_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrailerTooltipWidgetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Exiting with break skips the return, so the lines after the block run only when a lookup
    // returned null, with id naming that view.
    missingId: {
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

      // The generic lookup takes its type from the variable. A view of another class under this id
      // would therefore throw ClassCastException here rather than return null.
      id = R.id.lyImage;
      ConstraintLayout lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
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

      return new ActivityTrailerTooltipWidgetDetailBinding((ConstraintLayout) rootView, btnBack,
          ivWidgetIcon, lyImage, rvSubWidgetData, tabLayout, tvNoData, tvWidgetName);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
