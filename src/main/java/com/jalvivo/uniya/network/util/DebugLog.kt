package com.jalvivo.uniya.network.util

/**
 * The app's debug log: the named forms its callers use, written through [Logger] (network calls and
 * messages) and app.upload.DebugLog (chunked plain lines). Both are switched off in this build.
 */
object DebugLog {
    @JvmStatic fun isDebugEnabled(): Boolean = Logger.INSTANCE.isDebugEnabled()

    @JvmStatic fun log(msg: String, tag: String) = app.upload.DebugLog.INSTANCE.log(msg, tag)
    @JvmStatic fun log(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logMsgPair(tag, key, msg)

    @JvmStatic fun logMsg(tag: String?, msg: String?) = Logger.INSTANCE.logMsg(tag, msg)
    @JvmStatic fun logMsgPair(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logMsgPair(tag, key, msg)
    @JvmStatic fun logInfo(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logMsgPair(tag, key, msg)
    @JvmStatic fun d(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logMsgPair(tag, key, msg)

    @JvmStatic fun logNetScc(tag: String?, key: String?, obj: Any?) = Logger.INSTANCE.logNetScc(tag, key, obj)
    @JvmStatic fun logSuccess(tag: String?, key: String?, obj: Any?) = Logger.INSTANCE.logNetScc(tag, key, obj)
    @JvmStatic fun logResponse(tag: String?, key: String?, obj: Any?) = Logger.INSTANCE.logNetScc(tag, key, obj)

    @JvmStatic fun logNetError(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logNetError(tag, key, msg)
    @JvmStatic fun logError(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logNetError(tag, key, msg)
    @JvmStatic fun logFailure(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logNetError(tag, key, msg)
    @JvmStatic fun e(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logNetError(tag, key, msg)

    @JvmStatic fun logNetUrl(tag: String?, key: String?, url: String?) = Logger.INSTANCE.logNetUrl(tag, key, url)
    @JvmStatic fun logUrl(tag: String?, key: String?, url: String?) = Logger.INSTANCE.logNetUrl(tag, key, url)
    @JvmStatic fun logRequestPath(tag: String?, key: String?, url: String?) = Logger.INSTANCE.logNetUrl(tag, key, url)

    @JvmStatic fun logNetParams(tag: String?, key: String?, params: Any?) = Logger.INSTANCE.logNetParams(tag, key, params)
    @JvmStatic fun logNetParam(tag: String?, key: String?, params: Any?) = Logger.INSTANCE.logNetParams(tag, key, params)
    @JvmStatic fun logRequestBody(tag: String?, key: String?, params: Any?) = Logger.INSTANCE.logNetParams(tag, key, params)
    @JvmStatic fun logBody(tag: String?, key: String?, params: Any?) = Logger.INSTANCE.logNetParams(tag, key, params)
    @JvmStatic fun logNetParamsText(tag: String?, key: String?, text: String?) = Logger.INSTANCE.logNetParamsText(tag, key, text)

    @JvmStatic fun logAny(tag: String?, key: String?, any: Any?) = Logger.INSTANCE.logAny(tag, key, any)
    @JvmStatic fun logCache(tag: String?, key: String?, text: String?) = Logger.INSTANCE.logCache(tag, key, text)
    @JvmStatic fun logImage(tag: String?, key: String?, imageId: String?) = Logger.INSTANCE.logImage(tag, key, imageId)
    @JvmStatic fun logSvga(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logSvga(tag, key, msg)
    @JvmStatic fun logException(tag: String?, key: String?, msg: String?) = Logger.INSTANCE.logException(tag, key, msg)
    @JvmStatic fun logView(tag: String?, msg: String?) = Logger.INSTANCE.logView(tag, msg)
}
