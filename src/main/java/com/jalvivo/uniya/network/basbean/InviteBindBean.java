/*
 * Holds an invite code, an optional inviter user id and a status string, each with a plain getter
 * and setter.
 */
package com.jalvivo.uniya.network.basbean;

public final class InviteBindBean extends BaseDataBean {
    private String inviteCode;
    /**
     * Boxed, so null when no inviter was set.
     */
    private Long inviterUserId;
    /**
     * Starts as an empty string rather than null, so getStatus returns a non-null value unless
     * setStatus is given null.
     */
    private String status = "";

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final Long getInviterUserId() {
        return this.inviterUserId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public final void setInviterUserId(Long inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
