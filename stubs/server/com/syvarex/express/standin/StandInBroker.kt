/*
 * Embedded MQTT broker (io.moquette) on 127.0.0.1 and a free port, used by the tests and the launcher
 * in place of the app's push broker. The app reaches it through its emqtt_url preference (url).
 */
package com.syvarex.express.standin

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.net.ServerSocket
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList

class StandInBroker {
    private val server = Server()
    var port = 0
        private set
    val url get() = "tcp://127.0.0.1:$port"

    /** The topics that clients have subscribed to, in order. */
    val subscriptions: MutableList<String> = CopyOnWriteArrayList()

    fun start(): StandInBroker {
        port = ServerSocket(0).use { it.localPort }
        server.startServer(MemoryConfig(Properties().apply {
            setProperty("host", "127.0.0.1")
            setProperty("port", port.toString())
            setProperty("websocket_port", "disabled")
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
            setProperty("telemetry_enabled", "false")
        }))
        server.addInterceptHandler(object : AbstractInterceptHandler() {
            override fun getID() = "standin"
            override fun onSessionLoopError(error: Throwable) {}
            override fun onSubscribe(msg: InterceptSubscribeMessage) { subscriptions += msg.topicFilter }
        })
        return this
    }

    fun publish(topic: String, payload: String, qos: Int = 2) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.valueOf(qos))
            .payload(Unpooled.copiedBuffer(payload.toByteArray())).build(), "standin")
    }

    /** Sends an MqttResponse JSON to the biker's topic, wrapped as the app expects: {"data": ...}. */
    fun publishToBiker(userId: Long, mqttResponseJson: String) = publish("/vms/vendor/rx/biker$userId", "{\"data\": $mqttResponseJson}")

    fun stop() = server.stopServer()
}
