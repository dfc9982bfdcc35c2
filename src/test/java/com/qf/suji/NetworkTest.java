/*
 * Exercises the network layer without any screen: a helper registers and logs in a user through
 * the Api service, one test checks that an expired access token is renewed through the refresh
 * token stored in MMKV, and one checks that a model's refresh reaches its listener with parsed
 * data.
 */
package com.qf.suji;

import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.IdentyEntity;
import com.qf.suji.entity.LoginEntity;
import com.qf.suji.model.IdentyModel;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class NetworkTest extends ServerTest {

    /**
     * Counter that gives each registration in this class its own phone number within a run.
     */
    private static int phones = 0;

    static LoginEntity registerAndLogin(String phone, String password) {
        // The server stores a code for the phone, and lastCode reads it back to register with, so
        // no SMS is involved.
        server.store.sendCode(phone);
        Api api = NetWorkApiUtils.getService(Api.class);
        CodeMessageEntity registered = api.register(server.store.lastCode(phone), password, phone).blockingFirst();
        // The server's message is the assertion text, so a failed registration shows why.
        assertEquals(registered.getMessage(), 200, registered.getCode());
        // Login passes a null first argument and a fixed "imei"; the result holds the access and
        // refresh tokens.
        return api.login(null, phone, password, "imei").blockingFirst();
    }

    @Test
    public void expiredTokenIsRenewedByRefreshTokenInterceptor() {
        // Each call gives a new number, so the counter keeps registrations from colliding within
        // the run.
        LoginEntity login = registerAndLogin("1380000" + (1000 + phones++), "secret1");
        MMKV.defaultMMKV().encode("ACCESS_TOKEN", login.getData().getAccessToken());
        MMKV.defaultMMKV().encode("REFRESH_TOKEN", login.getData().getRefreshToken());
        // All access tokens the server issued stop working, so the next call must go through the
        // refresh path.
        server.store.expireAccessTokens();

        // A 200 here with a new ACCESS_TOKEN in MMKV shows the interceptor fetched and stored a
        // fresh token and retried.
        CodeMessageEntity check = NetWorkApiUtils.getService(Api.class).authCheck().blockingFirst();

        assertEquals(200, check.getCode());
        assertNotEquals(login.getData().getAccessToken(), MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
    }

    @Test
    public void modelLoadsThroughBaseObserverToItsListener() {
        AtomicReference<List<?>> loaded = new AtomicReference<>();
        IdentyModel model = new IdentyModel();
        model.register(new BaseMvvmModel.IBaseModelListener<List<com.qf.base.custom.BaseViewModel>>() {
            @Override
            public void onLoadSuccess(BaseMvvmModel m, List<com.qf.base.custom.BaseViewModel> data, boolean isFirstPage) {
                loaded.set(data);
            }

            @Override
            public void onLoadFail(BaseMvvmModel m, String message, boolean isFirstPage) {
                // A failed load becomes an AssertionError carrying the server's message.
                throw new AssertionError(message);
            }
        });
        // refresh loads asynchronously; the wait ends when onLoadSuccess stores the data.
        model.refresh();
        waitFor(() -> loaded.get() != null);

        // The first item is the parsed IdentyEntity, with 4 identity options, the first being 学生.
        IdentyEntity entity = (IdentyEntity) loaded.get().get(0);
        assertEquals(4, entity.getData().size());
        assertEquals("学生", entity.getData().get(0).getItemName());
    }
}
