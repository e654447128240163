/*
 * Progress of one rose color: how many have been received against the count needed to light it up.
 * Progress is a fraction from 0 to 1, and the label caps the received count at the threshold.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public final class RoseMarkUi {
    private final RoseColor color;
    private final int lightUpNum;
    private final int receivedNum;

    public RoseMarkUi(RoseColor color, int receivedNum, int lightUpNum) {
        Intrinsics.checkNotNullParameter(color, "color");
        this.color = color;
        this.receivedNum = receivedNum;
        this.lightUpNum = lightUpNum;
    }

    public final boolean hasReceived() {
        // True for any count of one or more; RoseMarkMapper already clamps negative counts to 0.
        return this.receivedNum >= 1;
    }

    public final RoseColor getColor() {
        return this.color;
    }

    public final float getProgress() {
        int received = this.receivedNum;
        int lightUp = this.lightUpNum;
        // Meeting or passing the threshold gives full progress; for example, 12 of 10 gives 1.0.
        if (received >= lightUp) {
            return 1.0f;
        }
        // With no roses received the progress is 0 and no division happens.
        if (received < 1) {
            return 0.0f;
        }
        // Here lightUp exceeds received, which is at least 1, so lightUp is at least 2 and never zero.
        // Example: 3 of 10 gives 0.3.
        return ((float) received) / ((float) lightUp);
    }

    public final String getLabel() {
        // The numerator is capped at the threshold; for example, 12 received of 10 shows "10/10",
        // and 3 of 999 shows "3/999".
        return Math.min(this.receivedNum, this.lightUpNum) + "/" + this.lightUpNum;
    }

    public final int getLightUpNum() {
        return this.lightUpNum;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoseMarkUi)) {
            return false;
        }
        RoseMarkUi roseMarkUi = (RoseMarkUi) obj;
        if (this.color != roseMarkUi.color) {
            return false;
        }
        if (this.receivedNum != roseMarkUi.receivedNum) {
            return false;
        }
        return this.lightUpNum == roseMarkUi.lightUpNum;
    }

    public int hashCode() {
        return (((this.color.hashCode() * 31) + Integer.hashCode(this.receivedNum)) * 31) + Integer.hashCode(this.lightUpNum);
    }

    public String toString() {
        return "RoseMarkUi(color=" + this.color + ", receivedNum=" + this.receivedNum + ", lightUpNum=" + this.lightUpNum + ")";
    }
}
