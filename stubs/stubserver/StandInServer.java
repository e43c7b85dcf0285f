/*
 * Stand-in for the society's REST server, which can't be had here. It serves the endpoints of
 * Retrofit_rest on the JDK's HTTP server: the content endpoints answer with the entry of
 * stubs/content.json whose "published" matches the request's, /user_login/ checks the email and
 * password of its form body against stubs/users.json, and any other path is a file under stubs/files.
 * Requests reach it through the JVM's http.proxyHost/http.proxyPort settings, so it routes on the path.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3002;
        start(port, new File(args.length > 1 ? args[1] : "stubs"));
        System.out.println("Stand-in server on 127.0.0.1:" + port);
    }

    public static HttpServer start(int port, final File dir) throws IOException {
        final JsonObject content = read(new File(dir, "content.json")).getAsJsonObject();
        final JsonArray users = read(new File(dir, "users.json")).getAsJsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonElement json = null;
            if (path.equals("/user_login/")) {
                Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                json = login(users, form.get("email"), form.get("pass"));
            } else if (content.has(path)) {
                json = published(content.getAsJsonArray(path), query.get("published"));
            }
            File file = new File(dir, "files" + path);
            byte[] body = new byte[0];
            int status = 200;
            if (json != null) {
                body = json.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            } else if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            } else {
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static JsonElement published(JsonArray entries, String published) {
        for (JsonElement entry : entries) {
            if (entry.getAsJsonObject().get("published").getAsString().equals(published)) {
                return entry;
            }
        }
        return null;
    }

    static JsonObject login(JsonArray users, String email, String pass) {
        JsonObject response = new JsonObject();
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("email").getAsString().equals(email) && user.get("pass").getAsString().equals(pass)) {
                JsonObject details = new JsonObject();
                for (String key : new String[] {"id", "name", "username", "email"}) {
                    details.add(key, user.get(key));
                }
                response.addProperty("status", "true");
                response.addProperty("msg", "Login successful");
                response.add("user_details", details);
                return response;
            }
        }
        response.addProperty("status", "false");
        response.addProperty("msg", "Invalid email or password");
        return response;
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return query;
    }

    static JsonElement read(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }
}
