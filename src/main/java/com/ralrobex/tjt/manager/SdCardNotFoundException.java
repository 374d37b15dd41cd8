/*
 * Checked exception that carries a caller-supplied message.
 */
package com.ralrobex.tjt.manager;

public class SdCardNotFoundException extends Exception {
    public SdCardNotFoundException(String err) {
        super(err);
    }
}
