/*
 * Callback receiving either an error code with message or a successful HttpResult.
 */
package app.http.api;

import com.ralrobex.tjt.http.data.HttpResult;

/**
 * 接口请求结果回调
 */
public interface ResultCallback<T> {

    void onError(int code, String error);

    void onSuccess(HttpResult<T> result);
}
