/*
 * Declares the teacher-side HTTP endpoints in Retrofit's suspend form. Each method takes a
 * trailing Continuation and returns Object, the shape a Kotlin suspend function has when seen from
 * Java, with the HttpResult as the eventual value. Path segments are filled from the @Path
 * arguments, and paged lists take page and size query parameters. postNew sends a JsonRequestBody
 * as the request body.
 */
package app.teacher.api;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.Grade;
import com.ralrobex.tjt.module.homework.data.Homework;
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo;
import com.ralrobex.tjt.module.user.data.UserInfo;

import app.http.api.JsonRequestBody;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Both praise endpoints use GET and return a Boolean result; postNew is the only POST and
 * deleteNew the only DELETE. getHomeworkResults lives under the student path rather than the
 * teacher one.
 */
public interface TeacherApi {

    // 老师 班级们
    @GET("/api/v2/teacher/clazz/list")
    Object getClazzList(Continuation<? super HttpResult<List<Clazz>>> continuation);

    //年级班级们
    @GET("/api/v2/teacher/grades/{grade}/clazzes")
    Object getGradeClazzes(@Path("grade") Integer grade, Continuation<? super HttpResult<List<Clazz>>> continuation);

    /**
     * Takes no arguments; a grade from this list can be passed as the Integer path value of
     * getGradeClazzes.
     */
    @GET("/api/v2/teacher/grades")
    Object getGrades(Continuation<? super HttpResult<List<Grade>>> continuation);

    // 作业列表
    @GET("/api/v2/teacher/clazz/{clazzId}/homeworks")
    Object getHomeworks(@Path("clazzId") String clazzId, @Query("page") int page, @Query("size") int size,
            Continuation<? super HttpResult<Page<Homework>>> continuation);

    // 学生作业结果列表
    @GET("/api/v2/student/homeworks/result/list/{studentId}")
    Object getHomeworkResults(@Path("studentId") String studentId, @Query("page") int page, @Query("size") int size,
            Continuation<? super HttpResult<Page<HomeworkResultVideo>>> continuation);

    // 班级圈
    @GET("/api/v2/teacher/clazz/{clazzId}/new")
    Object getNews(@Path("clazzId") String clazzId, @Query("page") int page, @Query("size") int size,
            Continuation<? super HttpResult<Page<ClazzNew>>> continuation);

    // 赞班级圈
    @GET("/api/v2/teacher/clazz/new/{newId}/praise")
    Object praiseNew(@Path("newId") String newId, Continuation<? super HttpResult<Boolean>> continuation);

    // 赞视频
    @GET("/api/v2/teacher/clazz/video/{dataId}/praise")
    Object praiseVideo(@Path("dataId") String videoId, Continuation<? super HttpResult<Boolean>> continuation);

    // 获取上一次发过的圈子
    @GET("/api/v2/teacher/clazz/new/last")
    Object getLastNew(Continuation<? super HttpResult<ClazzNew>> continuation);

    // 老师发班级圈
    @POST("/api/v2/teacher/clazz/{clazzId}/new")
    Object postNew(@Path("clazzId") String clazzId, @Body JsonRequestBody data,
            Continuation<? super HttpResult<Boolean>> continuation);

    // 老师删班级圈
    @DELETE("/api/v2/teacher/clazz/new/{newId}")
    Object deleteNew(@Path("newId") String newId, Continuation<? super HttpResult<Boolean>> continuation);

    //班级学生
    @GET("/api/v2/teacher/clazz/{clazzId}/students")
    Object getStudents(@Path("clazzId") String clazzId, Continuation<? super HttpResult<List<UserInfo>>> continuation);
}
