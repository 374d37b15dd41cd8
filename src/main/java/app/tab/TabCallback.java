/*
 * Marker interface with no methods, held by TabHolder's callback field.
 */
package app.tab;

public interface TabCallback {


}
