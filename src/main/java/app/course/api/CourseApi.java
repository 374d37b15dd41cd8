/*
 * Declares Retrofit endpoints for student course data: one course by id, the course series
 * catalogue, and the children of a course item. Each method is suspend-shaped: a trailing Kotlin
 * Continuation receives the HttpResult, and the method returns Object.
 */
package app.course.api;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.course.data.Course;
import com.ralrobex.tjt.module.course.data.CourseItem;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CourseApi {

    /** 课程 */
    @GET("/api/v2/student/courses/{courseId}")
    Object fetchCourse(@Path("courseId") final String courseId, final Continuation<? super HttpResult<Course>> continuation);

    /** 请求课程集目录 */
    @GET("/api/v2/student/courses/series")
    Object fetchCourseSeries(final Continuation<? super HttpResult<List<CourseItem>>> continuation);

    /** 获取子课程 */
    @GET("/api/v2/student/courses/items/{itemId}/children")
    Object fetchCourseItemChildren(@Path("itemId") final String itemId, final Continuation<? super HttpResult<List<CourseItem>>> continuation);

}
