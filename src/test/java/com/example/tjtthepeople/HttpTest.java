/*
 * Checks how the HTTP layer handles failures: a 401 reply from the backend replacement, and an
 * exception thrown while a request runs. The first goes through UserRepository and the session
 * store. The second calls the Retrofit request wrapper directly from a blocking coroutine.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig;
import com.ralrobex.tjt.module.user.data.UserInfo;
import com.ralrobex.tjt.module.user.repository.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import app.http.api.ApiResult;
import app.http.api.ResultCallback;
import app.storage.AccountSession;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class HttpTest extends AppTest {

    /** A request answered 401 signs the user out and reopens the entrance; the caller gets the code's message. */
    @Test
    public void unauthorizedAnswerSignsOut() {
        signIn("20230101", "123456");
        // Keeps the signed-in account and its type but swaps in a token the server rejects, so the
        // next call is answered 401.
        AccountSession.login("20230101", "expired-token", AccountSession.accountInfo.type);
        // An open screen gives the sign-out a screen to finish and a launch to observe.
        Activity screen = Robolectric.buildActivity(WebActivity.class).setup().get();
        AtomicReference<String> error = new AtomicReference<>();
        UserRepository.flush(new ResultCallback<UserInfo>() {
            @Override
            public void onError(int code, String message) {
                error.set(message);
            }

            @Override
            public void onSuccess(HttpResult<UserInfo> result) {
            }
        });
        // The callback and the finish both arrive asynchronously, so the wait covers both.
        waitFor(() -> error.get() != null && screen.isFinishing());
        assertEquals("请求异常,请稍后重试(401)", error.get());
        assertFalse(AccountSession.isLoggedIn());
        assertNull(AccountSession.accountInfo);
        assertEquals(MultiEntranceActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    /** The HTTP core maps a failure that is neither HTTP nor network to the code's generic message. */
    @Test
    public void failuresMapToTheCodesMessages() throws Exception {
        // runBlocking runs the suspend request on this thread; the call lambda throws before any
        // network use.
        ApiResult<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                RetrofitClientConfig.INSTANCE.request(c -> { throw new IllegalStateException("broken body"); }, cont));
        assertTrue(result instanceof ApiResult.Error);
        assertEquals("请求异常,请稍后重试", ((ApiResult.Error) result).message);
        // This failure carries code 1009 and a message with no status suffix, unlike the 401 case,
        // whose message ends in (401).
        assertEquals(1009, ((ApiResult.Error) result).code);
    }
}
