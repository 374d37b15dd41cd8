/*
 * Builds the HomeworkApi service on first access against a fixed base URL, and later reads reuse
 * that instance.
 */
package com.ralrobex.tjt.module.homework.repository

import app.homework.api.HomeworkApi
import app.http.api.RetrofitFactory

/** 懒加载 Retrofit service 单例。 */
internal val homeWorkService: HomeworkApi by lazy {
    RetrofitFactory.create(HomeworkApi::class.java, "https://m.school.example")
}
