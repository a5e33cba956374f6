/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The generic core of the mobile service: each server method is one entry of a table
 * (Methods.kt) built from the few kinds below — a list or one record of a collection of the data
 * file, filtered by what the request asks; a fixed or per-user answer; a save (add, edit or
 * delete) into a collection; a setting of the user's — or, for the few that compute their answer,
 * a handler of Tracking.kt.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

typealias Handler = (Call) -> Answer

/** Turns a stored record into the object of the model the app reads. */
typealias View = (JsonObject, Call) -> JsonObject

/** Keeps or drops a record for a request. */
fun interface Filter {
    fun keep(record: JsonObject, call: Call): Boolean
}

/** Record field [field] must be among the values of request parameter [param] (no filter when absent). */
fun by(param: String, field: String = param) = Filter { r, c ->
    val wanted = c.wanted(param) ?: return@Filter true
    val value = r.get(field) ?: return@Filter false
    val values = if (value.isJsonArray) value.asJsonArray.map { it.asString } else listOf(r.str(field))
    values.any { v -> wanted.any { w -> w == v || (w.toDoubleOrNull() != null && w.toDoubleOrNull() == v.toDoubleOrNull()) } }
}

/** Record time [field] (epoch millis) must lie in the date range of the request, when it gives one. */
fun inRange(field: String) = Filter { r, c ->
    val (from, to) = c.range() ?: return@Filter true
    val t = r.num(field)?.toLong() ?: return@Filter false
    t in from..to
}

/** Record text [field] must contain request parameter [param] (no filter when absent). */
fun like(param: String, field: String) = Filter { r, c ->
    val text = c.str(param).trim()
    text.isEmpty() || r.str(field).contains(text, ignoreCase = true)
}

class Table {
    val entries = LinkedHashMap<String, Handler>()

    fun custom(method: String, handler: Handler) {
        entries[method] = handler
    }

    /**
     * The records of [coll] the user may see, filtered; the answer is their list (or [wrap] of it),
     * or the page of it the request asks for (page, from 1, of per_page records).
     */
    fun list(method: String, coll: String, vararg filters: Filter, view: View? = null, wrap: ((JsonArray, Call) -> JsonElement)? = null) =
        custom(method) { c ->
            val rows = page(c, select(c, coll, filters)).toJsonArray { (view?.invoke(it, c) ?: it.copy()) }
            ok(wrap?.invoke(rows, c) ?: rows)
        }

    /** The first matching record, or a failure naming what was asked for. */
    fun one(method: String, coll: String, vararg filters: Filter, view: View? = null) = custom(method) { c ->
        val r = select(c, coll, filters).firstOrNull() ?: return@custom fail("No $coll record matches this request")
        ok(view?.invoke(r, c) ?: r.copy())
    }

    /** A fixed answer of the data file's "values", or what the user saved for it during the run. */
    fun value(method: String, key: String = method) = custom(method) { c ->
        val v = c.store.value(key, c.userId) ?: return@custom fail("The stand-in has no data for $method")
        ok(v.deepCopy())
    }

    /** Saves the request (or its [field]) as the user's answer of [readMethod]. */
    fun put(method: String, readMethod: String, field: String? = null) = custom(method) { c ->
        val uid = c.userId ?: return@custom fail("Unknown user")
        val v = if (field != null) c.params.get(field) ?: return@custom fail("$field is missing") else stripClient(c.params)
        c.store.putValue(readMethod, uid, v.deepCopy())
        ok(obj("saved" to true), "Saved successfully")
    }

    /** Sets fields of the user's own record: user field <- request parameter. */
    fun userSet(method: String, vararg fields: Pair<String, String>) = custom(method) { c ->
        val u = c.user ?: return@custom fail("Unknown user")
        for ((field, param) in fields) if (c.has(param)) u.add(field, c.params.get(param).deepCopy())
        ok(obj(*fields.map { it.first to u.get(it.first) }.toTypedArray()), "Updated successfully")
    }

