/*
 * Captures SearchAddressEvent as a Gson TypeToken for parsing; only this package can create one.
 */
package com.jalvivo.uniya.network.util;

import com.google.gson.reflect.TypeToken;
import com.jalvivo.uniya.network.basbean.SearchAddressEvent;

public final class SearchAddressEventTypeToken extends TypeToken<SearchAddressEvent> {
    SearchAddressEventTypeToken() {}
}
