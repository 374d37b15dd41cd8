package app.device.api

import app.http.api.JsonRequestBody

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.device.data.DeviceBean
import com.ralrobex.tjt.module.device.data.DeviceinfoBean
import com.ralrobex.tjt.module.device.data.HealthDay
import com.ralrobex.tjt.module.device.data.HealthinfoBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Watch endpoints. The path values day, id, clazzId and deviceId must be non-null, or Retrofit
 * rejects the call. In fetchHealthInfoByClazz, a null day or type is left out of the query.
 * Unbinding is a DELETE with no body.
 */
interface DeviceApi {

    /** 获取健康信息 */
    @GET("/api/v2/devices/healthInfo/{day}/device/{id}")
    suspend fun fetchHealthInfo(@Path("day") day: String?, @Path("id") id: String?): HttpResult<HealthinfoBean>

    /** 获取设备列表 */
    @GET("/api/v2/devices")
    suspend fun fetchDeviceList(): HttpResult<List<DeviceBean>>

    /** 根据班级id获取健康数据 */
    @GET("/api/v2/devices/healthInfo/{clazzId}")
    suspend fun fetchHealthInfoByClazz(@Path("clazzId") clazzId: String?, @Query("day") day: String?, @Query("type") type: String?): HttpResult<List<DeviceinfoBean>>

    /** 绑定手表 */
    @POST("/api/v2/devices/bind")
    suspend fun bindDevice(@Body body: JsonRequestBody?): HttpResult<Boolean>

    /** 解绑手表 */
    @DELETE("/api/v2/devices/{deviceId}/unbind")
    suspend fun unbindDevice(@Path("deviceId") deviceId: String?): HttpResult<Boolean>

    /** 日期列表 */
    @GET("/api/v2/devices/healthInfo/dayList/{id}")
    suspend fun fetchHealthDays(@Path("id") id: String?): HttpResult<List<HealthDay>>

}
