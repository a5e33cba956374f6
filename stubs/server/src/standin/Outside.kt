/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The outside services the app calls, which can't be had here either, answered by the
 * same server at the same paths (only the host changes):
 *   - the support-ticket API of remote/VtsServiceTicket.kt (tickets, their e-mails, pipeline
 *     stages, folders and files): tickets, notes and files sent are stored for the run;
 *   - place search (GeocodeServer/suggest and /find): places of the data file whose name or
 *     address holds the text;
 *   - routing between two points (directions/json and route/v1/driving/...): the straight
 *     segment between them;
 *   - the company's ticket id (GetHubspotID.jsp), the payment and share pages, uploaded files;
 *   - the dash cams' streaming host's list of published streams (api/streams): none is published.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.TimeZone
import kotlin.math.roundToLong

/**
 * Sends each call, by its path, to a handler that answers in the form of the outside service, and
 * returns null when no path matches. Ticket and file API paths go on to Tickets.route. Tickets,
 * e-mails, folders and file records live in JSON arrays under the store's "tickets" object.
 * Uploaded bytes are held in a map for each server until forget drops them. keep hands back the
 * /uploads/ URL that file later serves, numbering files from 1 in the order they are kept.
 */
object Outside {
    private val files = HashMap<StandInServer, MutableMap<String, UploadedFile>>()

    fun route(c: Call): Answer? {
        val p = c.path
        return when {
            p.endsWith("/GetHubspotID.jsp") -> hubspotId(c)
            p.endsWith("/GeocodeServer/suggest") -> suggest(c)
            p.endsWith("/GeocodeServer/find") -> find(c)
            p.endsWith("/directions/json") -> directions(c)
            p.contains("/driving/") -> drivingRoute(c)
            p.startsWith("/crm-pipelines/v1/pipelines/tickets") -> Answer.Raw(obj("results" to tickets(c).get("pipelines")))
            p.startsWith("/crm/") || p.startsWith("/files/v3/") -> Tickets.route(c)
            p.startsWith("/uploads/") -> file(c, p.removePrefix("/uploads/"))
            p.startsWith("/payment/") -> page("Payment", "The stand-in server takes no payment. A test sets vehicles paid through StandInServer.setPaid.")
            p.startsWith("/share/") -> page("Shared location", "Shared link ${p.removePrefix("/share/")} of the stand-in server.")
            // The dash cams' streaming host (main/livecamera/dashcam): the streams published to it; none here.
            p == "/api/streams" -> Answer.Raw(obj())
            else -> null
        }
    }

    fun tickets(c: Call): JsonObject = c.store.root.getAsJsonObject("tickets")

    private fun page(title: String, text: String) =
        Answer.Bytes("<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>".toByteArray(), "text/html; charset=utf-8")

    // Uploaded files

    fun keep(server: StandInServer, file: UploadedFile): String = synchronized(files) {
        val kept = files.getOrPut(server) { LinkedHashMap() }
        val id = (kept.size + 1).toString()
        kept[id] = file
        server.baseUrl + "uploads/$id"
    }

    fun forget(server: StandInServer) {
        synchronized(files) { files.remove(server) }
    }

    private fun file(c: Call, id: String): Answer {
        val f = synchronized(files) { files[c.server]?.get(id) } ?: return Answer.Raw(obj("message" to "No file $id"), 404)
        return Answer.Bytes(f.bytes, f.contentType.ifEmpty { "application/octet-stream" })
    }

    // Company ticket id

    private fun hubspotId(c: Call): Answer {
        val name = c.str("short_name")
        val company = c.store.records("companies").firstOrNull { it.str("short_name").equals(name, true) }
            ?: return Answer.Raw(obj("RESULT" to "FAIL", "MSG" to "No company with short name $name"))
        return Answer.Raw(obj("RESULT" to "SUCCESS", "MSG" to "", "DATA" to obj("hubspot_id" to company.num("hubspot_id"))))
    }

    // Place search

