/*
 * Gives typed access to the announcement_webview_fragment layout, which holds an app bar and a
 * WebView under a ConstraintLayout root. Both inflate methods end in bind, which finds the two
 * children by id and throws with the name of the first absent one, so a returned binding never
 * holds a null view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class AnnouncementWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  /**
   * Only references the WebView; no settings or content are applied to it here.
   */
  @NonNull
  public final WebView wvAnnouncement;

  private AnnouncementWebviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull WebView wvAnnouncement) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.wvAnnouncement = wvAnnouncement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.announcement_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementWebviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // appBarLayout10 is checked before wvAnnouncement, so if both are absent only appBarLayout10
    // is named.
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.wvAnnouncement;
      WebView wvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (wvAnnouncement == null) {
        break missingId;
      }

      return new AnnouncementWebviewFragmentBinding((ConstraintLayout) rootView, appBarLayout10,
          wvAnnouncement);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
