/*
 * Holds the result of greeting a pet: experience added, whether a greeting already happened today,
 * and experience and level values. No constructor is declared, so the ints start at 0 and the flag
 * at false until set.
 */
package com.jalvivo.uniya.network.basbean;

public final class PetGreetResult extends BaseDataBean {
    private int addedExp;
    /**
     * A plain boolean, so an absent value reads as false and cannot be told apart from an explicit
     * false.
     */
    private boolean alreadyGreetedToday;
    private int exp;
    private int level;

    public final int getAddedExp() {
        return this.addedExp;
    }

    public final boolean getAlreadyGreetedToday() {
        return this.alreadyGreetedToday;
    }

    public final int getExp() {
        return this.exp;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setAddedExp(int addedExp) {
        this.addedExp = addedExp;
    }

    public final void setAlreadyGreetedToday(boolean alreadyGreetedToday) {
        this.alreadyGreetedToday = alreadyGreetedToday;
    }

    public final void setExp(int exp) {
        this.exp = exp;
    }

    public final void setLevel(int level) {
        this.level = level;
    }
}
