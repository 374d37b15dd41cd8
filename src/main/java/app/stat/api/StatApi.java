/*
 * Declares the Retrofit HTTP endpoints for statistics, rankings, quizzes, BMI, homework results
 * and trial scores, each shaped as a Kotlin suspend function: the trailing Continuation parameter
 * receives the result, and the Object return type lets the call suspend. Retrofit builds the
 * implementation from these annotations. Every payload arrives wrapped in HttpResult, and paged
 * lists are wrapped again in Page. GET methods send their arguments as query parameters, while
 * POST methods serialize a JsonRequestBody as the request body. Paths sit under /api/v2 and split
 * into teacher, user and student groups.
 */
package app.stat.api;

import app.http.api.JsonRequestBody;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean;
import com.ralrobex.tjt.module.stat.data.BmiResult;
import com.ralrobex.tjt.module.stat.data.ClazzStat;
import com.ralrobex.tjt.module.stat.data.QuizItem;
import com.ralrobex.tjt.module.stat.data.RanksClazz;
import com.ralrobex.tjt.module.stat.data.RanksGrade;
import com.ralrobex.tjt.module.stat.data.RanksStudent;
import com.ralrobex.tjt.module.stat.data.TodayStat;
import com.ralrobex.tjt.module.stat.data.Trial;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the configured base URL
 * and drops any path segment that base URL carries. Primitive long and int query arguments are
 * always sent. A null String argument such as clazzId or gradeKey leaves that parameter out of the
 * URL, so callers can omit either filter. The page and size values are passed straight through, so
 * whether paging starts at zero or one is decided by the server.
 */
public interface StatApi {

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
    Object getStudentRanks(@Query("dateType")
                           String dateType,
                           @Query("timestamp")
                           long timestamp,
                           @Query("clazzId")
                           String  clazzId,
                           @Query("gradeKey")
                           String  gradeKey,
                           @Query("page")
                           int page,
                           @Query("size")
                           int size,
                           Continuation<? super HttpResult<Page<RanksStudent>>> continuation);

    /*--------获取年级排行数据---------*/

    /**
     * 获取年级排行数据
     *
     * @param dateType 日期类型
     * @param timestamp 时间戳
     */
    @GET("/api/v2/teacher/stat/ranks/grade")
    Object getGradeRanks( @Query("dateType")
                          String dateType,
                         @Query("timestamp")
                          long timestamp,
                         Continuation<? super HttpResult<List<RanksGrade>>> continuation);

    /*-----------获取班级排行数据------------*/

    /**
     * 获取班级排行榜数据
     *
     * @param dateType 日期类型
     * @param timestamp 时间戳
     */
    @GET("/api/v2/teacher/stat/ranks/clazz")
    Object getClazzRanks( @Query("dateType")
                               String dateType,
                          @Query("timestamp")
                               long timestamp,
                          Continuation<? super HttpResult<List<RanksClazz>>> continuation);

    /*-----------获取班级统计数据-----------*/

    /**
     * 获取班级统计数据
     */
    @GET("/api/v2/teacher/stat/clazz")
    Object getClazzStat(
                        Continuation<? super HttpResult<ClazzStat>> continuation);

    /*-----------其他-----------*/


    /**
     *  测评提交成绩
     *  /api/v2/user/stat/test/score
     */
    @POST("/api/v2/user/stat/test/score")
    Object postTestScore(@Body()
                         JsonRequestBody body ,
                                 Continuation<? super HttpResult<Boolean>> continuation);


    /**
     * 测试作业内容
     */
    @GET("/api/v2/teacher/quiz/items")
    Object getQuizItems(@Query("sid")
                        String sid,
                        Continuation<? super HttpResult<QuizItem>>
                                continuation);

    /**
     * 测试作业上传分数
     */
    @POST("/api/v2/teacher/quiz/score")
    Object postQuizScore( @Body()
                          JsonRequestBody body,
                          Continuation<? super HttpResult<Boolean>> continuation);

    /**
     * 获取体侧结果
     * @param weight 体重
     * @param height 身高
     */
    @GET("/api/v2/user/stat/bmi")
    Object getBmi(@Query("weight") int weight,
                  @Query("height") int height,
                  Continuation<? super HttpResult<BmiResult>>
                          continuation);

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
    Object getHomeworkResults(
            @Query("dateType") String dateType,
            @Query("timestamp") long timestamp,
            @Query("clazzId")  String clazzId,
            @Query("gradeKey") String gradeKey,
            @Query("page")   int  page,
            @Query("size")   int  size,
            Continuation<? super HttpResult<Page<HomeworkResultBean>>> continuation
    );


    /**
     * 获取用户的活跃度
     */
    @GET("/api/v2/user/stat/active/app")
    Object getActiveAppStatus(Continuation<? super HttpResult<Boolean>> continuation
    );

    /**
     * 获取今日统计数据
     */
    @GET("/api/v2/teacher/stat/today")
    Object getTodayStat( @Query("type")  String type  , Continuation<? super HttpResult<TodayStat>>
                                 continuation
    );

    /*-------获取试听状态----------*/

    /**
     * 获取学生的试听信息
     */
    @GET("/api/v2/student/trials/info")
    Object getTrialInfo(Continuation<? super HttpResult<Trial>>
                                 continuation
    );

    /*--------提交成绩-------*/
    @POST("/api/v2/student/trials/score")
    Object postTrialScore(@Body() JsonRequestBody body ,
                          Continuation<? super HttpResult<Integer>>
                                 continuation
    );





}
