/*
 * Maps a project's JSON id and name; each falls back to its default when the field is missing.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProjectsItem(
    @SerializedName("project_id")
    var projectId: Int = 0,

    @SerializedName("name")
    var name: String = ""
) : Serializable
