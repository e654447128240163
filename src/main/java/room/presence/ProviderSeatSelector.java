package room.presence;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderSeatSelector {
    public static final ProviderSeatSelector INSTANCE = new ProviderSeatSelector();

    private ProviderSeatSelector() {
    }

    /**
     * Returns the seats unchanged when z is true, otherwise an empty list, never null.
     */
    public final List filterSeats(boolean z, List list) {
        Intrinsics.checkNotNullParameter(list, "providerSeats");
        return z ? list : CollectionsKt.emptyList();
    }
}
