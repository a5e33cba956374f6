/*
 * Wraps an inflated item_smart_theme layout so its root ConstraintLayout and its four child views
 * are reached through typed final fields instead of repeated lookups. Both inflate overloads end
 * in bind. bind finds each child by id, stops at the first one that is absent, and throws an
 * exception naming it. Only bind calls the private constructor, so every instance holds all five
 * views.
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

import com.google.android.material.card.MaterialCardView;

import welratec.trakzee.R;

public final class ItemSmartThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View sportView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSmartThemeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView ivIcon, @NonNull View sportView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.sportView = sportView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // the attach itself happens below; so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_smart_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartThemeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are looked up in this order, so when several are missing the exception names the
    // earliest: cardView before ivIcon, ivIcon before sportView, and so on.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sportView;
      View sportView = ViewBindings.findChildViewById(rootView, id);
      if (sportView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here, after all four children were already found.
      return new ItemSmartThemeBinding((ConstraintLayout) rootView, cardView, ivIcon, sportView,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tvTitle
    // yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
