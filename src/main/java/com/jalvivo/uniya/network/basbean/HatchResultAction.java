/*
 * Carries an egg id, a state version, an optional upId and a clientComplete int through final
 * getters and setters with no checks. eggId, stateVersion and clientComplete share their names and
 * types with HatchEgg.
 */
package com.jalvivo.uniya.network.basbean;

public final class HatchResultAction extends BaseDataBean {
    private int eggId;
    private long stateVersion;
    /**
     * upId is boxed, so it stays null until set, and unboxing it then throws NullPointerException.
     */
    private Integer upId;
    private int clientComplete;

    public final int getClientComplete() {
        return clientComplete;
    }

    public final int getEggId() {
        return eggId;
    }

    public final long getStateVersion() {
        return stateVersion;
    }

    public final Integer getUpId() {
        return upId;
    }

    public final void setClientComplete(int clientComplete) {
        this.clientComplete = clientComplete;
    }

    public final void setEggId(int eggId) {
        this.eggId = eggId;
    }

    public final void setStateVersion(long stateVersion) {
        this.stateVersion = stateVersion;
    }

    public final void setUpId(Integer upId) {
        this.upId = upId;
    }
}
