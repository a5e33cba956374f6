/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The data it answers from: the data file shipped beside it (standin/data.json on the
 * classpath), loaded into memory for one run. Methods that add, edit or delete change this copy,
 * so the app reads back what it wrote; nothing is written to disk.
 *
 * Times in the data file are written relative to the day the server starts, so the data always
 * falls on today and the days around it: "@D-1 08:30" is yesterday at 08:30 as epoch millis, and
 * "@D0 08:30|dd-MM-yyyy HH:mm" the same instant as text in that pattern ("@D+30" alone is the
 * start of the day 30 days ahead).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Store(source: JsonObject) {

    /** The whole data set; callers hold [lock] while they read or change it. */
    val root: JsonObject = resolve(source) as JsonObject
    val lock = Any()

    fun coll(name: String): JsonArray {
        root.getAsJsonArray(name)?.let { return it }
        return JsonArray().also { root.add(name, it) }
    }

    fun records(name: String): List<JsonObject> = coll(name).map { it.asJsonObject }

    /** A fixed answer of the data file ("values" section), or a per-user one saved during the run. */
    fun value(key: String, userId: Int? = null): JsonElement? {
        if (userId != null) root.getAsJsonObject("user_values")?.get("$key:$userId")?.let { return it }
        return root.getAsJsonObject("values")?.get(key)
    }

    fun putValue(key: String, userId: Int, value: JsonElement) {
        val saved = root.getAsJsonObject("user_values") ?: JsonObject().also { root.add("user_values", it) }
        saved.add("$key:$userId", value)
    }

    fun setting(key: String): JsonElement? = root.getAsJsonObject("settings")?.get(key)

    fun nextId(name: String, idKey: String): Int =
        (records(name).maxOfOrNull { it.num(idKey)?.toInt() ?: 0 } ?: 0) + 1

    fun user(id: Int?): JsonObject? = records("users").firstOrNull { id != null && it.num("user_id")?.toInt() == id }

    fun userByName(name: String): JsonObject? =
        records("users").firstOrNull { it.str("user_name").equals(name, ignoreCase = true) }

    fun vehicle(id: Int?): JsonObject? = records("vehicles").firstOrNull { id != null && it.num("vehicle_id")?.toInt() == id }

    fun vehiclesOf(user: JsonObject?): List<JsonObject> = records("vehicles").filter { visible(user, it) }

    /**
     * Whether a record belongs to what the user may see: its vehicle among the user's vehicles,
     * else its company among the user's companies, else its user the user; records tied to none
     * of these are common to all. Without a known user, only the common records are visible.
     */
    fun visible(user: JsonObject?, record: JsonObject): Boolean {
        record.num("vehicle_id")?.let { id -> return user != null && user.ids("vehicle_ids").contains(id.toInt()) }
        record.num("company_id")?.let { id -> return user != null && user.ids("company_ids").contains(id.toInt()) }
        record.num("user_id")?.let { id -> return user != null && user.num("user_id")?.toInt() == id.toInt() }
        return true
    }

    /** A vehicle is expired once its paid period (expiry_millis) has passed. */
    fun isExpired(vehicle: JsonObject): Boolean = (vehicle.num("expiry_millis")?.toLong() ?: 0L) < System.currentTimeMillis()

    /** 0 expired, 1 expiring within the warning days of the data file, 2 paid ahead. */
    fun expiryStatus(vehicle: JsonObject): Int {
        if (isExpired(vehicle)) return 0
        val warnDays = setting("expiry_warning_days")?.asInt ?: 30
        val expiry = vehicle.num("expiry_millis")!!.toLong()
        return if (expiry - System.currentTimeMillis() < warnDays * DAY) 1 else 2
    }

    companion object {
        const val DAY = 24L * 60 * 60 * 1000

        fun load(resource: String): Store {
            val stream = Store::class.java.classLoader.getResourceAsStream(resource)
                ?: throw IllegalStateException("$resource is not on the classpath")
            return InputStreamReader(stream, Charsets.UTF_8).use { Store(JsonParser.parseReader(it).asJsonObject) }
        }

        private val TIME_TOKEN = Regex("""^@D([+-]?\d+)?(?: (\d{1,2}):(\d{2})(?::(\d{2}))?)?(?:\|(.+))?$""")

        /** Start of today (or of the day of [from]), plus [days], at the given clock time, in the machine's time zone. */
        fun dayTime(days: Int, hour: Int = 0, minute: Int = 0, second: Int = 0, from: Long = System.currentTimeMillis()): Long =
            Calendar.getInstance().apply {
                timeInMillis = from
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                add(Calendar.DAY_OF_MONTH, days)
                set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, second)
            }.timeInMillis

        fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(millis)

        private fun resolve(e: JsonElement): JsonElement = when {
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolve(v)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolve(it)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString -> {
                val m = TIME_TOKEN.matchEntire(e.asString)
                if (m == null) e else {
                    val (days, h, min, s, pattern) = m.destructured
                    val millis = dayTime(days.ifEmpty { "0" }.removePrefix("+").toInt(), h.toIntOrNull() ?: 0,
                        min.toIntOrNull() ?: 0, s.toIntOrNull() ?: 0)
                    if (pattern.isEmpty()) JsonPrimitive(millis) else JsonPrimitive(format(millis, pattern))
                }
            }
            else -> e
        }

        private val DATE_PATTERNS = listOf(
            "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm", "dd-MM-yyyy hh:mm a", "dd-MM-yyyy hh:mm:ss a",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm:ss",
            "dd/MM/yyyy HH:mm", "dd-MM-yyyy", "yyyy-MM-dd", "dd/MM/yyyy"
        )

        /** A date the app sends: epoch millis (or seconds), or text in one of the patterns it uses. */
        fun parseTime(value: String?): Long? {
            val text = value?.trim().orEmpty()
            if (text.isEmpty()) return null
            text.toLongOrNull()?.let { return if (it in 1..99_999_999_999L) it * 1000 else it }
            for (pattern in DATE_PATTERNS) {
                val f = SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }
                val pos = java.text.ParsePosition(0)
                val d = f.parse(text, pos)
                if (d != null && pos.index == text.length) return d.time
            }
            return null
        }
    }
}

