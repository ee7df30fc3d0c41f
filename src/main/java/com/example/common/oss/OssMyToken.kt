package com.example.common.oss

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import unnamed.OssInfoResult

/**
 * Signs OSS requests with the temporary STS credentials the backend handed out. Expiration is the
 * GMT time the SDK parses, e.g. "2024-01-01T00:00:00Z"; after it the upload fails until initOss
 * is called with new credentials.
 */
class OssMyToken(private val info: OssInfoResult) : OSSFederationCredentialProvider() {
    override fun getFederationToken(): OSSFederationToken =
        OSSFederationToken(info.AccessKeyId, info.AccessKeySecret, info.SecurityToken, info.Expiration)
}
