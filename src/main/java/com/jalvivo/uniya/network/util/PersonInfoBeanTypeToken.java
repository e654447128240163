/*
 * Captures PersonInfoBean as a Gson TypeToken; the package-private constructor limits creation to
 * this package.
 */
package com.jalvivo.uniya.network.util;

import com.google.gson.reflect.TypeToken;
import com.jalvivo.uniya.network.basbean.PersonInfoBean;

public final class PersonInfoBeanTypeToken extends TypeToken<PersonInfoBean> {
    PersonInfoBeanTypeToken() {}
}
