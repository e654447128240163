/*
 * Builds a RequestServiceImpl from its three arguments, passed through in the same order, and
 * returns it as the RequestService interface.
 */
package app.request;

import L4.A_2;
import L4.s_2;
import fetch.registry.r_2;

public abstract class RequestServiceFactory {
    public static RequestService create(r_2 registry,
                                       A_2 eggPool,
                                       s_2 eggLevel) {
        return new RequestServiceImpl(registry, eggPool, eggLevel);
    }
}
