/*
 * Declares private fields for a family group and a user's standing in it, most as ints, with no
 * methods or constructors of its own.
 */
package com.jalvivo.uniya.network.basbean;

public class JoinFamilyVoBean extends BaseDataBean {
    private int createBySex;
    /**
     * An int here, while JoinCharRoomBean keeps startTime as a String.
     */
    private int createTime;
    private int familyId;
    private String familyName;
    private String greeting;
    private String groupNumber;
    private String headPortrait;
    private int isJoin;
    private int isShaikh;
    private int isVice;
    private int maxPeopleNum;
    private String noticeText;
    private int peopleNum;
    private int shaikhInf;
    private int tagType;
    private int userId;
    private int userRoleType;
    private int userRoleTypeName;
}
