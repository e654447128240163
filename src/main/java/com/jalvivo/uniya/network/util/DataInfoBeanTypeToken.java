/*
 * Captures DataInfoBean as a Gson TypeToken for use in deserialization calls.
 */
package com.jalvivo.uniya.network.util;

import com.google.gson.reflect.TypeToken;
import com.jalvivo.uniya.network.basbean.DataInfoBean;

public final class DataInfoBeanTypeToken extends TypeToken<DataInfoBean> {
    DataInfoBeanTypeToken() {}
}
