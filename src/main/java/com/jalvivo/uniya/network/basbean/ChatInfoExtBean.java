/*
 * Holds the fields of one chat entry as plain getter and setter pairs with no other logic. These
 * are room id and type, msgType, text content, avatarUrl and name, wxNo and hisWxNo, a seconds
 * count, and optional attached objects such as SearchAddressEvent, JinengInfoBean,
 * BiaobaiInfoBean, a GiftListBean and a list of AteInfoBean entries. chatRoomInfo has this same
 * type, so one instance can nest another. Unlike the other classes here it extends nothing and
 * overrides no toString, so printing it gives Object's default text.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class ChatInfoExtBean {

    /**
     * Every int field reads as 0 and every reference field as null until its setter runs; no
     * getter in this class substitutes a default or checks the stored value.
     */
    private int chatRoomId;
    private int chatRoomType;
    private int msgType;
    private String content;
    private String avatarUrl;
    private String name;
    private String wxNo;
    private String hisWxNo;

    public String getHisWxNo() {
        return hisWxNo;
    }

    public void setHisWxNo(String hisWxNo) {
        this.hisWxNo = hisWxNo;
    }

    public String getWxNo() {
        return wxNo;
    }

    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    private SearchAddressEvent addressInfo;

    private JinengInfoBean jinengInfo;
    private BiaobaiInfoBean biaobaiInfo;


    //群主信息
    private ChatInfoExtBean chatRoomInfo;
    private int familyId;
    private GiftListInfoBean.GiftListBean giftInfo;


    public JinengInfoBean getJinengInfo() {
        return jinengInfo;
    }

    public void setJinengInfo(JinengInfoBean jinengInfo) {
        this.jinengInfo = jinengInfo;
    }

    /**
     * seconds is declared further down, which is legal because Java fields are visible throughout
     * the class body.
     */
    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    private int seconds; //语音长度
    private ArrayList<AteInfoBean> ateInfo;


    public BiaobaiInfoBean getBiaobaiInfo() {
        return biaobaiInfo;
    }

    public void setBiaobaiInfo(BiaobaiInfoBean biaobaiInfo) {
        this.biaobaiInfo = biaobaiInfo;
    }

    /**
     * Returns the nested instance as stored. Its own chatRoomInfo may hold another level, so code
     * that walks the chain has to stop at the first null.
     */
    public ChatInfoExtBean getChatRoomInfo() {
        return chatRoomInfo;
    }

    public void setChatRoomInfo(ChatInfoExtBean chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean; the result is null when never set.
     */
    public ArrayList<AteInfoBean> getAteInfo() {
        return ateInfo;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here as
     * well.
     */
    public void setAteInfo(ArrayList<AteInfoBean> ateInfo) {
        this.ateInfo = ateInfo;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public GiftListInfoBean.GiftListBean getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftListInfoBean.GiftListBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    /**
     * Static nested class, so instances need no enclosing ChatInfoExtBean; each holds a nickName
     * and an int userId that is 0 until set.
     */
    public static class AteInfoBean {
        private String nickName;
        private int userId;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SearchAddressEvent getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(SearchAddressEvent addressInfo) {
        this.addressInfo = addressInfo;
    }


}