    /**
     * Adds, edits or deletes a record of [coll] whose id is [id] (sent as [idParam]). The mode is
     * the request's mode or Action (insert/add, update/edit, delete); without one, an id that is
     * set means an edit. New and edited records take every request parameter (less the client's
     * own ones), under the names of [rename] (record field <- request parameter) where given, and
     * [shape] may set derived fields.
     */
    fun save(
        method: String, coll: String, id: String, idParam: String = id, vararg rename: Pair<String, String>,
        shape: ((JsonObject, Call) -> Unit)? = null
    ) = custom(method) { c -> saveRecord(c, coll, id, idParam, rename.toList(), shape) }

    /** Records the request in [coll] (a log the run keeps: logouts, tokens, shares ...) and says so. */
    fun record(method: String, coll: String, message: String = "Saved successfully", answer: ((JsonObject, Call) -> JsonElement)? = null) =
        custom(method) { c ->
            val r = stripClient(c.params)
            r.addProperty("${coll}_id", c.store.nextId(coll, "${coll}_id"))
            r.addProperty("millis", System.currentTimeMillis())
            c.userId?.let { if (!r.has("user_id") && !r.has("vehicle_id")) r.addProperty("user_id", it) }
            c.store.coll(coll).add(r)
            ok(answer?.invoke(r, c) ?: obj("${coll}_id" to r.get("${coll}_id")), message)
        }

    companion object {
        fun select(c: Call, coll: String, filters: Array<out Filter>): List<JsonObject> {
            val user = c.user
            return c.store.records(coll).filter { c.store.visible(user, it) && filters.all { f -> f.keep(it, c) } }
        }

        fun page(c: Call, records: List<JsonObject>): List<JsonObject> {
            val page = c.int("page") ?: return records
            val size = c.int("per_page") ?: return records
            return records.drop((page - 1) * size).take(size)
        }

        fun stripClient(params: JsonObject): JsonObject = JsonObject().also { o ->
            params.entrySet().forEach { (k, v) -> if (k !in Call.CLIENT_KEYS) o.add(k, v.deepCopy()) }
        }

        fun mode(c: Call, idSet: Boolean): String {
            val m = c.first("mode", "Action", "action").lowercase()
            return when {
                m.startsWith("del") || m.startsWith("remove") || m == "2" -> "delete"
                m.startsWith("ins") || m.startsWith("add") || m == "new" || m == "0" -> "insert"
                m.startsWith("upd") || m.startsWith("edit") || m == "1" -> "update"
                else -> if (idSet) "update" else "insert"
            }
        }

        fun saveRecord(c: Call, coll: String, id: String, idParam: String, rename: List<Pair<String, String>>,
                       shape: ((JsonObject, Call) -> Unit)?): Answer {
            val idValue = c.str(idParam).trim()
            val idSet = idValue.isNotEmpty() && idValue != "0" && idValue != "-1" && idValue != "null"
            val user = c.user
            val records = c.store.coll(coll)
            val existing = if (idSet) records.objects().firstOrNull { it.str(id) == idValue && c.store.visible(user, it) } else null
            val mode = mode(c, idSet)
            if (mode != "insert" && existing == null) return fail("No $coll record with $id $idValue")
            if (mode == "delete") {
                records.remove(existing)
                return ok(obj(id to existing!!.get(id)), "Deleted successfully")
            }
            val r = existing ?: JsonObject()
            val renamedParams = rename.map { it.second }.toSet()
            stripClient(c.params).entrySet().forEach { (k, v) -> if (k !in renamedParams && k != idParam) r.add(k, v) }
            for ((field, param) in rename) if (c.has(param)) r.add(field, c.params.get(param).deepCopy())
            // An id of 0 is the app's "none": such a record is tied to the user instead.
            for (key in listOf("vehicle_id", "company_id")) if (r.num(key)?.toInt() == 0) r.remove(key)
            if (existing == null) {
                r.addProperty(id, c.store.nextId(coll, id))
                if (!r.has("vehicle_id") && !r.has("company_id")) c.userId?.let { r.addProperty("user_id", it) }
                r.addProperty("created_millis", System.currentTimeMillis())
            }
            shape?.invoke(r, c)
            if (existing == null) records.add(r)
            return ok(obj(id to r.get(id)), if (existing == null) "Added successfully" else "Updated successfully")
        }
    }
}
