/*
 * Empty marker interface with no methods and no behaviour of its own.
 */
package app.dialog.callback;

public interface DialogCallback {
}
