/*
 * Wraps the inflated trailer-document screen layout and hands out typed references to its image
 * views, progress bar and two text views, so callers avoid repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing view to bind, and
 * both paths end in bind. bind fetches every view by id in a fixed order and builds the immutable
 * holder. If any expected view is absent, bind stops at the first one and throws with that view's
 * resource name, so no partial binding is ever returned.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityFullScreenTrailerDocumentBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; bind makes it the same object that is exposed as
   * panelFullScreen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivPDFDocument;

  /**
   * Refers to the root view itself, not a child, because bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout panelFullScreen;

  @NonNull
  public final ProgressBar pbFullScreen;

  @NonNull
  public final AppCompatTextView tvDocumentName;

  @NonNull
  public final CustomTextView tvExpireDate;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private ActivityFullScreenTrailerDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivPDFDocument,
      @NonNull ConstraintLayout panelFullScreen, @NonNull ProgressBar pbFullScreen,
      @NonNull AppCompatTextView tvDocumentName, @NonNull CustomTextView tvExpireDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivFullScreen = ivFullScreen;
    this.ivPDFDocument = ivPDFDocument;
    this.panelFullScreen = panelFullScreen;
    this.pbFullScreen = pbFullScreen;
    this.tvDocumentName = tvDocumentName;
    this.tvExpireDate = tvExpireDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenTrailerDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent
   * without adding the view. When attachToParent is true the view is added afterwards, so parent
   * must then be non-null.
   */
  @NonNull
  public static ActivityFullScreenTrailerDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_trailer_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenTrailerDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the view that was not found. If ivDownload and tvExpireDate are both missing,
    // the message names ivDownload because it is checked first.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPDFDocument;
      AppCompatImageView ivPDFDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivPDFDocument == null) {
        break missingId;
      }

      id = R.id.panelFullScreen;
      // No lookup or null check happens here: the root is cast directly, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout panelFullScreen = (ConstraintLayout) rootView;

      id = R.id.pbFullScreen;
      ProgressBar pbFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pbFullScreen == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      AppCompatTextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      CustomTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      return new ActivityFullScreenTrailerDocumentBinding((ConstraintLayout) rootView, ivBack,
          ivDownload, ivFullScreen, ivPDFDocument, panelFullScreen, pbFullScreen, tvDocumentName,
          tvExpireDate);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
