/*
 * Keeps at most one projection in a field for the lifetime of the instance. It stays null until
 * the first set, and each set replaces the previous one.
 */
package app.altator;

import kotlin.jvm.internal.Intrinsics;

public final class InMemoryProjectionStore implements ProjectionStore {
    private AltaTorPersistedProjection projection;

    @Override // app.altator.ProjectionStore
    public AltaTorPersistedProjection getProjection() {
        return this.projection;
    }

    @Override // app.altator.ProjectionStore
    public void setProjection(AltaTorPersistedProjection altaTorPersistedProjection) {
        // A null projection is rejected.
        Intrinsics.checkNotNullParameter(altaTorPersistedProjection, "value");
        this.projection = altaTorPersistedProjection;
    }
}
