/*
 * Holds one immutable snapshot of a family salary screen: a loading flag, the loaded
 * FamilySalaryBean, an error text, a load-failed flag and a claiming flag. New states are made
 * with copy or copy$default. equals and hashCode cover all five fields. No field is checked for
 * null, so salary and errorMessage may be null, and every comparison and hash handles that.
 */
package app.family2;

import com.jalvivo.uniya.network.basbean.FamilySalaryBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FamilySalaryUiState {
    private final boolean isClaiming;
    private final boolean isLoading;
    private final boolean loadFailed;
    private final String errorMessage;
    private final FamilySalaryBean salary;

    public FamilySalaryUiState(boolean isLoading, FamilySalaryBean salary, String errorMessage, boolean loadFailed, boolean isClaiming) {
        this.isLoading = isLoading;
        this.salary = salary;
        this.errorMessage = errorMessage;
        this.loadFailed = loadFailed;
        this.isClaiming = isClaiming;
    }

    public /* synthetic */ FamilySalaryUiState(boolean isLoading, FamilySalaryBean salary, String errorMessage, boolean loadFailed, boolean isClaiming, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Set bits 1, 2, 4, 8 and 16 pick the defaults for isLoading, salary, errorMessage,
        // loadFailed and isClaiming, in that order. Mask 31 gives all flags false with a null
        // salary and a null message.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : salary, (mask & 4) != 0 ? null : errorMessage, (mask & 8) != 0 ? false : loadFailed, (mask & 16) != 0 ? false : isClaiming);
    }

    public static /* synthetic */ FamilySalaryUiState copy$default(FamilySalaryUiState familySalaryUiState, boolean isLoading, FamilySalaryBean salary, String errorMessage, boolean loadFailed, boolean isClaiming, int mask, Object obj) {
        // A set bit keeps the receiver's field. For example, mask 15 keeps the first four fields
        // and replaces only isClaiming.
        return familySalaryUiState.copy((mask & 1) != 0 ? familySalaryUiState.isLoading : isLoading, (mask & 2) != 0 ? familySalaryUiState.salary : salary, (mask & 4) != 0 ? familySalaryUiState.errorMessage : errorMessage, (mask & 8) != 0 ? familySalaryUiState.loadFailed : loadFailed, (mask & 16) != 0 ? familySalaryUiState.isClaiming : isClaiming);
    }

    public final FamilySalaryUiState copy(boolean isLoading, FamilySalaryBean salary, String errorMessage, boolean loadFailed, boolean isClaiming) {
        return new FamilySalaryUiState(isLoading, salary, errorMessage, loadFailed, isClaiming);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final FamilySalaryBean getSalary() {
        return this.salary;
    }

    public final boolean getLoadFailed() {
        return this.loadFailed;
    }

    public final boolean isClaiming() {
        return this.isClaiming;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilySalaryUiState)) {
            return false;
        }
        FamilySalaryUiState familySalaryUiState = (FamilySalaryUiState) obj;
        // Salary and errorMessage are compared null-safely through their own equals, and the flags
        // by value.
        if (this.isLoading != familySalaryUiState.isLoading || !Intrinsics.areEqual(this.salary, familySalaryUiState.salary) || !Intrinsics.areEqual(this.errorMessage, familySalaryUiState.errorMessage) || this.loadFailed != familySalaryUiState.loadFailed || this.isClaiming != familySalaryUiState.isClaiming) {
            return false;
        }
        return true;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int hashCode2 = Boolean.hashCode(this.isLoading);
        FamilySalaryBean familySalaryBean = this.salary;
        // Starts at 0, so a null errorMessage adds nothing, the same as a null salary.
        int messageHash = 0;
        if (familySalaryBean == null) {
            hashCode = 0;
        } else {
            hashCode = familySalaryBean.hashCode();
        }
        int partial = ((hashCode2 * 31) + hashCode) * 31;
        String message = this.errorMessage;
        if (message != null) {
            messageHash = message.hashCode();
        }
        // Folds the five fields with multiplier 31 in the order equals checks them.
        return ((((partial + messageHash) * 31) + Boolean.hashCode(this.loadFailed)) * 31) + Boolean.hashCode(this.isClaiming);
    }

    @Override
    public String toString() {
        return "FamilySalaryUiState(isLoading=" + this.isLoading + ", salary=" + this.salary + ", errorMessage=" + this.errorMessage + ", loadFailed=" + this.loadFailed + ", isClaiming=" + this.isClaiming + ")";
    }
}
