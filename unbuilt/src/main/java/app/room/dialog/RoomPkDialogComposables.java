package app.room.dialog;

import Ba.q_2;

import r0.m_2;

/**
 * Single shared icon block, keyed 2076935432 in both places.
 */
public final class RoomPkDialogComposables {
    public static final RoomPkDialogComposables INSTANCE = new RoomPkDialogComposables();
    private static q_2 lambda_1 = m_2.b(2076935432, false, RoomPkLambda1.INSTANCE);

    public final q_2 getLambda1() {
        return lambda_1;
    }
}
