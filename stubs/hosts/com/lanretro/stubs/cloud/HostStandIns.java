package com.lanretro.stubs.cloud;

/**
 * Starts and stops the host stand-ins on 127.0.0.1: the cloud server (REST API, token endpoint,
 * Cognito, S3, SNS, Pinpoint, AWS IoT) and the MQTT broker, both behind one TLS front on port 443
 * (a -Dstandins.port setting changes it). Idempotent: start() returns the running set when there
 * is one. The app reaches them through settings only: the endpoint strings in
 * res/values/strings.xml, -Djdk.net.hosts.file=stubs/hosts/standins/hosts and
 * -Djavax.net.ssl.trustStore=stubs/hosts/standins/truststore.p12 (see the pom's surefire argLine).
 * main() starts them and keeps them running (the README start command, .ci/run).
 */
public final class HostStandIns {

    private static HostStandIns running;

    private final CloudServer cloud;
    private final MqttBroker mqtt;
    private final TlsFrontDoor front;

    private HostStandIns(CloudServer cloud, MqttBroker mqtt, TlsFrontDoor front) {
        this.cloud = cloud;
        this.mqtt = mqtt;
        this.front = front;
    }

    public static synchronized HostStandIns start() throws Exception {
        if (running == null) {
            MqttBroker mqtt = new MqttBroker();
            CloudServer cloud = new CloudServer(CloudServer.readSeed(), mqtt);
            TlsFrontDoor front = new TlsFrontDoor(cloud.start(), mqtt.start());
            try {
                front.start(Integer.getInteger("standins.port", 443));
            } catch (java.net.BindException e) {
                mqtt.stop();
                cloud.stop();
                throw new IllegalStateException("Port " + Integer.getInteger("standins.port", 443)
                        + " is taken: stop the other stand-in process (or run as root for port 443)", e);
            }
            running = new HostStandIns(cloud, mqtt, front);
        }
        return running;
    }

    public static synchronized void stop() throws Exception {
        if (running != null) {
            running.front.stop();
            running.mqtt.stop();
            running.cloud.stop();
            running = null;
        }
    }

    public CloudServer cloud() {
        return cloud;
    }

    public MqttBroker mqtt() {
        return mqtt;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Host stand-ins running on 127.0.0.1:" + Integer.getInteger("standins.port", 443));
        Thread.currentThread().join();
    }
}
