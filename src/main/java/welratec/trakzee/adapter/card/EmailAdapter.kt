/*
 * Renders a list of email records, each row showing the sender, the relative sent time, a
 * collapsible HTML body and a nested grid of attachments. addData inserts one email and reorders
 * the list by createdMillis before a full redraw. populateItem converts the raw plain-text body
 * into HTML through formatEmailContentToHTML, which uses getPlatformIconUrl to turn platform names
 * into linked icons. Clicks on attachments in the nested adapter are forwarded to onFileItemClick.
 */
package welratec.trakzee.adapter.card

import android.text.TextUtils
import androidx.core.view.isVisible
import welratec.trakzee.databinding.ItemEmailBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.hubspotTicket.EmailDetail
import welratec.trakzee.models.hubspotTicket.FileDetails
import welratec.trakzee.widget.BaseRecyclerAdapter

class EmailAdapter :
    BaseRecyclerAdapter<EmailDetail, ItemEmailBinding>(ItemEmailBinding::inflate) {
    init {
        // Hands the base adapter the email subject as each item's filter text.
        filterConsumer = object : FilterConsumer<EmailDetail> {
            override fun apply(item: EmailDetail): String {
                return item.properties.hsEmailSubject
            }
        }
    }

    /**
     * After adding, sorts the list from getAll in place by createdMillis, oldest first, then
     * redraws every row, since the new item's final position is not tracked.
     */
    fun addData(item: EmailDetail) {
        this.add(item)
        val list = this.getAll()
        if (list.size > 1) {
            list.sortBy { it.createdMillis }
        }
        this.notifyDataSetChanged()
    }

    override fun populateItem(binding: ItemEmailBinding, item: EmailDetail, position: Int) = binding.run {
        tvEmail.text = item.properties.hsEmailSenderEmail
        tvName.text = item.properties.hsEmailSenderFirstname
        tvCreatedAgo.text = DateUtility.getFormattedTimeEmail(item.createdMillis)
        tvEmailContent.setContent(formatEmailContentToHTML(item.properties.hsEmailText))
        tvEmailContent.setCollapsedMaxLines(3)
        rvGallery.isVisible = item.properties.hsAttachmentUrl.isNotEmpty()
        // A fresh attachment adapter is built on every bind, so attachments never carry over from
        // a recycled row.
        rvGallery.adapter = EmailAttachmentAdapter().apply {
            addAll(item.properties.hsAttachmentUrl)
            // onFileItemClick is read when the click happens, so it can be assigned after rows are
            // bound.
            onItemClick = { position, data ->
                onFileItemClick?.invoke(position, data)
            }
        }
    }

    var onFileItemClick: ((Int, FileDetails) -> Unit)? = null

    /**
     * Returns the icon for a known platform name and a default logo for any other value.
     */
    private fun getPlatformIconUrl(platform: String): String {
        return when (platform) {
            "Facebook" -> "https://cdn.example/email-media/facebook.png"
            "YouTube" -> "https://cdn.example/email-media/youtube.png"
            "LinkedIn" -> "https://cdn.example/email-media/linkedin.png"
            "Instagram" -> "https://cdn.example/email-media/instagram.png"
            else -> "https://helpdesk.example/logo.png" // Default logo
        }
    }

    /**
     * Builds HTML line by line, with a "<br>" after each line. Blank lines close a paragraph. If
     * that paragraph had more than one line not ending in a space, a "Not able to load image"
     * notice is added first. For example, "a\nb\n\nc" gives a<br>b<br>, then the notice, then
     * <br>c<br>. A null body yields an empty string.
     */
    private fun formatEmailContentToHTML(emailContent: String?): String {
        val formattedContent = StringBuilder()
        var imageLinkCount = 0
        var appendDefaultImage = false

        emailContent?.let {
            val lines = it.split("\n")
            // Known social media platform names for replacement
            val socialMediaPlatforms = mapOf(
                "Facebook" to "https://www.facebook.com/example/",
                "LinkedIn" to "https://www.linkedin.com/company/example",
                "YouTube" to "https://www.youtube.com/channel/example/",
                "Instagram" to "https://www.instagram.com/example/"
            )

            for (line in lines) {
                if (line.isBlank()) {
                    if (imageLinkCount > 1 && appendDefaultImage) {
                        formattedContent.append("Not able to load image").append("<br>")
                    }
                    formattedContent.append("<br>")
                    imageLinkCount = 0
                    appendDefaultImage = false
                } else {
                    // The line is HTML-escaped before icon tags are inserted, so only the
                    // generated tags stay live markup.
                    var modifiedLine = TextUtils.htmlEncode(line)

                    // Replace social media platform names with HTML image tags
                    for ((platform, url) in socialMediaPlatforms) {
                        // The match runs on the raw line but the replacement runs on the escaped
                        // one. This works because the platform names contain no characters that
                        // escaping changes.
                        if (line.contains(platform)) {
                            val iconUrl = getPlatformIconUrl(platform)
                            val imageTag = "<a href=\"$url\"><img src=\"$iconUrl\" alt=\"$platform\"></a>"
                            modifiedLine = modifiedLine.replace(platform, imageTag)
                        }
                    }

                    formattedContent.append(modifiedLine)
                    formattedContent.append("<br>")

                    if (!(line.contains("\n") || line.endsWith(" "))) {
                        imageLinkCount++
                        appendDefaultImage = true
                    }
                }
            }

            // Flushes the notice for a final paragraph that is not followed by a blank line.
            if (imageLinkCount > 1 && appendDefaultImage) {
                formattedContent.append("Not able to load image").append("<br>")
            }
        }

        return if (emailContent != null) "<html><body>$formattedContent</body></html>" else ""
    }
}
