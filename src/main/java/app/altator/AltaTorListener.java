package app.altator;

/**
 * The controller's way out: onRoundChanged asks for a fresh land snapshot tagged with the given
 * request id (answered through applySnapshot), onClaimCommand sends one claim.
 */
public interface AltaTorListener {
    void onRoundChanged(long round);

    void onClaimCommand(AltaTorClaimCommand command);
}
