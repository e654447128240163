package app.editinfo;

import Ba.q_2;

import r0.m_2;

public final class EditNicknameDialogSingletons {

    public static final EditNicknameDialogSingletons INSTANCE = new EditNicknameDialogSingletons();

    /**
     * The key 172850270 must equal the one EditNicknameDialogLambda1 passes to t_2.o.
     */
    private static q_2 lambda1 = m_2.b(172850270, false, EditNicknameDialogLambda1.INSTANCE);


    public final q_2 getLambda1() {
        return lambda1;
    }
}
