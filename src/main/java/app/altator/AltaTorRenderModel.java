/*
 * Immutable screen state that the controller hands to its render callback: round id, maturity, the
 * awaiting-maturity flag, remaining seconds, shown land, stage per land index, a limit message and
 * whether a claim is in flight. Two helpers build partial copies. copyWithDefaults keeps the
 * source model's value wherever a mask bit is set. The masked constructor substitutes fixed
 * defaults wherever a bit is set. Bits 1 through 128 map to the eight fields in constructor order.
 */
package app.altator;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AltaTorRenderModel {
    /**
     * True when a participating round's countdown has reached zero but the snapshot is not yet
     * matured.
     */
    private final boolean awaitingServerMaturity;
    private final boolean claimInFlight;
    private final String dailyLimitMessage;
    private final long displayRemainingSeconds;
    /**
     * Index of the first unlocked participating land, or -1 when there is none.
     */
    private final int displayLandIndex;
    private final boolean matured;
    private final long roundId;
    /**
     * Stage per land index, as built by the controller.
     */
    private final Map treeStages;

    public AltaTorRenderModel(long roundId, boolean matured, boolean awaitingServerMaturity, long displayRemainingSeconds, int displayLandIndex, Map treeStages, String dailyLimitMessage, boolean claimInFlight) {
        // Both the stage map and the message must be non-null; the remaining fields are
        // primitives.
        Intrinsics.checkNotNullParameter(treeStages, "treeStages");
        Intrinsics.checkNotNullParameter(dailyLimitMessage, "dailyLimitMessage");
        this.roundId = roundId;
        this.matured = matured;
        this.awaitingServerMaturity = awaitingServerMaturity;
        this.displayRemainingSeconds = displayRemainingSeconds;
        this.displayLandIndex = displayLandIndex;
        this.treeStages = treeStages;
        this.dailyLimitMessage = dailyLimitMessage;
        this.claimInFlight = claimInFlight;
    }

    /**
     * For each set bit the source model's field is kept; for each clear bit the argument is used.
     * Mask 127 keeps fields one to seven and takes claimInFlight from the argument. The null map
     * and message the controller passes are therefore replaced before reaching copy. The final
     * parameter is not read.
     */
    public static AltaTorRenderModel copyWithDefaults(AltaTorRenderModel model, long roundId, boolean matured, boolean awaitingServerMaturity, long displayRemainingSeconds, int displayLandIndex, Map treeStages, String dailyLimitMessage, boolean claimInFlight, int mask, Object unused) {
        return model.copy((mask & 1) != 0 ? model.roundId : roundId, (mask & 2) != 0 ? model.matured : matured, (mask & 4) != 0 ? model.awaitingServerMaturity : awaitingServerMaturity, (mask & 8) != 0 ? model.displayRemainingSeconds : displayRemainingSeconds, (mask & 16) != 0 ? model.displayLandIndex : displayLandIndex, (mask & 32) != 0 ? model.treeStages : treeStages, (mask & 64) != 0 ? model.dailyLimitMessage : dailyLimitMessage, (mask & 128) != 0 ? model.claimInFlight : claimInFlight);
    }

    /**
     * Builds a new model from the eight values, with the same null checks as the constructor.
     */
    public final AltaTorRenderModel copy(long roundId, boolean matured, boolean awaitingServerMaturity, long displayRemainingSeconds, int displayLandIndex, Map treeStages, String dailyLimitMessage, boolean claimInFlight) {
        Intrinsics.checkNotNullParameter(treeStages, "treeStages");
        Intrinsics.checkNotNullParameter(dailyLimitMessage, "dailyLimitMessage");
        return new AltaTorRenderModel(roundId, matured, awaitingServerMaturity, displayRemainingSeconds, displayLandIndex, treeStages, dailyLimitMessage, claimInFlight);
    }

    public final boolean isAwaitingServerMaturity() {
        return this.awaitingServerMaturity;
    }

    public final boolean isClaimInFlight() {
        return this.claimInFlight;
    }

    public final String getDailyLimitMessage() {
        return this.dailyLimitMessage;
    }

    public final long getDisplayRemainingSeconds() {
        return this.displayRemainingSeconds;
    }

    public final boolean isMatured() {
        return this.matured;
    }

    public final long getRoundId() {
        return this.roundId;
    }

    public final Map getTreeStages() {
        return this.treeStages;
    }

    /**
     * Equal only when all eight fields match; the stage maps and messages are compared with
     * equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AltaTorRenderModel)) {
            return false;
        }
        AltaTorRenderModel altaTorRenderModel = (AltaTorRenderModel) other;
        if (this.roundId != altaTorRenderModel.roundId) {
            return false;
        }
        if (this.matured != altaTorRenderModel.matured) {
            return false;
        }
        if (this.awaitingServerMaturity != altaTorRenderModel.awaitingServerMaturity) {
            return false;
        }
        if (this.displayRemainingSeconds != altaTorRenderModel.displayRemainingSeconds) {
            return false;
        }
        if (this.displayLandIndex != altaTorRenderModel.displayLandIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treeStages, altaTorRenderModel.treeStages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyLimitMessage, altaTorRenderModel.dailyLimitMessage)) {
            return false;
        }
        return this.claimInFlight == altaTorRenderModel.claimInFlight;
    }

    /**
     * Chains the eight field hashes with factor 31 in constructor order. Like equals, it depends
     * on the stage map's contents.
     */
    public int hashCode() {
        return ((((((Long.hashCode(this.roundId) * 31 + Boolean.hashCode(this.matured)) * 31
                + Boolean.hashCode(this.awaitingServerMaturity)) * 31 + Long.hashCode(this.displayRemainingSeconds)) * 31
                + Integer.hashCode(this.displayLandIndex)) * 31 + this.treeStages.hashCode()) * 31
                + this.dailyLimitMessage.hashCode()) * 31 + Boolean.hashCode(this.claimInFlight);
    }

    /**
     * Lists every field in constructor order inside "AltaTorRenderModel(...)".
     */
    public String toString() {
        long roundId = this.roundId;
        boolean matured = this.matured;
        boolean awaitingServerMaturity = this.awaitingServerMaturity;
        long displayRemainingSeconds = this.displayRemainingSeconds;
        int displayLandIndex = this.displayLandIndex;
        Map treeStages = this.treeStages;
        String dailyLimitMessage = this.dailyLimitMessage;
        boolean claimInFlight = this.claimInFlight;
        StringBuilder sb = new StringBuilder("AltaTorRenderModel(roundId=");
        sb.append(roundId);
        sb.append(", matured=");
        sb.append(matured);
        sb.append(", awaitingServerMaturity=");
        sb.append(awaitingServerMaturity);
        sb.append(", displayRemainingSeconds=");
        sb.append(displayRemainingSeconds);
        sb.append(", displayLandIndex=");
        sb.append(displayLandIndex);
        sb.append(", treeStages=");
        sb.append(treeStages);
        sb.append(", dailyLimitMessage=");
        sb.append(dailyLimitMessage);
        sb.append(", claimInFlight=");
        sb.append(claimInFlight);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A set bit replaces that argument with its default: 0, false, false, 0, -1, an empty map, an
     * empty string and false. With mask 255 every argument is ignored, which is how the controller
     * builds its starting model.
     */
    public AltaTorRenderModel(long roundId, boolean matured, boolean awaitingServerMaturity, long displayRemainingSeconds, int displayLandIndex, Map treeStages, String dailyLimitMessage, boolean claimInFlight, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : roundId, (mask & 2) != 0 ? false : matured, (mask & 4) == 0 ? awaitingServerMaturity : false, (mask & 8) != 0 ? 0L : displayRemainingSeconds, (mask & 16) != 0 ? -1 : displayLandIndex, (mask & 32) != 0 ? MapsKt.emptyMap() : treeStages, (mask & 64) != 0 ? "" : dailyLimitMessage, (mask & 128) == 0 ? claimInFlight : false);
    }
}
