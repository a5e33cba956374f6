/*
 * Binds the object camera layout, whose root is a NestedScrollView, and exposes one channel
 * container, four ReportDetailCheckBox views and six ReportDetailTextView views as fields. inflate
 * builds the tree from R.layout.fragment_object_camera and hands it to bind. bind resolves the
 * eleven children one by one in a fixed order, and the first missing id ends the lookups and
 * becomes the subject of the exception. The private constructor runs only after all eleven are
 * found, so no field of a returned binding is null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentObjectCameraBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only plain layout child; like the other fields it must exist in the layout or bind throws.
   */
  @NonNull
  public final LinearLayout lyChannel;

  /**
   * First of the four check box fields. Each is looked up separately in bind, so a missing one
   * stops binding before the later ones are searched.
   */
  @NonNull
  public final ReportDetailCheckBox rdCbAdas;

  @NonNull
  public final ReportDetailCheckBox rdCbDms;

  @NonNull
  public final ReportDetailCheckBox rdCbIntercom;

  @NonNull
  public final ReportDetailCheckBox rdCbSnapshot;

  /**
   * First of the six text view fields, all looked up after the check boxes.
   */
  @NonNull
  public final ReportDetailTextView rdTvAdas;

  @NonNull
  public final ReportDetailTextView rdTvAdasEvents;

  @NonNull
  public final ReportDetailTextView rdTvChannels;

  @NonNull
  public final ReportDetailTextView rdTvDms;

  @NonNull
  public final ReportDetailTextView rdTvDmsEvents;

  @NonNull
  public final ReportDetailTextView rdTvNoOfChannels;

  /**
   * Parameter order must match the order of the arguments in bind's final call, because several
   * parameters share a type and would compile if swapped.
   */
  private FragmentObjectCameraBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lyChannel, @NonNull ReportDetailCheckBox rdCbAdas,
      @NonNull ReportDetailCheckBox rdCbDms, @NonNull ReportDetailCheckBox rdCbIntercom,
      @NonNull ReportDetailCheckBox rdCbSnapshot, @NonNull ReportDetailTextView rdTvAdas,
      @NonNull ReportDetailTextView rdTvAdasEvents, @NonNull ReportDetailTextView rdTvChannels,
      @NonNull ReportDetailTextView rdTvDms, @NonNull ReportDetailTextView rdTvDmsEvents,
      @NonNull ReportDetailTextView rdTvNoOfChannels) {
    this.rootView = rootView;
    this.lyChannel = lyChannel;
    this.rdCbAdas = rdCbAdas;
    this.rdCbDms = rdCbDms;
    this.rdCbIntercom = rdCbIntercom;
    this.rdCbSnapshot = rdCbSnapshot;
    this.rdTvAdas = rdTvAdas;
    this.rdTvAdasEvents = rdTvAdasEvents;
    this.rdTvChannels = rdTvChannels;
    this.rdTvDms = rdTvDms;
    this.rdTvDmsEvents = rdTvDmsEvents;
    this.rdTvNoOfChannels = rdTvNoOfChannels;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObjectCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_object_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObjectCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported: lyChannel, the four check boxes, then the
    // six text views. With rdCbDms and rdTvDms both absent, only rdCbDms is named.
    missingId: {
      id = R.id.lyChannel;
      LinearLayout lyChannel = ViewBindings.findChildViewById(rootView, id);
      if (lyChannel == null) {
        break missingId;
      }

      id = R.id.rdCbAdas;
      ReportDetailCheckBox rdCbAdas = ViewBindings.findChildViewById(rootView, id);
      if (rdCbAdas == null) {
        break missingId;
      }

      id = R.id.rdCbDms;
      ReportDetailCheckBox rdCbDms = ViewBindings.findChildViewById(rootView, id);
      if (rdCbDms == null) {
        break missingId;
      }

      id = R.id.rdCbIntercom;
      ReportDetailCheckBox rdCbIntercom = ViewBindings.findChildViewById(rootView, id);
      if (rdCbIntercom == null) {
        break missingId;
      }

      id = R.id.rdCbSnapshot;
      ReportDetailCheckBox rdCbSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (rdCbSnapshot == null) {
        break missingId;
      }

      id = R.id.rdTvAdas;
      ReportDetailTextView rdTvAdas = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAdas == null) {
        break missingId;
      }

      id = R.id.rdTvAdasEvents;
      ReportDetailTextView rdTvAdasEvents = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAdasEvents == null) {
        break missingId;
      }

      id = R.id.rdTvChannels;
      ReportDetailTextView rdTvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rdTvChannels == null) {
        break missingId;
      }

      id = R.id.rdTvDms;
      ReportDetailTextView rdTvDms = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDms == null) {
        break missingId;
      }

      id = R.id.rdTvDmsEvents;
      ReportDetailTextView rdTvDmsEvents = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDmsEvents == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eleven views were found.
      id = R.id.rdTvNoOfChannels;
      ReportDetailTextView rdTvNoOfChannels = ViewBindings.findChildViewById(rootView, id);
      if (rdTvNoOfChannels == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only at this point. A layout whose root is another
      // type fails here even though every child was found.
      return new FragmentObjectCameraBinding((NestedScrollView) rootView, lyChannel, rdCbAdas,
          rdCbDms, rdCbIntercom, rdCbSnapshot, rdTvAdas, rdTvAdasEvents, rdTvChannels, rdTvDms,
          rdTvDmsEvents, rdTvNoOfChannels);
    }
    // Resolves the id left from the failed step into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
