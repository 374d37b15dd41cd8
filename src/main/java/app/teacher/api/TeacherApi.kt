package app.teacher.api

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.clazz.data.ClazzNew
import com.ralrobex.tjt.module.common.data.Clazz
import com.ralrobex.tjt.module.common.data.Grade
import com.ralrobex.tjt.module.homework.data.Homework
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo
import com.ralrobex.tjt.module.user.data.UserInfo

import app.http.api.JsonRequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method is a suspend function. Paged calls pass page and size as query parameters.
 */
interface TeacherApi {

    // 老师 班级们
    @GET("/api/v2/teacher/clazz/list")
    suspend fun getClazzList(): HttpResult<List<Clazz>>

    //年级班级们
    @GET("/api/v2/teacher/grades/{grade}/clazzes")
    suspend fun getGradeClazzes(@Path("grade") grade: Int?): HttpResult<List<Clazz>>

    /**
     * Paths starting with "/" replace any path part of baseUrl, keeping only its scheme, host and
     * port. Praise calls use GET, not POST.
     */
    @GET("/api/v2/teacher/grades")
    suspend fun getGrades(): HttpResult<List<Grade>>

    // 作业列表
    @GET("/api/v2/teacher/clazz/{clazzId}/homeworks")
    suspend fun getHomeworks(@Path("clazzId") clazzId: String?, @Query("page") page: Int, @Query("size") size: Int): HttpResult<Page<Homework>>

    // 学生作业结果列表
    @GET("/api/v2/student/homeworks/result/list/{studentId}")
    suspend fun getHomeworkResults(@Path("studentId") studentId: String?, @Query("page") page: Int, @Query("size") size: Int): HttpResult<Page<HomeworkResultVideo>>

    // 班级圈
    @GET("/api/v2/teacher/clazz/{clazzId}/new")
    suspend fun getNews(@Path("clazzId") clazzId: String?, @Query("page") page: Int, @Query("size") size: Int): HttpResult<Page<ClazzNew>>

    // 赞班级圈
    @GET("/api/v2/teacher/clazz/new/{newId}/praise")
    suspend fun praiseNew(@Path("newId") newId: String?): HttpResult<Boolean>

    // 赞视频
    @GET("/api/v2/teacher/clazz/video/{dataId}/praise")
    suspend fun praiseVideo(@Path("dataId") videoId: String?): HttpResult<Boolean>

    // 获取上一次发过的圈子
    @GET("/api/v2/teacher/clazz/new/last")
    suspend fun getLastNew(): HttpResult<ClazzNew>

    // 老师发班级圈
    @POST("/api/v2/teacher/clazz/{clazzId}/new")
    suspend fun postNew(@Path("clazzId") clazzId: String?, @Body data: JsonRequestBody?): HttpResult<Boolean>

    // 老师删班级圈
    @DELETE("/api/v2/teacher/clazz/new/{newId}")
    suspend fun deleteNew(@Path("newId") newId: String?): HttpResult<Boolean>

    //班级学生
    @GET("/api/v2/teacher/clazz/{clazzId}/students")
    suspend fun getStudents(@Path("clazzId") clazzId: String?): HttpResult<List<UserInfo>>
}
