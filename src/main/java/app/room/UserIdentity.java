/*
 * The set of user identities: a numeric platform id, a string provider id, or a single
 * unauthenticated marker. The two id types compare by value, so identities built from the same id
 * are equal and hash alike, which makes them usable as map keys. The unauthenticated case has one
 * instance and keeps reference equality.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

public interface UserIdentity {

    public final class PlatformIdentity implements UserIdentity {
        /**
         * Equality and hash depend only on this id; new PlatformIdentity(7) equals another
         * PlatformIdentity(7) but never a ProviderIdentity("7").
         */
        private final long platformUserId;

        public PlatformIdentity(long platformUserId) {
            this.platformUserId = platformUserId;
        }

        public final long getPlatformUserId() {
            return this.platformUserId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlatformIdentity)) {
                return false;
            }
            return this.platformUserId == ((PlatformIdentity) other).platformUserId;
        }

        public int hashCode() {
            return Long.hashCode(this.platformUserId);
        }

        public String toString() {
            return "Platform(platformUserId=" + this.platformUserId + ")";
        }
    }

    public final class ProviderIdentity implements UserIdentity {
        private final String providerUserId;

        /**
         * A null provider id throws at construction.
         */
        public ProviderIdentity(String providerUserId) {
            Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
            this.providerUserId = providerUserId;
        }

        public final String getProviderUserId() {
            return this.providerUserId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ProviderIdentity) && Intrinsics.areEqual(this.providerUserId, ((ProviderIdentity) other).providerUserId);
        }

        public int hashCode() {
            return this.providerUserId.hashCode();
        }

        public String toString() {
            return "Provider(providerUserId=" + this.providerUserId + ")";
        }
    }

    public final class UnauthenticatedIdentity implements UserIdentity {
        /**
         * The private constructor leaves INSTANCE as the only value, so comparing with == is
         * enough.
         */
        public static final UnauthenticatedIdentity INSTANCE = new UnauthenticatedIdentity();

        private UnauthenticatedIdentity() {
        }
    }
}
