package app.room.dialog;

import Ba.p_2;
import Ba.q_2;

import r0.m_2;

/**
 * Holds one shared instance of each content block, so every caller gets the same object rather
 * than a new one per use.
 */
public final class RoomMuteDialogComposables {
    public static final RoomMuteDialogComposables INSTANCE = new RoomMuteDialogComposables();
    /**
     * Each numeric key here matches the key its block passes to t_2.o; keep the two equal when
     * editing either side.
     */
    private static p_2 lambda_1 = m_2.b(1507027818, false, RoomMuteLambda1.INSTANCE);
    private static q_2 lambda_2 = m_2.b(1013904011, false, RoomMuteLambda2.INSTANCE);
    private static p_2 lambda_3 = m_2.b(-1966718746, false, RoomMuteLambda3.INSTANCE);
    private static q_2 lambda_4 = m_2.b(1724284297, false, RoomMuteLambda4.INSTANCE);
    private static q_2 lambda_5 = m_2.b(1568303755, false, RoomMuteLambda5.INSTANCE);
    private static p_2 lambda_6 = m_2.b(-714678767, false, RoomMuteLambda6.INSTANCE);

    public final p_2 getLambda1() {
        return lambda_1;
    }

    public final q_2 getLambda2() {
        return lambda_2;
    }

    public final p_2 getLambda3() {
        return lambda_3;
    }

    public final q_2 getLambda4() {
        return lambda_4;
    }

    public final q_2 getLambda5() {
        return lambda_5;
    }

    public final p_2 getLambda6() {
        return lambda_6;
    }
}
