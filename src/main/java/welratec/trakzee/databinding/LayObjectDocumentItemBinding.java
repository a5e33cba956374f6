/*
 * Binds the seven required child views of the lay_object_document_item layout to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up each id in field order and,
 * only when all are found, builds the binding with the root cast to ConstraintLayout. Otherwise it
 * throws, naming the first id that was not found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayObjectDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivPDFDocument;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as CustomTextView, so the layout element with this id must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvDocumentTypeLabel;

  /**
   * Plain View, so bind checks only that it is present.
   */
  @NonNull
  public final View view6;

  private LayObjectDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDocument,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivPDFDocument,
      @NonNull ProgressBar progressbar, @NonNull CustomTextView tvDocumentTypeLabel,
      @NonNull View view6) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDocument = ivDocument;
    this.ivDownload = ivDownload;
    this.ivPDFDocument = ivPDFDocument;
    this.progressbar = progressbar;
    this.tvDocumentTypeLabel = tvDocumentTypeLabel;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind, while a non-null
    // parent still provides layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.lay_object_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectDocumentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first null result breaks to the throw, so only one missing view is ever reported. If
    // both ivDelete and view6 are absent, only ivDelete is named.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      AppCompatImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPDFDocument;
      AppCompatImageView ivPDFDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivPDFDocument == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvDocumentTypeLabel;
      CustomTextView tvDocumentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypeLabel == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A root of another type throws
      // ClassCastException here.
      return new LayObjectDocumentItemBinding((ConstraintLayout) rootView, ivDelete, ivDocument,
          ivDownload, ivPDFDocument, progressbar, tvDocumentTypeLabel, view6);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName converts
    // the id of the absent view into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
