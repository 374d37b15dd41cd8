package app.misc.api

import app.http.api.JsonRequestBody

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.common.data.OssBean
import com.ralrobex.tjt.module.common.data.TabConfig
import com.ralrobex.tjt.module.common.data.VersionInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service. Each method is a suspend function.
 */
interface CommonApi {

    /** 验证码-重置密码 */
    @GET("/api/v2/code/sms/resetPwd")
    suspend fun fetchResetPwdCode(): HttpResult<String>

    /** 阿里云oss配置 */
    @GET("/api/v2/aliyun/oss")
    suspend fun fetchOssConfig(): HttpResult<OssBean>

    /** 发送手机验证码 */
    @POST("/api/v2/code/sms")
    suspend fun sendSmsCode(@Body body: JsonRequestBody?): HttpResult<String>

    /** 客户端版本信息 */
    @GET("/api/v2/version/info")
    suspend fun fetchVersionInfo(): HttpResult<VersionInfo>

    /** 用户建议 */
    @POST("/api/v2/advise")
    suspend fun submitAdvise(@Body body: JsonRequestBody?): HttpResult<Boolean>

    /** 上报视频观看信息 */
    @GET("/api/v2/user/stat/video/look")
    suspend fun reportVideoLook(@Query("sourceType") sourceType: String?, @Query("dataId") dataId: String?, @Query("videoId") videoId: String?, @Query("duration") duration: Long?): HttpResult<Boolean>

    /** 请求tab配置 */
    @GET("/api/v2/config/tab")
    suspend fun fetchTabConfig(): HttpResult<TabConfig>

    /** 上报用户行为 */
    @POST("/api/v2/user/log/upload")
    suspend fun uploadUserLog(@Body body: JsonRequestBody?): HttpResult<Boolean>

}
