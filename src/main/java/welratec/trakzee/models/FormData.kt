/*
 * A Serializable form description read by Gson holds the header, method name, default save
 * parameter and element list.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The empty elements default applies only when Kotlin code builds this without elements.
 */
data class FormData(
    @SerializedName("main_header")
    val mainHeader: String,

    @SerializedName("method_name")
    val methodName: String,

    @SerializedName("default_save_request_param")
    val defaultSaveRequestParam: String,

    @SerializedName("elements")
    val tableFormItems: ArrayList<TableFormItem> = arrayListOf<TableFormItem>()
) : Serializable
