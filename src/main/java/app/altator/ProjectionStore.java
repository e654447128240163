package app.altator;

/**
 * getProjection returns null when nothing is stored; the controller then waits for a snapshot.
 */
public interface ProjectionStore {
    AltaTorPersistedProjection getProjection();

    void setProjection(AltaTorPersistedProjection persistedProjection);
}
