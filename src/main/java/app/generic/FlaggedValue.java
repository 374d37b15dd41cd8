/*
 * Carries one public boolean flag, enabled, which defaults to false.
 */
package app.generic;

public class FlaggedValue<T> {
    public boolean enabled;
}
