package app.util;

import com.ralrobex.tjt.module.common.data.OssBean;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * 根据OssBean提供OSS上传凭证
 */
public class OssUploadParams extends OSSFederationCredentialProvider {
    public String key;
    public String secret;
    public String token;
    public String expiration;

    /**
     * Values are copied once, so later changes to bean are not seen; each getFederationToken() call builds a new
     * OSSFederationToken from these fields.
     */
    public OssUploadParams(OssBean bean) {
        key = bean.getAccessKeyId();
        secret = bean.getAccessKeySecret();
        token = bean.getSecurityToken();
        expiration = bean.getExpiration();
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return new OSSFederationToken(key, secret, token, expiration);
    }
}
