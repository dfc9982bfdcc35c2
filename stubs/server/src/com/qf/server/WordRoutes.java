// Part of the stand-in back end (see StubServer): categories, word books, units and words.
package com.qf.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.qf.server.StubServer.ok;

class WordRoutes {

    static void register(StubServer server) {
        Store store = server.store;
        server.userRoute("/app/api/word/category/list", (request, user) -> ok(store.seedArray("categories")));
        server.userRoute("/app/api/word/category/book", (request, user) -> {
            int editionId = request.intParam("editionId", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement element : store.seedArray("books")) {
                JsonObject book = element.getAsJsonObject();
                if (book.get("categoryId").getAsInt() == editionId) {
                    rows.add(bookRow(book, user));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", Store.page(rows, request.intParam("page", 1), request.intParam("pageSize", 10)));
            return ok(data);
        });
    }

    static Map<String, Object> bookRow(JsonObject book, Store.User user) {
        int id = book.get("id").getAsInt();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", book.get("name").getAsString());
        row.put("imgUrl", book.get("imgUrl").getAsString());
        row.put("source", book.get("source").getAsString());
        row.put("wordNum", wordNum(book));
        row.put("isCollect", user.collectedBooks.contains(id) ? 1 : 0);
        return row;
    }

    static int wordNum(JsonObject book) {
        int count = 0;
        for (JsonElement unit : book.getAsJsonArray("units")) {
            count += unit.getAsJsonObject().getAsJsonArray("words").size();
        }
        return count;
    }
}
