// Stand-in for the cloud recognition API (OCR and speech) that no package replaces. It performs NO recognition:
// on 127.0.0.1 only, it accepts the four requests the app sends and answers a well-formed result built from what
// it received:
//   POST .../rest/2.0/ocr/v1/idcard?access_token=T and .../v1/business_license?access_token=T (form body)
//        -> {"log_id":N,"words_result_num":K,"words_result":{"<form field>":{"words":"<its value>"},..}}
//           (the ID card answer also has "image_status":"normal")
//   POST .../rest/2.0/ocr/v1/bankcard?access_token=T (form body)
//        -> {"log_id":N,"result":{"bank_card_number":"","valid_date":"","bank_card_type":0,"bank_name":""}} (0 = unrecognised)
//   POST .../server_api?cuid=C&token=T with Content-Type audio/<fmt>;rate=<n> and the audio as body
//        -> {"err_no":0,"err_msg":"success.","corpus_no":"N","sn":"C-N","result":["<bytes> bytes of audio/<fmt>;rate=<n>"]}
// A request without a token is refused with HTTP 401 and the API's error JSON ({"error_code":110,"error_msg":..} for
// OCR, {"err_no":3302,"err_msg":..} for speech); any other path answers HTTP 404. Every request is recorded (received()).
// Start: new RecognitionServer().start(0) returns the base URL (port 0 takes a free port) for the system property
// stark.recognition.base; or run main with an optional port.
package stark.common.apis.baidu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class RecognitionServer {
    private final List<Received> received = new ArrayList<>();
    private final AtomicLong logId = new AtomicLong();
    private HttpServer server;

    /** One request as the server got it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String contentType;
        /** The fields of a form body, else empty. */
        public final Map<String, String> form;
        public final int bodyLength;

        Received(String method, String path, Map<String, String> query, String contentType, Map<String, String> form, int bodyLength) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.contentType = contentType;
            this.form = form;
            this.bodyLength = bodyLength;
        }
    }

    /** Binds 127.0.0.1 on the port (0 = a free one) and returns the base URL, e.g. http://127.0.0.1:41235. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? parseForm(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        synchronized (this) {
            received.add(new Received(exchange.getRequestMethod(), path, query, contentType, form, body.length));
        }

        int status = 200;
        JsonObject answer = new JsonObject();
        long id = logId.incrementAndGet();
        boolean ocr = path.endsWith("/ocr/v1/idcard") || path.endsWith("/ocr/v1/bankcard") || path.endsWith("/ocr/v1/business_license");
        if (ocr && isEmpty(query.get("access_token"))) {
            status = 401;
            answer.addProperty("error_code", 110);
            answer.addProperty("error_msg", "Access token invalid or no longer valid");
        } else if (path.endsWith("/ocr/v1/bankcard")) {
            JsonObject result = new JsonObject();
            result.addProperty("bank_card_number", "");
            result.addProperty("valid_date", "");
            result.addProperty("bank_card_type", 0);
            result.addProperty("bank_name", "");
            answer.addProperty("log_id", id);
            answer.add("result", result);
        } else if (ocr) {
            JsonObject words = new JsonObject();
            for (Map.Entry<String, String> field : form.entrySet()) {
                JsonObject word = new JsonObject();
                word.addProperty("words", field.getValue());
                words.add(field.getKey(), word);
            }
            answer.addProperty("log_id", id);
            if (path.endsWith("/idcard")) {
                answer.addProperty("image_status", "normal");
            }
            answer.addProperty("words_result_num", form.size());
            answer.add("words_result", words);
        } else if (path.endsWith("/server_api") && isEmpty(query.get("token"))) {
            status = 401;
            answer.addProperty("err_no", 3302);
            answer.addProperty("err_msg", "authentication failed: no token");
        } else if (path.endsWith("/server_api")) {
            JsonArray result = new JsonArray();
            result.add(body.length + " bytes of " + contentType);
            answer.addProperty("err_no", 0);
            answer.addProperty("err_msg", "success.");
            answer.addProperty("corpus_no", String.valueOf(id));
            answer.addProperty("sn", query.get("cuid") + "-" + id);
            answer.add("result", result);
        } else {
            status = 404;
            answer.addProperty("error_code", 404);
            answer.addProperty("error_msg", "unknown request: " + path);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq >= 0 ? pair.substring(0, eq) : pair;
                String value = eq >= 0 ? pair.substring(eq + 1) : "";
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new RecognitionServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
