/*
 * Stand-in for the ICC security gateway, for running and testing the service on this machine; it
 * is not the real gateway and commands no camera, gate or door. It answers only what the ICC SDK's
 * DefaultClient and AlarmServiceImpl call: the SDK's version and client-credentials token calls,
 * and the person-violation, vehicle and perimeter-alarm counts, computed from an events file that
 * is read at every request. It hands out tokens but checks none.
 *
 * Usage: java stubs/IccGatewayStub.java <events-file> [port, default 18082]
 *
 * The events file holds one event per line, comma-separated: its kind (person, vehicle or
 * perimeter), its time as yyyy-MM-dd HH:mm:ss and, for a perimeter alarm, its channel code and
 * alarm type. Blank lines and lines starting with # are skipped. For example:
 *
 *   person,2026-12-17 08:00:00
 *   vehicle,2026-12-17 09:30:00
 *   perimeter,2026-12-17 10:00:00,1002871$1$0$0,303
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class IccGatewayStub {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final String VERSION = "1.0.0";

    private static Path events;

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/IccGatewayStub.java <events-file> [port]");
            System.exit(2);
        }
        events = Path.of(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18082;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/evo-apigw/", IccGatewayStub::answer);
        server.start();
        System.out.println("ICC gateway stand-in on http://127.0.0.1:" + port + " reading " + events);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals("/evo-apigw/evo-brm/version")) {
                send(exchange, 200, ok("{\"version\":\"" + VERSION + "\"}"));
            } else if (path.endsWith("/config/get-version")) {
                StringBuilder list = new StringBuilder();
                for (String system : List.of("evo-oauth", "evo-brm", "evo-event", "evo-accesscontrol", "ipms")) {
                    list.append(list.length() == 0 ? "" : ",")
                            .append("{\"systemName\":\"").append(system).append("\",\"version\":\"").append(VERSION).append("\"}");
                }
                send(exchange, 200, ok("{\"versionInfo\":[" + list + "]}"));
            } else if (path.equals("/evo-apigw/evo-oauth/oauth/token")) {
                token(exchange, form(body));
            } else if (path.endsWith("/swingCardRecord/bycondition/combinedCount")) {
                Map<String, Object> request = Json.object(body);
                send(exchange, 200, ok(String.valueOf(count("person", request.get("startSwingTime"), request.get("endSwingTime"), null, null))));
            } else if (path.equals("/evo-apigw/ipms/carcapture/find/conditions")) {
                Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                long rows = count("vehicle", query.get("queryTimeBegin"), query.get("queryTimeEnd"), null, null);
                send(exchange, 200, ok("{\"totalRows\":" + rows + ",\"pageData\":[]}"));
            } else if (path.endsWith("/alarm-record/count-num")) {
                Map<String, Object> request = Json.object(body);
                long value = count("perimeter", request.get("alarmStartDateString"), request.get("alarmEndDateString"),
                        request.get("nodeCodeList"), request.get("alarmType"));
                send(exchange, 200, ok("{\"value\":" + value + "}"));
            } else {
                send(exchange, 404, "{\"success\":false,\"code\":\"404\",\"errMsg\":\"not served by the stand-in\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"success\":false,\"code\":\"400\",\"errMsg\":\"" + e.getMessage().replace("\"", "'") + "\"}");
        }
    }

    private static void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        if (!"client_credentials".equals(form.get("grant_type")) || isBlank(form.get("client_id")) || isBlank(form.get("client_secret"))) {
            send(exchange, 400, "{\"success\":false,\"code\":\"400\",\"errMsg\":\"client_credentials with client_id and client_secret required\"}");
            return;
        }
        send(exchange, 200, ok("{\"access_token\":\"" + UUID.randomUUID() + "\",\"token_type\":\"bearer\",\"expires_in\":7200,"
                + "\"scope\":\"*\",\"magicId\":\"" + form.get("client_id") + "\"}"));
    }

    /**
     * Events of the kind whose time lies in [start, end], on one of the channels and of the alarm
     * type when those are given.
     */
    private static long count(String kind, Object start, Object end, Object channels, Object alarmType) {
        LocalDateTime from = LocalDateTime.parse(String.valueOf(start), TIME);
        LocalDateTime to = LocalDateTime.parse(String.valueOf(end), TIME);
        long count = 0;
        for (String[] event : readEvents()) {
            if (!event[0].equalsIgnoreCase(kind)) {
                continue;
            }
            LocalDateTime time = LocalDateTime.parse(event[1], TIME);
            if (time.isBefore(from) || time.isAfter(to)) {
                continue;
            }
            if (channels instanceof List && (event.length < 3 || !((List<?>) channels).contains(event[2]))) {
                continue;
            }
            if (alarmType != null && (event.length < 4 || !event[3].equals(Json.text(alarmType)))) {
                continue;
            }
            count++;
        }
        return count;
    }

    private static List<String[]> readEvents() {
        List<String[]> out = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(events, StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.trim().startsWith("#")) {
                    continue;
                }
                String[] parts = line.split(",");
                for (int i = 0; i < parts.length; i++) {
                    parts[i] = parts[i].trim();
                }
                out.add(parts);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + events);
        }
        return out;
    }

    private static String ok(String data) {
        return "{\"success\":true,\"code\":\"0\",\"errMsg\":\"\",\"data\":" + data + "}";
    }

    private static Map<String, String> form(String text) {
        Map<String, String> out = new HashMap<>();
        if (text == null) {
            return out;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Reads the JSON request bodies: objects, arrays, strings, numbers, true, false and null.
     */
    static final class Json {
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        @SuppressWarnings("unchecked")
        static Map<String, Object> object(String text) {
            Json json = new Json(text);
            Object value = json.value();
            if (!(value instanceof Map)) {
                throw new IllegalArgumentException("a JSON object body is required");
            }
            return (Map<String, Object>) value;
        }

        /**
         * A number read from JSON as its plain text, so 303 and 303.0 both give "303".
         */
        static String text(Object value) {
            if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return String.valueOf(value);
        }

        private Object value() {
            skipSpace();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                skipSpace();
                if (text.charAt(at) == '}') {
                    at++;
                    return map;
                }
                do {
                    skipSpace();
                    String key = string();
                    skipSpace();
                    expect(':');
                    map.put(key, value());
                    skipSpace();
                } while (text.charAt(at++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                skipSpace();
                if (text.charAt(at) == ']') {
                    at++;
                    return list;
                }
                do {
                    list.add(value());
                    skipSpace();
                } while (text.charAt(at++) == ',');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : List.of("true", "false", "null")) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            return Double.valueOf(text.substring(start, at));
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (text.charAt(at) != '"') {
                char c = text.charAt(at++);
                if (c == '\\') {
                    char e = text.charAt(at++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            at++;
            return out.toString();
        }

        private void expect(char c) {
            if (text.charAt(at++) != c) {
                throw new IllegalArgumentException("malformed JSON at " + (at - 1));
            }
        }

        private void skipSpace() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }
    }
}
