/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. One request as the stand-in reads it: the query string, a JSON, form or multipart
 * body, all merged into one set of parameters (the body wins over the query, where the app's
 * client has added its default parameters), plus the files of a multipart body.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class UploadedFile(val field: String, val fileName: String, val contentType: String, val bytes: ByteArray)

class Call(
    val verb: String,
    val path: String,
    val params: JsonObject,
    val body: JsonElement?,
    val files: List<UploadedFile>,
    val headers: Map<String, String>,
    val server: StandInServer
) {
    val store: Store get() = server.store

    /** The server method: the "method" query parameter of mobileservice. */
    val method: String get() = str("method")

    fun has(key: String): Boolean = params.has(key) && !params.get(key).isJsonNull

    fun str(key: String): String = params.str(key)

    fun int(key: String): Int? = params.num(key)?.toInt()

    fun dbl(key: String): Double? = params.num(key)?.toDouble()

    fun bool(key: String): Boolean = params.bool(key)

    /** The first of the keys the request carries with a value. */
    fun first(vararg keys: String): String = keys.map { str(it) }.firstOrNull { it.isNotBlank() } ?: ""

    /**
     * The values a filter parameter asks for: a JSON array or a comma-separated text. None (no
     * filter) when it is absent, blank, or one of the "all" values the app sends ("0", "-1", "all").
     */
    fun wanted(key: String): List<String>? {
        val e = params.get(key) ?: return null
        val items = if (e.isJsonArray) e.asJsonArray.map { if (it.isJsonPrimitive) it.asString else it.toString() }
        else str(key).split(',')
        val list = items.map { it.trim() }.filter { it.isNotEmpty() }
        if (list.isEmpty() || list.all { it == "0" || it == "-1" || it.equals("all", true) || it == "null" }) return null
        return list
    }

    /** The user the request is made for: user_id of the request, else the client's UserId. */
    val userId: Int? get() = int("user_id")?.takeIf { it > 0 } ?: int("UserId")?.takeIf { it > 0 }

    val user: JsonObject? get() = store.user(userId)

    /**
     * The request carries the SingleUserLoginToken of an earlier login of the client's user
     * (UserId), who has logged in since, elsewhere. Requests without a token (before a login) and
     * the login itself are not checked.
     */
    val staleLogin: Boolean get() {
        val token = headers["singleuserlogintoken"].orEmpty()
        val u = store.user(int("UserId")) ?: return false
        return token.isNotEmpty() && method != "doLogin" && token != u.str("single_user_login_token")
    }

    /** The date range of the request, from whichever pair of keys the method uses. */
    fun range(): Pair<Long, Long>? {
        for ((from, to) in RANGE_KEYS) {
            val f = Store.parseTime(str(from)) ?: continue
            val t = Store.parseTime(str(to)) ?: Long.MAX_VALUE
            return f to t
        }
        return null
    }

    companion object {
        val RANGE_KEYS = listOf(
            "from_date" to "to_date", "start_date_time" to "end_date_time", "from_date_time" to "to_date_time",
            "start_date" to "end_date", "from_time" to "to_time", "fromDate" to "toDate"
        )

        /** Keys the app's client adds to every request, which a saved record does not keep. */
        val CLIENT_KEYS = setOf(
            "method", "UserId", "ProjectId", "PackageName", "devicetype", "VersionInfo", "Action", "SubAction",
            "ScreenId", "ScreenType", "ObjectId", "mode"
        )

        fun read(exchange: HttpExchange, server: StandInServer): Call {
            val params = JsonObject()
            exchange.requestURI.rawQuery?.let { addForm(params, it) }
            val bytes = exchange.requestBody.readBytes()
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            var body: JsonElement? = null
            val files = ArrayList<UploadedFile>()
            when {
                bytes.isEmpty() -> {}
                type.startsWith("multipart/", true) -> readMultipart(bytes, type, params, files)
                type.startsWith("application/x-www-form-urlencoded", true) -> addForm(params, String(bytes, Charsets.UTF_8))
                else -> {
                    body = try { JsonParser.parseString(String(bytes, Charsets.UTF_8)) } catch (e: Exception) { null }
                    if (body != null && body.isJsonObject) body.asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
                }
            }
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.firstOrNull().orEmpty() }
            return Call(exchange.requestMethod, exchange.requestURI.path, params, body, files, headers, server)
        }

        private fun addForm(params: JsonObject, text: String) {
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
                params.addProperty(k, v)
            }
        }

        /**
         * Text parts become parameters (the app sends numbers as JSON text and strings plain; a
         * part holding a JSON object, such as "param", also adds its keys); parts with a file
         * name are kept as files.
         */
        private fun readMultipart(bytes: ByteArray, type: String, params: JsonObject, files: MutableList<UploadedFile>) {
            val boundary = type.substringAfter("boundary=", "").trim('"', ' ')
            if (boundary.isEmpty()) return
            val text = String(bytes, Charsets.ISO_8859_1)
            for (chunk in text.split("--$boundary")) {
                val part = chunk.removePrefix("\r\n")
                if (part.isBlank() || part.startsWith("--")) continue
                val split = part.indexOf("\r\n\r\n")
                if (split < 0) continue
                val head = part.substring(0, split)
                val content = part.substring(split + 4).removeSuffix("\r\n")
                val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
                val name = Regex("""name="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val partType = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim().orEmpty()
                val raw = content.toByteArray(Charsets.ISO_8859_1)
                if (fileName != null) {
                    files.add(UploadedFile(name, fileName, partType, raw))
                    params.addProperty(name, fileName)
                    continue
                }
                val value = String(raw, Charsets.UTF_8)
                val parsed = try { JsonParser.parseString(value) } catch (e: Exception) { null }
                when {
                    parsed != null && parsed.isJsonObject -> {
                        params.add(name, parsed)
                        parsed.asJsonObject.entrySet().forEach { (k, v) -> if (!params.has(k)) params.add(k, v) }
                    }
                    parsed != null && parsed.isJsonPrimitive && partType.contains("json", true) -> params.add(name, parsed)
                    parsed != null && parsed.isJsonArray -> params.add(name, parsed)
                    else -> params.add(name, JsonPrimitive(value))
                }
            }
        }
    }
}

/** Answer of a method: the envelope's data (or, for outside services, a whole body). */
sealed class Answer {
    class Ok(val data: JsonElement?, val message: String = "") : Answer()
    class Fail(val message: String, val data: JsonElement? = null) : Answer()
    /** A body sent as it is (services whose answers have no envelope). */
    class Raw(val body: JsonElement, val status: Int = 200) : Answer()
    class Bytes(val bytes: ByteArray, val contentType: String, val status: Int = 200) : Answer()
}

fun ok(data: Any? = null, message: String = ""): Answer = Answer.Ok(json(data), message)

fun fail(message: String): Answer = Answer.Fail(message)

fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }
