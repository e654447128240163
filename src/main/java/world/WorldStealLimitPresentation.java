/*
 * Immutable result of WorldStealLimitPresenter: a message resource id, a button resource id, and
 * whether the button opens the VIP flow. Equality compares all three.
 */
package world;

public final class WorldStealLimitPresentation {
    /**
     * Both ids are plain ints, and nothing here checks that they name real resources.
     */
    private final int messageRes;
    private final int buttonRes;
    /**
     * true for the open-VIP and upgrade-VIP choices, false for the wait-tomorrow choice, as set by
     * WorldStealLimitPresenter.
     */
    private final boolean opensVip;

    public WorldStealLimitPresentation(final int messageRes, final int buttonRes, final boolean opensVip) {
        this.messageRes = messageRes;
        this.buttonRes = buttonRes;
        this.opensVip = opensVip;
    }

    public final int getButtonRes() {
        return this.buttonRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    public final boolean getOpensVip() {
        return this.opensVip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorldStealLimitPresentation)) return false;
        final WorldStealLimitPresentation other = (WorldStealLimitPresentation) o;
        if (this.messageRes != other.messageRes) return false;
        if (this.buttonRes != other.buttonRes) return false;
        if (this.opensVip != other.opensVip) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds message, button, then flag with multiplier 31, consistent with equals.
        int result = Integer.hashCode(this.messageRes);
        result = 31 * result + Integer.hashCode(this.buttonRes);
        result = 31 * result + java.lang.Boolean.hashCode(this.opensVip);
        return result;
    }



    @Override
    public String toString() {
        return "WorldStealLimitPresentation(messageRes=" + this.messageRes + ", buttonRes=" + this.buttonRes + ", opensVip=" + this.opensVip + ")";
    }
}
