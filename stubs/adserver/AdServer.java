/*
 * Stand-in for the ad service (stubs/): a plain server on this machine's loopback that the app's
 * ad grid talks to instead of the real one. POST getad.php answers
 * {"success":1,"data":[{"app_name":..,"package_name":..,"app_icon":..}, ...]} read from apps.tsv
 * beside this file; app_icon URLs point back at this server, which serves icons/*.png.
 * updatedownloadcount.php and updatecount.php answer {"success":1}. Each request is logged.
 *
 * Run from the project root with the JDK alone:  java stubs/adserver/AdServer.java [port]
 * (default port 8089, the MakSekure stand-in's default base URL http://127.0.0.1:8089/).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdServer {

    static Path dir;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        dir = Paths.get(System.getProperty("jdk.launcher.sourcefile", "stubs/adserver/AdServer.java"))
                .toAbsolutePath().getParent();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getad.php", ex -> send(ex, "application/json", ads(ex)));
        server.createContext("/updatedownloadcount.php", ex -> send(ex, "application/json", "{\"success\":1}".getBytes()));
        server.createContext("/updatecount.php", ex -> send(ex, "application/json", "{\"success\":1}".getBytes()));
        server.createContext("/icons/", ex -> {
            Path icon = dir.resolve("icons").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName());
            send(ex, "image/png", Files.isRegularFile(icon) ? Files.readAllBytes(icon) : null);
        });
        server.start();
        System.out.println("Ad-server stand-in on http://127.0.0.1:" + port + "/ serving " + dir.resolve("apps.tsv"));
    }

    /** Builds the getad.php answer from apps.tsv: name, package and icon file, tab-separated. */
    static byte[] ads(HttpExchange ex) throws IOException {
        String iconBase = "http://" + ex.getRequestHeaders().getFirst("Host") + "/icons/";
        StringBuilder data = new StringBuilder();
        for (String line : Files.readAllLines(dir.resolve("apps.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 3) {
                continue;
            }
            data.append(data.length() == 0 ? "" : ",")
                    .append("{\"app_name\":").append(quote(f[0]))
                    .append(",\"package_name\":").append(quote(f[1]))
                    .append(",\"app_icon\":").append(quote(iconBase + f[2])).append('}');
        }
        return ("{\"success\":1,\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8);
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Logs the request, then answers with body, or 404 when body is null. */
    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + (form.isEmpty() ? "" : " " + form));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
