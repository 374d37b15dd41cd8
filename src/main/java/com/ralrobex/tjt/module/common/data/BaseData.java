/*
 * Serializable base shared by the data classes. It adds no fields or methods.
 */
package com.ralrobex.tjt.module.common.data;

import java.io.Serializable;

public class BaseData implements Serializable {
}
