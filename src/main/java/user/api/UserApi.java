/*
 * Declares the account endpoints as Retrofit calls in Kotlin suspend form, where each method's
 * trailing Continuation lets Kotlin code call it as a suspend function whose value is an
 * HttpResult. The POST endpoints send a JsonRequestBody as the request body, while the two GET
 * endpoints take no arguments besides the Continuation.
 */
package user.api;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.user.data.UserInfo;
import com.ralrobex.tjt.module.user.data.UserLoginBean;

import app.http.api.JsonRequestBody;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {

    /**
     * Both login endpoints take the same body type and return a UserLoginBean; only the path
     * differs.
     */
    @POST("/api/v2/user/accountLogin")
    Object accountLogin(@Body JsonRequestBody body, Continuation<? super HttpResult<UserLoginBean>> continuation);

    @POST("/api/v2/user/mobileLogin")
    Object mobileLogin(@Body JsonRequestBody body, Continuation<? super HttpResult<UserLoginBean>> continuation);

    /**
     * A GET with no body that reports only a Boolean flag.
     */
    @GET("/api/v2/user/logOff")
    Object logOff(Continuation<? super HttpResult<Boolean>> continuation);

    @GET("/api/v2/user/flush")
    Object refreshUserInfo(Continuation<? super HttpResult<UserInfo>> continuation);

    /**
     * Unlike the other POST calls, this returns a list of UserInfo rather than a Boolean flag.
     */
    @POST("/api/v2/user/check")
    Object checkAccounts(@Body JsonRequestBody body, Continuation<? super HttpResult<List<UserInfo>>> continuation);

    @POST("/api/v2/user/bindMobile")
    Object bindMobile(@Body JsonRequestBody body, Continuation<? super HttpResult<Boolean>> continuation);

    @POST("/api/v2/user/active")
    Object activate(@Body JsonRequestBody body, Continuation<? super HttpResult<Boolean>> continuation);

    @POST("/api/v2/user/editPwd")
    Object editPassword(@Body JsonRequestBody body, Continuation<? super HttpResult<Boolean>> continuation);

    @POST("/api/v2/user/editInfo")
    Object editInfo(@Body JsonRequestBody body, Continuation<? super HttpResult<Boolean>> continuation);

    @POST("/api/v2/user/resetPwd")
    Object resetPassword(@Body JsonRequestBody body, Continuation<? super HttpResult<Boolean>> continuation);
}
