package app.course.api

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.course.data.Course
import com.ralrobex.tjt.module.course.data.CourseItem

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Course endpoints. courseId and itemId fill path segments, and Retrofit rejects a null path value
 * before any request is sent.
 */
interface CourseApi {

    /** 课程 */
    @GET("/api/v2/student/courses/{courseId}")
    suspend fun fetchCourse(@Path("courseId") courseId: String?): HttpResult<Course>

    /** 请求课程集目录 */
    @GET("/api/v2/student/courses/series")
    suspend fun fetchCourseSeries(): HttpResult<List<CourseItem>>

    /** 获取子课程 */
    @GET("/api/v2/student/courses/items/{itemId}/children")
    suspend fun fetchCourseItemChildren(@Path("itemId") itemId: String?): HttpResult<List<CourseItem>>

}
