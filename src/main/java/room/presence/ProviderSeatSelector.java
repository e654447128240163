package room.presence;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderSeatSelector {
    public static final ProviderSeatSelector INSTANCE = new ProviderSeatSelector();

    private ProviderSeatSelector() {
    }

    /**
     * Returns the seats unchanged when onSeat is true, otherwise an empty list, never null.
     */
    public final List filterSeats(boolean onSeat, List providerSeats) {
        Intrinsics.checkNotNullParameter(providerSeats, "providerSeats");
        return onSeat ? providerSeats : CollectionsKt.emptyList();
    }
}
