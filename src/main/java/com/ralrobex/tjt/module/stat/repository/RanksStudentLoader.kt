/*
 * Chains the student-ranks helpers: callRanksStudent runs on Dispatchers.IO, and both the result
 * handler and the error reporter run on Dispatchers.Main, so this function only invokes the
 * callback on the main thread.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.stat.data.RanksStudent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Requests the student ranks on the IO dispatcher and reports the outcome on the main thread. */
internal suspend fun loadRanksStudent(
    callback: ResultCallback<Page<RanksStudent>>?,
    dateType: String,
    timestamp: Long,
    clazzId: String?,
    gradeKey: String?,
    page: Int,
    size: Int
) {
    // Both stages are inside the try, so an exception thrown by the callback during
    // handleRanksStudentResult also ends up in reportRanksStudentError.
    try {
        val result = withContext(Dispatchers.IO) {
            callRanksStudent(dateType, timestamp, clazzId, gradeKey, page, size)
        }
        withContext(Dispatchers.Main) {
            handleRanksStudentResult(result, callback)
        }
    } catch (t: Throwable) {
        withContext(Dispatchers.Main) {
            reportRanksStudentError(callback, t)
        }
    }
}
