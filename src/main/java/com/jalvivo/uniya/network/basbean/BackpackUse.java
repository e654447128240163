/*
 * Carries a set of int values and int flags, plus exp held as a String, for the outcome of a use.
 * No value is computed from another, so addExp is never checked against exp, nor addHp against hp.
 */
package com.jalvivo.uniya.network.basbean;

public final class BackpackUse extends BaseDataBean {
    private int addExp;
    private int addHp;
    /**
     * exp is a String while addExp is an int, so combining the two needs an explicit parse by the
     * caller.
     */
    private String exp;
    private int hp;
    private int isLevelUp;
    private int isSuccess;
    private int level;
    private int upId;
    private int useNum;

    public final int getAddExp() {
        return this.addExp;
    }

    public final int getAddHp() {
        return this.addHp;
    }

    public final String getExp() {
        return this.exp;
    }

    public final int getHp() {
        return this.hp;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getUpId() {
        return this.upId;
    }

    public final int getUseNum() {
        return this.useNum;
    }

    /**
     * isLevelUp and isSuccess return ints, so a check must compare the result with a number
     * instead of using it as a condition.
     */
    public final int isLevelUp() {
        return this.isLevelUp;
    }

    public final int isSuccess() {
        return this.isSuccess;
    }

    public final void setAddExp( int addExp) {
        this.addExp = addExp;
    }

    public final void setAddHp( int addHp) {
        this.addHp = addHp;
    }

    public final void setExp(String exp) {
        this.exp = exp;
    }

    public final void setHp( int hp) {
        this.hp = hp;
    }

    public final void setLevel( int level) {
        this.level = level;
    }

    public final void setLevelUp( int isLevelUp) {
        this.isLevelUp = isLevelUp;
    }

    public final void setSuccess( int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final void setUpId( int upId) {
        this.upId = upId;
    }

    public final void setUseNum( int useNum) {
        this.useNum = useNum;
    }
}
