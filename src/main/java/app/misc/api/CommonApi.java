/*
 * Declares Retrofit endpoints shared across the app. They cover SMS codes for password reset and
 * for general sending, the Aliyun OSS configuration, client version info, tab configuration, user
 * advice, user log upload and video viewing statistics. Each method takes a trailing Continuation
 * that receives an HttpResult.
 */
package app.misc.api;

import app.http.api.JsonRequestBody;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.OssBean;
import com.ralrobex.tjt.module.common.data.TabConfig;
import com.ralrobex.tjt.module.common.data.VersionInfo;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * reportVideoLook sends its statistics through a GET with four query parameters. Because duration
 * is a boxed Long, a null duration is left out of the URL, as is any null string parameter.
 */
public interface CommonApi {

    /** 验证码-重置密码 */
    @GET("/api/v2/code/sms/resetPwd")
    Object fetchResetPwdCode(final Continuation<? super HttpResult<String>> continuation);

    /** 阿里云oss配置 */
    @GET("/api/v2/aliyun/oss")
    Object fetchOssConfig(final Continuation<? super HttpResult<OssBean>> continuation);

    /** 发送手机验证码 */
    @POST("/api/v2/code/sms")
    Object sendSmsCode(@Body final JsonRequestBody body, final Continuation<? super HttpResult<String>> continuation);

    /** 客户端版本信息 */
    @GET("/api/v2/version/info")
    Object fetchVersionInfo(final Continuation<? super HttpResult<VersionInfo>> continuation);

    /** 用户建议 */
    @POST("/api/v2/advise")
    Object submitAdvise(@Body final JsonRequestBody body, final Continuation<? super HttpResult<Boolean>> continuation);

    /** 上报视频观看信息 */
    @GET("/api/v2/user/stat/video/look")
    Object reportVideoLook(@Query("sourceType") final String sourceType, @Query("dataId") final String dataId, @Query("videoId") final String videoId, @Query("duration") final Long duration, final Continuation<? super HttpResult<Boolean>> continuation);

    /** 请求tab配置 */
    @GET("/api/v2/config/tab")
    Object fetchTabConfig(final Continuation<? super HttpResult<TabConfig>> continuation);

    /** 上报用户行为 */
    @POST("/api/v2/user/log/upload")
    Object uploadUserLog(@Body final JsonRequestBody body, final Continuation<? super HttpResult<Boolean>> continuation);

}
