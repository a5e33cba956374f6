package welratec.trakzee.models

/**
 * The marker image and short text chosen for a stoppage label.
 */
class StoppageDetailImageTextBean {
    /**
     * Written only through setImageId and setText; they hold 0 and empty text until set.
     */
    private var mImageId: Int = 0
    private var mText: String = ""

    val imageId: Int
        get() = mImageId

    val text: String
        get() = mText

    fun setImageId(imageId: Int) {
        mImageId = imageId
    }

    fun setText(text: String) {
        mText = text
    }
}
