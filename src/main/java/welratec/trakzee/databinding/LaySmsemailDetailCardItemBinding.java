/*
 * Binds one inflated detail-card layout to typed references for its card, three images, a nested
 * time layout, six text views and a bottom divider. A caller either inflates the layout through
 * one of the two inflate methods or hands an existing view to bind, and both paths end in bind.
 * bind looks up each child by id in a fixed order and builds the instance only when every lookup
 * succeeds. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the tree it was bound to. The first absent child stops the lookups and is reported
 * by its resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LaySmsemailDetailCardItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSmsEmail;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEmailStatus;

  @NonNull
  public final AppCompatImageView ivSmsStatus;

  @NonNull
  public final ConstraintLayout layTime;

  @NonNull
  public final AppCompatTextView tvAlertType;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvSms;

  @NonNull
  public final AppCompatTextView tvTotalSms;

  @NonNull
  public final AppCompatTextView tvTotalSmsValue;

  @NonNull
  public final View viewBottomDivider;

  private LaySmsemailDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSmsEmail, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEmailStatus, @NonNull AppCompatImageView ivSmsStatus,
      @NonNull ConstraintLayout layTime, @NonNull AppCompatTextView tvAlertType,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvSms, @NonNull AppCompatTextView tvTotalSms,
      @NonNull AppCompatTextView tvTotalSmsValue, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvSmsEmail = cvSmsEmail;
    this.ivArrow = ivArrow;
    this.ivEmailStatus = ivEmailStatus;
    this.ivSmsStatus = ivSmsStatus;
    this.layTime = layTime;
    this.tvAlertType = tvAlertType;
    this.tvDateTime = tvDateTime;
    this.tvEmail = tvEmail;
    this.tvSms = tvSms;
    this.tvTotalSms = tvTotalSms;
    this.tvTotalSmsValue = tvTotalSmsValue;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent and no attachment, so the root is created with no parent to build
   * its layout params from and is returned detached.
   */
  @NonNull
  public static LaySmsemailDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmsemailDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is
    // passed only so the root's layout params are built for it. Attaching is done by hand below,
    // so attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.lay_smsemail_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmsemailDetailCardItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first missing child. For
    // example, if cvSmsEmail through tvDateTime are found but tvEmail is not, the lookups stop
    // there and the message ends with the resource name for R.id.tvEmail.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The block ends
    // in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.cvSmsEmail;
      // findChildViewById searches the views below rootView, not rootView itself. The declared
      // type of the variable means a view with this id but another class throws ClassCastException
      // instead of taking the break.
      CardView cvSmsEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvSmsEmail == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEmailStatus;
      AppCompatImageView ivEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailStatus == null) {
        break missingId;
      }

      id = R.id.ivSmsStatus;
      AppCompatImageView ivSmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsStatus == null) {
        break missingId;
      }

      id = R.id.layTime;
      ConstraintLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView tvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertType == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvSms;
      AppCompatTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvTotalSms;
      AppCompatTextView tvTotalSms = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSms == null) {
        break missingId;
      }

      id = R.id.tvTotalSmsValue;
      AppCompatTextView tvTotalSmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSmsValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new LaySmsemailDetailCardItemBinding((ConstraintLayout) rootView, cvSmsEmail, ivArrow,
          ivEmailStatus, ivSmsStatus, layTime, tvAlertType, tvDateTime, tvEmail, tvSms, tvTotalSms,
          tvTotalSmsValue, viewBottomDivider);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
