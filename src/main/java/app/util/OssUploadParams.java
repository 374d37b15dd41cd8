package app.util;

import com.ralrobex.tjt.module.common.data.OssBean;

import f.c.a.a.a.f.f.d_2;
import f.c.a.a.a.f.f.e_2;

/**
 * 根据OssBean提供OSS上传凭证
 */
public class OssUploadParams extends d_2 {
    public String key;
    public String secret;
    public String token;
    public String expiration;

    /**
     * Values are copied once, so later changes to bean are not seen; each a() call builds a new
     * e_2 from these fields.
     */
    public OssUploadParams(OssBean bean) {
        key = bean.getAccessKeyId();
        secret = bean.getAccessKeySecret();
        token = bean.getSecurityToken();
        expiration = bean.getExpiration();
    }

    @Override
    public e_2 a() {
        return new e_2(key, secret, token, expiration);
    }
}
