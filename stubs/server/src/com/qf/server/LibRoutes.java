// Part of the stand-in back end (see StubServer): the user's own word libraries.
package com.qf.server;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.qf.server.StubServer.fail;
import static com.qf.server.StubServer.ok;
import static com.qf.server.StubServer.reply;

class LibRoutes {

    LibRoutes(StubServer server) {
        Store store = server.store;
        server.userRoute("/app/api/word/user/lib", (request, user) -> {
            List<Map<String, Object>> libs = new ArrayList<>();
            for (Store.WordLib lib : user.libs) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", lib.id);
                row.put("libName", lib.libName);
                row.put("userId", user.id);
                libs.add(row);
            }
            return ok(libs);
        });
        server.userRoute("/app/api/word/lib/add/lib", (request, user) -> {
            Store.WordLib lib = lib(user, request.intParam("libId", 0));
            int wordId = request.intParam("wordId", 0);
            int unitId = request.intParam("unitId", 0);
            if (lib == null || store.word(wordId) == null) {
                return fail("词库或单词不存在");
            }
            for (Store.LibWord word : lib.words) {
                if (word.wordId == wordId) {
                    return fail("该单词已在词库中");
                }
            }
            Store.LibWord word = new Store.LibWord();
            word.libWordId = store.nextId();
            word.wordId = wordId;
            word.unitId = unitId;
            lib.words.add(word);
            return reply(200, "添加成功", null);
        });
    }

    static Store.WordLib lib(Store.User user, int id) {
        for (Store.WordLib lib : user.libs) {
            if (lib.id == id) {
                return lib;
            }
        }
        return null;
    }
}
