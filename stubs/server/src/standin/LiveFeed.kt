/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. Live positions over MQTT, as util/MqttHelper.kt uses them: a real broker (Moquette,
 * in this process, on 127.0.0.1) to which the app publishes on "/config" a start, stop or
 * keepalive message naming the topic "v_<vehicleId>"; while a vehicle's tracking is started the
 * stand-in publishes its positions on that topic, taken in turn from the vehicle's history points
 * in the data file (MqttLiveData: id, latlng, angle, speed, status, status_since, loc,
 * time_inMillis), and moves the vehicle's live position in the data with them. Camera requests
 * on "/config" (a snapshot or a recording of a channel, as main/livecamera sends them) are
 * answered on the topic they name with the picture's or file's link.
 */
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptPublishMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttFixedHeader
import io.netty.handler.codec.mqtt.MqttMessageType
import io.netty.handler.codec.mqtt.MqttPublishMessage
import io.netty.handler.codec.mqtt.MqttPublishVariableHeader
import io.netty.handler.codec.mqtt.MqttQoS
import java.net.BindException
import java.net.ServerSocket
import java.nio.file.Files
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class LiveFeed(private val server: StandInServer) {
    private val broker = Server()
    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "standin-live").apply { isDaemon = true } }
    private val running = ConcurrentHashMap<Int, Tracked>()
    private val dataDir = Files.createTempDirectory("standin-mqtt").toFile()

    /** A free port; picked anew when another process takes it before the broker binds it (see [start]). */
    var port: Int = freePort()
        private set

    private fun freePort() = ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }

    private class Tracked(val topic: String) {
        var next = 0
        var lastSeen = System.currentTimeMillis()
        var task: ScheduledFuture<*>? = null
    }

    fun start() {
        for (left in 4 downTo 0) try {
            return bind()
        } catch (e: RuntimeException) {
            if (e.cause !is BindException || left == 0) throw e
            broker.stopServer()
            port = freePort()
        }
    }

    private fun bind() {
        val props = Properties().apply {
            setProperty("host", "127.0.0.1")
            setProperty("port", port.toString())
            setProperty("websocket_port", "disabled")
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
            setProperty("data_path", dataDir.absolutePath)
        }
        broker.startServer(MemoryConfig(props), listOf(object : AbstractInterceptHandler() {
            override fun getID() = "standin-config"
            override fun onPublish(msg: InterceptPublishMessage) {
                try {
                    if (msg.topicName == CONFIG_TOPIC) {
                        val bytes = ByteArray(msg.payload.readableBytes())
                        msg.payload.getBytes(msg.payload.readerIndex(), bytes)
                        onConfig(JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject)
                    }
                } finally {
                    super.onPublish(msg)
                }
            }
            override fun onSessionLoopError(error: Throwable) {
                System.err.println("MQTT session loop error: $error")
            }
        }))
    }

    fun stop() {
        running.values.forEach { it.task?.cancel(false) }
        running.clear()
        timer.shutdownNow()
        broker.stopServer()
        dataDir.deleteRecursively()
    }

    /** Vehicles whose tracking a client has started and not yet stopped. */
    val tracked: Set<Int> get() = running.keys.toSet()

    private fun onConfig(message: JsonObject) {
        val ids = message.get("vehicle_id")?.let { e -> if (e.isJsonArray) e.asJsonArray.map { it.asInt } else listOf(e.asInt) } ?: return
        for (id in ids) {
            val topic = message.str("topic").ifEmpty { "$TOPIC_PREFIX$id" }
            when {
                message.str("type") == "keepalive" -> running[id]?.lastSeen = System.currentTimeMillis()
                message.str("type") in CAMERA_REQUESTS -> timer.execute { answerCamera(id, message) }
                message.str("action") == "start" -> startTracking(id, topic)
                message.str("action") == "stop" -> running.remove(id)?.task?.cancel(false)
            }
        }
    }

    private fun startTracking(vehicleId: Int, topic: String) {
        val interval = server.store.setting("live_interval_ms")?.asLong ?: 1000L
        val tracked = running.computeIfAbsent(vehicleId) { Tracked(topic) }
        tracked.lastSeen = System.currentTimeMillis()
        if (tracked.task != null) return
        tracked.task = timer.scheduleAtFixedRate({
            try {
                // A client that stops sending keepalives (every 10 s) is taken as gone after a minute.
                if (System.currentTimeMillis() - tracked.lastSeen > 60_000) running.remove(vehicleId)?.task?.cancel(false)
                else publishNext(vehicleId, tracked)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 0, interval, TimeUnit.MILLISECONDS)
    }

    private fun publishNext(vehicleId: Int, tracked: Tracked) {
        val payload = synchronized(server.store.lock) {
            val v = server.store.vehicle(vehicleId) ?: return
            if (server.store.isExpired(v)) return
            val points = server.store.records("history").filter { it.num("vehicle_id")?.toInt() == vehicleId }
                .sortedBy { it.num("millis")!!.toLong() }
            if (points.isEmpty()) return
            val p = points[tracked.next % points.size]
            tracked.next++
            val now = System.currentTimeMillis()
            val status = if (p.dbl("speed") > 0) "RUNNING" else "STOP"
            if (status != v.str("vehicle_status")) v.addProperty("status_since", now)
            v.addProperty("latitude", p.dbl("lat")); v.addProperty("longitude", p.dbl("lon"))
            v.addProperty("angle", p.num("angle")); v.addProperty("speed", p.num("speed"))
            v.addProperty("vehicle_status", status); v.addProperty("location", p.str("location"))
            obj(
                "id" to vehicleId, "latlng" to obj("lat" to p.dbl("lat"), "lng" to p.dbl("lon")), "angle" to p.dbl("angle"),
                "speed" to p.num("speed")?.toInt(), "status" to status, "loc" to p.str("location"),
                "status_since" to Views.duration(now - (v.num("status_since")?.toLong() ?: now)), "time_inMillis" to now
            ).toString()
        }
        publish(tracked.topic, payload)
    }

    /** A snapshot or recording request: the camera's answer (SnapShotResponse) comes back on the request's topic. */
    private fun answerCamera(vehicleId: Int, message: JsonObject) {
        val link = synchronized(server.store.lock) { Tracking.cameraRequest(server, vehicleId, message) } ?: return
        publish(message.str("topic"), obj("RESULT" to "SUCCESS", "MSG" to "", "DATA" to obj(
            "request_time" to System.currentTimeMillis(), "functionality" to message.str("type"), "link" to link)).toString())
    }

    fun publish(topic: String, payload: String) {
        val message = MqttPublishMessage(
            MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.AT_LEAST_ONCE, false, 0),
            MqttPublishVariableHeader(topic, 0),
            Unpooled.copiedBuffer(payload, Charsets.UTF_8)
        )
        broker.internalPublish(message, "standin-server")
    }

    companion object {
        const val CONFIG_TOPIC = "/config"
        const val TOPIC_PREFIX = "v_"
        val CAMERA_REQUESTS = setOf("snapshot", "recording")
    }
}
