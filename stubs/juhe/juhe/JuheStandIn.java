// Stand-in for the Juhe data API (apis.juhe.cn), which can't be reached here: a small HTTP
// server on this machine that computes the answers the app asks for (the car-inspection deadline
// and the BMI) from the request itself.
// Tests, and the README's run, start it and point HttpHelper.juheOrigin (system property
// juhe.origin) at it. Answers have Juhe's shape: reason, error_code, and result on success.
package juhe;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class JuheStandIn {
    private final HttpServer server;

    private JuheStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free loopback port. */
    public static JuheStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fapigw/chejian/query", exchange -> answer(exchange, inspection(query(exchange))));
        server.createContext("/fapig/calculator/weight", exchange -> answer(exchange, bodyMassIndex(query(exchange))));
        server.start();
        return new JuheStandIn(server);
    }

    /** Scheme, host and port, as juhe.origin takes them. */
    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * No key parameter is looked at here, unlike Juhe's APIs, which refuse a request without a
     * valid key.
     */
    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject reply(int code, String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", code);
        body.addProperty("reason", reason);
        return body;
    }

    /**
     * The next inspection deadline for vehicle type 1-7 (the app's radio1..7) registered on
     * reg_date, by the inspection periods of each type.
     */
    static JsonObject inspection(Map<String, String> params) {
        int type;
        LocalDate registered;
        try {
            type = Integer.parseInt(params.getOrDefault("type", ""));
            registered = LocalDate.parse(params.getOrDefault("reg_date", ""));
        } catch (NumberFormatException | DateTimeParseException e) {
            return reply(10001, "错误的请求参数");
        }
        LocalDate today = LocalDate.now();
        if (type < 1 || type > 7 || registered.isAfter(today)) {
            return reply(10001, "错误的请求参数");
        }
        int months = 0;
        LocalDate due;
        do {
            months = nextInspection(type, months);
            due = registered.plusMonths(months);
        } while (due.isBefore(today));
        String msg = "车辆注册满" + (months / 12) + "年" + (months % 12 == 0 ? "" : "半")
                + "时需检验，请在" + due + "前完成检验";
        JsonObject result = new JsonObject();
        result.addProperty("date", due.toString());
        result.addProperty("msg", msg);
        JsonObject body = reply(0, "success");
        body.add("result", result);
        return body;
    }

    /**
     * BMI by the Chinese adult bands (under 18.5 thin, under 24 normal, under 28 overweight, else
     * obese) from height (cm) and weight (kg); sex 1 male, 2 female, for the standard weight.
     */
    static JsonObject bodyMassIndex(Map<String, String> params) {
        double heightCm;
        double weightKg;
        int sex;
        try {
            heightCm = Double.parseDouble(params.getOrDefault("height", ""));
            weightKg = Double.parseDouble(params.getOrDefault("weight", ""));
            sex = Integer.parseInt(params.getOrDefault("sex", ""));
        } catch (NumberFormatException e) {
            return reply(10001, "错误的请求参数");
        }
        if (heightCm <= 0 || weightKg <= 0 || (sex != 1 && sex != 2)) {
            return reply(10001, "错误的请求参数");
        }
        double squareMetres = heightCm / 100 * heightCm / 100;
        double bmi = Math.round(weightKg / squareMetres * 10) / 10.0;
        String[] levels = {"偏瘦", "正常", "超重", "肥胖"};
        String[] dangers = {"营养不良风险", "平均水平", "相关疾病风险增加", "相关疾病风险中度增加"};
        int level = bmi < 18.5 ? 0 : bmi < 24 ? 1 : bmi < 28 ? 2 : 3;
        double standard = sex == 1 ? (heightCm - 80) * 0.7 : (heightCm - 70) * 0.6;
        JsonObject result = new JsonObject();
        result.addProperty("bmi", bmi);
        result.addProperty("normalWeight", String.format(Locale.ROOT, "%.1f~%.1fkg", 18.5 * squareMetres, 23.9 * squareMetres));
        result.addProperty("level", level + 1);
        result.addProperty("levelMsg", levels[level]);
        result.addProperty("danger", dangers[level]);
        result.addProperty("ratio", Math.round((weightKg - standard) / standard * 1000) / 10.0);
        result.addProperty("normalBMI", "18.5~23.9");
        JsonObject body = reply(0, "success");
        body.add("result", result);
        return body;
    }

    /** Months after registration of the inspection that follows the one at {@code after}. */
    private static int nextInspection(int type, int after) {
        switch (type) {
            case 1: // private small cars: years 6 and 10, yearly to 15, then half-yearly
                return after < 72 ? 72 : after < 120 ? 120 : after + (after < 180 ? 12 : 6);
            case 2: // passenger transport: yearly for 5 years, then half-yearly
                return after + (after < 60 ? 12 : 6);
            case 5: // motorcycles: years 6 and 10, then yearly
                return after < 72 ? 72 : after < 120 ? 120 : after + 12;
            default: // trucks, large and medium cars, special vehicles, trailers: yearly for 10 years
                return after + (after < 120 ? 12 : 6);
        }
    }
}
