/*
 * Holds one member entry as twenty-one fields: seven ints, four Strings and ten nested beans such
 * as LiangHaoInfoBean, VipInfoBean and MountInfoBean, each held by reference. Values enter through
 * the setters or the all-fields constructor and leave through the getters unchanged; nothing is
 * checked or computed. The public no-arg constructor leaves ints at 0 and every String and nested
 * bean null, so code reading nested beans from a partly filled instance must handle null. toString
 * prints every field, delegating to each nested bean's own toString.
 */
package com.jalvivo.uniya.network.basbean;

public class FangJianChengYuanListBean extends BaseDataBean {

    private String nickName;
    private String headPortrait;
    /**
     * birthday and age are stored separately, and neither is derived from or checked against the
     * other.
     */
    private String birthday;
    private int userId;
    /**
     * age and sex are plain ints with no range check, and both read 0 until set.
     */
    private int age;
    private int sex;
    /**
     * userRoleType and userRoleTypeName are set independently, so nothing keeps the name matching
     * the number.
     */
    private int userRoleType;
    private String userRoleTypeName;
    /**
     * isVice and isShaikh are plain ints; any value is stored as given, and both read 0 until set.
     */
    private int isVice;
    private int isShaikh;
    /**
     * expAmount has no bounds check, so its setter accepts negative values.
     */
    private int expAmount;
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
     * Required explicitly because the all-fields constructor below suppresses Java's implicit
     * no-arg constructor.
     */
    public FangJianChengYuanListBean() {}

    public int getAge() {
        return age;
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

    public int getExpAmount() {
        return expAmount;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getIsShaikh() {
        return isShaikh;
    }

    public int getIsVice() {
        return isVice;
    }

    public LiangHaoInfoBean getLiangHaoInfo() {
        return liangHaoInfo;
    }

    public MountInfoBean getMountInfo() {
        return mountInfo;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Like every nested-bean getter here, this returns the stored reference, so edits made through
     * it change this bean's view too; it returns null if never set.
     */
    public ObjectBean getObject() {
        return object;
    }

    public PetInfoVoBean getPetInfoVo() {
        return petInfoVo;
    }

    public int getSex() {
        return sex;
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

    public int getUserRoleType() {
        return userRoleType;
    }

    public String getUserRoleTypeName() {
        return userRoleTypeName;
    }

    public VfxInfoBean getVfxInfo() {
        return vfxInfo;
    }

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setAge(int age) {
        this.age = age;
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

    public void setExpAmount(int expAmount) {
        this.expAmount = expAmount;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setIsShaikh(int isShaikh) {
        this.isShaikh = isShaikh;
    }

    public void setIsVice(int isVice) {
        this.isVice = isVice;
    }

    public void setLiangHaoInfo(LiangHaoInfoBean liangHaoInfo) {
        this.liangHaoInfo = liangHaoInfo;
    }

    public void setMountInfo(MountInfoBean mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Like the other nested-bean setters, this stores the argument itself, null included, without
     * copying it.
     */
    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public void setPetInfoVo(PetInfoVoBean petInfoVo) {
        this.petInfoVo = petInfoVo;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public void setUserRoleTypeName(String userRoleTypeName) {
        this.userRoleTypeName = userRoleTypeName;
    }

    public void setVfxInfo(VfxInfoBean vfxInfo) {
        this.vfxInfo = vfxInfo;
    }

    public void setVipInfo(VipInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public String toString() {
        // Null Strings and null nested beans print as the text null; for example, an instance with
        // only userId 5 set yields ..., userId = 5, age = 0, sex = 0, ... with every nested bean
        // shown as null.
        return "JiaZuChengYuanListBean{" +
                "nickName = " + nickName +
                ", headPortrait = " + headPortrait +
                ", birthday = " + birthday +
                ", userId = " + userId +
                ", age = " + age +
                ", sex = " + sex +
                ", userRoleType = " + userRoleType +
                ", userRoleTypeName = " + userRoleTypeName +
                ", isVice = " + isVice +
                ", isShaikh = " + isShaikh +
                ", expAmount = " + expAmount +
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
     * Assigns its twenty-one parameters in field declaration order, not in the alphabetical order
     * of the accessors. Swapping two int or two String parameters, such as age and sex, still
     * compiles and stores them crossed.
     */
    public FangJianChengYuanListBean(String nickName, String headPortrait, String birthday, int userId, int age, int sex, int userRoleType, String userRoleTypeName, int isVice, int isShaikh, int expAmount, LiangHaoInfoBean liangHaoInfo, VipInfoBean vipInfo, ObjectBean object, TitleNameInfoBean titleNameInfo, PetInfoVoBean petInfoVo, TitleNobilityIcoInfoBean titleNobilityIcoInfo, BubbleInfoInfoBean bubbleInfo, AvatarFrameInfoBean avatarFrameInfo, VfxInfoBean vfxInfo, MountInfoBean mountInfo) {
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.birthday = birthday;
        this.userId = userId;
        this.age = age;
        this.sex = sex;
        this.userRoleType = userRoleType;
        this.userRoleTypeName = userRoleTypeName;
        this.isVice = isVice;
        this.isShaikh = isShaikh;
        this.expAmount = expAmount;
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
