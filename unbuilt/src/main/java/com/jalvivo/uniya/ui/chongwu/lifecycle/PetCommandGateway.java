package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Each call reports through a one-argument callback and returns a Cancellable; adjustTemperature
 * also sends the egg's stateVersion.
 */
public interface PetCommandGateway {
    Cancellable loadPets(Function1 callback);

    Cancellable submitCommand(PetPendingCommand command, Function1 callback);

    Cancellable createEgg(Function1 callback);

    Cancellable startHatch2(int eggId, Function1 callback);

    Cancellable adjustTemperature(int eggId, int temperature, int placeIndex, int stateVersion,
                                  Function1 callback);

    Cancellable removeEgg2(int eggId, Function1 callback);
}
