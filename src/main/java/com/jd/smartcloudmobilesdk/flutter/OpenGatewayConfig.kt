/*
 * Holds the gateway network settings as process-wide singleton fields; updateNetConfig sets all
 * seven at once and must run before any field is read, since each is lateinit.
 */
package com.jd.smartcloudmobilesdk.flutter

object OpenGatewayConfig {

    /**
     * Reading any field before the first updateNetConfig call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appKey: String
    lateinit var accessToken: String
    lateinit var version: String
    lateinit var deviceId: String
    lateinit var bundleIdentifier: String
    lateinit var appSignature: String
    lateinit var baseUrl: String


    fun updateNetConfig(
        appKey: String,
        accessToken: String,
        version: String,
        deviceId: String,
        packageName: String,
        appSignature: String,
        baseUrl: String
    ) {
        this.appKey = appKey
        this.accessToken = accessToken
        this.version = version
        this.deviceId = deviceId
        this.bundleIdentifier = packageName
        this.appSignature = appSignature
        this.baseUrl = baseUrl
    }
}
