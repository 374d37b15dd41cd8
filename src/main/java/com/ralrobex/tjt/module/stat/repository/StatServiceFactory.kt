/*
 * A () -> StatApi function object that builds the service through RetrofitFactory with a fixed
 * base URL.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.RetrofitFactory
import app.stat.api.StatApi

internal object StatServiceFactory: () -> StatApi{
    override fun invoke(): StatApi {
        return RetrofitFactory.create(StatApi::class.java,
            "https://api.example")
    }

}
