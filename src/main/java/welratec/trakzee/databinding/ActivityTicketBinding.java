/*
 * Gives the ticket list screen typed access to its app bar, its add, all, open and close buttons,
 * a progress indicator, the ticket RecyclerView and a toggle group. inflate inflates the layout
 * and passes the root to bind. bind resolves the eight required children in order and throws on
 * the first one that is missing, and the private constructor runs only once all of them are found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomToggleGroup;

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rvTicketList;

  @NonNull
  public final CustomToggleGroup toggleGroup;

  /**
   * Called only from bind, with every argument already checked non-null.
   */
  private ActivityTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnAll, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnOpen, @NonNull CircularProgressIndicator progress,
      @NonNull RecyclerView rvTicketList, @NonNull CustomToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnAdd = btnAdd;
    this.btnAll = btnAll;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.progress = progress;
    this.rvTicketList = rvTicketList;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it to the screen itself.
   */
  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params; attaching happens next and requires a
    // non-null parent whenever attachToParent is true, since addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first required view that cannot be found stops the search and turns into an
   * exception naming it.
   */
  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to that view's id; the return inside
    // runs only if every lookup found its view.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvTicketList;
      RecyclerView rvTicketList = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketList == null) {
        break missingId;
      }

      // toggleGroup is the last lookup, so its absence is reported only when all seven earlier
      // views exist.
      id = R.id.toggleGroup;
      CustomToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new ActivityTicketBinding((ConstraintLayout) rootView, appBarLayout2, btnAdd, btnAll,
          btnClose, btnOpen, progress, rvTicketList, toggleGroup);
    }
    // Turns the failed id into its resource name, for example package:id/rvTicketList, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
