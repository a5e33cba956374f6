/*
 * Wraps the views of the reminder item layout in one object of public final fields. inflate builds
 * the tree from R.layout.lay_widget_reminder_item and passes its root to bind. bind looks up
 * fifteen child ids in a fixed order and either returns a filled instance or throws, naming the
 * first id it could not find. The panelProgress entry is kept as a nested LayProgressWidgetBinding
 * rather than a plain View. The constructor is private and only bind calls it, so the fields are
 * read straight after inflate or bind returns.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetReminderItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot typed as CardView. bind casts the layout root to
   * CardView, so a root of any other class makes bind throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivArrowOne;

  @NonNull
  public final AppCompatImageView ivArrowTwo;

  @NonNull
  public final AppCompatImageView ivDue;

  @NonNull
  public final AppCompatImageView ivOverDue;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View panelDue;

  @NonNull
  public final View panelOverDue;

  /**
   * This holds a binding object, not a view. The included panel's own children are reached through
   * it, and its root is the view found under R.id.panelProgress.
   */
  @NonNull
  public final LayProgressWidgetBinding panelProgress;

  @NonNull
  public final DashboardLabelTextView tvDueTitle;

  @NonNull
  public final AppCompatTextView tvDueValue;

  @NonNull
  public final DashboardLabelTextView tvOverDueTitle;

  @NonNull
  public final AppCompatTextView tvOverDueValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetReminderItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivArrowOne, @NonNull AppCompatImageView ivArrowTwo,
      @NonNull AppCompatImageView ivDue, @NonNull AppCompatImageView ivOverDue, @NonNull View line1,
      @NonNull View line2, @NonNull View panelDue, @NonNull View panelOverDue,
      @NonNull LayProgressWidgetBinding panelProgress, @NonNull DashboardLabelTextView tvDueTitle,
      @NonNull AppCompatTextView tvDueValue, @NonNull DashboardLabelTextView tvOverDueTitle,
      @NonNull AppCompatTextView tvOverDueValue, @NonNull DashboardLabelTextView tvTitle,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.ivArrowOne = ivArrowOne;
    this.ivArrowTwo = ivArrowTwo;
    this.ivDue = ivDue;
    this.ivOverDue = ivOverDue;
    this.line1 = line1;
    this.line2 = line2;
    this.panelDue = panelDue;
    this.panelOverDue = panelOverDue;
    this.panelProgress = panelProgress;
    this.tvDueTitle = tvDueTitle;
    this.tvDueValue = tvDueValue;
    this.tvOverDueTitle = tvOverDueTitle;
    this.tvOverDueValue = tvOverDueValue;
    this.tvTitle = tvTitle;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached to anything.
   */
  @NonNull
  public static LayWidgetReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root itself and not the
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.lay_widget_reminder_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetReminderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Each break skips the return and lands on the throw after this block, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.ivArrowOne;
      // The generic result is cast to the declared type at this assignment. A view of another
      // class under this id throws ClassCastException rather than yielding null.
      AppCompatImageView ivArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOne == null) {
        break missingId;
      }

      id = R.id.ivArrowTwo;
      AppCompatImageView ivArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTwo == null) {
        break missingId;
      }

      id = R.id.ivDue;
      AppCompatImageView ivDue = ViewBindings.findChildViewById(rootView, id);
      if (ivDue == null) {
        break missingId;
      }

      id = R.id.ivOverDue;
      AppCompatImageView ivOverDue = ViewBindings.findChildViewById(rootView, id);
      if (ivOverDue == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.panelDue;
      View panelDue = ViewBindings.findChildViewById(rootView, id);
      if (panelDue == null) {
        break missingId;
      }

      id = R.id.panelOverDue;
      View panelOverDue = ViewBindings.findChildViewById(rootView, id);
      if (panelOverDue == null) {
        break missingId;
      }

      id = R.id.panelProgress;
      View panelProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelProgress == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups run. If one of those later lookups
      // fails, this object is simply dropped.
      LayProgressWidgetBinding binding_panelProgress = LayProgressWidgetBinding.bind(panelProgress);

      id = R.id.tvDueTitle;
      DashboardLabelTextView tvDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTitle == null) {
        break missingId;
      }

      id = R.id.tvDueValue;
      AppCompatTextView tvDueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDueValue == null) {
        break missingId;
      }

      id = R.id.tvOverDueTitle;
      DashboardLabelTextView tvOverDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDueTitle == null) {
        break missingId;
      }

      id = R.id.tvOverDueValue;
      AppCompatTextView tvOverDueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDueValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must match the
      // constructor's parameter list position by position.
      return new LayWidgetReminderItemBinding((CardView) rootView, ivArrowOne, ivArrowTwo, ivDue,
          ivOverDue, line1, line2, panelDue, panelOverDue, binding_panelProgress, tvDueTitle,
          tvDueValue, tvOverDueTitle, tvOverDueValue, tvTitle, viewTileSide);
    }
    // Example: if the layout lacks tvDueValue, the earlier lookups succeed and id equals
    // R.id.tvDueValue. getResourceName turns it into its package:type/entry name, which the
    // message then includes. Only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
