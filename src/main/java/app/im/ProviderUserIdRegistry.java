/*
 * Thread-safe first-seen check for provider user ids: blank ids are rejected before the set is
 * touched, and an id returns false on every call after it has been added.
 */
package app.im;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.text.StringsKt;

/**
 * ProviderUserIdRegistry：providerUserId 去重器，非空白且首次出现时返回 true。
 */
public final class ProviderUserIdRegistry {
    private final Set<String> userIds = new LinkedHashSet<>();

    public final synchronized boolean addIfNew(String providerUserId) {
        return !StringsKt.isBlank(providerUserId) && this.userIds.add(providerUserId);
    }
}