    private fun places(c: Call, text: String): List<JsonObject> {
        val words = text.lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        return c.store.records("places").filter { p ->
            val hay = (p.str("name") + " " + p.str("address") + " " + p.str("city")).lowercase()
            words.isNotEmpty() && words.all { hay.contains(it) }
        }
    }

    private fun suggest(c: Call): Answer = Answer.Raw(obj("suggestions" to places(c, c.str("text")).map {
        obj("text" to "${it.str("name")}, ${it.str("city")}, ${it.str("region")}, ${it.str("country")}", "magicKey" to it.str("place_id"), "isCollection" to false)
    }))

    private fun find(c: Call): Answer {
        val key = c.str("magicKey")
        val found = c.store.records("places").filter { it.str("place_id") == key }.ifEmpty { places(c, c.str("text").substringBefore(',')) }
        return Answer.Raw(obj("spatialReference" to obj("wkid" to 4326, "latestWkid" to 4326), "locations" to found.map {
            val lat = it.dbl("lat"); val lon = it.dbl("lon")
            obj(
                "name" to it.str("name"),
                "extent" to obj("xmin" to lon - 0.005, "ymin" to lat - 0.005, "xmax" to lon + 0.005, "ymax" to lat + 0.005),
                "feature" to obj("geometry" to obj("x" to lon, "y" to lat), "attributes" to obj(
                    "PlaceName" to it.str("name"), "Place_addr" to it.str("address"), "Match_addr" to it.str("address"),
                    "Addr_type" to it.str("type"), "City" to it.str("city"), "Subregion" to it.str("city"),
                    "Region" to it.str("region"), "Country" to it.str("country")
                ))
            )
        }))
    }

    // Routing: the straight segment, at an assumed 40 km/h

    private const val ROUTE_SPEED_KMH = 40.0

    private fun latLng(text: String): Pair<Double, Double>? {
        val parts = text.split(',').mapNotNull { it.trim().toDoubleOrNull() }
        return if (parts.size == 2) parts[0] to parts[1] else null
    }

    /**
     * Google's Directions API follows roads and returns many steps. Here there is a single leg,
     * and its time comes from ROUTE_SPEED_KMH: 10 km gives 900 s, which is shown as "15 mins"
     * because the minutes are rounded up.
     */
    private fun directions(c: Call): Answer {
        val from = latLng(c.str("origin")); val to = latLng(c.str("destination"))
        if (from == null || to == null) return Answer.Raw(obj("routes" to JsonArray(), "status" to "INVALID_REQUEST",
            "error_message" to "origin and destination must be lat,lng"))
        val km = Tracking.km(from.first, from.second, to.first, to.second)
        val seconds = (km / ROUTE_SPEED_KMH * 3600).roundToLong()
        return Answer.Raw(obj("status" to "OK", "routes" to listOf(obj(
            "legs" to listOf(obj("distance" to obj("text" to String.format("%.1f km", km), "value" to (km * 1000).roundToLong()),
                "duration" to obj("text" to "${(seconds + 59) / 60} mins", "value" to seconds))),
            "overview_polyline" to obj("points" to Polyline.encode(listOf(from, to)))
        ))))
    }

    /** route/v1/driving/{lng},{lat};{lng},{lat}: points in longitude,latitude order. */
    private fun drivingRoute(c: Call): Answer {
        // OSRM follows the road network and by default returns the route geometry. Here there is
        // no geometry and only one depart and one arrive step. The time again comes from
        // ROUTE_SPEED_KMH, as a fraction rather than rounded.
        val pts = c.path.substringAfter("/driving/").split(';').map { p -> p.split(',').mapNotNull { it.trim().toDoubleOrNull() } }
        if (pts.size != 2 || pts.any { it.size != 2 }) return Answer.Raw(obj("code" to "InvalidQuery", "message" to "Two points lng,lat;lng,lat are needed"), 400)
        val (a, b) = pts
        val meters = Tracking.km(a[1], a[0], b[1], b[0]) * 1000
        val seconds = meters / 1000 / ROUTE_SPEED_KMH * 3600
        fun step(p: List<Double>, type: String, d: Double, t: Double) =
            obj("maneuver" to obj("location" to p, "type" to type), "distance" to d, "duration" to t, "name" to "")
        return Answer.Raw(obj("code" to "Ok", "routes" to listOf(obj(
            "distance" to meters, "duration" to seconds, "weight" to seconds,
            "legs" to listOf(obj("distance" to meters, "duration" to seconds, "summary" to "",
                "steps" to listOf(step(a, "depart", meters, seconds), step(b, "arrive", 0.0, 0.0))))
        )), "waypoints" to listOf(obj("location" to a), obj("location" to b))))
    }

