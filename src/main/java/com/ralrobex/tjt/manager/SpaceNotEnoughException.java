/*
 * Checked exception with the fixed message "SpaceNotEnough" and no other state.
 */
package com.ralrobex.tjt.manager;

public class SpaceNotEnoughException extends Exception {
    public SpaceNotEnoughException() {
        super("SpaceNotEnough");
    }
}
