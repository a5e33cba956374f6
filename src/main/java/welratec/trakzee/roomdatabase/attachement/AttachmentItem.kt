/*
 * Room entity for a document attachment that can also be serialized to and from JSON with Gson.
 * Fields with @SerializedName read and write the named JSON keys. The vehicle, company and
 * edit/sync/delete flags are local-only.
 */
package welratec.trakzee.roomdatabase.attachement

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "attachment")
class AttachmentItem : Serializable {
    @PrimaryKey
    var id = 0
    @SerializedName("document_type_id")
    @Expose
    var attachmentType = 0;
    var attachmentDocumentType = 0

    @SerializedName("document_name")
    @Expose
    var documentName: String = ""
    var attachmentName: String = ""
    @SerializedName("path")
    @Expose
    var attachmentPath: String = ""
    @SerializedName("issue_date")
    @Expose
    var attachmentIssueDate = ""
    @SerializedName("expiry_date")
    @Expose
    var attachmentExpireDate = ""
    var vehicleId = 0
    var companyId = 0
    var isEdit = false
    var isSync = false
    var isDelete = false

    @SerializedName("attachment_id")
    @Expose
    var attachmentId = 0
}
