/*
 * Holds the result of a pet wake-up action as five integers: HP added, current HP, a success flag,
 * an id and a use count. Each accessor reads or writes one field directly. Every value starts at 0
 * until set.
 */
package com.jalvivo.uniya.network.basbean;

public final class PetWakeUp extends BaseDataBean {

    private int addHp;
    private int currentHp;
    /**
     * Integer flag, read through isSuccess(). Compare its number rather than treating it as a
     * boolean.
     */
    private int isSuccess;
    private int upId;
    private int useNum;

    public final int getAddHp() {
        return addHp;
    }

    public final int getCurrentHp() {
        return currentHp;
    }

    public final int getUpId() {
        return upId;
    }

    public final int getUseNum() {
        return useNum;
    }

    public final int isSuccess() {
        return isSuccess;
    }

    public final void setAddHp(int addHp) {
        this.addHp = addHp;
    }

    public final void setCurrentHp(int currentHp) {
        this.currentHp = currentHp;
    }

    /**
     * Writes isSuccess. The setter name drops the "is" prefix.
     */
    public final void setSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final void setUpId(int upId) {
        this.upId = upId;
    }

    public final void setUseNum(int useNum) {
        this.useNum = useNum;
    }

}
