/*
 * Captures UpdateInfoJson as a Gson TypeToken; only classes in this package can create one.
 */
package com.jalvivo.uniya.network.util;

import com.google.gson.reflect.TypeToken;
import com.jalvivo.uniya.network.basbean.UpdateInfoJson;

public final class UpdateInfoJsonTypeToken extends TypeToken<UpdateInfoJson> {
    UpdateInfoJsonTypeToken() {}
}
