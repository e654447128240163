/*
 * Turns a BackpackItem's extra JSON into a BackpackOtherBean, returning null when that JSON is
 * absent, is not an object, or fails to parse.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class IdShopBeanKt {
    public static final BackpackOtherBean otherBean(BackpackItem item) {
        BackpackOtherBean bean = null;
        JsonElement other = item.getOther();
        if (other != null) {
            // A primitive, an array or JsonNull is dropped here, so only JSON objects reach Gson.
            if (!other.isJsonObject()) other = null;
            if (other != null) {
                try {
                    Gson gson = new Gson();
                    bean = gson.fromJson(other, BackpackOtherBean.class);
                } catch (Throwable e) {
                    // Unparseable extra data yields no bean
                    bean = null;
                }
            }
        }
        return bean;
    }
}
