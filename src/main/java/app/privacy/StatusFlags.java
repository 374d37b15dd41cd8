/*
 * Holds two status codes as mutable static ints: -1 for unset and 1 for OK.
 */
package app.privacy;

public final class StatusFlags {

    public static int STATUS_UNSET = -1;
    public static int STATUS_OK = 1;
}
