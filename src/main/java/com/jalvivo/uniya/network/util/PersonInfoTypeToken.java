/*
 * Subclasses Gson's TypeToken to capture PersonInfoBean as the runtime type for deserialization.
 */
package com.jalvivo.uniya.network.util;

import com.google.gson.reflect.TypeToken;
import com.jalvivo.uniya.network.basbean.PersonInfoBean;

public final class PersonInfoTypeToken extends TypeToken<PersonInfoBean> {
    PersonInfoTypeToken() {
    }
}
