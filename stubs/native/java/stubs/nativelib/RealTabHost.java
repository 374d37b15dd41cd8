package stubs.nativelib;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the framework's own TabHost run under Robolectric, the host here, in place of Robolectric's simplified
 * ShadowTabHost (and its TabSpec): the main screen picks its first tab through TabHost's real current-tab state.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
