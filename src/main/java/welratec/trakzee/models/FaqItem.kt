/*
 * Gson model for FAQ data, where each item groups a category name with its question and answer
 * pairs; every field carries @Expose, so all are kept when Gson filters on that annotation.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FaqItem {
    @Expose
    @SerializedName("category_name")
    var category: String = ""

    @Expose
    @SerializedName("value")
    var value: ArrayList<FAQ> = arrayListOf()

    class FAQ {
        @Expose
        @SerializedName("question")
        var question: String = ""

        @Expose
        @SerializedName("answer")
        var answer: String = ""
    }

}
