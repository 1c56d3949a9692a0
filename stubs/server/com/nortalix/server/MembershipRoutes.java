// Stand-in for the app's server (tests and the run only): part of FakeServer.
package com.nortalix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's membership endpoints (part of {@link FakeServer}): rights (the account's VIP level,
 * expiry and payment type, and its time packages in force), time details by type (0 real-time,
 * 1 file, 2 communication) paged, the packages on sale (store "packages", smallest first: the
 * app shows them reversed, its first plan page being the 50-hour one), orders (account
 * "orders": created, then closed or paid; paying adds the package's hours as a time package)
 * and cancel reasons (only with a subscription). Time packages (account "timeRecords") keep
 * total and used in seconds, beginAt/expireAt in UTC.
 */
final class MembershipRoutes {

    private MembershipRoutes() {
    }

    static void install(FakeServer s) {
        s.route("user/rights", MembershipRoutes::rights);
        s.route("user/recordTime", MembershipRoutes::recordTime);
        s.route("package/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : FakeServer.array(s.data(), "packages")) {
                if (e.getAsJsonObject().get("type").getAsInt() == r.i("type")) {
                    out.add(e);
                }
            }
            return out;
        });
        s.route("order/create", r -> {
            JsonObject pkg = find(FakeServer.array(s.data(), "packages"), "priceUuid", r.s("priceUuid"));
            JsonArray orders = FakeServer.array(r.account, "orders");
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "NX" + System.currentTimeMillis() + orders.size());
            order.add("priceUuid", pkg.get("priceUuid"));
            order.addProperty("payType", r.i("payType"));
            order.addProperty("status", "created");
            orders.add(order);
            return order.get("orderNo").getAsString();
        });
        s.route("order/close", r -> {
            created(r).addProperty("status", "closed");
            return null;
        });
        s.route("order/verifyGoogle", r -> verify(s, r));
        s.route("user/cancelReason", r -> {
            if (!r.account.get("hasSubscription").getAsBoolean() || r.s("reasons") == null || r.s("reasons").isEmpty()) {
                throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "no subscription or no reason");
            }
            FakeServer.array(r.account, "cancelReasons").add(r.s("reasons"));
            return null;
        });
    }

    private static Object rights(FakeServer.Req r) {
        JsonObject out = new JsonObject();
        boolean vip = r.account.get("vip").getAsBoolean();
        out.addProperty("vip", vip);
        for (String key : new String[]{"vipLevel", "vipExpire", "paymentType"}) {
            if (vip && r.account.has(key)) {
                out.add(key, r.account.get(key));
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : FakeServer.array(r.account, "timeRecords")) {
            JsonObject t = e.getAsJsonObject();
            if (!passed(t.get("expireAt").getAsString())) {
                JsonObject row = new JsonObject();
                row.add("source", t.get("source"));
                row.addProperty("total", t.get("total").getAsLong() * 1000);
                row.add("expireAt", t.get("expireAt"));
                row.add("sourceText", t.get("sourceText"));
                rows.add(row);
            }
        }
        out.add("recordTimeList", rows);
        return out;
    }

    private static Object recordTime(FakeServer.Req r) {
        int page = r.i("page");
        int size = r.i("pageSize");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : FakeServer.array(r.account, "timeRecords")) {
            if (e.getAsJsonObject().get("type").getAsInt() == r.i("type")) {
                rows.add(e.getAsJsonObject());
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, rows.size()); i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("expired", passed(row.get("expireAt").getAsString()));
            data.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("data", data);
        return out;
    }

    /** Pays a created order whose purchase token came with it and adds the package's hours. */
    private static Object verify(FakeServer s, FakeServer.Req r) {
        JsonObject order = created(r);
        if (r.s("token") == null || r.s("token").isEmpty()) {
            throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "no purchase token");
        }
        JsonObject pkg = find(FakeServer.array(s.data(), "packages"), "priceUuid", order.get("priceUuid").getAsString());
        order.addProperty("status", "paid");
        order.addProperty("token", r.s("token"));
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        JsonObject time = new JsonObject();
        time.add("type", pkg.get("timeType"));
        time.addProperty("source", 1);
        time.add("sourceText", pkg.get("name"));
        time.addProperty("total", pkg.get("hours").getAsInt() * 3600);
        time.addProperty("used", 0);
        time.addProperty("beginAt", now.toString());
        time.addProperty("expireAt", now.plus(pkg.get("days").getAsInt(), ChronoUnit.DAYS).toString());
        FakeServer.array(r.account, "timeRecords").add(time);
        return null;
    }

    /** The request's order ("orderNo"), which must still be open. */
    private static JsonObject created(FakeServer.Req r) {
        JsonObject order = find(FakeServer.array(r.account, "orders"), "orderNo", r.s("orderNo"));
        if (!order.get("status").getAsString().equals("created")) {
            throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "order " + r.s("orderNo") + " is " + order.get("status").getAsString());
        }
        return order;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "no " + key + " " + value);
    }

    private static boolean passed(String utc) {
        return !Instant.parse(utc).isAfter(Instant.now());
    }
}
