// Part of the stand-in back end (see StubServer): the Mine tab, goods, payments and activities.
package com.qf.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.qf.server.StubServer.fail;
import static com.qf.server.StubServer.ok;

class MineRoutes {

    static void register(StubServer server) {
        Store store = server.store;
        server.userRoute("/app/api/my/buy/goods", (request, user) -> {
            List<Object> goodsList = new ArrayList<>();
            for (JsonElement element : store.seedArray("vipGoods")) {
                JsonObject goods = element.getAsJsonObject().deepCopy();
                // No membership is ever bought here: every order stays unpaid.
                goods.addProperty("endTime", 0L);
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
    }
}
