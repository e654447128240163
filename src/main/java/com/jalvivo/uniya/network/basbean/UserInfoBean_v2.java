/*
 * Holds one user's profile as received from the network layer and hands it back through plain
 * getters and setters. Fields are filled by name, with Gson reading the JSON key "headPortrait"
 * into avatar. Primitive fields left out of the payload stay 0, and reference fields stay null.
 * Only getCharmValue changes data on the way out, turning the stored double into a two-decimal
 * string, while toString prints the raw double. Two constructors build instances by hand: one with
 * just id, avatar and nickname, and one that takes every field.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;
import com.jalvivo.uniya.network.util.FormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class UserInfoBean_v2 extends BaseDataBean {
    private int userId;
    /**
     * The annotation ties this field to the JSON key "headPortrait", while the getter, the setter
     * and the toString label all say avatar. Renaming the field is harmless, but removing the
     * annotation would stop it being filled from headPortrait.
     */
    @SerializedName("headPortrait")
    private String avatar;
    private String nickName;
    private String recodeCode;
    /**
     * photoAlbumStr and photoAlbum are stored independently, and nothing in this class derives one
     * from the other, so setting one leaves the other as it was.
     */
    private String photoAlbumStr;
    private ArrayList<String> photoAlbum;
    private String birthday;
    private int age;
    private int sex;
    private String createTime;
    private String personalSignature;
    private String subjoinParameter;
    /**
     * isShield, isVice and isShaikh are strings here, so checks against them must compare text,
     * while the chat-room bean holds fields with the same names as ints.
     */
    private String isShield;
    /**
     * propertyInfo, joinFamilyVo and joinCharRoom are kept as strings in this bean, whereas the
     * chat-room bean maps the same names to nested bean types.
     */
    private String propertyInfo;
    private String pendant;
    private String memberOnlyInfo;
    private String constellation;
    private String joinFamilyVo;
    private String joinCharRoom;
    private String giftSumPrice;
    private String absoluteCharmValue;
    private String userRemarkStr;
    private String isVice;
    private String isShaikh;
    /**
     * marsValue is an int here but a double in the chat-room bean, so a value copied from there
     * into this field loses any fraction.
     */
    private int marsValue;
    /**
     * charmValue is the one numeric field with a formatting getter. Its raw double is visible only
     * through toString, and the setter takes a double while the getter returns a String.
     */
    private double charmValue;
    private int isUseYrw;
    private int loveValue;
    private int expAmount;
    private int movieOpenStatus;
    private int charmLeaderboardSumCount;
    private int fanaticLeaderboardSumCount;
    private int richpowerfulLeaderboardSumCount;
    private int isGoodNumber;
    private String goodsNumberIconUrl;
    /**
     * Each nested bean field is null when its key is missing or null in the payload, so callers
     * must check before reading through it.
     */
    private LiangHaoInfoBean liangHaoInfo;
    private VipInfoBean vipInfo;
    private ObjectBean object;
    private TitleNameInfoBean titleNameInfo;
    private PetInfoVoBean petInfoVo;
    private TitleNobilityIcoInfoBean titleNobilityIcoInfo;
    private BubbleInfoInfoBean bubbleInfo;
    private AvatarFrameInfoBean avatarFrameInfo;
    private VfxInfoBean vfxInfo;
    private MountInfoBean mountInfo;

    /**
     * Leaves every field at its default, 0 or null. Gson uses a no-argument constructor like this
     * one when it is present and then sets fields directly.
     */
    public UserInfoBean_v2() {
    }

    public String getAbsoluteCharmValue() {
        return absoluteCharmValue;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public AvatarFrameInfoBean getAvatarFrameInfo() {
        return avatarFrameInfo;
    }

    public String getBirthday() {
        return birthday;
    }

    public BubbleInfoInfoBean getBubbleInfo() {
        return bubbleInfo;
    }

    public int getCharmLeaderboardSumCount() {
        return charmLeaderboardSumCount;
    }

    /**
     * A new DecimalFormat is made on each call, so concurrent callers never share one of these
     * non-thread-safe instances. The "0.00" pattern on its own turns 3.5 into "3.50" and 0 into
     * "0.00", with the decimal separator taken from the default locale. What
     * FormatUtils.formatNumber does beyond that, including the meaning of the false flag, is
     * settled in that helper.
     */
    public String getCharmValue() {
        return FormatUtils.formatNumber(charmValue, false, new DecimalFormat("0.00"));
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExpAmount() {
        return expAmount;
    }

    public int getFanaticLeaderboardSumCount() {
        return fanaticLeaderboardSumCount;
    }

    public String getGiftSumPrice() {
        return giftSumPrice;
    }

    public String getGoodsNumberIconUrl() {
        return goodsNumberIconUrl;
    }

    public int getIsGoodNumber() {
        return isGoodNumber;
    }

    public String getIsShaikh() {
        return isShaikh;
    }

    public String getIsShield() {
        return isShield;
    }

    public int getIsUseYrw() {
        return isUseYrw;
    }

    public String getIsVice() {
        return isVice;
    }

    public String getJoinCharRoom() {
        return joinCharRoom;
    }

    public String getJoinFamilyVo() {
        return joinFamilyVo;
    }

    public LiangHaoInfoBean getLiangHaoInfo() {
        return liangHaoInfo;
    }

    public int getLoveValue() {
        return loveValue;
    }

    public int getMarsValue() {
        return marsValue;
    }

    public String getMemberOnlyInfo() {
        return memberOnlyInfo;
    }

    public MountInfoBean getMountInfo() {
        return mountInfo;
    }

    public int getMovieOpenStatus() {
        return movieOpenStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public ObjectBean getObject() {
        return object;
    }

    public String getPendant() {
        return pendant;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public PetInfoVoBean getPetInfoVo() {
        return petInfoVo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean.
     */
    public ArrayList<String> getPhotoAlbum() {
        return photoAlbum;
    }

    public String getPhotoAlbumStr() {
        return photoAlbumStr;
    }

    public String getPropertyInfo() {
        return propertyInfo;
    }

    public String getRecodeCode() {
        return recodeCode;
    }

    public int getRichpowerfulLeaderboardSumCount() {
        return richpowerfulLeaderboardSumCount;
    }

    public int getSex() {
        return sex;
    }

    public String getSubjoinParameter() {
        return subjoinParameter;
    }

    public TitleNameInfoBean getTitleNameInfo() {
        return titleNameInfo;
    }

    public TitleNobilityIcoInfoBean getTitleNobilityIcoInfo() {
        return titleNobilityIcoInfo;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserRemarkStr() {
        return userRemarkStr;
    }

    public VfxInfoBean getVfxInfo() {
        return vfxInfo;
    }

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setAbsoluteCharmValue(String absoluteCharmValue) {
        this.absoluteCharmValue = absoluteCharmValue;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrameInfo(AvatarFrameInfoBean avatarFrameInfo) {
        this.avatarFrameInfo = avatarFrameInfo;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBubbleInfo(BubbleInfoInfoBean bubbleInfo) {
        this.bubbleInfo = bubbleInfo;
    }

    public void setCharmLeaderboardSumCount(int charmLeaderboardSumCount) {
        this.charmLeaderboardSumCount = charmLeaderboardSumCount;
    }

    /**
     * Stores the unformatted number, and getCharmValue formats it again on every read.
     */
    public void setCharmValue(double charmValue) {
        this.charmValue = charmValue;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpAmount(int expAmount) {
        this.expAmount = expAmount;
    }

    public void setFanaticLeaderboardSumCount(int fanaticLeaderboardSumCount) {
        this.fanaticLeaderboardSumCount = fanaticLeaderboardSumCount;
    }

    public void setGiftSumPrice(String giftSumPrice) {
        this.giftSumPrice = giftSumPrice;
    }

    public void setGoodsNumberIconUrl(String goodsNumberIconUrl) {
        this.goodsNumberIconUrl = goodsNumberIconUrl;
    }

    public void setIsGoodNumber(int isGoodNumber) {
        this.isGoodNumber = isGoodNumber;
    }

    public void setIsShaikh(String isShaikh) {
        this.isShaikh = isShaikh;
    }

    public void setIsShield(String isShield) {
        this.isShield = isShield;
    }

    public void setIsUseYrw(int isUseYrw) {
        this.isUseYrw = isUseYrw;
    }

    public void setIsVice(String isVice) {
        this.isVice = isVice;
    }

    public void setJoinCharRoom(String joinCharRoom) {
        this.joinCharRoom = joinCharRoom;
    }

    public void setJoinFamilyVo(String joinFamilyVo) {
        this.joinFamilyVo = joinFamilyVo;
    }

    public void setLiangHaoInfo(LiangHaoInfoBean liangHaoInfo) {
        this.liangHaoInfo = liangHaoInfo;
    }

    public void setLoveValue(int loveValue) {
        this.loveValue = loveValue;
    }

    public void setMarsValue(int marsValue) {
        this.marsValue = marsValue;
    }

    public void setMemberOnlyInfo(String memberOnlyInfo) {
        this.memberOnlyInfo = memberOnlyInfo;
    }

    public void setMountInfo(MountInfoBean mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setMovieOpenStatus(int movieOpenStatus) {
        this.movieOpenStatus = movieOpenStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public void setPendant(String pendant) {
        this.pendant = pendant;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public void setPetInfoVo(PetInfoVoBean petInfoVo) {
        this.petInfoVo = petInfoVo;
    }

    /**
     * Keeps the caller's list reference, so later changes made through that reference show up in
     * getPhotoAlbum.
     */
    public void setPhotoAlbum(ArrayList<String> photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public void setPhotoAlbumStr(String photoAlbumStr) {
        this.photoAlbumStr = photoAlbumStr;
    }

    public void setPropertyInfo(String propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public void setRecodeCode(String recodeCode) {
        this.recodeCode = recodeCode;
    }

    public void setRichpowerfulLeaderboardSumCount(int richpowerfulLeaderboardSumCount) {
        this.richpowerfulLeaderboardSumCount = richpowerfulLeaderboardSumCount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSubjoinParameter(String subjoinParameter) {
        this.subjoinParameter = subjoinParameter;
    }

    public void setTitleNameInfo(TitleNameInfoBean titleNameInfo) {
        this.titleNameInfo = titleNameInfo;
    }

    public void setTitleNobilityIcoInfo(TitleNobilityIcoInfoBean titleNobilityIcoInfo) {
        this.titleNobilityIcoInfo = titleNobilityIcoInfo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRemarkStr(String userRemarkStr) {
        this.userRemarkStr = userRemarkStr;
    }

    public void setVfxInfo(VfxInfoBean vfxInfo) {
        this.vfxInfo = vfxInfo;
    }

    public void setVipInfo(VipInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Prints fields in declaration order, except that nickName comes before avatar and the avatar
     * label is used instead of headPortrait. Lists go through ArrayList.toString, nested beans
     * through their own toString, and null references print as "null". charmValue prints raw, so
     * 3.5 appears as "3.5" rather than the getter's "3.50".
     */
    @Override
    public String toString() {
        return "UserInfoBean_v2{" +
                "userId = " + userId +
                ", nickName = " + nickName +
                ", avatar = " + avatar +
                ", recodeCode = " + recodeCode +
                ", photoAlbumStr = " + photoAlbumStr +
                ", photoAlbum = " + photoAlbum +
                ", birthday = " + birthday +
                ", age = " + age +
                ", sex = " + sex +
                ", createTime = " + createTime +
                ", personalSignature = " + personalSignature +
                ", subjoinParameter = " + subjoinParameter +
                ", isShield = " + isShield +
                ", propertyInfo = " + propertyInfo +
                ", pendant = " + pendant +
                ", memberOnlyInfo = " + memberOnlyInfo +
                ", constellation = " + constellation +
                ", joinFamilyVo = " + joinFamilyVo +
                ", joinCharRoom = " + joinCharRoom +
                ", giftSumPrice = " + giftSumPrice +
                ", absoluteCharmValue = " + absoluteCharmValue +
                ", userRemarkStr = " + userRemarkStr +
                ", isVice = " + isVice +
                ", isShaikh = " + isShaikh +
                ", marsValue = " + marsValue +
                ", charmValue = " + charmValue +
                ", isUseYrw = " + isUseYrw +
                ", loveValue = " + loveValue +
                ", expAmount = " + expAmount +
                ", movieOpenStatus = " + movieOpenStatus +
                ", charmLeaderboardSumCount = " + charmLeaderboardSumCount +
                ", fanaticLeaderboardSumCount = " + fanaticLeaderboardSumCount +
                ", richpowerfulLeaderboardSumCount = " + richpowerfulLeaderboardSumCount +
                ", isGoodNumber = " + isGoodNumber +
                ", goodsNumberIconUrl = " + goodsNumberIconUrl +
                ", liangHaoInfo = " + liangHaoInfo +
                ", vipInfo = " + vipInfo +
                ", object = " + object +
                ", titleNameInfo = " + titleNameInfo +
                ", petInfoVo = " + petInfoVo +
                ", titleNobilityIcoInfo = " + titleNobilityIcoInfo +
                ", bubbleInfo = " + bubbleInfo +
                ", avatarFrameInfo = " + avatarFrameInfo +
                ", vfxInfo = " + vfxInfo +
                ", mountInfo = " + mountInfo +
                "}";
    }

    /**
     * Sets only the id, avatar and nickname, so everything else stays 0 or null and getCharmValue
     * formats 0.0. The parameter order is (userId, avatar, nickName), the reverse of the full
     * constructor's (userId, nickName, avatar). Both are Strings, so passing them in the other
     * order compiles and silently swaps the two values.
     */
    public UserInfoBean_v2(int userId, String avatar, String nickName) {
        this.userId = userId;
        this.avatar = avatar;
        this.nickName = nickName;
    }

    /**
     * Assigns each parameter straight to the field of the same name with no checks or copies, so
     * the photoAlbum list and every nested bean are shared with the caller. Arguments must follow
     * the declared order, which puts nickName before avatar and otherwise follows the field order.
     */
    public UserInfoBean_v2(int userId, String nickName, String avatar, String recodeCode, String photoAlbumStr, ArrayList<String> photoAlbum, String birthday, int age, int sex, String createTime, String personalSignature, String subjoinParameter, String isShield, String propertyInfo, String pendant, String memberOnlyInfo, String constellation, String joinFamilyVo, String joinCharRoom, String giftSumPrice, String absoluteCharmValue, String userRemarkStr, String isVice, String isShaikh, int marsValue, double charmValue, int isUseYrw, int loveValue, int expAmount, int movieOpenStatus, int charmLeaderboardSumCount, int fanaticLeaderboardSumCount, int richpowerfulLeaderboardSumCount, int isGoodNumber, String goodsNumberIconUrl, LiangHaoInfoBean liangHaoInfo, VipInfoBean vipInfo, ObjectBean object, TitleNameInfoBean titleNameInfo, PetInfoVoBean petInfoVo, TitleNobilityIcoInfoBean titleNobilityIcoInfo, BubbleInfoInfoBean bubbleInfo, AvatarFrameInfoBean avatarFrameInfo, VfxInfoBean vfxInfo, MountInfoBean mountInfo) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.recodeCode = recodeCode;
        this.photoAlbumStr = photoAlbumStr;
        this.photoAlbum = photoAlbum;
        this.birthday = birthday;
        this.age = age;
        this.sex = sex;
        this.createTime = createTime;
        this.personalSignature = personalSignature;
        this.subjoinParameter = subjoinParameter;
        this.isShield = isShield;
        this.propertyInfo = propertyInfo;
        this.pendant = pendant;
        this.memberOnlyInfo = memberOnlyInfo;
        this.constellation = constellation;
        this.joinFamilyVo = joinFamilyVo;
        this.joinCharRoom = joinCharRoom;
        this.giftSumPrice = giftSumPrice;
        this.absoluteCharmValue = absoluteCharmValue;
        this.userRemarkStr = userRemarkStr;
        this.isVice = isVice;
        this.isShaikh = isShaikh;
        this.marsValue = marsValue;
        this.charmValue = charmValue;
        this.isUseYrw = isUseYrw;
        this.loveValue = loveValue;
        this.expAmount = expAmount;
        this.movieOpenStatus = movieOpenStatus;
        this.charmLeaderboardSumCount = charmLeaderboardSumCount;
        this.fanaticLeaderboardSumCount = fanaticLeaderboardSumCount;
        this.richpowerfulLeaderboardSumCount = richpowerfulLeaderboardSumCount;
        this.isGoodNumber = isGoodNumber;
        this.goodsNumberIconUrl = goodsNumberIconUrl;
        this.liangHaoInfo = liangHaoInfo;
        this.vipInfo = vipInfo;
        this.object = object;
        this.titleNameInfo = titleNameInfo;
        this.petInfoVo = petInfoVo;
        this.titleNobilityIcoInfo = titleNobilityIcoInfo;
        this.bubbleInfo = bubbleInfo;
        this.avatarFrameInfo = avatarFrameInfo;
        this.vfxInfo = vfxInfo;
        this.mountInfo = mountInfo;
    }
}
