/*
 * Holds one record linking two users from a reply: the from and to user ids, an int status, and
 * created and updated stamps, each read by field name.
 */
package com.jalvivo.uniya.network.basbean;

public final class AgreeCpsBean extends BaseDataBean {
    /**
     * The stamps and user ids are longs. When absent they read 0, as does status, so 0 cannot be
     * told apart from an unset value.
     */
    private long createDt;
    private long fromUserId;
    private int status;
    private long toUserId;
    private long updateDt;

    public AgreeCpsBean() {
    }

    public final long getCreateDt() {
        return createDt;
    }

    public final long getFromUserId() {
        return fromUserId;
    }

    public final int getStatus() {
        return status;
    }

    public final long getToUserId() {
        return toUserId;
    }

    public final long getUpdateDt() {
        return updateDt;
    }

    public final void setCreateDt(long createDt) {
        this.createDt = createDt;
    }

    public final void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public final void setUpdateDt(long updateDt) {
        this.updateDt = updateDt;
    }
}
