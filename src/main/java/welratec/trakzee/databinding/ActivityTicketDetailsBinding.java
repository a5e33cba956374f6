/*
 * Binds the ticket details screen's layout to typed references: the app bar, attachment and send
 * icons, the status button, the reply container with its edit text, two RecyclerViews for
 * attachments and emails, a created-time label, another plain view, and the toolbar. The toolbar
 * is held as a nested ToolbarBinding, not as a view. bind resolves eleven ids in order, builds the
 * nested binding when it reaches the toolbar, and throws on the first missing view. inflate
 * inflates the layout and calls bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;

public final class ActivityTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView btnAttachment;

  @NonNull
  public final MaterialButton btnTicketStatus;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final AppCompatEditText replyEditText;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvEmailList;

  @NonNull
  public final AppCompatImageView sendButton;

  /**
   * Unlike the other fields, this holds a binding: the view found under the toolbar id is wrapped
   * by ToolbarBinding.bind, so callers reach the toolbar's own children through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCreatedAgo;

  @NonNull
  public final View viewCurve;

  /**
   * Called only from bind, after each view has been found and the toolbar view has been wrapped in
   * its binding.
   */
  private ActivityTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull AppCompatImageView btnAttachment,
      @NonNull MaterialButton btnTicketStatus, @NonNull ConstraintLayout clReply,
      @NonNull AppCompatEditText replyEditText, @NonNull RecyclerView rvAttachment,
      @NonNull RecyclerView rvEmailList, @NonNull AppCompatImageView sendButton,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvCreatedAgo,
      @NonNull View viewCurve) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnAttachment = btnAttachment;
    this.btnTicketStatus = btnTicketStatus;
    this.clReply = clReply;
    this.replyEditText = replyEditText;
    this.rvAttachment = rvAttachment;
    this.rvEmailList = rvEmailList;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.tvCreatedAgo = tvCreatedAgo;
    this.viewCurve = viewCurve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller installs getRoot() itself.
   */
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attaching is
    // done below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in field order and stops at the first one not found under the root, so
   * the exception always names the earliest missing view.
   */
  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break leaves this block with id naming the view that failed; falling through to the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btnAttachment;
      AppCompatImageView btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btnTicketStatus;
      MaterialButton btnTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketStatus == null) {
        break missingId;
      }

      id = R.id.clReply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.replyEditText;
      AppCompatEditText replyEditText = ViewBindings.findChildViewById(rootView, id);
      if (replyEditText == null) {
        break missingId;
      }

      id = R.id.rvAttachment;
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.rvEmailList;
      RecyclerView rvEmailList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmailList == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because typed access to its children comes from ToolbarBinding
      // rather than from this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, before tvCreatedAgo and
      // viewCurve are looked up, and this binding, not the raw view, is what the constructor
      // receives.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCreatedAgo;
      AppCompatTextView tvCreatedAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAgo == null) {
        break missingId;
      }

      id = R.id.viewCurve;
      View viewCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewCurve == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTicketDetailsBinding((ConstraintLayout) rootView, appBarLayout2,
          btnAttachment, btnTicketStatus, clReply, replyEditText, rvAttachment, rvEmailList,
          sendButton, binding_toolbar, tvCreatedAgo, viewCurve);
    }
    // Converts the failed id to a name such as package:id/clReply, so a layout lacking the reply
    // container reports that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
