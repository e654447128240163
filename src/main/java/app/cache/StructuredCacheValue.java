/*
 * Holds the result of a successful cache read: the payload, its data version, whether it was
 * served fresh or stale, the refresh flag, and the fresh and expiry times. Equality, hashing and
 * the text form use all six fields, but only four have getters. needsRefresh and freshUntil show
 * up only through equals, hashCode and toString.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StructuredCacheValue {
   @NotNull
   private final String payload;
   @NotNull
   private final String dataVersion;
   @NotNull
   private final CacheFreshness freshness;
   /**
    * In values built by the store's read, true here always comes with STALE freshness.
    */
   private final boolean needsRefresh;
   private final long freshUntil;
   private final long expireAt;

   public StructuredCacheValue(@NotNull String payload, @NotNull String dataVersion, @NotNull CacheFreshness freshness, boolean needsRefresh, long freshUntil, long expireAt) {
      Intrinsics.checkNotNullParameter(payload, "payload");
      Intrinsics.checkNotNullParameter(dataVersion, "dataVersion");
      Intrinsics.checkNotNullParameter(freshness, "freshness");
      this.payload = payload;
      this.dataVersion = dataVersion;
      this.freshness = freshness;
      this.needsRefresh = needsRefresh;
      this.freshUntil = freshUntil;
      this.expireAt = expireAt;
   }

   @NotNull
   public final String getDataVersion() {
      return this.dataVersion;
   }

   public final long getExpireAt() {
      return this.expireAt;
   }

   @NotNull
   public final CacheFreshness getFreshness() {
      return this.freshness;
   }

   @NotNull
   public final String getPayload() {
      return this.payload;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StructuredCacheValue)) {
         return false;
      }
      StructuredCacheValue value = (StructuredCacheValue)other;
      if (!Intrinsics.areEqual(this.payload, value.payload)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.dataVersion, value.dataVersion)) {
         return false;
      }
      if (this.freshness != value.freshness) {
         return false;
      }
      if (this.needsRefresh != value.needsRefresh) {
         return false;
      }
      if (this.freshUntil != value.freshUntil) {
         return false;
      }
      return this.expireAt == value.expireAt;
   }

   @Override
   public int hashCode() {
      // Combines the six fields that equals compares with a multiplier of 31, so equal values
      // always get equal hashes.
      return ((((this.payload.hashCode() * 31 + this.dataVersion.hashCode()) * 31 + this.freshness.hashCode()) * 31 + Boolean.hashCode(this.needsRefresh)) * 31
              + Long.hashCode(this.freshUntil)) * 31 + Long.hashCode(this.expireAt);
   }

   @Override
   public String toString() {
      // Includes the whole payload text, so a large payload makes an equally large string.
      return "StructuredCacheValue(payload=" + this.payload + ", dataVersion=" + this.dataVersion + ", freshness=" + this.freshness + ", needsRefresh=" + this.needsRefresh
              + ", freshUntil=" + this.freshUntil + ", expireAt=" + this.expireAt + ")";
   }
}
