/*
 * Declares Retrofit endpoints for a student's homework results in Kotlin suspend form. Each method
 * takes a trailing Continuation and returns Object, so Kotlin callers see a suspend function that
 * yields an HttpResult.
 */
package homework.api;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.workresult.data.FinishedCount;

import kotlin.coroutines.Continuation;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface HomeworkResultApi {

    /**
     * Setting and removing privacy share one URL and differ only in the HTTP method, PUT versus
     * DELETE; both yield a Boolean.
     */
    @PUT("/api/v2/student/homeworks/result/{resultId}/privacy")
    Object setResultPrivacy(
            @Path("resultId") String resultId,
            Continuation<? super HttpResult<Boolean>> continuation
    );

    @DELETE("/api/v2/student/homeworks/result/{resultId}/privacy")
    Object removeResultPrivacy(
            @Path("resultId") String resultId,
            Continuation<? super HttpResult<Boolean>> continuation
    );

    // 删除作业结果
    @DELETE("/api/v2/student/homeworks/result/{resultId}")
    Object deleteResult(
            @Path("resultId") String resultId,
            Continuation<? super HttpResult<Boolean>> continuation
    );

    // 获取指定月份的作业完成数
    @GET("/api/v2/student/homeworks/records/month/{month}")
    Object getMonthlyRecords(
            @Path("month") String month,
            Continuation<? super HttpResult<FinishedCount>> continuation
    );
}
