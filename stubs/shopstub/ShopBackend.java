/*
 * Serves every request from a single loopback HttpServer context. The request path, minus its
 * leading slash, picks a handler from the endpoints map. The URL-encoded body is decoded into a
 * map, and a MissingField thrown by field() is turned into an HTTP 400 reply. In this stub, an
 * order is created by add_to_cart in the cart state, becomes placed at add_checkout_data and
 * cancelled at order_cancel, and user and order ids are the map size plus one, so from a fresh
 * start they run 1, 2, 3.
 */
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the shop's backend, which can't be had here. It answers the app's POST endpoints
 * on loopback in the JSON shape of the app's models: status 200 on success, another status and a
 * message when a request is refused, and HTTP 400 with the same JSON when a field is missing.
 * Users and orders live in memory; categories, products, slider images and notifications come
 * from the data file read at start.
 */
public class ShopBackend {
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, Function<Map<String, String>, JsonObject>> endpoints = new HashMap<>();

    public ShopBackend(int port, String dataFile) throws IOException {
        try (Reader reader = new FileReader(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        endpoints.put("login", this::login);
        endpoints.put("customer_Register", this::register);
        endpoints.put("edit_profile", this::profile);
        endpoints.put("update_profile", this::updateProfile);
        endpoints.put("get_all_category", form -> list("data", data.get("categories")));
        endpoints.put("get_slider", form -> list("data", data.get("slider")));
        endpoints.put("get_all_notification_data", form -> list("data", data.get("notifications")));
        endpoints.put("get_all_product_by_category", this::products);
        endpoints.put("add_to_cart", this::addToCart);
        endpoints.put("add_checkout_data", this::checkout);
        endpoints.put("get_current_past_data", this::userOrders);
        endpoints.put("get_order_details", this::orderDetails);
        endpoints.put("order_cancel", this::cancel);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts the stand-in on the port of the app's base_url setting, or on the given one.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        new ShopBackend(port, "stubs/shop-data.json").start();
        System.out.println("Shop backend stand-in on http://127.0.0.1:" + port + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Function<Map<String, String>, JsonObject> endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(1));
        int code = 200;
        JsonObject answer;
        if (endpoint == null) {
            code = 404;
            answer = message(404, "No such endpoint");
        } else {
            try {
                answer = endpoint.apply(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } catch (MissingField e) {
                code = 400;
                answer = message(400, e.getMessage());
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String field(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null) {
            throw new MissingField(name + " is required");
        }
        return value;
    }

    private static JsonObject message(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject list(String name, JsonElement list) {
        JsonObject answer = message(200, "Success");
        answer.add(name, list);
        return answer;
    }

    /**
     * The user as the app sees it, without the password.
     */
    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private JsonObject login(Map<String, String> form) {
        String contactNo = field(form, "contact_no");
        String password = field(form, "password");
        for (JsonObject user : users.values()) {
            if (user.get("contact_no").getAsString().equals(contactNo)
                    && user.get("password").getAsString().equals(password)) {
                JsonArray found = new JsonArray();
                found.add(withoutPassword(user));
                JsonObject answer = list("data", found);
                answer.addProperty("message", "Login successfully");
                return answer;
            }
        }
        return message(401, "Invalid mobile number or password");
    }

    private JsonObject register(Map<String, String> form) {
        String contactNo = field(form, "mobile_number");
        for (JsonObject user : users.values()) {
            if (user.get("contact_no").getAsString().equals(contactNo)) {
                return message(409, "Mobile number already registered");
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(users.size() + 1));
        user.addProperty("contact_no", contactNo);
        setProfile(user, form, "name", "zipcode");
        users.put(user.get("id").getAsString(), user);
        JsonObject answer = message(200, "Registered successfully");
        answer.add("data", withoutPassword(user));
        return answer;
    }

    private static void setProfile(JsonObject user, Map<String, String> form, String nameField, String zipField) {
        user.addProperty("your_name", field(form, nameField));
        user.addProperty("zip_code", field(form, zipField));
        for (String name : new String[]{"password", "address", "landmark", "city", "state", "district"}) {
            user.addProperty(name, field(form, name));
        }
    }

    private JsonObject profile(Map<String, String> form) {
        JsonObject user = users.get(field(form, "id"));
        if (user == null) {
            return message(404, "No such user");
        }
        JsonArray found = new JsonArray();
        found.add(user);
        return list("data", found);
    }

    private JsonObject updateProfile(Map<String, String> form) {
        JsonObject user = users.get(field(form, "id"));
        if (user == null) {
            return message(404, "No such user");
        }
        user.addProperty("contact_no", field(form, "contact_no"));
        setProfile(user, form, "your_name", "zip_code");
        return message(200, "Profile updated successfully");
    }

    private JsonObject products(Map<String, String> form) {
        String categoryId = field(form, "id");
        boolean known = false;
        for (JsonElement category : data.getAsJsonArray("categories")) {
            known |= category.getAsJsonObject().get("id").getAsString().equals(categoryId);
        }
        if (!known) {
            return message(404, "No such category");
        }
        JsonArray products = new JsonArray();
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("category_id").getAsString().equals(categoryId)) {
                products.add(product);
            }
        }
        return list("data", products);
    }

    /**
     * Keeps the cart lines sent as JSON as a new order, placed later by add_checkout_data.
     */
    private JsonObject addToCart(Map<String, String> form) {
        String option = field(form, "option");
        String userId = field(form, "user_id");
        String totalPrice = field(form, "total_price");
        if (!users.containsKey(userId)) {
            return message(404, "No such user");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(orders.size() + 1));
        order.addProperty("user_id", userId);
        order.addProperty("total_price", totalPrice);
        order.addProperty("state", "cart");
        order.add("lines", JsonParser.parseString(option));
        orders.put(order.get("order_id").getAsString(), order);
        JsonObject answer = message(200, "Added to cart");
        answer.add("order_id", order.get("order_id"));
        return answer;
    }

    private JsonObject checkout(Map<String, String> form) {
        JsonObject order = orders.get(field(form, "order_id"));
        if (order == null) {
            return message(404, "No such order");
        }
        for (String name : new String[]{"name", "contact_no", "address", "landmark", "date", "time"}) {
            order.addProperty(name, field(form, name));
        }
        order.addProperty("create_at", LocalDateTime.now().format(CREATED));
        order.addProperty("state", "placed");
        return message(200, "Order placed successfully");
    }

    /**
     * Sorts the user's placed orders: cancelled ones, those delivered today or later (current)
     * and those delivered earlier (past).
     */
    private JsonObject userOrders(Map<String, String> form) {
        String userId = field(form, "user_id");
        if (!users.containsKey(userId)) {
            return message(404, "No such user");
        }
        JsonObject answer = message(200, "Success");
        for (String kind : new String[]{"current", "past", "cancel"}) {
            answer.add(kind, new JsonArray());
        }
        String today = LocalDate.now().toString();
        for (JsonObject order : orders.values()) {
            String state = order.get("state").getAsString();
            if (order.get("user_id").getAsString().equals(userId) && !state.equals("cart")) {
                JsonObject entry = new JsonObject();
                for (String name : new String[]{"order_id", "create_at", "date", "time"}) {
                    entry.add(name, order.get(name));
                }
                String kind = state.equals("cancelled") ? "cancel"
                        : order.get("date").getAsString().compareTo(today) >= 0 ? "current" : "past";
                answer.getAsJsonArray(kind).add(entry);
            }
        }
        return answer;
    }

    private JsonObject orderDetails(Map<String, String> form) {
        JsonObject order = orders.get(field(form, "order_id"));
        if (order == null) {
            return message(404, "No such order");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject cartLine = element.getAsJsonObject();
            JsonObject line = new JsonObject();
            for (String name : new String[]{"product_name", "unit_quantity", "unit_name", "price"}) {
                line.add(name, cartLine.get(name));
            }
            line.add("quantity", cartLine.get("qty"));
            line.add("image", cartLine.get("url"));
            lines.add(line);
        }
        JsonObject address = new JsonObject();
        address.add("address", order.get("address"));
        address.add("landmark", order.get("landmark"));
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        JsonObject answer = list("order_data", lines);
        answer.add("address", addresses);
        return answer;
    }

    private JsonObject cancel(Map<String, String> form) {
        JsonObject order = orders.get(field(form, "order_id"));
        if (order == null) {
            return message(404, "No such order");
        }
        order.addProperty("state", "cancelled");
        return message(200, "Order cancelled successfully");
    }

    private static class MissingField extends RuntimeException {
        MissingField(String message) {
            super(message);
        }
    }
}
