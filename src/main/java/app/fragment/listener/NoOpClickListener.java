/*
 * Shared click listener that takes a click and does nothing with it.
 */
package app.fragment.listener;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
       // empty
    }
}
