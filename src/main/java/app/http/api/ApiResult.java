/*
 * Two-case result type: Success carries data, while Error carries a message and a code. toString
 * prints a Success as "Success[data=...]" and an Error as only its message. Any other subclass
 * throws NoWhenBranchMatchedException. Both subclasses call the marker constructor with null.
 */
package app.http.api;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 接口请求结果：成功或失败
 */
public abstract class ApiResult<T> {

    @Override
    public String toString() {
        String text;
        if (this instanceof Success) {
            text = new StringBuilder().append("Success[data=").append(((Success) this).data).append(']').toString();
        } else {
            if (!(this instanceof Error)) {
                throw new NoWhenBranchMatchedException();
            }
            // String.valueOf turns a null message into the text "null".
            text = String.valueOf(((Error) this).message);
        }
        return text;
    }

    public ApiResult() {
    }

    public ApiResult(DefaultConstructorMarker marker) {
    }

    public static final class Success<T> extends ApiResult<T> {
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }
    }

    public static final class Error extends ApiResult {
        public final String message;
        public final int code;

        public Error(String message, int code) {
            super(null);
            this.message = message;
            this.code = code;
        }
    }
}
