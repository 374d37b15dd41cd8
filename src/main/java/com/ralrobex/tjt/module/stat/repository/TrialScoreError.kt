/*
 * Reports a thrown error to an optional callback as code -1 with the throwable's message.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ResultCallback

fun reportTrialsScoreError(callback: ResultCallback<Int>?, throwable: Throwable) = callback?.onError(-1, throwable.message)