    // Support tickets

    object Tickets {
        private fun iso(millis: Long): String =
            java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)

        private fun t(c: Call) = tickets(c)

        private fun items(c: Call, kind: String): JsonArray = t(c).getAsJsonArray(kind) ?: JsonArray().also { t(c).add(kind, it) }

        /**
         * The next id is one above the highest numeric id already stored, and never below base +
         * 1. With no tickets stored, the first ticket gets id 9001.
         */
        private fun nextId(c: Call, kind: String, base: Long): String =
            ((items(c, kind).objects().maxOfOrNull { it.str("id").toLongOrNull() ?: 0 } ?: base).coerceAtLeast(base) + 1).toString()

        /** A stored ticket as the API shows it: dates in ISO form. */
        private fun show(ticket: JsonObject): JsonObject {
            val props = ticket.getAsJsonObject("properties").copy()
            for (k in listOf("createdate", "hs_lastmodifieddate", "last_reply_date", "hs_lastcontacted")) {
                props.num(k)?.let { props.addProperty(k, iso(it.toLong())) }
            }
            props.addProperty("hs_object_id", ticket.str("id"))
            return obj("id" to ticket.str("id"), "properties" to props, "createdAt" to props.str("createdate"),
                "updatedAt" to props.str("hs_lastmodifieddate"), "archived" to false)
        }

        fun route(c: Call): Answer {
            val p = c.path.trimEnd('/')
            val seg = p.split('/').filter { it.isNotEmpty() }
            return when {
                p == "/crm/v3/objects/tickets/search" && c.verb == "POST" -> search(c)
                p == "/crm/v3/objects/tickets" && c.verb == "POST" -> create(c)
                p == "/crm/v3/objects/tickets" && c.verb == "GET" -> ticket(c, c.str("ticketId"), false)
                seg.size == 5 && p.startsWith("/crm/v3/objects/tickets/") && c.verb == "GET" -> ticket(c, seg[4], true)
                p == "/crm/v3/objects/emails" && c.verb == "POST" -> addEmail(c)
                seg.size == 5 && p.startsWith("/crm/v3/objects/emails/") -> email(c, seg[4])
                // HubSpot's v4 association path names the object type of each side. Here only the
                // two ids, segments 4 and 8, are read, and the object types are ignored.
                p.startsWith("/crm/v4/objects/") && seg.size == 9 && c.verb == "PUT" -> associate(c, seg[4], seg[8])
                p == "/files/v3/folders" && c.verb == "POST" -> folder(c)
                p == "/files/v3/files" && c.verb == "POST" -> upload(c)
                seg.size == 5 && seg[4] == "signed-url" -> signedUrl(c, seg[3])
                else -> Answer.Raw(obj("status" to "error", "message" to "No such ticket API: ${c.verb} ${c.path}"), 404)
            }
        }

        private fun create(c: Call): Answer {
            val body = c.body as? JsonObject ?: return Answer.Raw(obj("status" to "error", "message" to "A JSON body is needed"), 400)
            val props = body.getAsJsonObject("properties")?.copy() ?: JsonObject()
            val now = System.currentTimeMillis()
            props.addProperty("createdate", now); props.addProperty("hs_lastmodifieddate", now)
            if (!props.has("hs_pipeline_stage")) props.addProperty("hs_pipeline_stage", "42194583")
            val associations = association(body.get("associations"))
            // The e-mail a new ticket is made with counts as its first note.
            val emails = associations.filter { id -> items(c, "emails").objects().any { it.str("id") == id.toString() } }
            val ticket = obj("id" to nextId(c, "items", 9000), "properties" to props,
                "associations" to associations.distinct(), "emails" to emails.map { it.toString() })
            items(c, "items").add(ticket)
            return Answer.Raw(show(ticket))
        }