// Small readers over Gson's tree, shared by the stand-in's files.

fun JsonObject.str(key: String): String {
    val e = get(key)
    return if (e == null || e is JsonNull) "" else if (e.isJsonPrimitive) e.asString else e.toString()
}

fun JsonObject.num(key: String): Number? {
    val e = get(key) ?: return null
    if (!e.isJsonPrimitive) return null
    val p = e.asJsonPrimitive
    return if (p.isNumber) p.asNumber else p.asString.trim().toDoubleOrNull()
}

fun JsonObject.dbl(key: String): Double = num(key)?.toDouble() ?: 0.0

fun JsonObject.bool(key: String): Boolean {
    val e = get(key) ?: return false
    return e.isJsonPrimitive && (if (e.asJsonPrimitive.isBoolean) e.asBoolean else e.asString == "1" || e.asString.equals("true", true))
}

/** Ids of a record field that is a JSON array or a comma-separated text. */
fun JsonObject.ids(key: String): List<Int> {
    val e = get(key) ?: return emptyList()
    return if (e.isJsonArray) e.asJsonArray.mapNotNull { it.asString.trim().toIntOrNull() }
    else str(key).split(',').mapNotNull { it.trim().toIntOrNull() }
}

fun JsonObject.copy(): JsonObject = deepCopy()

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) add(k, json(v))
}

fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Char -> JsonPrimitive(v.toString())
    is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> JsonPrimitive(v.toString())
}

fun <T> Iterable<T>.toJsonArray(map: (T) -> JsonElement): JsonArray = JsonArray().also { a -> forEach { a.add(map(it)) } }
