/*
 * Acts as a function object supplying UserApi: each invoke asks RetrofitFactory for one bound to a
 * fixed base URL.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.RetrofitFactory
import user.api.UserApi

internal object UserServiceFactory : () -> UserApi {
    override fun invoke(): UserApi {
        return RetrofitFactory.create(UserApi::class.java, "https://m.app-service.example")
    }
}
