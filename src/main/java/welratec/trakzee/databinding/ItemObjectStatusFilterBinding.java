/*
 * Binds the object-status filter row layout to typed references for its image, divider line, count
 * text and name text. Both inflate methods create R.layout.item_object_status_filter and pass its
 * root to bind. bind looks up the four ids in order and throws a NullPointerException that names
 * the first one it cannot find.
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

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

/**
 * Only bind creates instances; the fields are final, so each binding stays tied to one inflated
 * row.
 */
public final class ItemObjectStatusFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Typed as CustomTextView, not an AppCompat view, so the view under R.id.tvName must be that
   * class, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextView tvName;

  private ItemObjectStatusFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull View line1, @NonNull AppCompatTextView tvCount,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.line1 = line1;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_object_status_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectStatusFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivStatus;
      // The generic lookup casts to the local's type, so the layout must declare an
      // AppCompatImageView, or a subclass of it, under this id.
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the arguments follow the
      // constructor's parameter order.
      return new ItemObjectStatusFilterBinding((ConstraintLayout) rootView, ivStatus, line1,
          tvCount, tvName);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
