package app.stat.api

import app.http.api.JsonRequestBody

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean
import com.ralrobex.tjt.module.stat.data.BmiResult
import com.ralrobex.tjt.module.stat.data.ClazzStat
import com.ralrobex.tjt.module.stat.data.QuizItem
import com.ralrobex.tjt.module.stat.data.RanksClazz
import com.ralrobex.tjt.module.stat.data.RanksGrade
import com.ralrobex.tjt.module.stat.data.RanksStudent
import com.ralrobex.tjt.module.stat.data.TodayStat
import com.ralrobex.tjt.module.stat.data.Trial

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StatApi {

    /*----------教师端---------*/

    /**
     * 获取学生排行榜
     *
     * @param dateType  日期类型
     * @param timestamp  时间戳
     * @param clazzId  班级id
     * @param gradeKey  年级key
     * @param page 第几页
     * @param size 每页显示的数量
     */
    @GET("/api/v2/teacher/stat/ranks/student")
    suspend fun getStudentRanks(@Query("dateType") dateType: String?, @Query("timestamp") timestamp: Long, @Query("clazzId") clazzId: String?, @Query("gradeKey") gradeKey: String?, @Query("page") page: Int, @Query("size") size: Int): HttpResult<Page<RanksStudent>>

    /*--------获取年级排行数据---------*/

    /**
     * 获取年级排行数据
     *
     * @param dateType 日期类型
     * @param timestamp 时间戳
     */
    @GET("/api/v2/teacher/stat/ranks/grade")
    suspend fun getGradeRanks(@Query("dateType") dateType: String?, @Query("timestamp") timestamp: Long): HttpResult<List<RanksGrade>>

    /*-----------获取班级排行数据------------*/

    /**
     * 获取班级排行榜数据
     *
     * @param dateType 日期类型
     * @param timestamp 时间戳
     */
    @GET("/api/v2/teacher/stat/ranks/clazz")
    suspend fun getClazzRanks(@Query("dateType") dateType: String?, @Query("timestamp") timestamp: Long): HttpResult<List<RanksClazz>>

    /*-----------获取班级统计数据-----------*/

    /**
     * 获取班级统计数据
     */
    @GET("/api/v2/teacher/stat/clazz")
    suspend fun getClazzStat(): HttpResult<ClazzStat>

    /*-----------其他-----------*/


    /**
     *  测评提交成绩
     *  /api/v2/user/stat/test/score
     */
    @POST("/api/v2/user/stat/test/score")
    suspend fun postTestScore(@Body() body: JsonRequestBody?): HttpResult<Boolean>


    /**
     * 测试作业内容
     */
    @GET("/api/v2/teacher/quiz/items")
    suspend fun getQuizItems(@Query("sid") sid: String?): HttpResult<QuizItem>

    /**
     * 测试作业上传分数
     */
    @POST("/api/v2/teacher/quiz/score")
    suspend fun postQuizScore(@Body() body: JsonRequestBody?): HttpResult<Boolean>

    /**
     * 获取体侧结果
     * @param weight 体重
     * @param height 身高
     */
    @GET("/api/v2/user/stat/bmi")
    suspend fun getBmi(@Query("weight") weight: Int, @Query("height") height: Int): HttpResult<BmiResult>

    /*-------获取作业结果列表--------*/

    /**
     * 获取作业结果列表
     * @param dateType 日期类型
     * @param timestamp 时间戳
     * @param clazzId 班级id
     * @param gradeKey 年级
     * @param page 当前页
     * @param size 分页数量
     */
    @GET("/api/v2/teacher/stat/homework/result")
    suspend fun getHomeworkResults(@Query("dateType") dateType: String?, @Query("timestamp") timestamp: Long, @Query("clazzId") clazzId: String?, @Query("gradeKey") gradeKey: String?, @Query("page") page: Int, @Query("size") size: Int): HttpResult<Page<HomeworkResultBean>>


    /**
     * 获取用户的活跃度
     */
    @GET("/api/v2/user/stat/active/app")
    suspend fun getActiveAppStatus(): HttpResult<Boolean>

    /**
     * 获取今日统计数据
     */
    @GET("/api/v2/teacher/stat/today")
    suspend fun getTodayStat(@Query("type") type: String?): HttpResult<TodayStat>

    /*-------获取试听状态----------*/

    /**
     * 获取学生的试听信息
     */
    @GET("/api/v2/student/trials/info")
    suspend fun getTrialInfo(): HttpResult<Trial>

    /*--------提交成绩-------*/
    @POST("/api/v2/student/trials/score")
    suspend fun postTrialScore(@Body() body: JsonRequestBody?): HttpResult<Int>





}
