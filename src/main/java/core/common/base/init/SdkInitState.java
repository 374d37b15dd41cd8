/*
 * A process-wide flag with no locking. AppTest sets it back to false after each test.
 */
package core.common.base.init;

/**
 * Whether BaseApp has run its one-time SDK setup in this process.
 */
public final class SdkInitState {

    public static boolean initialized;

    private SdkInitState() {
    }
}
