/*
 * Gives typed access to the date-filter layout, whose root is itself a single `AppCompatTextView`.
 * `bind` does no child lookup: the root and `btnDateFilter` are the same view, stored twice.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import welratec.trakzee.R;

public final class LayWidgetDateFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  private LayWidgetDateFilterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView btnDateFilter) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_widget_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetDateFilterBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null fields. This check makes a null
    // root fail right here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws `ClassCastException` if `bind` is given a root that is not an
    // `AppCompatTextView`.
    AppCompatTextView btnDateFilter = (AppCompatTextView) rootView;

    return new LayWidgetDateFilterBinding((AppCompatTextView) rootView, btnDateFilter);
  }
}
