/*
 * Describes one pet animation to load, by pet id, state code and shape level, plus nullable asset
 * URL, version, size and assetSha256 strings. It is an immutable value whose equality, hash and
 * text form cover all seven fields in declaration order, so two requests built from the same
 * values compare equal and hash alike.
 */
package com.jalvivo.uniya.world;

import kotlin.jvm.internal.Intrinsics;

final class WorldPetAnimationRequest {
   private final int petId;
   private final int stateCode;
   private final int shapeLevel;
   private final String assetUrl;
   private final String assetVersion;
   private final Long assetSize;
   private final String assetSha256;

   public WorldPetAnimationRequest(int petId, int stateCode, int shapeLevel, String assetUrl, String assetVersion, Long assetSize, String assetSha256) {
      this.petId = petId;
      this.stateCode = stateCode;
      this.shapeLevel = shapeLevel;
      this.assetUrl = assetUrl;
      this.assetVersion = assetVersion;
      this.assetSize = assetSize;
      this.assetSha256 = assetSha256;
   }

   @Override
   public String toString() {
      int petId = this.petId;
      int stateCode = this.stateCode;
      int shapeLevel = this.shapeLevel;
      String assetUrl = this.assetUrl;
      String assetVersion = this.assetVersion;
      Long assetSize = this.assetSize;
      String assetSha256 = this.assetSha256;
      return "WorldPetAnimationRequest(petId=" + petId + ", stateCode=" + stateCode + ", shapeLevel=" + shapeLevel + ", assetUrl=" + assetUrl + ", assetVersion=" + assetVersion + ", assetSize=" + assetSize + ", assetSha256=" + assetSha256 + ")";
   }

   @Override
   public int hashCode() {
      // Uses the 31-multiplier scheme over every field in order; each null asset field contributes
      // 0, so nulls are allowed in any asset field.
      int result = ((Integer.hashCode(this.petId) * 31 + Integer.hashCode(this.stateCode)) * 31 + Integer.hashCode(this.shapeLevel)) * 31;
      result = (result + (this.assetUrl == null ? 0 : this.assetUrl.hashCode())) * 31;
      result = (result + (this.assetVersion == null ? 0 : this.assetVersion.hashCode())) * 31;
      result = (result + (this.assetSize == null ? 0 : this.assetSize.hashCode())) * 31;
      return result + (this.assetSha256 != null ? this.assetSha256.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorldPetAnimationRequest)) {
         return false;
      } else {
         WorldPetAnimationRequest that = (WorldPetAnimationRequest)other;
         // Int fields are compared first, then the asset fields with null-safe equality, so two
         // nulls in the same field match.
         if (this.petId != that.petId) {
            return false;
         } else if (this.stateCode != that.stateCode) {
            return false;
         } else if (this.shapeLevel != that.shapeLevel) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetUrl, that.assetUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetVersion, that.assetVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetSize, that.assetSize)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.assetSha256, that.assetSha256);
         }
      }
   }
}
