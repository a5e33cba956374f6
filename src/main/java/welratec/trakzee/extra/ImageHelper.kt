/*
 * Turns server-supplied names, statuses and ids into Android drawable resources, tinted drawables
 * and marker bitmaps for maps, lists and tooltips, and loads remote images into ImageViews through
 * Glide. Most lookups build a resource name from a prefix plus a normalized input and ask
 * Resources.getIdentifier for a drawable in the app package. Because getIdentifier returns 0 when
 * nothing matches, each lookup falls back to a fixed drawable. Marker methods inflate a small
 * layout, fill its views, and hand it to an IconGenerator, which renders it to a Bitmap. Companion
 * functions take a Context on each call, while instance methods use the Context given to the
 * constructor.
 */
package welratec.trakzee.extra

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.maps.android.ui.IconGenerator
import java.util.Locale
import kotlin.math.roundToInt
import welratec.trakzee.R
import welratec.trakzee.databinding.LayDataPointMarkerBinding
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extension.loadImageUrl
import welratec.trakzee.extension.setVisible
import welratec.trakzee.interfaces.MarkerItem
import welratec.trakzee.models.StoppageDetailImageTextBean

class ImageHelper(private val mContext: Context) {
    companion object {
        /**
         * Set on the first getInstance call and never replaced, so every later call gets the
         * helper bound to that first Context.
         */
        private var ourInstance: ImageHelper? = null

        /**
         * Not synchronized: the null check and the assignment are separate steps, and the Context
         * argument is ignored once an instance exists.
         */
        fun getInstance(context: Context): ImageHelper {
            if (ourInstance == null) {
                ourInstance = ImageHelper(context)
            }
            return ourInstance!!
        }

        fun loadImageFromJsp(
            context: Context,
            imageView: ImageView,
            imageId: Int
        ) {
            // Stays "--" when imageId is 0, so Glide is asked to load that string instead of a
            // server address.
            var url = "--"
            if (imageId != 0) {
                // Needs a non-null, non-empty base URL, because the next line reads its last
                // character.
                var baseurl: String = SessionHelper.getInstance(context).getBaseUrl()!!
                val lastChar = "" + baseurl[baseurl.length - 1]
                if (!lastChar.equals(
                        "/",
                        true
                    )
                ) baseurl = "$baseurl/" else baseurl
                url = baseurl + "jsp/showimage.jsp?imageId=" + imageId
                Log.e("baseurl", url)
            }
            // The same user icon serves as placeholder while loading and as error image. Both the
            // disk cache and the memory cache are bypassed, so each call fetches the image again;
            // the result is cropped to a circle.
            Glide.with(context).load(url).placeholder(R.drawable.ic_support_user).error(
                R.drawable.ic_support_user
            ).apply(
                RequestOptions.circleCropTransform()
            ).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView)
        }


