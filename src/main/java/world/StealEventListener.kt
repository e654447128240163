package world

import app.altator.AltaTorClaimCommand
import app.altator.AltaTorListener

/**
 * Forwards round changes and claim commands to the fragment.
 */
class StealEventListener internal constructor(private val fragment: WorldFragment) : AltaTorListener {
    override fun onRoundChanged(round: Long) = fragment.applyRound(round)
    /**
     * Claim commands are passed through unchanged, with no filtering or checks here.
     */
    override fun onClaimCommand(command: AltaTorClaimCommand) {
        fragment.submitClaimCommand(command)
    }
}
