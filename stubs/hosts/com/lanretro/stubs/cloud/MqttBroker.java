package com.lanretro.stubs.cloud;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stands in for the AWS IoT MQTT broker (wss://&lt;iot_mqtt_endpoint_prefix&gt;.iot.us-east-1.amazonaws.com/mqtt):
 * a real broker (Moquette) with MQTT over WebSocket on 127.0.0.1; {@link TlsFrontDoor} ends TLS
 * on 443 and hands it the /mqtt connections. The stand-in can publish on the gateway topics.
 */
public final class MqttBroker {

    private Server server;
    private int webSocketPort;

    int start() throws IOException {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            webSocketPort = probe.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "disabled");
        p.setProperty("websocket_port", String.valueOf(webSocketPort));
        p.setProperty("websocket_path", "/mqtt");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("use_metrics", "false");
        p.setProperty("use_bugsnag", "false");
        p.setProperty("netty.epoll", "false");
        server = new Server();
        server.startServer(new MemoryConfig(p));
        return webSocketPort;
    }

    void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }

    /** Publishes a message (QoS 1) to every client subscribed to the topic. */
    public void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8))
                .build(), "cloud-stand-in");
    }

    /** How many clients are connected now. */
    public int connectedClients() {
        return server == null ? 0 : server.listConnectedClients().size();
    }
}
