/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The real server also commands the vehicles' devices, so it is not rebuilt: this is a
 * plain HTTP server on 127.0.0.1 that lets the app's code run. It answers
 *   - the mobile service, <baseUrl>mobileservice?method=<name>, in the envelope the app reads
 *     ({"RESULT", "MSG", "DATA"}; see Methods.kt for the methods and Store.kt for the data),
 *   - the outside services the app calls (support tickets, place search, routing; Outside.kt),
 * and runs an MQTT broker for live positions (LiveFeed.kt).
 *
 * Tests: val server = StandInServer.start(); point the app's stored base URL (SessionHelper) at
 * server.baseUrl; ...; server.stop(). Local runs: the main function below (see stubs/server/README.md).
 */
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer private constructor(val store: Store) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private val pool: ExecutorService = Executors.newFixedThreadPool(8) { r -> Thread(r, "standin-http").apply { isDaemon = true } }
    private val live = LiveFeed(this)
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    val port: Int get() = http.address.port

    /** "http://127.0.0.1:<port>/": the base URL to store in the app's SessionHelper. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Port of the MQTT broker on 127.0.0.1 (also sent to the app in the login answer's mqtt_info). */
    val mqttPort: Int get() = live.port

    /** Status new e-lock unlock requests get: 0 pending, 1 approved (the data file's default), 2 rejected. */
    @Volatile
    var unlockRequestStatus: Int = store.setting("unlock_request_status")?.asInt ?: 1

    private fun begin() {
        http.createContext("/") { exchange -> pool.execute { serve(exchange) } }
        http.executor = null
        http.start()
        live.start()
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
        live.stop()
        Outside.forget(this)
    }

    // Test-facing calls

    /**
     * The payment rule: vehicles are unpaid or expired as the data file says, and nothing the app
     * sends changes that. Only a test sets a vehicle paid, for [days] from now (its expiry moves).
     */
    fun setPaid(vehicleId: Int, days: Int = 365) = synchronized(store.lock) {
        val v = store.vehicle(vehicleId) ?: throw IllegalArgumentException("No vehicle $vehicleId")
        val expiry = System.currentTimeMillis() + days * Store.DAY
        v.addProperty("expiry_millis", expiry)
        v.addProperty("expiry_date", Store.format(expiry, "dd-MM-yyyy"))
    }

    /** Sets every vehicle of the user paid (see [setPaid]). */
    fun setPaid(userName: String, days: Int = 365) {
        val ids = synchronized(store.lock) {
            store.userByName(userName)?.ids("vehicle_ids") ?: throw IllegalArgumentException("No user $userName")
        }
        ids.forEach { setPaid(it, days) }
    }

    /** The commands the devices were sent during the run, oldest first. */
    fun commands(): List<JsonObject> = synchronized(store.lock) { store.records("commands").map { it.copy() } }

    /** Vehicles whose live tracking a client has started over MQTT and not stopped. */
    fun trackedVehicles(): Set<Int> = live.tracked

    /** Records a command to a vehicle's device, which takes it at once: its state becomes [status]. */
    fun recordCommand(vehicle: JsonObject, type: String, status: String, user: JsonObject?, request: JsonObject): JsonObject {
        val key = Tracking.commandKey(type)
        val cmd = request.copy().apply {
            addProperty("command_id", store.nextId("commands", "command_id"))
            add("vehicle_id", vehicle.get("vehicle_id"))
            addProperty("type", type); addProperty("key", key); addProperty("status", status)
            addProperty("result", "success"); addProperty("millis", System.currentTimeMillis())
            addProperty("user_name", user?.str("user_name").orEmpty())
        }
        store.coll("commands").add(cmd)
        val states = vehicle.getAsJsonObject("commands") ?: JsonObject().also { vehicle.add("commands", it) }
        states.addProperty(key, status)
        return cmd
    }

    /** Keeps an uploaded file for the run and gives the address it is served at. */
    fun keepFile(file: UploadedFile): String = Outside.keep(this, file)

    // HTTP

    private fun serve(exchange: HttpExchange) {
        try {
            val call = Call.read(exchange, this)
            val answer = synchronized(store.lock) {
                try {
                    route(call)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fail("The stand-in server could not answer: ${e.message}")
                }
            }
            write(exchange, answer)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            exchange.close()
        }
    }

    private fun route(call: Call): Answer {
        if (call.path.endsWith("/mobileservice")) {
            val method = call.method
            if (call.staleLogin) return Answer.Raw(obj("RESULT" to "FAIL", "MSG" to "This account has logged in on another device"), 401)
            Methods.table[method]?.let { return it(call) }
            return Reports.fromRows(call, method) ?: Methods.unknown(method)
        }
        return Outside.route(call) ?: Answer.Raw(obj("RESULT" to "FAIL", "MSG" to "No such address: ${call.path}"), 404)
    }

    private fun write(exchange: HttpExchange, answer: Answer) {
        val (status, type, bytes) = when (answer) {
            is Answer.Ok -> Triple(200, JSON, envelope("SUCCESS", answer.message, answer.data))
            is Answer.Fail -> Triple(200, JSON, envelope("FAIL", answer.message, answer.data))
            is Answer.Raw -> Triple(answer.status, JSON, gson.toJson(answer.body).toByteArray(Charsets.UTF_8))
            is Answer.Bytes -> Triple(answer.status, answer.contentType, answer.bytes)
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Upper-case keys: ApiResult and ApiResponseLogin read only these, ApiResponse reads them too.
     * An answer without data leaves DATA out: the app types DATA by the object it expects.
     */
    private fun envelope(result: String, message: String, data: com.google.gson.JsonElement?): ByteArray =
        gson.toJson(obj("RESULT" to result, "MSG" to message).apply { if (data != null && !data.isJsonNull) add("DATA", data) })
            .toByteArray(Charsets.UTF_8)

    companion object {
        private const val JSON = "application/json; charset=utf-8"

        /** Starts the stand-in on free ports of 127.0.0.1 with the data file [dataResource] of the classpath. */
        @JvmStatic
        @JvmOverloads
        fun start(dataResource: String = "standin/data.json"): StandInServer =
            StandInServer(Store.load(dataResource)).apply { begin() }

        /** For local runs: starts the stand-in, prints where it is, and runs until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull() ?: "standin/data.json")
            println("Stand-in tracking server: ${server.baseUrl}")
            println("MQTT broker: tcp://127.0.0.1:${server.mqttPort}")
            println("Users: " + server.store.records("users").joinToString { it.str("user_name") + " / " + it.str("password") })
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}
