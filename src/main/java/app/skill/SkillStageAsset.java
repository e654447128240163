/*
 * Immutable value that holds a stage number, a resource name, a raw resource id and a SHA-256
 * string, with equality, hashing and text form all built from these four fields.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillStageAsset {
    private final int rawRes;

    private final String resourceName;
    private final String sha256;
    private final int stageNo;

    /**
     * Null resourceName or sha256 makes checkNotNullParameter throw, so both strings are always
     * set.
     */
    public SkillStageAsset(int stageNo, String resourceName, int rawRes, String sha256) {
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.stageNo = stageNo;
        this.resourceName = resourceName;
        this.rawRes = rawRes;
        this.sha256 = sha256;
    }

    public final int getRawRes() {
        return this.rawRes;
    }

    public final String getResourceName() {
        return this.resourceName;
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final int getStageNo() {
        return this.stageNo;
    }

    /**
     * Fields are compared in declared order; the cheap int comparisons run before the string
     * comparisons on both sides of the name.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillStageAsset)) {
            return false;
        }
        SkillStageAsset skillStageAsset = (SkillStageAsset) obj;
        if (this.stageNo != skillStageAsset.stageNo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceName, skillStageAsset.resourceName)) {
            return false;
        }
        if (this.rawRes != skillStageAsset.rawRes) {
            return false;
        }
        return Intrinsics.areEqual(this.sha256, skillStageAsset.sha256);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier fold over the same four fields equals reads, so equal
        // assets always hash the same.
        return (((((Integer.hashCode(this.stageNo) * 31) + this.resourceName.hashCode()) * 31) + Integer.hashCode(this.rawRes)) * 31) + this.sha256.hashCode();
    }

    public String toString() {
        return "SkillStageAsset(stageNo=" + this.stageNo + ", resourceName=" + this.resourceName + ", rawRes=" + this.rawRes + ", sha256=" + this.sha256 + ")";
    }
}
