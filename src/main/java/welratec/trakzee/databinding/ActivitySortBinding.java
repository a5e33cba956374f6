/*
 * Binds a layout holding a close icon, a title, two ReportDetailTextView fields, an add button and
 * a bottom divider into final, typed fields. Either inflate overload builds the tree and hands it
 * to bind. bind resolves the six children by id in field order and returns a filled instance, or
 * throws naming the first id that is absent. None of the fields is a nested binding, so each one
 * is a direct view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivitySortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ReportDetailTextView rdSortBy;

  @NonNull
  public final ReportDetailTextView rdSortColum;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private: only bind calls it, after checking each argument for null.
   */
  private ActivitySortBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull AppCompatImageView ivClose, @NonNull ReportDetailTextView rdSortBy,
      @NonNull ReportDetailTextView rdSortColum, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivClose = ivClose;
    this.rdSortBy = rdSortBy;
    this.rdSortColum = rdSortColum;
    this.tvTitle = tvTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. The
   * inflater is still given parent so that the layout params match its type.
   */
  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a null result id already names the
      // missing view.
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rdSortBy;
      ReportDetailTextView rdSortBy = ViewBindings.findChildViewById(rootView, id);
      if (rdSortBy == null) {
        break missingId;
      }

      id = R.id.rdSortColum;
      ReportDetailTextView rdSortColum = ViewBindings.findChildViewById(rootView, id);
      if (rdSortColum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // The divider is bound as a plain View, so its widget class in the layout is not checked.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new ActivitySortBinding((ConstraintLayout) rootView, btnAdd, ivClose, rdSortBy,
          rdSortColum, tvTitle, viewBottomDivider);
    }
    // For example, if tvTitle is missing, the break comes right after id was set to R.id.tvTitle,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
