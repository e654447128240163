package app.editinfo;

import Ba.q_2;

import r0.m_2;

public final class EditProfileSignDialogSingletons {

    public static final EditProfileSignDialogSingletons INSTANCE = new EditProfileSignDialogSingletons();

    /**
     * The key -1868891540 must equal the one EditProfileSignDialogLambda1 passes to t_2.o.
     */
    private static q_2 lambda1 = m_2.b(-1868891540, false, EditProfileSignDialogLambda1.INSTANCE);


    public final q_2 getLambda1() {
        return lambda1;
    }
}
