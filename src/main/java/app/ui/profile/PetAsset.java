/*
 * Immutable description of a downloadable pet asset: a required URL plus an optional version, size
 * and SHA-256 digest. AssetFactory builds one from a UserPetListItem after trimming the URL, and
 * it returns null when the URL is missing or blank. Equality and hashing cover all four fields, so
 * two assets that differ only in version or digest are different values.
 */
package app.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.UserPetListItem;

public final class PetAsset {
    /**
     * Shared factory instance created when the class loads; callers use it rather than
     * constructing an AssetFactory.
     */
    public static final AssetFactory factory = new AssetFactory(null);
    private final Long size;
    private final String url;
    private final String version;
    private final String sha256;

    public PetAsset(String url, String version, Long size, String sha256) {
        // Only the URL is required; version, size and digest may each be null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.version = version;
        this.size = size;
        this.sha256 = sha256;
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final Long getSize() {
        return this.size;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersion() {
        return this.version;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PetAsset)) {
            return false;
        }
        PetAsset other = (PetAsset) o;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.url.hashCode();
        String version = this.version;
        // Null optional fields add 0 to the hash, and the fields are folded with 31 in the same
        // order that equals checks them.
        int result2 = (((((result * 31) + (version == null ? 0 : version.hashCode())) * 31) + (this.size == null ? 0 : this.size.hashCode())) * 31) + (this.sha256 != null ? this.sha256.hashCode() : 0);
        return result2;
    }

    public String toString() {
        return "ProfilePetAsset(url=" + this.url + ", version=" + this.version + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
    }

    public static final class AssetFactory {
        public AssetFactory(DefaultConstructorMarker marker) {
            // The marker argument is ignored and the call goes to the private constructor.
            this();
        }

        private AssetFactory() {
        }

        // Returns null when the item has no usable asset URL.
        public final PetAsset fromPetListItem(UserPetListItem userPetListItem) {
            Intrinsics.checkNotNullParameter(userPetListItem, "item");
            String assetUrl = userPetListItem.getAssetUrl();
            String trimmedUrl;
            if (assetUrl != null) {
                // Kotlin's trim removes leading and trailing whitespace, so "  pet.zip " becomes
                // "pet.zip" and a string of only spaces becomes empty.
                trimmedUrl = kotlin.text.StringsKt.trim(assetUrl).toString();
            } else {
                trimmedUrl = null;
            }
            if (trimmedUrl == null) {
                // A null URL is turned into an empty string so that one length check covers both
                // the missing and the blank case.
                trimmedUrl = "";
            }
            if (trimmedUrl.length() == 0) {
                return null;
            }
            // The trimmed URL is stored, while version, size and digest are copied from the item
            // as they are, without checks.
            return new PetAsset(trimmedUrl, userPetListItem.getAssetVersion(), userPetListItem.getAssetSize(), userPetListItem.getSha256());
        }
    }
}
