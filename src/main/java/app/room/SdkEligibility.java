/*
 * Eligible only on API level 33 or higher when the feature is requested and neither disabled nor
 * suppressed; (34, false, false, true) gives true and (32, false, false, true) gives false.
 */
package app.room;

public final class SdkEligibility {
    public static final SdkEligibility INSTANCE = new SdkEligibility();

    private SdkEligibility() {
    }

    public final boolean isSdkEligible(int sdkInt, boolean disabled, boolean suppressed, boolean requested) {
        return sdkInt >= 33 && requested && !disabled && !suppressed;
    }
}
