/*
 * Describes one downloadable model file as an immutable value: its file name, its size in bytes
 * and its SHA-256 digest string. Equality and hashing use all three fields, and ModelRegistry sums
 * the sizes.
 */
package translation;

import kotlin.jvm.internal.Intrinsics;

public final class ModelFile {
   private final String name;
   private final long size;
   private final String sha256;

   public ModelFile(String name, long size, String sha256) {
      this.name = name;
      this.size = size;
      this.sha256 = sha256;
   }

   public final String getName() {
      return this.name;
   }

   public final String getSha256() {
      return this.sha256;
   }

   public final long getSize() {
      return this.size;
   }

   @Override
   public String toString() {
      return "ModelFile(name=" + this.name + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31 in the same order that equals compares them. This
      // dereferences name and sha256, so both must be non-null.
      int result = this.name.hashCode();
      result = result * 31 + Long.hashCode(this.size);
      result = result * 31 + this.sha256.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModelFile)) {
         return false;
      } else {
         ModelFile that = (ModelFile)other;
         // Intrinsics.areEqual is a null-tolerant equals, so two null names compare as equal here.
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.size != that.size) {
            return false;
         } else if (!Intrinsics.areEqual(this.sha256, that.sha256)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