        fun loadImageFromServer(
            context: Context,
            imageView: ImageView,
            imageUrl: String
        ) {
            // An empty URL skips Glide entirely and shows the default vehicle drawable instead of
            // the user icon used on the Glide path.
            if (imageUrl != "") {
                Glide.with(context).load(imageUrl).placeholder(R.drawable.ic_support_user).error(
                    R.drawable.ic_support_user
                ).apply(
                    RequestOptions.circleCropTransform()
                ).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView)
            } else {
                imageView.setImageResource(R.drawable.ic_vehicle_default)
            }
        }

        fun loadFullScreenImageFromJsp(
            context: Context,
            imageView: ImageView,
            progressBar: ProgressBar,
            imageId: Int
        ) {
            // Builds the URL the same way as loadImageFromJsp, including the "--" value when
            // imageId is 0.
            var url = "--"
            if (imageId != 0) {
                var baseurl: String = SessionHelper.getInstance(context).getBaseUrl()!!
                val lastChar = "" + baseurl[baseurl.length - 1]
                if (!lastChar.equals(
                        "/",
                        true
                    )
                ) baseurl = "$baseurl/" else baseurl
                url = baseurl + "jsp/showimage.jsp?imageId=" + imageId
                Log.e("baseurl", url)
            }

            // No placeholder is set, so the caller's ProgressBar is the only loading indicator,
            // and each listener callback hides it.
            Glide.with(context).load(url)
                .error(R.drawable.ic_support_user)
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide go on to set the error drawable on the
                        // ImageView.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide place the loaded drawable into the ImageView
                        // itself.
                        return false
                    }

                }).into(imageView)
        }

        fun loadImage(
            context: Context,
            imageView: ImageView,
            progressBar: ProgressBar,
            imageUrl: String
        ) {
            // Same pattern as loadFullScreenImageFromJsp but with a Bitmap listener. Both
            // callbacks return false, so the extension's own handling of the target still runs
            // after the ProgressBar is hidden.
            imageView.loadImageUrl(imageUrl, object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }

            })
        }

        /**
         * Builds "ic_vehicle_<type>" and trims it, so only whitespace at the end of the type is
         * removed. For example, "truck " looks up ic_vehicle_truck, and an unknown type gives
         * ic_vehicle_default.
         */
        fun getTooltipWidgetIcon(context: Context, vehicleType: String): Int {
            var icon = context.resources.getIdentifier(
                "ic_vehicle_$vehicleType".trim { it <= ' ' }, "drawable",
                context.packageName
            )
            if (icon == 0) icon = R.drawable.ic_vehicle_default
            return icon
        }

        fun getJobCheckpointImage(
            context: Context,
            imageResourceId: Int
        ): Bitmap {
            // Renders R.layout.lay_job_checkpoint_marker with the given image into a Bitmap for a
            // map marker.
            val iconFactory = IconGenerator(context)
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.lay_job_checkpoint_marker, null)
            view.findViewById<ImageView>(R.id.ivDataPoint).setImageResource(imageResourceId)
            iconFactory.setContentView(view)
            // Clears IconGenerator's default bubble background so the bitmap holds only the
            // inflated layout. Every marker builder below repeats this step.
            iconFactory.setBackground(null)
            return iconFactory.makeIcon()
        }

        // maps a vehicle mode id to its tooltip icon
        fun getTooltipVehicleModeImage(vehicleModeId: Int): Int {
            // Any id not listed, including 0, gets the accident tooltip.
            return when (vehicleModeId) {
                4377 -> R.drawable.ic_tooltip_on_job
                4375 -> R.drawable.ic_tooltip_in_repair
                4374 -> R.drawable.ic_tooltip_breakdown
                4376 -> R.drawable.ic_tooltip_good_to_go
                4451 -> R.drawable.ic_tooltip_jammer_detected
                8925 -> R.drawable.ic_private_mode
                else -> R.drawable.ic_tooltip_accident
            }
        }


    }

    /**
     * Cached from mContext and used by most getIdentifier lookups below.
     */
    private val packageName: String = mContext.packageName

    /**
     * A non-zero iconId is returned unchanged; only 0 starts the name lookup.
     */
    fun getDashboardDetailPortImage(portName: String, portStatus: String, iconId: Int = 0): Int {
        var finalIcon = iconId
        if (finalIcon == 0) {
            // "--" is treated as no data and becomes the "na" status suffix.
            val status = if (portStatus == "--") "na" else portStatus
            // Lowercases the port name and removes its spaces. For example, portName "Digital In
            // 1" with status "ON" gives "port_digitalin1_on".
            val imageName = "port_" + portName.lowercase(Locale.ENGLISH).trim()
                .replace(" ".toRegex(), "") + "_" + status.lowercase(
                Locale.ENGLISH
            ).trim { it <= ' ' }
            finalIcon = mContext.resources.getIdentifier(
                imageName,
                "drawable",
                packageName
            )
            if (finalIcon == 0)
                // Second try keeps the port but uses the "na" status, e.g. port_digitalin1_na,
                // before the generic port_default.
                finalIcon = mContext.resources.getIdentifier(
                    "port_${portName.lowercase(Locale.ENGLISH).trim().replace(" ".toRegex(), "")}_na",
                    "drawable",
                    mContext.packageName
                )
            if (finalIcon == 0) finalIcon = R.drawable.port_default
        }
        return finalIcon
    }

    fun getDrawerImageByScreenId(screenId: String?): Int {
        // these screens share one drawer icon
        val imageName = "drawer_" + when (screenId) {
            "1258" -> "1258"
            "1694" -> "1258"
            "1697" -> "1258"
            "1749" -> "1258"
            else -> screenId
        }
        // A null screenId falls through the when, so the name becomes "drawer_null" and resolves
        // to drawer_008800 unless such a drawable exists.
        var drawerIcon =
            mContext.resources.getIdentifier(
                imageName.trim { it <= ' ' },
                "drawable",
                packageName
            )
        if (drawerIcon == 0) drawerIcon = R.drawable.drawer_008800
        return drawerIcon
    }

    fun getOptionMenuImageByName(name: String): Int {
        val imageName = "option_$name"
        // This local shadows the packageName field, so option icons are looked up under this fixed
        // package name rather than mContext.packageName.
        val packageName = "com.welratec.trakzee"
        var optionImage = mContext.resources.getIdentifier(
            imageName,
            "drawable",
            packageName
        )
        if (optionImage == 0) optionImage = R.drawable.option_default
        return optionImage
    }

    /**
     * Renders lay_marker with the given bitmap rotated by angle and the label text set on
     * tv_label.
     */
    fun getMarkerIconWithLabel(bitmapImage: Bitmap, label: String?, angle: Float): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_marker, null)
        val imageView = iconView.findViewById<ImageView>(R.id.img_marker)
        val tvLabel = iconView.findViewById<TextView>(R.id.tv_label)
        imageView.setImageBitmap(bitmapImage)
        // Rounds to whole degrees, e.g. 45.6f becomes 46f.
        imageView.rotation = angle.roundToInt().toFloat()
        tvLabel.text = label
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon(label)
    }

    /**
     * Uses the same lay_marker layout as the labelled variant, but hides the text panel so only
     * the image is rendered.
     */
    fun getMarkerIcon(resourceId: Int): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_marker, null)
        val imageView = iconView.findViewById<ImageView>(R.id.img_marker)
        val panelText = iconView.findViewById<FrameLayout>(R.id.panelText)
        imageView.setImageResource(resourceId)
        panelText.setVisible(false)
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    /**
     * Chooses the image from the MarkerItem: "typeVehicle" uses the vehicle type/status lookup,
     * and any other markerType uses the POI image id.
     */
    fun getFindNearByMarkerWithLabel(label: String, model: MarkerItem): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_marker, null)
        val imageView = iconView.findViewById<ImageView>(R.id.img_marker)
        val tvLabel = iconView.findViewById<TextView>(R.id.tv_label)
        if (model.markerType == "typeVehicle") {
            imageView.setImageResource(getMapVehicleImage(model.vehicleType, model.vehicleStatus))
        } else {
            imageView.setImageResource(getMapPoiImage(model.poiImageId))
        }
        // Unlike getMarkerIconWithLabel, the angle is converted to float without rounding.
        imageView.rotation = model.angle.toFloat()
        tvLabel.text = label
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon(label)
    }

    /**
     * Trims the id and prefixes "poi_"; an unknown id gives poi_4801.
     */
    fun getMapPoiImage(imageId: String): Int = mContext.resources.getIdentifier(
        "poi_" + imageId.trim { it <= ' ' },
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.drawable.poi_4801

    fun getLiveTrackingPortImage(portName: String, portStatus: String): Drawable? {
        // Port names are matched case-insensitively against this fixed set, e.g. "GPS" gives
        // ic_gps_map. Any other name leaves imageId at 0 before getDrawable is called.
        val imageId = when (portName.lowercase(Locale.ENGLISH)) {
            "ignition" -> R.drawable.ic_ignition_map
            "gps" -> R.drawable.ic_gps_map
            "seatbelt" -> R.drawable.ic_seat_belt_map
            "fuel" -> R.drawable.ic_fuel_map
            "ac" -> R.drawable.ic_ac_map
            "door" -> R.drawable.ic_door_map
            "power" -> R.drawable.ic_power_map
            else -> 0
        }
        val drawable = ContextCompat.getDrawable(mContext, imageId)
        // "on" tints with the running colour, "off" with the stop colour, and any other status
        // with the no-data colour. MULTIPLY scales each pixel by the tint, so white parts take the
        // tint colour and black parts stay black.
        when (portStatus.lowercase(Locale.ENGLISH)) {
            "on" -> {
                drawable!!.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.running
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
            "off" -> {
                drawable!!.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.stop
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
            else -> {
                drawable!!.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.nodata
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
        return drawable
    }

    /**
     * The resource name comes from the port name rather than a fixed list. For example, "Fuel"
     * gives ic_fuel_map, while "Seat Belt" gives "ic_seat belt_map", because spaces are kept. An
     * unmatched name uses ic_port_default_map.
     */
    fun getLiveTrackingPortImage(portName: String, portStatus: Int): Drawable {
        val imageName = "ic_" + portName.lowercase(Locale.ENGLISH) + "_map"
        var imageId = mContext.resources.getIdentifier(
            imageName.trim { it <= ' ' },
            "drawable",
            packageName
        )
        if (imageId == 0) imageId = R.drawable.ic_port_default_map

        val drawable = ContextCompat.getDrawable(mContext, imageId)
        // Numeric status: 0 is stop, 1 is running, and anything else, e.g. -1 or 2, is no data.
        when (portStatus) {
            0 -> {
                drawable!!.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.stop
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
            1 -> {
                drawable!!.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.running
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
            else -> {
                drawable!!.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.nodata
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }

        return drawable!!
    }

    fun getTooltipLocationOptionImage(optionName: String): Drawable {
        // For example, "Share" looks up ic_tooltip_option_share; a miss uses the find-near-by
        // option icon.
        val imageName = "ic_tooltip_option_" + optionName.lowercase(Locale.ENGLISH)
        val resources = mContext.resources
        var imageInt = resources.getIdentifier(
            imageName.trim { it <= ' ' },
            "drawable",
            packageName
        )
        if (imageInt == 0) imageInt = R.drawable.ic_tooltip_option_find_near_by
        return ContextCompat.getDrawable(mContext, imageInt)!!
    }

    fun getStoppageMarkerDetail(label: String): StoppageDetailImageTextBean {
        val data = StoppageDetailImageTextBean()
        // Matching is case-insensitive. Start, end and continue get a single-letter text, and any
        // other label keeps its original casing as the text together with the generic stop icon.
        when (label.lowercase(Locale.ENGLISH)) {
            "start" -> {
                data.setImageId(R.drawable.ic_marker_stoppage_start)
                data.setText("S")
            }
            "end" -> {
                data.setImageId(R.drawable.ic_marker_stoppage_end)
                data.setText("E")
            }
            "continue" -> {
                data.setImageId(R.drawable.ic_marker_stoppage_continue)
                data.setText("C")
            }
            else -> {
                data.setImageId(R.drawable.ic_stoppage_stop)
                data.setText(label)
            }
        }

        return data
    }

    fun getStoppageDetailMap(label: String?): Drawable? {
        // Loaded before the label check but only used when the label is not start, end or
        // continue, including a null label.
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_playback_stoppage)
        when (label?.lowercase(Locale.ENGLISH)) {
            "start" -> {
                return ContextCompat.getDrawable(mContext, R.drawable.ic_start_flag)
            }
            "end" -> {
                return ContextCompat.getDrawable(mContext, R.drawable.ic_end_flag)
            }
            "continue" -> {
                return ContextCompat.getDrawable(mContext, R.drawable.ic_start_continue)
            }
        }
        // Only the generic background is tinted; the three flag drawables above are returned
        // untinted.
        drawable?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                mContext,
                R.color.color_highlight
            ), PorterDuff.Mode.MULTIPLY
        )
        return drawable
    }

    fun getStoppageMap(label: String?, duration: String? = "", showToolTip: Boolean = false): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_stoppage_marker, null)
        val tvLabel = iconView.findViewById<TextView>(R.id.tv_label)
        val img = iconView.findViewById<ImageView>(R.id.img_stoppage)
        val panelText = iconView.findViewById<FrameLayout>(R.id.panelText)
        val tvDuration = iconView.findViewById<AppCompatTextView>(R.id.tvDuration)
        // Sets the flag image first, so start and continue only add a tint to it, while end and
        // the default case replace the image.
        img.setImageResource(R.drawable.ic_marker_flag)
        when (label?.lowercase(Locale.ENGLISH)) {
            "start" -> {
                img.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            mContext,
                            R.color.markerStart
                        ), PorterDuff.Mode.MULTIPLY
                    )
                )
            }
            "end" -> {
                img.setImageResource(R.drawable.ic_end_marker_flag)
            }
            "continue" -> {
                img.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            mContext,
                            R.color.markerContinue
                        ), PorterDuff.Mode.MULTIPLY
                    )
                )
            }
            else -> {
                // Only this branch writes tv_label, so start, end and continue markers keep
                // whatever text the layout defines.
                tvLabel.text = label
                img.setImageResource(R.drawable.ic_marker_stoppage)
            }
        }
        // The duration text is set in every case but is shown only when showToolTip makes the
        // panel visible.
        panelText.isVisible = showToolTip
        tvDuration.text = duration
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    /**
     * visible is passed straight to View.setVisibility, so it must be View.VISIBLE, View.INVISIBLE
     * or View.GONE.
     */
    fun getAlertBitmapImage(label: String?, visible: Int, alert: String? = "", showToolTip: Boolean = false): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_alert_marker, null)
        val tvLabel = iconView.findViewById<TextView>(R.id.tv_label)
        val img = iconView.findViewById<ImageView>(R.id.img_stoppage)
        val panelText = iconView.findViewById<FrameLayout>(R.id.panelText)
        val tvAlertName = iconView.findViewById<AppCompatTextView>(R.id.tvAlertName)
        img.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_playback_alert))
        panelText.isVisible = showToolTip
        tvAlertName.text = alert
        tvLabel.text = label
        tvLabel.visibility = visible
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    /**
     * Builds the same stoppage layout as getStoppageMap, but always with the idle icon and the
     * label written unconditionally.
     */
    fun getIdleBitmapImage(label: String?, duration: String? = "", showToolTip: Boolean = false): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_stoppage_marker, null)
        val tvLabel = iconView.findViewById<TextView>(R.id.tv_label)
        val img = iconView.findViewById<ImageView>(R.id.img_stoppage)
        val panelText = iconView.findViewById<FrameLayout>(R.id.panelText)
        val tvDuration = iconView.findViewById<AppCompatTextView>(R.id.tvDuration)
        img.setImageResource(R.drawable.ic_marker_idle)
        panelText.isVisible = showToolTip
        tvDuration.text = duration
        tvLabel.text = label
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    /**
     * Identical to getIdleBitmapImage apart from the inactive icon and a non-null label.
     */
    fun getInactiveBitmapImage(label: String, duration: String? = "", showToolTip: Boolean = false): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_stoppage_marker, null)
        val tvLabel = iconView.findViewById<TextView>(R.id.tv_label)
        val img = iconView.findViewById<ImageView>(R.id.img_stoppage)
        val panelText = iconView.findViewById<FrameLayout>(R.id.panelText)
        val tvDuration = iconView.findViewById<AppCompatTextView>(R.id.tvDuration)
        img.setImageResource(R.drawable.ic_marker_inactive)
        panelText.isVisible = showToolTip
        tvDuration.text = duration
        tvLabel.text = label
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    /**
     * Leaves the tooltip panel and duration at their layout defaults and sets only the toll icon
     * and label.
     */
    fun getTollBitmapImage(label: String): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_stoppage_marker, null)
        val tvLabel = iconView.findViewById<TextView>(R.id.tv_label)
        val img = iconView.findViewById<ImageView>(R.id.img_stoppage)
        img.setImageResource(R.drawable.ic_marker_toll)
        tvLabel.text = label
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    /**
     * true renders the loading icon and false the unloading icon, with no label.
     */
    fun getLoadEventBitmapImage(isLoading: Boolean): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_stoppage_marker, null)
        val img = iconView.findViewById<ImageView>(R.id.img_stoppage)
        if (isLoading) {
            img.setImageResource(R.drawable.ic_loading)
        } else {
            img.setImageResource(R.drawable.ic_unloading)
        }
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    /**
     * Uses the generated view binding rather than findViewById, but otherwise follows the same
     * render-to-bitmap steps.
     */
    fun getDataPointImage(): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val binding = LayDataPointMarkerBinding.inflate(inflater)
        binding.ivDataPoint.setImageResource(R.drawable.ic_marker_datapoint)
        iconFactory.setContentView(binding.root)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    /**
     * Renders icon under a text label using lay_icon_with_top_label.
     */
    fun getIconWithTopLabel(icon: Int,label: String, labelColor: Int): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_icon_with_top_label, null)
        val tvLabel = iconView.findViewById<TextView>(R.id.tvLabel)
        val imgIcon = iconView.findViewById<ImageView>(R.id.ivImage)
        imgIcon.setImageResource(icon)
        tvLabel.text = label
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon()
    }

    fun getMapVehicleImage(vehicleType: String?, vehicleStatus: String?): Int {
        // Hyphens become underscores and, after lowercasing, spaces are removed. For example, type
        // "Mini-Truck" with status "Stopped" becomes v_map_mini_truck_stop.
        val type = vehicleType?.replace("-", "_")
        // "stopped" in any case is shortened to "stop" before the lookup; other statuses pass
        // through and are lowercased below.
        val statusName = if (vehicleStatus?.lowercase(Locale.ROOT) == "stopped") "stop" else vehicleStatus
        // A null type or status is turned into the text "null" inside the name, so the lookup
        // misses and falls through to the defaults.
        var image = mContext.resources.getIdentifier(
            "v_map_" + type?.lowercase(Locale.ENGLISH)?.trim { it <= ' ' }.toString()
                .replace(" ".toRegex(), "") + "_" + statusName?.lowercase(Locale.ENGLISH)
                ?.trim { it <= ' ' }, "drawable",
            packageName
        )
        // Keeps the status but drops the type, e.g. v_map_default_stop, before the final no-data
        // image.
        if (image == 0) image = mContext.resources.getIdentifier(
            "v_map_default_${statusName?.lowercase(Locale.ENGLISH)
                ?.trim { it <= ' ' }}",
            "drawable",
            mContext.packageName
        )
        if (image == 0) image = R.drawable.v_map_default_nodata
        return image
    }

    /**
     * Returns a colour resource id, not a colour value, so callers resolve it with
     * ContextCompat.getColor. Unknown statuses map to the no-data colour.
     */
    fun getStatusColor(status: String): Int {
        return when (status.lowercase(Locale.ENGLISH)) {
            "running" -> R.color.running
            "idle" -> R.color.idle
            "inactive" -> R.color.inactive
            "stop" -> R.color.stop
            else -> R.color.nodata
        }
    }

    /**
     * A null objectType produces "ic_add_object_null", which normally misses and returns the
     * default icon.
     */
    fun getObjectTypeImage(objectType: String?): Int =
        mContext.resources.getIdentifier(
            "ic_add_object_$objectType".trim { it <= ' ' }, "drawable",
            packageName
        ).takeIf { it != 0 } ?: R.drawable.ic_add_object_default

    /**
     * Returns a colour resource id: upcoming uses the running colour, overdue the stop colour, due
     * the idle colour, and anything else white.
     */
    fun getReminderStatusColor(status: String): Int {
        return when (status.lowercase(Locale.ENGLISH)) {
            "upcoming" -> R.color.running
            "overdue" -> R.color.stop
            "due" -> R.color.idle
            else -> R.color.white
        }
    }

    fun getPointImageWithNumberForMap(number: String, isVisited: Boolean, withNumber: Boolean = true): Bitmap {
        val iconFactory = IconGenerator(mContext)
        val inflater = LayoutInflater.from(mContext)
        val iconView = inflater.inflate(R.layout.lay_checkpoint_marker, null)
        val ivPoint = iconView.findViewById<ImageView>(R.id.ivPoint)
        val ivVisited = iconView.findViewById<ImageView>(R.id.ivVisited)
        val tvPointNumber = iconView.findViewById<TextView>(R.id.tvPointNumber)
        // The visited overlay image shows only for visited points.
        ivVisited.isVisible = isVisited
        // Cleared first so the start and end flags carry no number; only the numbered branch
        // writes text back.
        tvPointNumber.text = ""
        if (number.equals("start", true)) {
            ivPoint.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_start_flag))
        }
        else if (number.equals("end", true)) {
            ivPoint.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_end_flag))
        }
        else {
            tvPointNumber.text = number
            // withNumber picks between two point backgrounds, but the number text is set in both
            // cases.
            ivPoint.setImageDrawable(ContextCompat.getDrawable(mContext, if (withNumber) R.drawable.ic_point else R.drawable.ic_point_with_bus))
        }
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon("")
    }

    /**
     * Unknown alert names fall back to the launcher icon, as do the two background lookups below.
     */
    fun getAlertImageIcon(alertName: String): Int = mContext.resources.getIdentifier(
        "ic_alert_$alertName".trim { it <= ' ' },
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.mipmap.ic_launcher

    fun getAlertBackground(alertName: String): Int = mContext.resources.getIdentifier(
        "bg_alert_$alertName".trim { it <= ' ' },
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.mipmap.ic_launcher

    fun getAlertTotalVehiclePercentageBackground(alertName: String): Int = mContext.resources.getIdentifier(
        "bg_alert_total_vehicle_$alertName".trim { it <= ' ' },
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.mipmap.ic_launcher

    fun getTableCellIcon(imageName: String): Int = mContext.resources.getIdentifier(
        "ic_table_$imageName".trim { it <= ' ' },
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.drawable.ic_add_blue

    fun getVehicleStatusTooltip(status: String): Int = mContext.resources.getIdentifier(
        "ic_tooltip_$status".trim { it <= ' ' },
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.drawable.ic_tooltip_inactive

    fun getTooltipWidgetIcon(widgetName: String): Int = mContext.resources.getIdentifier(
        "ic_tooltip_$widgetName".trim { it <= ' ' },
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.mipmap.ic_launcher

    /**
     * The name is used as the complete resource name with no prefix. A null name is replaced by an
     * empty string, and a miss returns obd_ac.
     */
    fun getObdParameterImage(name: String?): Int = mContext.resources.getIdentifier(
        name ?: "",
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.drawable.obd_ac

    /**
     * Lowercases and removes every space, e.g. "Harsh Braking" looks up
     * ic_driver_report_harshbraking.
     */
    fun getDriverIcon(portNo: String): Int = mContext.resources.getIdentifier(
        "ic_driver_report_${portNo.lowercase(Locale.ENGLISH).replace(" ".toRegex(), "")}",
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.drawable.ic_driver_idling

    fun getDigitalPortIcon(portNo: String): Int = mContext.resources.getIdentifier(
        "ic_digital_report_${portNo.lowercase(Locale.ENGLISH).replace(" ".toRegex(), "")}",
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.drawable.ic_digital_port_default

    fun getExpenseIcon(expenseName: String): Drawable? {
        // Trim runs after the prefix is added, so only whitespace at the end of the name is
        // removed, e.g. "Fuel " gives expense_fuel. A miss uses expense_4472.
        var icon = mContext.resources.getIdentifier(
            "expense_${expenseName.lowercase(Locale.ENGLISH)}".trim { it <= ' ' },
            "drawable",
            packageName
        )
        if (icon == 0) icon = R.drawable.expense_4472
        return ContextCompat.getDrawable(mContext, icon)
    }

    fun getObjectAlertIcon(portNo: String): Int = mContext.resources.getIdentifier(
        "ic_object_alert_${portNo.lowercase(Locale.ENGLISH).replace(" ".toRegex(), "")}",
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.drawable.ic_object_alert_overspeed

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap.
     */
    fun getBitmapFromDrawable(drawableId: Int): Bitmap {
        val drawble = ContextCompat.getDrawable(mContext, drawableId)
        var bmpMapPin: Bitmap?
        run {
            // A 20x20 empty bitmap is returned when getDrawable yields null.
            bmpMapPin = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        }
        if (drawble != null) {
            bmpMapPin =
                Bitmap.createBitmap(drawble.intrinsicWidth, drawble.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmpMapPin!!)
            // The bounds must match the canvas, or the drawable would draw at its previous bounds
            // and could leave the bitmap blank or clipped.
            drawble.setBounds(0, 0, canvas.width, canvas.height)
            drawble.draw(canvas)
        }
        return bmpMapPin!!
    }

    /**
     * Uses the passed Context rather than mContext. color is a resource id resolved here, and
     * ImageView.setColorFilter(int) applies it with SRC_ATOP, so the point's visible pixels take
     * that colour.
     */
    fun getPointImageWithNumber(context: Context, number: Int, @ColorRes color: Int): Bitmap {
        val iconFactory = IconGenerator(context)
        val inflater = LayoutInflater.from(context)
        val iconView = inflater.inflate(R.layout.lay_point, null)
        val ivPoint = iconView.findViewById<ImageView>(R.id.ivPoint)
        iconView.findViewById<TextView>(R.id.tvPointNumber).text = number.toString()
        ivPoint.setColorFilter(ContextCompat.getColor(context, color))
        iconFactory.setContentView(iconView)
        iconFactory.setBackground(null)
        return iconFactory.makeIcon("")
    }

    fun getBeaconPortIcon(beaconName: String): Int = mContext.resources.getIdentifier(
        "ic_beacon_${beaconName.lowercase(Locale.ENGLISH).replace(" ".toRegex(), "")}",
        "drawable",
        packageName
    ).takeIf { it != 0 } ?: R.drawable.ic_beacon_battery_voltage

    fun getVehicleIcon(context: Context, isLoadMarkerFromUrl: Boolean, vehicleType: String, vehicleStatus: String): Bitmap {
        // Type is lowercased with spaces removed; status is lowercased and trimmed, and "stopped"
        // becomes "stop". For example, "Mini Truck"/"Stopped" becomes key "minitruck_stop".
        val type = vehicleType.lowercase(Locale.ENGLISH).trim { it <= ' ' }.replace(" ".toRegex(), "")
        val status = vehicleStatus.lowercase(Locale.ENGLISH).trim { it <= ' ' }
            .let {
                val vehicleStatus = vehicleStatus.lowercase(Locale.ROOT)
                if (vehicleStatus == "stopped") "stop" else it
            }

        return if (isLoadMarkerFromUrl) {
            // With URL markers enabled, the bitmap stored in VTSApplication.htIcon under
            // "type_status" is used when present; otherwise the drawable lookup is used as in the
            // non-URL branch.
            val bitmap = VTSApplication.htIcon[type + "_" + status]
            bitmap ?: context.getBimapFromResource(ImageHelper(context).getMapVehicleImage(type, status))
        } else {
            context.getBimapFromResource(ImageHelper(context).getMapVehicleImage(type, status))
        }
    }

    /**
     * Same normalization and cache lookup as getVehicleIcon, and it also returns the drawable
     * resource id. The id is 0 when the bitmap came from htIcon.
     */
    fun getVehicleListIcon(context: Context, isLoadMarkerFromUrl: Boolean, vehicleType: String, vehicleStatus: String): Pair<Bitmap, Int> {
        val type = vehicleType.lowercase(Locale.ENGLISH).trim { it <= ' ' }.replace(" ".toRegex(), "")
        val status = vehicleStatus.lowercase(Locale.ENGLISH).trim { it <= ' ' }
            .let {
                val vehicleStatus = vehicleStatus.lowercase(Locale.ROOT)
                if (vehicleStatus == "stopped") "stop" else it
            }

        return if (isLoadMarkerFromUrl) {
            val bitmap = VTSApplication.htIcon[type + "_" + status]
            // On a cache miss getMapVehicleImage runs twice with the same arguments, once for the
            // bitmap and once for the id.
            bitmap?.let { Pair(it, 0) } ?: Pair(
                context.getBimapFromResource(ImageHelper(context).getMapVehicleImage(type, status)),
                ImageHelper(context).getMapVehicleImage(type, status)
            )
        } else {
            Pair(
                context.getBimapFromResource(ImageHelper(context).getMapVehicleImage(type, status)),
                ImageHelper(context).getMapVehicleImage(type, status)
            )
        }
    }

    /**
     * 1 is circle, 2 rectangle and 3 polygon; any other value, including 0, gets the no-geofence
     * image.
     */
    fun getGeofenceTypeImage(geofenceType: Int) =
        when (geofenceType) {
            1 -> R.drawable.ic_circle_geofence
            2 -> R.drawable.ic_rectangle_geofence
            3 -> R.drawable.ic_polygon_geofence
            else -> R.drawable.ic_no_geofence
        }

    /**
     * Returns a colour resource id. Below 150 is running, 150 to 300 inclusive is idle, and above
     * 300 is stop. For example, 300.0 is idle and 300.5 is stop, and NaN fails both tests and gets
     * stop.
     */
    fun getRagScoreColor(totalScore: Double) =
        if (totalScore < 150) R.color.running else if (totalScore in 150.0..300.0) R.color.idle else R.color.stop
}
