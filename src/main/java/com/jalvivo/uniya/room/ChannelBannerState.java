/*
 * Immutable value holding an owner id and the latest banner entry for the world and country tabs,
 * either of which may be null. copy$default and the masked constructor follow Kotlin's
 * default-argument pattern, where set mask bits pick the existing or default value instead of the
 * passed argument. latestBannerFor answers only for the stored non-blank owner and returns the
 * newer of the two entries. equals and hashCode cover all three fields, so two states with the
 * same contents compare equal.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ChannelBannerState {
   /**
    * Empty in the initial state built by the masked constructor; since latestBannerFor rejects
    * blank owners, that state never yields a banner.
    */
   private final String owner;
   private final ChannelBannerEntry world;
   private final ChannelBannerEntry country;

   public ChannelBannerState(String owner, ChannelBannerEntry world, ChannelBannerEntry country) {
      Intrinsics.checkNotNullParameter(owner, "owner");

      this.owner = owner;
      this.world = world;
      this.country = country;
   }

   // Each set bit of mask keeps the matching field of state: 1 owner, 2 world, 4 country
   public static ChannelBannerState copy$default(ChannelBannerState state, String owner, ChannelBannerEntry world, ChannelBannerEntry country, int mask, Object unused) {
      String newOwner = owner;
      if ((mask & 1) != 0) {
         newOwner = state.owner;
      }

      ChannelBannerEntry newWorld = world;
      if ((mask & 2) != 0) {
         newWorld = state.world;
      }

      ChannelBannerEntry newCountry = country;
      if ((mask & 4) != 0) {
         newCountry = state.country;
      }

      return state.copy(newOwner, newWorld, newCountry);
   }

   public final ChannelBannerState copy(String owner, ChannelBannerEntry world, ChannelBannerEntry country) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      return new ChannelBannerState(owner, world, country);
   }

   public final ChannelBannerEntry getCountry() {
      return this.country;
   }

   public final String getOwner() {
      return this.owner;
   }

   public final ChannelBannerEntry getWorld() {
      return this.world;
   }

   /**
    * Returns null for a blank or different owner, otherwise the only non-null entry or the newer
    * one. Example: world at 300 and country at 300 returns world, because ties go to world.
    */
   public final ChannelBannerEntry latestBannerFor(String owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      if (StringsKt.isBlank(owner)) {
         return null;
      } else if (!Intrinsics.areEqual(owner, this.owner)) {
         return null;
      } else if (this.world == null) {
         return this.country;
      } else if (this.country == null) {
         return this.world;
      } else {
         return this.world.getTimestampSeconds() >= this.country.getTimestampSeconds() ? this.world : this.country;
      }
   }

   /**
    * Bits 1, 2 and 4 replace owner, world and country with "", null and null; mask 7, used by the
    * store, gives an ownerless state with no banners.
    */
   public ChannelBannerState(String owner, ChannelBannerEntry world, ChannelBannerEntry country, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : owner, (mask & 2) != 0 ? null : world, (mask & 4) != 0 ? null : country);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChannelBannerState)) {
         return false;
      }
      ChannelBannerState that = (ChannelBannerState) other;
      if (!Intrinsics.areEqual(this.owner, that.owner)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.world, that.world)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.country, that.country)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int ownerHash = this.owner.hashCode();
      int worldHash = this.world == null ? 0 : this.world.hashCode();

      int countryHash;
      if (this.country == null) {
         countryHash = 0;
      } else {
         countryHash = this.country.hashCode();
      }

      // Standard 31-multiplier combination over owner, world and country, with a null entry
      // contributing 0, consistent with equals.
      return (ownerHash * 31 + worldHash) * 31 + countryHash;
   }

   @Override
   public String toString() {
      return "ChannelBannerState(owner=" + this.owner + ", world=" + this.world + ", country=" + this.country + ")";
   }
}
