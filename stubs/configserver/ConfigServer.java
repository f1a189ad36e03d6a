package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the app's remote config server: an HTTP server on this machine's loopback address,
 * on the port that the encrypted server_url names. Every path answers with the body it was given
 * (text, then "#JSONTAG#", then the config JSON), except paths ending in ".png", which get the
 * cross-promotion placeholder image stubs/cross.png. Paths are relative to the project's root.
 */
public final class ConfigServer implements AutoCloseable {

    public static final int PORT = 8765;

    private final HttpServer server;

    public ConfigServer(String body) throws IOException {
        byte[] config = body.getBytes(StandardCharsets.UTF_8);
        byte[] image = Files.readAllBytes(Paths.get("stubs", "cross.png"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            boolean png = exchange.getRequestURI().getPath().endsWith(".png");
            byte[] answer = png ? image : config;
            exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /**
     * The sample config in stubs/config.txt.
     */
    public static String sampleConfig() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "config.txt")), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
