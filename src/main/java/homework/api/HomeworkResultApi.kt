package homework.api

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.workresult.data.FinishedCount

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface HomeworkResultApi {

    /**
     * Shares its path with removeResultPrivacy. Only the HTTP method, PUT here and DELETE there,
     * decides whether privacy is set or removed.
     */
    @PUT("/api/v2/student/homeworks/result/{resultId}/privacy")
    suspend fun setResultPrivacy(@Path("resultId") resultId: String?): HttpResult<Boolean>

    @DELETE("/api/v2/student/homeworks/result/{resultId}/privacy")
    suspend fun removeResultPrivacy(@Path("resultId") resultId: String?): HttpResult<Boolean>

    // 删除作业结果
    @DELETE("/api/v2/student/homeworks/result/{resultId}")
    suspend fun deleteResult(@Path("resultId") resultId: String?): HttpResult<Boolean>

    // 获取指定月份的作业完成数
    @GET("/api/v2/student/homeworks/records/month/{month}")
    suspend fun getMonthlyRecords(@Path("month") month: String?): HttpResult<FinishedCount>
}
