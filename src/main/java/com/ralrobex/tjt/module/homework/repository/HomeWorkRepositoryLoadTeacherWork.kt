/*
 * The callback form of the teacher-work load. teacherWorkRequest does the network part, and
 * deliverTeacherWorkResult or deliverTeacherWorkError hands over the outcome. The function returns
 * only after the Main block that delivers has finished.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.module.homework.data.HomeworkAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the action on the IO dispatcher and reports the result or the failure to the callback on the main thread.
suspend fun HomeWorkRepository.loadTeacherWork(
    callback: ResultCallback<HomeworkAction>,
    homeworkId: String,
) {
    try {
        val result = withContext(Dispatchers.IO) { teacherWorkRequest(homeworkId) }
        // A throw from deliverTeacherWorkResult or from the callback itself is also caught here, so onError
        // can follow an already delivered result.
        withContext(Dispatchers.Main) { deliverTeacherWorkResult(result, callback) }
    } catch (t: Throwable) {
        // The error goes to the main thread like the success path, whichever step threw.
        withContext(Dispatchers.Main) { deliverTeacherWorkError(callback, t) }
    }
}
