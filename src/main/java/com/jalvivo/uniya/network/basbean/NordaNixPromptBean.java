/*
 * Wraps a single NordaNixBean under the key pack, returned as stored and null when absent.
 */
package com.jalvivo.uniya.network.basbean;

public final class NordaNixPromptBean   extends BaseDataBean{

    private NordaNixBean pack;

    public final NordaNixBean getPack() {
        return this.pack;
    }

    public final void setPack(NordaNixBean pack) {
        this.pack = pack;
    }
}
