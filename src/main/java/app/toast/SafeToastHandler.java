/*
 * Wraps another Handler: messages go through this one's queue but are dispatched by the wrapped
 * handler, and only BadTokenException is swallowed.
 */
package app.toast;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Stands in for a toast's own handler and drops the BadTokenException a toast throws when its
 * window token is already gone.
 */
public class SafeToastHandler extends Handler {

    private final Handler impl;

    public SafeToastHandler(Handler impl) {
        // Shares the wrapped handler's looper, so messages run on the same thread the wrapped
        // handler uses.
        super(impl.getLooper());
        this.impl = impl;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            impl.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
