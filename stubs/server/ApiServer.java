// Stand-in for the app's backend API (CommonRequestConstant.BASE_URL), which can't be had here.
// A small JDK-only HTTP server bound to 127.0.0.1 that keeps users, merit, plans, orders, events and
// feedback in memory, seeded from seed.properties beside it, and answers the app's paths in the JSON the
// app parses: {"code":200,"msg":"ok","data":...}. Start alone: java stubs/server/ApiServer.java [port]
// (default 9000); tests call ApiServer.start(0) for a free port.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    static class User {
        String token = UUID.randomUUID().toString(), userId, nickName, headUrl = "", openId;
        boolean vip;
        String vipExpire = "", vipTypeName = "";
        long dayMerit, totalMerit;
    }

    static class Order {
        String orderId, userId;
        String[] plan;
        boolean paid;
    }

    private final Properties seed = new Properties();
    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<User> rankUsers = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();
    /** Every stored event and feedback: path plus its parameters. */
    final List<Map<String, String>> events = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(10000);
    private int goodIndex;

    ApiServer() throws IOException {
        Path file = Path.of(System.getProperty("bead.seed", "stubs/server/seed.properties"));
        try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            seed.load(reader);
        }
        for (int i = 1; seed.containsKey("rank." + i); i++) {
            String[] fields = seed.getProperty("rank." + i).split("\\|", -1);
            User user = new User();
            user.userId = String.valueOf(ids.incrementAndGet());
            user.nickName = fields[0];
            user.headUrl = fields[1];
            user.dayMerit = Long.parseLong(fields[2]);
            user.totalMerit = Long.parseLong(fields[3]);
            rankUsers.add(user);
        }
    }

    public static HttpServer start(int port) throws IOException {
        ApiServer api = new ApiServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);
        System.out.println("API stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        if (path.startsWith("apk/")) {
            // The update download: some bytes, sent with their length so that progress can be shown.
            byte[] apk = new byte[256 * 1024];
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
            return;
        }
        if (path.matches("anim/2[134]\\.json")) {
            // The 3D-game bead's Lottie files: a square turning once a second, red, green or blue.
            String color = Map.of("21", "0.8,0.2,0.2", "23", "0.2,0.7,0.3", "24", "0.2,0.4,0.9").get(path.substring(5, 7));
            byte[] anim = ("{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":200,\"h\":200,\"layers\":[{\"ty\":4,"
                    + "\"ind\":1,\"ip\":0,\"op\":30,\"st\":0,\"ks\":{\"p\":{\"a\":0,\"k\":[100,100]},\"r\":{\"a\":1,\"k\":["
                    + "{\"t\":0,\"s\":[0],\"i\":{\"x\":[1],\"y\":[1]},\"o\":{\"x\":[0],\"y\":[0]}},{\"t\":30,\"s\":[360]}]}},"
                    + "\"shapes\":[{\"ty\":\"rc\",\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[120,120]},\"r\":{\"a\":0,\"k\":0}},"
                    + "{\"ty\":\"fl\",\"c\":{\"a\":0,\"k\":[" + color + ",1]},\"o\":{\"a\":0,\"k\":100}}]}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, anim.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(anim);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String answer;
        if (!signValid(exchange)) {
            answer = result(401, "sign error", "null");
        } else {
            answer = route(path, params, usersByToken.get(exchange.getRequestHeaders().getFirst("token")));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String route(String path, Map<String, String> params, User user) {
        switch (path) {
            case "app/appConfig/config2":
                String config = "{\"configInfo\":" + quote(seed.getProperty("configInfo")) + ",\"onlineStatus\":"
                        + seed.getProperty("onlineStatus") + ",\"status\":" + seed.getProperty("status") + "}";
                return result(200, "ok", quote(encrypt(config)));
            case "app/appConfig/good/v1":
                String comment = seed.getProperty("good." + (goodIndex++ % goodCount() + 1), "");
                return result(200, "ok", quote(comment));
            case "app/appUser/login/wx/v1":
            case "app/appUser/login/qq/v1":
                String code = params.getOrDefault("code", "");
                if (code.isEmpty()) {
                    return result(400, "code is empty", "null");
                }
                String platform = path.contains("/wx/") ? "wx_" : "qq_";
                User login = usersByCode.computeIfAbsent(platform + code, key -> newUser(key));
                return result(200, "ok", userJson(login));
            case "app/appUser/info/v1":
                return user == null ? result(401, "未登录", "null") : result(200, "ok", userJson(user));
            case "app/appMember/app/list/v1":
                StringBuilder plans = new StringBuilder("[");
                for (int i = 1; seed.containsKey("plan." + i); i++) {
                    String[] fields = seed.getProperty("plan." + i).split("\\|", -1);
                    plans.append(i > 1 ? "," : "").append("{\"id\":").append(fields[0]).append(",\"memberType\":").append(fields[1])
                            .append(",\"name\":").append(quote(fields[2])).append(",\"title\":").append(quote(fields[3]))
                            .append(",\"angleInfo\":").append(quote(fields[4])).append(",\"oriPrice\":").append(fields[5])
                            .append(",\"realPrice\":").append(fields[6]).append("}");
                }
                return result(200, "ok", plans.append("]").toString());
            case "app/order/create/v1":
            case "app/order/createAli/v1":
                return createOrder(params, user);
            case "app/order/pay/success/v1":
                Order order = orders.get(params.getOrDefault("orderId", ""));
                if (user == null || order == null || !order.userId.equals(user.userId)) {
                    return result(400, "订单不存在", "null");
                }
                order.paid = true;
                user.vip = true;
                user.vipTypeName = order.plan[2];
                user.vipExpire = order.plan[1].equals("3") ? "永久" : java.time.LocalDate.now()
                        .plusDays(order.plan[1].equals("2") ? 365 : order.plan[1].equals("4") ? 90 : 30).toString();
                return result(200, "ok", userJson(user));
            case "app/appFeed/appFeedAdd/v1":
                if (params.getOrDefault("content", "").trim().isEmpty()) {
                    return result(400, "反馈内容不能为空", "null");
                }
                return store(path, params);
            case "app/appRank/list/v1":
                return rank(params, user);
            case "app/appCollect/add/v1":
            case "app/appUser/active/v1":
            case "ad/ad/operation":
            case "ad/ad/show":
                return store(path, params);
            default:
                return result(404, "no such path: " + path, "null");
        }
    }

    private String createOrder(Map<String, String> params, User user) {
        if (user == null) {
            return result(401, "未登录", "null");
        }
        for (int i = 1; seed.containsKey("plan." + i); i++) {
            String[] plan = seed.getProperty("plan." + i).split("\\|", -1);
            if (plan[0].equals(params.get("appMemberId"))) {
                Order order = new Order();
                order.orderId = "O" + ids.incrementAndGet();
                order.userId = user.userId;
                order.plan = plan;
                orders.put(order.orderId, order);
                return result(200, "ok", "{\"orderId\":" + quote(order.orderId) + "}");
            }
        }
        return result(400, "套餐不存在", "null");
    }

    private String rank(Map<String, String> params, User user) {
        if (user != null) {
            user.dayMerit = parseLong(params.get("dayMerit"));
            user.totalMerit = parseLong(params.get("totalMerit"));
            if (!rankUsers.contains(user)) {
                rankUsers.add(user);
            }
        }
        boolean today = "1".equals(params.get("isToday"));
        List<User> sorted = new ArrayList<>(rankUsers);
        sorted.sort((a, b) -> Long.compare(today ? b.dayMerit : b.totalMerit, today ? a.dayMerit : a.totalMerit));
        StringBuilder list = new StringBuilder("[");
        for (User u : sorted) {
            list.append(list.length() > 1 ? "," : "").append("{\"nickname\":").append(quote(u.nickName))
                    .append(",\"avatarUrl\":").append(quote(u.headUrl)).append(",\"dayMerit\":")
                    .append(quote(String.valueOf(today ? u.dayMerit : u.totalMerit))).append("}");
        }
        return result(200, "ok", list.append("]").toString());
    }

    private String store(String path, Map<String, String> params) {
        Map<String, String> event = new HashMap<>(params);
        event.put("path", path);
        events.add(event);
        return result(200, "ok", "null");
    }

    private User newUser(String key) {
        User user = new User();
        user.userId = String.valueOf(ids.incrementAndGet());
        user.nickName = "用户" + user.userId;
        user.openId = key;
        usersByToken.put(user.token, user);
        return user;
    }

    private int goodCount() {
        int count = 0;
        while (seed.containsKey("good." + (count + 1))) {
            count++;
        }
        return Math.max(count, 1);
    }

    private boolean signValid(HttpExchange exchange) {
        var headers = exchange.getRequestHeaders();
        String sign = headers.getFirst("sign");
        if (sign == null) {
            return false;
        }
        String data = headers.getFirst("timestamp") + headers.getFirst("ver") + headers.getFirst("pkg")
                + headers.getFirst("requestId");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(seed.getProperty("signKey").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equals(sign);
        } catch (Exception e) {
            return false;
        }
    }

    private String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(seed.getProperty("configKey").getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String userJson(User user) {
        return "{\"token\":" + quote(user.token) + ",\"userId\":" + quote(user.userId) + ",\"nickName\":"
                + quote(user.nickName) + ",\"headUrl\":" + quote(user.headUrl) + ",\"openId\":" + quote(user.openId)
                + ",\"vip\":" + user.vip + ",\"vipExpire\":" + quote(user.vipExpire) + ",\"vipTypeName\":"
                + quote(user.vipTypeName) + "}";
    }

    private static String result(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + data + "}";
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : String.valueOf(text).toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
