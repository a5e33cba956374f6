/*
 * Binds a report table of ADAS/DMS object details in which up to four columns carry action icons:
 * a map pin, play video, download video and an image gallery. The constructor first finds each
 * icon's column from the title keys. It then registers a cell-bind callback that the base adapter
 * runs for every row it shows. The callback draws the pin on every row and draws the video and
 * gallery icons only when the row has a video URL or images. Each icon's tap goes to the optional
 * listener together with the row's item.
 */
package welratec.trakzee.masteradapter

import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.AdasDmsObjectDetailItem

class ADASDmsObjectDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?,
) :
    BaseTableAdapter<AdasDmsObjectDetailItem>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText,
    ) {

    private val mContext = fixTableLayout.context

    init {
        // Each index starts at 0 and stays 0 when no title has the matching key, so that icon then
        // lands in the first column. If a key appears more than once, the last match wins because
        // the loop always runs to the end.
        var showMapIndex = 0
        var playVideo = 0
        var downloadVideo = 0
        var imageLink = 0

        // Find the columns that hold the action icons
        titles.onEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "show_map") {
                showMapIndex = index
            }
            if (titleItem.keyItem == "play_video") {
                playVideo = index
            }
            if (titleItem.keyItem == "download_video") {
                downloadVideo = index
            }
            if (titleItem.keyItem == "image_link") {
                imageLink = index
            }
        }

        // The four indices are fixed when the object is built and are captured by this callback.
        setOnBindCellView { rowPosition, contentTextView, contentImageView ->
            val item = getItemAtPosition(rowPosition)

            // Every cell lookup indexes the lists directly, so each resolved index must lie within
            // the row's columns or binding throws.
            contentImageView[showMapIndex].run {
                val textView = contentTextView[showMapIndex]

                val imageViewPlayVideo = contentImageView[playVideo]
                val textViewPlayVideo = contentTextView[playVideo]

                val imageViewDownloadVideo = contentImageView[downloadVideo]
                val textViewDownloadVideo = contentTextView[downloadVideo]

                val imageViewImage = contentImageView[imageLink]
                val textViewImage = contentTextView[imageLink]

                setImage(R.drawable.ic_pin, this, textView)
                // The pin is sized to 20 dp scaled by the screen density, for example 40 px at
                // density 2.0. requestLayout is needed because the layout params are changed in
                // place.
                this.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                )
                    .toInt()
                this.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                )
                    .toInt()

                this.requestLayout()


                // An empty videoUrl shows the placeholder "--" instead of the play icon. The
                // download check below tests the same field, so both video icons appear or
                // disappear together.
                if (item.videoUrl.isNotEmpty()) {
                    setImage(R.drawable.ic_play, imageViewPlayVideo, textViewPlayVideo)
                    imageViewPlayVideo.layoutParams.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    )
                        .toInt()
                    imageViewPlayVideo.layoutParams.width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    )
                        .toInt()
                    imageViewPlayVideo.requestLayout()
                } else {
                    textViewPlayVideo.text = "--"
                }

                if (item.videoUrl.isNotEmpty()) {
                    setImage(
                        R.drawable.ic_file_download,
                        imageViewDownloadVideo,
                        textViewDownloadVideo
                    )
                    imageViewDownloadVideo.layoutParams.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    )
                        .toInt()
                    imageViewDownloadVideo.layoutParams.width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    )
                        .toInt()
                    imageViewDownloadVideo.requestLayout()
                } else {
                    textViewDownloadVideo.text = "--"
                }

                // The gallery icon depends only on imageList having entries, and unlike the other
                // three icons it is not resized here.
                if (item.imageList.isNotEmpty()) {
                    setImage(
                        R.drawable.ic_dms_gallery,
                        imageViewImage,
                        textViewImage
                    )
                } else {
                    textViewImage.text = "--"
                }

                this.setOnClickListener {
                    listener?.onMapClick(item)
                }
                // Both video icons report through onImageVideoClick and are told apart by the type
                // string, "download" or "video".
                imageViewDownloadVideo.setOnClickListener {
                    listener?.onImageVideoClick(item, "download")
                }
                imageViewPlayVideo.setOnClickListener {
                    listener?.onImageVideoClick(item, "video")
                }
                imageViewImage.setOnClickListener {
                    listener?.onImageClick(item)
                }
            }
        }
    }

    interface OnIconClickListener {
        fun onMapClick(item: AdasDmsObjectDetailItem)
        fun onImageVideoClick(item: AdasDmsObjectDetailItem, type: String)
        fun onImageClick(item: AdasDmsObjectDetailItem)
    }
}
