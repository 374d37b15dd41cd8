package user.api

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.user.data.UserInfo
import com.ralrobex.tjt.module.user.data.UserLoginBean

import app.http.api.JsonRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service. Each method is a suspend function that returns the decoded result.
 */
interface UserApi {

    @POST("/api/v2/user/accountLogin")
    suspend fun accountLogin(@Body body: JsonRequestBody?): HttpResult<UserLoginBean>

    @POST("/api/v2/user/mobileLogin")
    suspend fun mobileLogin(@Body body: JsonRequestBody?): HttpResult<UserLoginBean>

    /**
     * Sends no body. The signed-in session is the only input.
     */
    @GET("/api/v2/user/logOff")
    suspend fun logOff(): HttpResult<Boolean>

    /**
     * Returns the current UserInfo rather than a success flag.
     */
    @GET("/api/v2/user/flush")
    suspend fun refreshUserInfo(): HttpResult<UserInfo>

    /**
     * Unlike the other POST calls, this one returns a list of accounts.
     */
    @POST("/api/v2/user/check")
    suspend fun checkAccounts(@Body body: JsonRequestBody?): HttpResult<List<UserInfo>>

    @POST("/api/v2/user/bindMobile")
    suspend fun bindMobile(@Body body: JsonRequestBody?): HttpResult<Boolean>

    @POST("/api/v2/user/active")
    suspend fun activate(@Body body: JsonRequestBody?): HttpResult<Boolean>

    @POST("/api/v2/user/editPwd")
    suspend fun editPassword(@Body body: JsonRequestBody?): HttpResult<Boolean>

    @POST("/api/v2/user/editInfo")
    suspend fun editInfo(@Body body: JsonRequestBody?): HttpResult<Boolean>

    @POST("/api/v2/user/resetPwd")
    suspend fun resetPassword(@Body body: JsonRequestBody?): HttpResult<Boolean>
}
