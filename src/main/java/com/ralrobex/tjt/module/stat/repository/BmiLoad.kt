/*
 * Loads BMI for a weight and height: the request runs on the IO dispatcher, and its result or any
 * thrown error reaches the callback on the Main dispatcher.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.module.stat.data.BmiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun loadBmi(
    weight: Int,
    height: Int,
    callback: ResultCallback<BmiResult>?
) {
    try {
        val result = withContext(Dispatchers.IO) { fetchBmi(weight, height) }
        withContext(Dispatchers.Main) {
            handleBmiResult(result, callback)
        }
    } catch (error: Throwable) {
        withContext(Dispatchers.Main) {
            reportBmiError(callback, error)
        }
    }
}
