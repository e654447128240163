/*
 * Holds one configured system message: its id, type, title and contents, sender and checker ids, a
 * state, and three long time fields for creation, check and expiry. Values pass through final
 * getters and setters unchanged, and nothing here compares expireDt with any clock.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * 运营单条消息
 */
public final class SysMsgConfigItemBean extends BaseDataBean {

    private long checkDt;

    /**
     * A nullable Long, while sendUid is a primitive long, so an absent checker reads null but an
     * absent sender reads 0.
     */
    private Long checkUid;

    private long createDt;

    /**
     * No unit is fixed here; expireDt, createDt and checkDt are plain longs with no conversion
     * between them.
     */
    private long expireDt;

    private String msgContents;

    private long msgId;

    private String msgTitle;

    /**
     * msgType and state are plain ints with no allowed range checked here.
     */
    private int msgType;

    private long sendUid;

    private int state;

    public final long getCheckDt(){
        return checkDt;
    }

    public final Long getCheckUid(){
        return checkUid;
    }

    public final long getCreateDt(){
        return createDt;
    }

    public final long getExpireDt(){
        return expireDt;
    }

    public final String getMsgContents(){
        return msgContents;
    }

    public final long getMsgId(){
        return msgId;
    }

    public final String getMsgTitle(){
        return msgTitle;
    }

    public final int getMsgType(){
        return msgType;
    }

    public final long getSendUid(){
        return sendUid;
    }

    public final int getState(){
        return state;
    }

    public final void setCheckDt(long checkDt){
        this.checkDt = checkDt;
    }

    public final void setCheckUid(Long checkUid){
        this.checkUid = checkUid;
    }

    public final void setCreateDt(long createDt){
        this.createDt = createDt;
    }

    public final void setExpireDt(long expireDt){
        this.expireDt = expireDt;
    }

    public final void setMsgContents(String msgContents){
        this.msgContents = msgContents;
    }

    public final void setMsgId(long msgId){
        this.msgId = msgId;
    }

    public final void setMsgTitle(String msgTitle){
        this.msgTitle = msgTitle;
    }

    public final void setMsgType(int msgType){
        this.msgType = msgType;
    }

    public final void setSendUid(long sendUid){
        this.sendUid = sendUid;
    }

    public final void setState(int state){
        this.state = state;
    }

}
