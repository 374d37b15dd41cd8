/*
 * Empty serializable base type that other data classes can extend.
 */
package com.ralrobex.tjt.common;

import java.io.Serializable;

public class BaseData implements Serializable {

}