        private fun association(e: JsonElement?): List<Long> {
            val text = when {
                e == null -> return emptyList()
                e.isJsonPrimitive -> e.asString
                else -> e.toString()
            }
            val parsed = runCatching { com.google.gson.JsonParser.parseString(text) }.getOrNull()
            val list = if (parsed != null && parsed.isJsonArray) parsed.asJsonArray.objects() else emptyList()
            return list.mapNotNull { it.getAsJsonObject("to")?.num("id")?.toLong() }
        }

        private fun search(c: Call): Answer {
            val body = c.body as? JsonObject ?: JsonObject()
            val groups = body.getAsJsonArray("filterGroups")?.objects().orEmpty()
            val all = items(c, "items").objects().filter { ticket ->
                groups.isEmpty() || groups.any { g -> g.getAsJsonArray("filters")?.objects().orEmpty().all { matches(ticket, it) } }
            }.sortedByDescending { it.getAsJsonObject("properties").num("createdate")?.toLong() ?: 0 }
            // "after" is read as a plain offset into the newest-first list. "paging.next" is
            // always sent, even when the page reaches the end of the list, whereas HubSpot leaves
            // paging out once there are no more results.
            val offset = body.num("after")?.toInt() ?: body.num("offset")?.toInt() ?: 0
            val limit = body.num("limit")?.toInt() ?: 100
            val page = all.drop(offset).take(limit)
            return Answer.Raw(obj("total" to all.size, "results" to page.map { show(it) },
                "paging" to obj("next" to obj("after" to (offset + page.size).toString()))))
        }

        /**
         * HubSpot's search also has operators such as GT, LT, IN and HAS_PROPERTY. Here any
         * operator other than the four below matches every ticket.
         */
        private fun matches(ticket: JsonObject, f: JsonObject): Boolean {
            val name = f.str("propertyName")
            val values = if (name == "associations.company") ticket.getAsJsonArray("associations").map { it.asString }
            else listOf(ticket.getAsJsonObject("properties").str(name))
            val v = f.str("value")
            return when (f.str("operator").uppercase()) {
                "EQ" -> values.any { it == v }
                "NEQ" -> values.none { it == v }
                "BETWEEN" -> values.any { x -> val n = x.toDoubleOrNull() ?: return@any false
                    n >= (v.toDoubleOrNull() ?: Double.MIN_VALUE) && n <= (f.str("highValue").toDoubleOrNull() ?: Double.MAX_VALUE) }
                "CONTAINS_TOKEN" -> values.any { it.contains(v.trim('*'), true) }
                else -> true
            }
        }

        private fun ticket(c: Call, id: String, withEmails: Boolean): Answer {
            val ticket = items(c, "items").objects().firstOrNull { it.str("id") == id }
                ?: return Answer.Raw(obj("status" to "error", "message" to "Ticket $id not found"), 404)
            val shown = show(ticket)
            if (withEmails) shown.add("associations", obj("emails" to obj("results" to ticket.getAsJsonArray("emails").map {
                obj("id" to it.asString, "type" to "ticket_to_email")
            })))
            return Answer.Raw(shown)
        }

