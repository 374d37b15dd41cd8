/*
 * Declares Retrofit endpoints for watch devices. It lists devices, binds one with a JSON body and
 * unbinds one by id with DELETE. It also reads health data per device and day, health data per
 * class, and the list of days for a device. Every method takes a trailing Continuation that
 * receives an HttpResult.
 */
package app.device.api;

import app.http.api.JsonRequestBody;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.device.data.DeviceBean;
import com.ralrobex.tjt.module.device.data.DeviceinfoBean;
import com.ralrobex.tjt.module.device.data.HealthDay;
import com.ralrobex.tjt.module.device.data.HealthinfoBean;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Bind and unbind both answer with a Boolean inside HttpResult. fetchHealthInfoByClazz combines
 * the class id in the path with day and type as query parameters, and Retrofit leaves out any
 * query parameter whose value is null.
 */
public interface DeviceApi {

    /** 获取健康信息 */
    @GET("/api/v2/devices/healthInfo/{day}/device/{id}")
    Object fetchHealthInfo(@Path("day") final String day, @Path("id") final String id, final Continuation<? super HttpResult<HealthinfoBean>> continuation);

    /** 获取设备列表 */
    @GET("/api/v2/devices")
    Object fetchDeviceList(final Continuation<? super HttpResult<List<DeviceBean>>> continuation);

    /** 根据班级id获取健康数据 */
    @GET("/api/v2/devices/healthInfo/{clazzId}")
    Object fetchHealthInfoByClazz(@Path("clazzId") final String clazzId, @Query("day") final String day, @Query("type") final String type, final Continuation<? super HttpResult<List<DeviceinfoBean>>> continuation);

    /** 绑定手表 */
    @POST("/api/v2/devices/bind")
    Object bindDevice(@Body final JsonRequestBody body, final Continuation<? super HttpResult<Boolean>> continuation);

    /** 解绑手表 */
    @DELETE("/api/v2/devices/{deviceId}/unbind")
    Object unbindDevice(@Path("deviceId") final String deviceId, final Continuation<? super HttpResult<Boolean>> continuation);

    /** 日期列表 */
    @GET("/api/v2/devices/healthInfo/dayList/{id}")
    Object fetchHealthDays(@Path("id") final String id, final Continuation<? super HttpResult<List<HealthDay>>> continuation);

}
