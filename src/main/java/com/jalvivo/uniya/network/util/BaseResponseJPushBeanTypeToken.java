/*
 * Captures the generic type BaseResponse<JPushBean> at runtime, so Gson can deserialize it even
 * though generic types are erased.
 */
package com.jalvivo.uniya.network.util;

import com.google.gson.reflect.TypeToken;
import com.jalvivo.uniya.network.basbean.JPushBean;
import com.jalvivo.uniya.network.base.BaseResponse;

public final class BaseResponseJPushBeanTypeToken extends TypeToken<BaseResponse<JPushBean>> {
    BaseResponseJPushBeanTypeToken() {}
}