        private fun addEmail(c: Call): Answer {
            val props = (c.body as? JsonObject)?.getAsJsonObject("properties")?.copy() ?: JsonObject()
            val now = System.currentTimeMillis()
            val id = nextId(c, "emails", 7000)
            props.addProperty("hs_createdate", iso(now)); props.addProperty("hs_lastmodifieddate", iso(now))
            props.addProperty("hs_object_id", id)
            if (!props.has("hs_timestamp") || props.str("hs_timestamp").toLongOrNull() != null)
                props.addProperty("hs_timestamp", iso(props.str("hs_timestamp").toLongOrNull() ?: now))
            // The sender of a note is in the headers the app sends as JSON.
            runCatching { com.google.gson.JsonParser.parseString(props.str("hs_email_headers")).asJsonObject }.getOrNull()?.let { h ->
                h.getAsJsonObject("from")?.let {
                    props.addProperty("hs_email_from_email", it.str("email"))
                    props.addProperty("hs_email_from_firstname", it.str("firstName")); props.addProperty("hs_email_from_lastname", it.str("lastName"))
                }
                h.getAsJsonArray("to")?.firstOrNull()?.asJsonObject?.let {
                    props.addProperty("hs_email_to_email", it.str("email"))
                    props.addProperty("hs_email_to_firstname", it.str("firstName")); props.addProperty("hs_email_to_lastname", it.str("lastName"))
                }
            }
            val email = obj("id" to id, "properties" to props, "createdAt" to iso(now), "updatedAt" to iso(now), "archived" to false)
            items(c, "emails").add(email)
            return Answer.Raw(email)
        }

        private fun email(c: Call, id: String): Answer {
            val e = items(c, "emails").objects().firstOrNull { it.str("id") == id }
                ?: return Answer.Raw(obj("status" to "error", "message" to "E-mail $id not found"), 404)
            return Answer.Raw(e.copy())
        }

        /** crm/v4 association: a note (e-mail) added to a ticket, in either order of the two ids. */
        private fun associate(c: Call, fromId: String, toId: String): Answer {
            val all = items(c, "items").objects()
            // The ticket may be named by either id in the path. The other id is taken as the
            // e-mail, and each e-mail id is added to the ticket only once.
            val ticket = all.firstOrNull { it.str("id") == fromId } ?: all.firstOrNull { it.str("id") == toId }
                ?: return Answer.Raw(obj("status" to "error", "message" to "No ticket $fromId or $toId"), 404)
            val emailId = if (ticket.str("id") == fromId) toId else fromId
            val emails = ticket.getAsJsonArray("emails")
            if (emails.none { it.asString == emailId }) emails.add(emailId)
            val props = ticket.getAsJsonObject("properties")
            props.addProperty("hs_lastmodifieddate", System.currentTimeMillis()); props.addProperty("last_reply_date", System.currentTimeMillis())
            return Answer.Raw(obj("fromObjectTypeId" to "0-5", "fromObjectId" to ticket.str("id"), "toObjectTypeId" to "0-49",
                "toObjectId" to emailId, "labels" to JsonArray()))
        }

        private fun folder(c: Call): Answer {
            val id = nextId(c, "folders", 100)
            val f = obj("id" to id, "name" to (c.body as? JsonObject)?.str("name"), "createdAt" to iso(System.currentTimeMillis()))
            items(c, "folders").add(f)
            return Answer.Raw(f)
        }

        private fun upload(c: Call): Answer {
            val f = c.files.firstOrNull() ?: return Answer.Raw(obj("status" to "error", "message" to "No file part"), 400)
            val url = c.server.keepFile(f)
            val id = nextId(c, "files", 300)
            val meta = obj("id" to id, "name" to f.fileName.substringBeforeLast('.'), "extension" to f.fileName.substringAfterLast('.', ""),
                "size" to f.bytes.size, "type" to if (f.contentType.startsWith("image")) "IMG" else "OTHER", "url" to url,
                "parentFolderId" to c.str("folderId"), "access" to "PRIVATE")
            items(c, "files").add(meta)
            return Answer.Raw(meta)
        }

        private fun signedUrl(c: Call, id: String): Answer {
            val f = items(c, "files").objects().firstOrNull { it.str("id") == id }
                ?: return Answer.Raw(obj("status" to "error", "message" to "File $id not found"), 404)
            return Answer.Raw(obj("url" to f.str("url"), "name" to f.str("name"), "extension" to f.str("extension"),
                "size" to f.num("size"), "type" to f.str("type"), "width" to 0, "height" to 0,
                "expiresAt" to iso(System.currentTimeMillis() + 3_600_000)))
        }
    }
}
