/*
 * Shows a list of image items. Each row loads imageUrl through ImageHelper, which also gets the
 * loading view, and shows the channel name and caption.
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.LayLive2g4gImageItemBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.Image
import welratec.trakzee.widget.BaseRecyclerAdapter

class Live2G4GImageAdapter :
    BaseRecyclerAdapter<Image, LayLive2g4gImageItemBinding>(LayLive2g4gImageItemBinding::inflate) {

    override fun populateItem(binding: LayLive2g4gImageItemBinding, item: Image, position: Int) {
        val url = item.imageUrl

        // The adapter's context, the target image view and the loading view are passed together
        // for each row.
        ImageHelper.loadImage(
            context,
            binding.iv2g4gImage,
            binding.loadingImage,
            url
        )

        binding.tvChannelTitle.text = item.channelName
        binding.tvChannelDateTime.text = item.imageCaption
    }
}
