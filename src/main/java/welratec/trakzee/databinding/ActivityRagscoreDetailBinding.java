/*
 * Turns the activity_ragscore_detail layout, rooted in a LinearLayout, into an object with six
 * typed child views. inflate builds the tree and passes its root to bind. bind looks up each id in
 * order and builds the object through the private constructor only when all of them are found. On
 * the first missing id it throws a NullPointerException that names that id. Callers use getRoot as
 * the screen content and the public fields to reach the card, list and text views.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityRagscoreDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final CardView cvRagScore;

  @NonNull
  public final RelativeLayout panelRagScore;

  @NonNull
  public final RecyclerView rvRagScore;

  @NonNull
  public final CustomTextView tvRagScoreLabel;

  @NonNull
  public final TextView tvRagScoreValue;

  private ActivityRagscoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull CardView cvRagScore,
      @NonNull RelativeLayout panelRagScore, @NonNull RecyclerView rvRagScore,
      @NonNull CustomTextView tvRagScoreLabel, @NonNull TextView tvRagScoreValue) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.cvRagScore = cvRagScore;
    this.panelRagScore = panelRagScore;
    this.rvRagScore = rvRagScore;
    this.tvRagScoreLabel = tvRagScoreLabel;
    this.tvRagScoreValue = tvRagScoreValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRagscoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRagscoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params during inflation, and attaching is done
    // separately below; with attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_ragscore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRagscoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id naming the view that
    // was not found.
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.cvRagScore;
      CardView cvRagScore = ViewBindings.findChildViewById(rootView, id);
      if (cvRagScore == null) {
        break missingId;
      }

      id = R.id.panelRagScore;
      RelativeLayout panelRagScore = ViewBindings.findChildViewById(rootView, id);
      if (panelRagScore == null) {
        break missingId;
      }

      id = R.id.rvRagScore;
      RecyclerView rvRagScore = ViewBindings.findChildViewById(rootView, id);
      if (rvRagScore == null) {
        break missingId;
      }

      id = R.id.tvRagScoreLabel;
      CustomTextView tvRagScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRagScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvRagScoreValue;
      TextView tvRagScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRagScoreValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityRagscoreDetailBinding((LinearLayout) rootView, appBarLayout10, cvRagScore,
          panelRagScore, rvRagScore, tvRagScoreLabel, tvRagScoreValue);
    }
    // Example: if only tvRagScoreValue is missing, all five earlier lookups pass, id is
    // R.id.tvRagScoreValue at the break, and getResourceName gives its full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
