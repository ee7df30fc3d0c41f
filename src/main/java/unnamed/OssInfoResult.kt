/*
 * Carries a status code, access key credentials with security token, expiration, endpoint and
 * bucket.
 */
package unnamed

/**
 * Every field has a default, so it can be built without arguments; only SecurityToken is
 * reassignable.
 */
data class OssInfoResult(
    val StatusCode: Int = 0,
    val AccessKeyId: String = "",
    val AccessKeySecret: String = "",
    var SecurityToken: String = "",
    val Expiration: String = "",
    val Endpoint: String = "",
    val Bucket: String = ""
)
