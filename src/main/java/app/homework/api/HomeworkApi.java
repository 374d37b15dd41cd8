/*
 * Declares Retrofit endpoints for homework under two path roots. Student calls fetch homework by
 * day, today's list and a single homework, and submit a result. Teacher calls list, fetch and
 * create homework actions, page through action videos, list users with results for a class, and
 * create homework. Each method takes a trailing Continuation that receives an HttpResult. The
 * three write calls take a JsonRequestBody and answer with a Boolean.
 */
package app.homework.api;

import app.http.api.JsonRequestBody;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.data.Homework;
import com.ralrobex.tjt.module.homework.data.HomeworkAction;
import com.ralrobex.tjt.module.user.data.UserInfo;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * fetchActionVideos always sends page and size, since primitive ints cannot be null, and returns a
 * Page wrapper. fetchHomeworkResultUsers puts the homework id in the path and clazzId in the
 * query, which Retrofit drops when null.
 */
public interface HomeworkApi {

    /** 按天获取作业列表 */
    @GET("/api/v2/student/homeworks/day/{day}")
    Object fetchHomeworksByDay(@Path("day") final String day, final Continuation<? super HttpResult<List<Homework>>> continuation);

    /** 获取作业动作列表 */
    @GET("/api/v2/teacher/homeworks/action")
    Object fetchHomeworkActions(final Continuation<? super HttpResult<List<HomeworkAction>>> continuation);

    /** 获取作业 */
    @GET("/api/v2/student/homeworks/{homeworkId}")
    Object fetchHomework(@Path("homeworkId") final String id, final Continuation<? super HttpResult<Homework>> continuation);

    /** 分页获取动作视频列表 */
    @GET("/api/v2/teacher/homeworks/action/videos")
    Object fetchActionVideos(@Query("page") final int page, @Query("size") final int size, final Continuation<? super HttpResult<Page<VideoBean>>> continuation);

    /** 提交作业 */
    @POST("/api/v2/student/homeworks/{homeworkId}/result")
    Object submitHomeworkResult(@Path("homeworkId") final String homeworkId, @Body final JsonRequestBody body, final Continuation<? super HttpResult<Boolean>> continuation);

    /** 获取今日作业列表 */
    @GET("/api/v2/student/homeworks/today")
    Object fetchTodayHomeworks(final Continuation<? super HttpResult<List<Homework>>> continuation);

    /** 获取作业结果的用户列表 */
    @GET("/api/v2/teacher/homeworks/{homeworkId}/result")
    Object fetchHomeworkResultUsers(@Path("homeworkId") final String homeworkId, @Query("clazzId") final String clazzId, final Continuation<? super HttpResult<List<UserInfo>>> continuation);

    /** 添加作业 */
    @POST("/api/v2/teacher/homeworks")
    Object createHomework(@Body final JsonRequestBody body, final Continuation<? super HttpResult<Boolean>> continuation);

    /** 获取作业动作 */
    @GET("/api/v2/teacher/homeworks/action/{id}")
    Object fetchHomeworkAction(@Path("id") final String id, final Continuation<? super HttpResult<HomeworkAction>> continuation);

    /** 添加作业动作 */
    @POST("/api/v2/teacher/homeworks/action")
    Object createHomeworkAction(@Body final JsonRequestBody body, final Continuation<? super HttpResult<Boolean>> continuation);

}
