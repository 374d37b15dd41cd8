// What Glide's annotation processor would generate from an @GlideModule: the entry point the app's
// image loading calls, delegating to Glide (the app has no module of its own to add options).
package com.ralrobex.tjt.image;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    private GlideApp() {
    }

    /**
     * Returns Glide's RequestManager, not a generated GlideRequests.
     */
    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
