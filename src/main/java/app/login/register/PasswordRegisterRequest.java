/*
 * Immutable request value with value-based equality: sex, password and installation id are
 * compared, hashed and printed field by field.
 */
package app.login.register;

import kotlin.jvm.internal.Intrinsics;

/** Request data for a password registration. */
public final class PasswordRegisterRequest {

    private final int sex;
    private final String password;
    private final String installationId;

    public PasswordRegisterRequest(final int sex, final String password, final String installationId) {
        // Both strings must be non-null and the checks throw on null, which lets hashCode call
        // hashCode on each of them without guards.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        this.sex = sex;
        this.password = password;
        this.installationId = installationId;
    }


    public final String getInstallationId() {
        return this.installationId;
    }


    public final String getPassword() {
        return this.password;
    }


    public final int getSex() {
        return this.sex;
    }

    @Override public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PasswordRegisterRequest)) return false;
        if (this.sex != ((PasswordRegisterRequest) obj).sex) return false;
        if (!Intrinsics.areEqual(this.password, ((PasswordRegisterRequest) obj).password)) return false;
        if (!Intrinsics.areEqual(this.installationId, ((PasswordRegisterRequest) obj).installationId)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Uses the 31-multiplier combination in declaration order. For example, sex 1 gives 1,
        // then 1*31 plus the password hash, then that result times 31 plus the installation id
        // hash. It covers the same three fields that equals compares.
        int result = Integer.hashCode(this.sex);
        result = result * 31 + this.password.hashCode();
        result = result * 31 + this.installationId.hashCode();
        return result;
    }

    @Override public String toString() {
        return "PasswordRegisterRequest(" + "sex=" + this.sex + ", " + "password=" + this.password + ", " + "installationId=" + this.installationId + ")";
    }
}
