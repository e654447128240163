/*
 * Holds one pending reward: a code string, a NordaNixBean pack and a requireBindEmail flag, each
 * stored and returned unchanged.
 */
package com.jalvivo.uniya.network.basbean;

public final class SystemRewardBean extends BaseDataBean {

    private String code;

    private NordaNixBean pack;

    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean requireBindEmail;

    public final String getCode(){
        return code;
    }

    public final NordaNixBean getPack(){
        return pack;
    }

    public final boolean getRequireBindEmail(){
        return requireBindEmail;
    }

    public final void setCode(String code){
        this.code = code;
    }

    public final void setPack(NordaNixBean pack){
        this.pack = pack;
    }

    public final void setRequireBindEmail(boolean requireBindEmail){
        this.requireBindEmail = requireBindEmail;
    }

}
