/*
 * Binds the views of the lay_filter_radio layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id and either returns a binding or
 * throws, naming the first id it could not find. The root must be a RelativeLayout and serves as
 * both getRoot() and panelCheckBox. Fields are set once in the private constructor, so instances
 * come only from inflate or bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayFilterRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final RelativeLayout panelCheckBox;

  @NonNull
  public final AppCompatRadioButton rbMain;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewAll;

  private LayFilterRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull RelativeLayout panelCheckBox,
      @NonNull AppCompatRadioButton rbMain, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvName, @NonNull View viewAll) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.panelCheckBox = panelCheckBox;
    this.rbMain = rbMain;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view. Adding happens in a separate step so that bind always sees the same
    // root. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.lay_filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilterRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class fails with ClassCastException
      // here.
      RelativeLayout panelCheckBox = (RelativeLayout) rootView;

      id = R.id.rb_main;
      AppCompatRadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new LayFilterRadioBinding((RelativeLayout) rootView, ivStatus, panelCheckBox, rbMain,
          tvCount, tvName, viewAll);
    }
    // Reached only through a break, when id holds the id that failed. If rb_main is absent, the
    // message names rb_main and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
