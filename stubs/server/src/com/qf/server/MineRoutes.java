// Part of the stand-in back end (see StubServer): the Mine tab, goods, payments and activities.
// Every new user gets the made-up points records, coupons, promoted users and commission records
// of mine.json. pay/vip only creates unpaid orders: nothing here marks an order paid or makes a
// user a member.
package com.qf.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static com.qf.server.StubServer.fail;
import static com.qf.server.StubServer.ok;
import static com.qf.server.StubServer.reply;

public class MineRoutes {

    static final long DAY = 24 * 60 * 60 * 1000L;
    private static JsonObject data;
    private static JsonArray bookGoods;
    /** Each user's Mine-tab state (users are per server, so this is too). */
    private static final Map<Store.User, Mine> MINE = new WeakHashMap<>();
    /** Ids of coupons and orders (kept apart from the store's ids). */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1001);

    static class Mine {
        int agent;
        int supperAgent;
        final List<Map<String, Object>> points = new ArrayList<>();
        final List<Map<String, Object>> coupons = new ArrayList<>();
        final List<Map<String, Object>> agents = new ArrayList<>();
        final List<Map<String, Object>> brokerage = new ArrayList<>();
        /** Membership end time (ms) per category id. */
        final Map<Integer, Long> memberships = new LinkedHashMap<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.userRoute("/app/api/my/buy/goods", (request, user) -> {
            Mine mine = mine(store, user);
            List<Object> goodsList = new ArrayList<>();
            for (JsonElement element : store.seedArray("vipGoods")) {
                JsonObject goods = element.getAsJsonObject().deepCopy();
                // The new months count from the end of a running membership of this category, else from now.
                goods.addProperty("endTime", Math.max(System.currentTimeMillis(), mine.memberships.getOrDefault(goods.get("categoryId").getAsInt(), 0L)));
                goodsList.add(goods);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("point", user.point);
            data.put("activeFlag", store.seed.getAsJsonObject("init").get("activeFlag").getAsInt());
            data.put("goodsList", goodsList);
            return ok(data);
        });
        server.userRoute("/app/api/active/surl/check", (request, user) -> {
            for (JsonElement element : store.seedArray("activeCuts")) {
                JsonObject cut = element.getAsJsonObject();
                if (cut.get("surl").getAsString().equals(request.param("surl"))) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("activeCutId", cut.get("activeCutId").getAsInt());
                    return ok(data);
                }
            }
            return fail("口令无效或已过期");
        });
        server.userRoute("/app/api/user/point/list", (request, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sumPoint", user.point);
            data.put("list", Store.page(mine(store, user).points, request, 20));
            return ok(data);
        });
        server.userRoute("/app/api/my/coupon/list", (request, user) -> {
            int state = request.intParam("state", 1);
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (Map<String, Object> coupon : mine(store, user).coupons) {
                if (couponState(coupon) == state) {
                    Map<String, Object> row = new LinkedHashMap<>(coupon);
                    row.put("state", state);
                    coupons.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("couponList", coupons);
            return ok(data);
        });
        server.userRoute("/app/api/my/agent/list", (request, user) -> {
            Mine mine = mine(store, user);
            if (mine.agent != 1 && mine.supperAgent != 1) {
                return fail("您还不是推广员");
            }
            int vips = 0;
            for (Map<String, Object> agent : mine.agents) {
                vips += (int) agent.get("isVip");
            }
            Map<String, Object> agent = new LinkedHashMap<>();
            agent.put("id", user.id);
            agent.put("nickName", user.nickName);
            agent.put("imgHead", user.imgHead);
            agent.put("agentList", Store.page(mine.agents, request, 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agent", agent);
            data.put("userCount", mine.agents.size());
            data.put("vipCount", vips);
            return ok(data);
        });
        server.userRoute("/app/api/my/brokerage/list", (request, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("brokerage", user.brokerage);
            data.put("brokerageAccountList", Store.page(mine(store, user).brokerage, request, 20));
            return ok(data);
        });
        server.userRoute("/app/api/my/bind/alipay", (request, user) -> {
            if (AccountRoutes.isBlank(request.param("alipay")) || AccountRoutes.isBlank(request.param("realName"))) {
                return fail("请填写支付宝账号和真实姓名");
            }
            user.alipay = request.param("alipay").trim();
            user.alipayName = request.param("realName").trim();
            return reply(200, "绑定成功", null);
        });
        server.userRoute("/app/api/pay/vip", (request, user) -> payVip(store, user, request));
    }

    /** Checks the amounts and creates an unpaid order; answers the Alipay string or WeChat fields. */
    private static Object payVip(Store store, Store.User user, StubServer.Request request) {
        Mine mine = mine(store, user);
        int payType = request.intParam("payType", 0);
        int count = request.intParam("goodsCount", 0);
        int point = request.intParam("point", 0);
        int couponId = request.intParam("couponId", 0);
        JsonObject goods = goods(store, request.intParam("goodsId", 0));
        if (goods == null) {
            return fail("商品不存在");
        }
        if (payType != 1 && payType != 2) {
            return fail("请选择支付方式");
        }
        if (count < 1) {
            return fail("购买数量有误");
        }
        if (point < 0 || point > user.point) {
            return fail("积分不足");
        }
        Map<String, Object> coupon = null;
        for (Map<String, Object> c : mine.coupons) {
            if (c.get("id").equals(couponId)) {
                coupon = c;
            }
        }
        if (couponId != 0 && (coupon == null || couponState(coupon) != 1)) {
            return fail("代金券不可用");
        }
        // The goods' price, less the coupon, less the points (100 points = 1 yuan), never below 0.
        BigDecimal due = goods.get("goodsDiscountPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count));
        due = due.subtract(BigDecimal.valueOf(coupon == null ? 0 : (int) coupon.get("amount"))).max(BigDecimal.ZERO);
        BigDecimal pointMoney = BigDecimal.valueOf(point).movePointLeft(2);
        if (pointMoney.compareTo(due) > 0) {
            return fail("抵扣积分超过应付金额");
        }
        due = due.subtract(pointMoney).setScale(2, RoundingMode.HALF_UP);
        BigDecimal payment;
        try {
            payment = new BigDecimal(String.valueOf(request.param("payment"))).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return fail("支付金额有误");
        }
        if (payment.compareTo(due) != 0) {
            return fail("支付金额有误，应付" + due.toPlainString() + "元");
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + NEXT_ID.getAndIncrement();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("goodsId", goods.get("id").getAsInt());
        order.put("goodsCount", count);
        order.put("couponId", couponId);
        order.put("point", point);
        order.put("payment", payment.toPlainString());
        order.put("payType", payType);
        order.put("state", "UNPAID");
        order.put("createTime", System.currentTimeMillis());
        mine.orders.add(order);
        if (payType == 1) {
            // Alipay checks the RSA2 signature on the order string it receives, so this unsigned
            // string, with its made-up app_id, cannot complete a real payment.
            return ok("app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + orderNo
                    + "&total_amount=" + payment.toPlainString() + "&subject=" + goods.get("goodsName").getAsString()
                    + "&sign_type=RSA2&sign=unsigned");
        }
        // A real WeChat Pay request needs a registered appId, a prepayId issued by WeChat and a
        // valid signature. The values built here have none of these, so the payment sheet cannot
        // charge anything.
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appId", "YOUR_WECHAT_APP_ID");
        wx.put("partnerId", "stand-in");
        wx.put("prepayId", "wx" + orderNo);
        wx.put("packageValue", "Sign=WXPay");
        wx.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("sign", "unsigned");
        return ok(wx);
    }

    /** A membership price (seed vipGoods) or a book's goods (word.json bookGoods) by id. */
    private static JsonObject goods(Store store, int id) {
        for (JsonElement element : store.seedArray("vipGoods")) {
            JsonObject price = Store.find(element.getAsJsonObject().getAsJsonArray("priceList"), "id", id);
            if (price != null) {
                return price;
            }
        }
        return Store.find(bookGoods(), "id", id);
    }

    /** 1 usable, 2 used, 9 expired (an unused coupon past its end time). */
    private static int couponState(Map<String, Object> coupon) {
        int state = (int) coupon.get("state");
        return state == 1 && (long) coupon.get("endTime") < System.currentTimeMillis() ? 9 : state;
    }

    static synchronized JsonArray bookGoods() {
        if (bookGoods == null) {
            bookGoods = Store.load("/word.json").getAsJsonArray("bookGoods");
        }
        return bookGoods;
    }

    private static synchronized JsonObject data() {
        if (data == null) {
            data = Store.load("/mine.json");
        }
        return data;
    }

    /** The user's Mine-tab state, seeded from mine.json the first time. */
    static Mine mine(Store store, Store.User user) {
        synchronized (MINE) {
            Mine mine = MINE.get(user);
            if (mine == null) {
                mine = seed(user);
                MINE.put(user, mine);
            }
            return mine;
        }
    }

    private static Mine seed(Store.User user) {
        JsonObject data = data();
        Mine mine = new Mine();
        mine.agent = data.get("agent").getAsInt();
        mine.supperAgent = data.get("supperAgent").getAsInt();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long now = System.currentTimeMillis();
        int points = 0;
        int i = 0;
        for (JsonElement element : data.getAsJsonArray("points")) {
            JsonObject p = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("source", p.get("source").getAsString());
            row.put("createTime", format.format(new Date(now - (i++) * DAY)));
            row.put("type", p.get("type").getAsInt());
            row.put("point", p.get("point").getAsInt());
            points += p.get("type").getAsInt() == 1 ? p.get("point").getAsInt() : -p.get("point").getAsInt();
            mine.points.add(row);
        }
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            JsonObject c = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", NEXT_ID.getAndIncrement());
            row.put("amount", c.get("amount").getAsInt());
            row.put("userScope", c.get("userScope").getAsString());
            row.put("getWayStr", c.get("getWayStr").getAsString());
            row.put("startTime", now + c.get("startDays").getAsLong() * DAY);
            row.put("endTime", now + c.get("endDays").getAsLong() * DAY);
            row.put("state", c.get("state").getAsInt());
            mine.coupons.add(row);
        }
        i = 0;
        for (JsonElement element : data.getAsJsonArray("agents")) {
            JsonObject a = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"nickName", "phoneNumber", "imgHead"}) {
                row.put(key, a.get(key).getAsString());
            }
            row.put("isVip", a.get("isVip").getAsInt());
            row.put("createTimeStr", format.format(new Date(now - (i++) * DAY)));
            mine.agents.add(row);
        }
        BigDecimal brokerage = BigDecimal.ZERO;
        i = 0;
        for (JsonElement element : data.getAsJsonArray("brokerage")) {
            JsonObject b = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("source", b.get("source").getAsString());
            row.put("createTimeStr", format.format(new Date(now - (i++) * DAY)));
            row.put("type", b.get("type").getAsInt());
            row.put("brokerage", b.get("brokerage").getAsString());
            BigDecimal amount = b.get("brokerage").getAsBigDecimal();
            brokerage = b.get("type").getAsInt() == 1 ? brokerage.add(amount) : brokerage.subtract(amount);
            mine.brokerage.add(row);
        }
        user.point = points;
        user.brokerage = brokerage.setScale(2, RoundingMode.HALF_UP).toPlainString();
        return mine;
    }

    /** The end time (ms) of the user's membership of a category, 0 if never held. */
    static long membershipEnd(Store store, Store.User user, int categoryId) {
        return mine(store, user).memberships.getOrDefault(categoryId, 0L);
    }

    /** What my/info tells of points, commission and memberships (AccountRoutes.myInfo). */
    static void info(Store store, Store.User user, Map<String, Object> u, Map<String, Object> data) {
        Mine mine = mine(store, user);
        u.put("point", String.valueOf(user.point));
        u.put("brokerage", user.brokerage);
        u.put("agent", mine.agent);
        u.put("supperAgent", mine.supperAgent);
        u.put("vipEndTime", mine.memberships.values().stream().max(Long::compare).orElse(0L));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map.Entry<Integer, Long> membership : mine.memberships.entrySet()) {
            if (membership.getValue() > System.currentTimeMillis()) {
                JsonObject category = Store.find(store.seedArray("categories"), "id", membership.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("categoryId", membership.getKey());
                row.put("name", category == null ? "" : category.get("name").getAsString());
                row.put("endTime", membership.getValue());
                goods.add(row);
            }
        }
        data.put("userGoodsList", goods);
    }

    /**
     * For tests: a membership the user already holds (bought before, outside this stand-in, which
     * never marks an order paid).
     */
    public static void holdMembership(StubServer server, String phone, int categoryId, long endTime) {
        synchronized (server.store) {
            mine(server.store, server.store.userByPhone(phone)).memberships.put(categoryId, endTime);
        }
    }
}
