/*
 * Returns a provider group id only when it differs from the public family number.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class GroupIdResolver {
    public static final GroupIdResolver INSTANCE = new GroupIdResolver();

    private GroupIdResolver() {
    }

    /**
     * Both inputs are trimmed, and null becomes empty. The trimmed provider id is returned only if
     * it is non-empty and differs from the trimmed public number; otherwise the result is null.
     * Example: (" g1 ", "123456") gives "g1", while ("123456", " 123456 ") and (null, "123456")
     * give null.
     */
    public final String trimIfDistinct(String providerGroupId, String publicFamilyNumber) {
        String trimmedProviderGroupId;
        if (providerGroupId != null) {
            trimmedProviderGroupId = StringsKt.trim(providerGroupId).toString();
        } else {
            trimmedProviderGroupId = null;
        }
        String providerGroupIdNormalized = "";
        if (trimmedProviderGroupId == null) {
            trimmedProviderGroupId = "";
        }
        String trimmedPublicFamilyNumber;
        if (publicFamilyNumber != null) {
            trimmedPublicFamilyNumber = StringsKt.trim(publicFamilyNumber).toString();
        } else {
            trimmedPublicFamilyNumber = null;
        }
        if (trimmedPublicFamilyNumber != null) {
            providerGroupIdNormalized = trimmedPublicFamilyNumber;
        }
        if (trimmedProviderGroupId.length() > 0 && !Intrinsics.areEqual(trimmedProviderGroupId, providerGroupIdNormalized)) {
            return trimmedProviderGroupId;
        }
        return null;
    }
}
