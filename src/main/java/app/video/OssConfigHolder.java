/*
 * Holds one static OssBean, null until some code assigns it.
 */
package app.video;

import com.ralrobex.tjt.module.common.data.OssBean;

public final class OssConfigHolder {

    public static OssBean ossBean;
}
