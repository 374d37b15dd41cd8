package app.homework.api

import app.http.api.JsonRequestBody

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.common.data.VideoBean
import com.ralrobex.tjt.module.homework.data.Homework
import com.ralrobex.tjt.module.homework.data.HomeworkAction
import com.ralrobex.tjt.module.user.data.UserInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Homework endpoints, split by student and teacher path prefixes. fetchHomeworkActions and
 * createHomeworkAction share one path, told apart only by GET versus POST. fetchHomework's
 * parameter is named id but fills {homeworkId}. page and size are primitive ints, so they are
 * always sent. A null clazzId in fetchHomeworkResultUsers is left out of the query.
 */
interface HomeworkApi {

    /** 按天获取作业列表 */
    @GET("/api/v2/student/homeworks/day/{day}")
    suspend fun fetchHomeworksByDay(@Path("day") day: String?): HttpResult<List<Homework>>

    /** 获取作业动作列表 */
    @GET("/api/v2/teacher/homeworks/action")
    suspend fun fetchHomeworkActions(): HttpResult<List<HomeworkAction>>

    /** 获取作业 */
    @GET("/api/v2/student/homeworks/{homeworkId}")
    suspend fun fetchHomework(@Path("homeworkId") id: String?): HttpResult<Homework>

    /** 分页获取动作视频列表 */
    @GET("/api/v2/teacher/homeworks/action/videos")
    suspend fun fetchActionVideos(@Query("page") page: Int, @Query("size") size: Int): HttpResult<Page<VideoBean>>

    /** 提交作业 */
    @POST("/api/v2/student/homeworks/{homeworkId}/result")
    suspend fun submitHomeworkResult(@Path("homeworkId") homeworkId: String?, @Body body: JsonRequestBody?): HttpResult<Boolean>

    /** 获取今日作业列表 */
    @GET("/api/v2/student/homeworks/today")
    suspend fun fetchTodayHomeworks(): HttpResult<List<Homework>>

    /** 获取作业结果的用户列表 */
    @GET("/api/v2/teacher/homeworks/{homeworkId}/result")
    suspend fun fetchHomeworkResultUsers(@Path("homeworkId") homeworkId: String?, @Query("clazzId") clazzId: String?): HttpResult<List<UserInfo>>

    /** 添加作业 */
    @POST("/api/v2/teacher/homeworks")
    suspend fun createHomework(@Body body: JsonRequestBody?): HttpResult<Boolean>

    /** 获取作业动作 */
    @GET("/api/v2/teacher/homeworks/action/{id}")
    suspend fun fetchHomeworkAction(@Path("id") id: String?): HttpResult<HomeworkAction>

    /** 添加作业动作 */
    @POST("/api/v2/teacher/homeworks/action")
    suspend fun createHomeworkAction(@Body body: JsonRequestBody?): HttpResult<Boolean>

}
