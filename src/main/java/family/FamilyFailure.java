/*
 * Immutable value holding the error code and message of a failed family request, both of which may
 * be null. It has value equality and a toAction shortcut that resolves the code through
 * FailureActionMapper.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyFailure {
   private final String errorCode;
   private final String message;

   public FamilyFailure(String errorCode, String message) {
      this.errorCode = errorCode;
      this.message = message;
   }

   /**
    * A null code, which FamilyFailureReporter produces for showError failures, resolves to TOAST.
    */
   public final FailureAction toAction() {
      return FailureActionMapper.INSTANCE.fromErrorCode(this.errorCode);
   }

   public final String getErrorCode() {
      return this.errorCode;
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FamilyFailure)) {
         return false;
      }
      FamilyFailure other = (FamilyFailure)o;
      // Intrinsics.areEqual treats two nulls as equal, so two failures with no code are compared
      // by message alone.
      if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.message, other.message)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // A null field contributes 0, which matches how equals handles null.
      int result = (this.errorCode == null ? 0 : this.errorCode.hashCode()) * 31;
      return result + (this.message != null ? this.message.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "FamilyFailure(errorCode=" + this.errorCode + ", message=" + this.message + ")";
   }
}
