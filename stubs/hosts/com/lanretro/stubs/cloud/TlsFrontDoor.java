package com.lanretro.stubs.cloud;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Stands in for the HTTPS front of every cloud host name (the names in standins/hosts, all routed
 * to 127.0.0.1 by -Djdk.net.hosts.file): ends TLS on 127.0.0.1:443 with the stand-ins' certificate
 * (standins/standins.p12; the test JVM trusts it through standins/truststore.p12) and passes each
 * connection on in plain text: the AWS IoT MQTT WebSocket (path /mqtt, its SigV4 query dropped) to
 * the broker, everything else to the cloud server.
 */
final class TlsFrontDoor {

    private final int httpPort;
    private final int mqttPort;
    private SSLServerSocket server;

    TlsFrontDoor(int httpPort, int mqttPort) {
        this.httpPort = httpPort;
        this.mqttPort = mqttPort;
    }

    void start(int port) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] password = "standins".toCharArray();
        try (InputStream in = TlsFrontDoor.class.getResourceAsStream("/standins/standins.p12")) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        // The first TLS provider: under Robolectric that is Conscrypt, as for the app's side.
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        server = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::acceptLoop, "tls-front-door");
        t.setDaemon(true);
        t.start();
    }

    void stop() throws IOException {
        if (server != null) {
            server.close();
            server = null;
        }
    }

    private void acceptLoop() {
        ServerSocket s = server;
        while (!s.isClosed()) {
            try {
                Socket client = s.accept();
                Thread t = new Thread(() -> route(client), "tls-front-door-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Reads the request head, picks the backend by path and pipes both ways. */
    private void route(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            byte[] head = new byte[65536];
            int n = 0;
            while (n < head.length && !endsHead(head, n)) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head[n++] = (byte) b;
            }
            String text = new String(head, 0, n, StandardCharsets.ISO_8859_1);
            String[] requestLine = text.substring(0, text.indexOf("\r\n")).split(" ");
            boolean mqtt = requestLine.length == 3 && requestLine[1].startsWith("/mqtt");
            if (mqtt) {
                text = requestLine[0] + " /mqtt " + requestLine[2] + text.substring(text.indexOf("\r\n"));
            }
            try (Socket backend = new Socket(InetAddress.getByName("127.0.0.1"), mqtt ? mqttPort : httpPort)) {
                OutputStream toBackend = backend.getOutputStream();
                toBackend.write(text.getBytes(StandardCharsets.ISO_8859_1));
                toBackend.flush();
                Thread up = new Thread(() -> pipe(in, toBackend, backend), "tls-front-door-up");
                up.setDaemon(true);
                up.start();
                pipe(backend.getInputStream(), c.getOutputStream(), c);
                up.join(1000);
            }
        } catch (Exception e) {
            // connection ended
        }
    }

    private static boolean endsHead(byte[] b, int n) {
        return n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n';
    }

    private static void pipe(InputStream in, OutputStream out, Socket closeOnEnd) {
        byte[] buf = new byte[16384];
        try {
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        } finally {
            try {
                closeOnEnd.shutdownOutput();
            } catch (IOException | UnsupportedOperationException e) {
                // already closed
            }
        }
    }
}
