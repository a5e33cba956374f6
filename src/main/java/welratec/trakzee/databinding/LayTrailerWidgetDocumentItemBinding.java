/*
 * Binds the lay_trailer_widget_document_item layout, exposing three image views, a ProgressBar,
 * two text views and a plain View named line as typed fields. Callers inflate the layout or pass
 * an existing tree to bind, which finds the seven id views in a fixed order and throws on the
 * first one absent. An instance therefore exists only with every field set, and it stores no other
 * state.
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

import welratec.trakzee.R;

/**
 * View binding for lay_trailer_widget_document_item: one final field per id view in that layout.
 */
public final class LayTrailerWidgetDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivPDFDocument;

  /**
   * Typed as View, so whatever widget carries this id is accepted by the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView tvDocumentExpDate;

  @NonNull
  public final AppCompatTextView tvDocumentName;

  /**
   * Reachable only from bind, which calls it once all seven lookups have returned non-null.
   */
  private LayTrailerWidgetDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDocument, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivPDFDocument, @NonNull View line,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView tvDocumentExpDate,
      @NonNull AppCompatTextView tvDocumentName) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.ivDownload = ivDownload;
    this.ivPDFDocument = ivPDFDocument;
    this.line = line;
    this.progressbar = progressbar;
    this.tvDocumentExpDate = tvDocumentExpDate;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTrailerWidgetDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the view is attached by addView, so passing true with
   * a null parent fails there.
   */
  @NonNull
  public static LayTrailerWidgetDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_trailer_widget_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTrailerWidgetDocumentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if ivDocument and ivDownload are found but
    // ivPDFDocument is not, the block exits with id equal to the ivPDFDocument id and the later
    // lookups are skipped.
    missingId: {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // Assignment casts to ProgressBar, so a view of another class under this id raises
      // ClassCastException here instead of a missing-view error.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvDocumentExpDate;
      AppCompatTextView tvDocumentExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentExpDate == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      AppCompatTextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // All seven views were found; the root cast fails with ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new LayTrailerWidgetDocumentItemBinding((ConstraintLayout) rootView, ivDocument,
          ivDownload, ivPDFDocument, line, progressbar, tvDocumentExpDate, tvDocumentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
