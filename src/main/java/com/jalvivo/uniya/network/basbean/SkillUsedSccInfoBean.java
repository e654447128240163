/*
 * Carries the outcome of using a skill: a success flag and messages, value changes for the target,
 * kick-out and chat-room details, and a nested ToUserSkillGradeConfigBean for the target's skill
 * grade. An instance is built either empty, through the no-argument constructor and then filled by
 * setters, or all at once through the thirteen-argument constructor. Each accessor reads or writes
 * one field with no validation. toString lists every field, and prints the nested bean through
 * that bean's own toString.
 */
package com.jalvivo.uniya.network.basbean;

/**
 * Unlike the final beans beside it, this class is not final, so it can be subclassed.
 */
public class SkillUsedSccInfoBean extends BaseDataBean{
    /**
     * 是否技能释放成功
     */
    private boolean isSuccess;
    /**
     * 使用技能的反馈信息
     */
    private String msg;
    /**
     * 目标用户加魅力值
     */
    private double addTargetCharmValue;
    /**
     * 目标用户加节操值（修罗技能）
     */
    private double addTargetEvilValue;
    /**
     * 是否解除绑定目标用户的猪头（猪头术）
     */
    private boolean isUnbindToUserPigHead;
    /**
     * 目标用户技能等级配置
     */
    private ToUserSkillGradeConfigBean toUserSkillGradeConfig;
    /**
     * 反馈信息
     */
    private String com;
    /**
     * 踢出目标的分钟数
     */
    private double kickOutTargetMinutes;
    private double mz;
    /**
     * 是否踢出目标
     */
    private boolean isKickOut;
    /**
     * 是否聊天室限时
     */
    private boolean isCharRoomHour;
    /**
     * 聊天室名
     */
    private String chatRoomName;
    /**
     * 聊天室ID
     */
    private int chatRoomId;

    /**
     * A double here, while the nested config's field of the same name is an int, so this value can
     * carry a fractional part that the config value cannot.
     */
    public double getAddTargetCharmValue() {
        return addTargetCharmValue;
    }

    public double getAddTargetEvilValue() {
        return addTargetEvilValue;
    }

    /**
     * Stays 0 when the no-argument constructor is used and setChatRoomId is never called.
     */
    public int getChatRoomId() {
        return chatRoomId;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public String getCom() {
        return com;
    }

    /**
     * A double, so fractional minutes such as 1.5 are kept exactly as given; nothing here rounds
     * them.
     */
    public double getKickOutTargetMinutes() {
        return kickOutTargetMinutes;
    }

    public String getMsg() {
        return msg;
    }

    public double getMz() {
        return mz;
    }

    /**
     * May return null, because the no-argument constructor leaves the field unset; check for null
     * before reading its fields.
     */
    public ToUserSkillGradeConfigBean getToUserSkillGradeConfig() {
        return toUserSkillGradeConfig;
    }

    /**
     * The accessor keeps the field's is-prefix name while the setter drops it (setCharRoomHour),
     * so under JavaBeans naming the property is charRoomHour, not isCharRoomHour.
     */
    public boolean isCharRoomHour() {
        return isCharRoomHour;
    }

    public boolean isKickOut() {
        return isKickOut;
    }

    /**
     * The accessor and setter pair gives the property name success under JavaBeans naming, while
     * the field is isSuccess. Tools that go by accessors therefore see one name, and tools that
     * read fields see the other.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isUnbindToUserPigHead() {
        return isUnbindToUserPigHead;
    }

    public void setAddTargetCharmValue(double addTargetCharmValue) {
        this.addTargetCharmValue = addTargetCharmValue;
    }

    public void setAddTargetEvilValue(double addTargetEvilValue) {
        this.addTargetEvilValue = addTargetEvilValue;
    }

    /**
     * Assigns without this. because the parameter charRoomHour does not shadow the field
     * isCharRoomHour; the same holds for setKickOut, setSuccess and setUnbindToUserPigHead.
     */
    public void setCharRoomHour(boolean charRoomHour) {
        isCharRoomHour = charRoomHour;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setKickOut(boolean kickOut) {
        isKickOut = kickOut;
    }

    public void setKickOutTargetMinutes(double kickOutTargetMinutes) {
        this.kickOutTargetMinutes = kickOutTargetMinutes;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMz(double mz) {
        this.mz = mz;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setToUserSkillGradeConfig(ToUserSkillGradeConfigBean toUserSkillGradeConfig) {
        this.toUserSkillGradeConfig = toUserSkillGradeConfig;
    }

    public void setUnbindToUserPigHead(boolean unbindToUserPigHead) {
        isUnbindToUserPigHead = unbindToUserPigHead;
    }

    /**
     * Builds the text by concatenation in field-declaration order. Null strings and a null nested
     * bean print as the word null, and doubles print in Java's default form, so a value of 2 shows
     * as 2.0.
     */
    @Override
    public String toString() {
        return "SkillUsedSccInfoBean{" +
                "isSuccess = " + isSuccess +
                ", msg = " + msg +
                ", addTargetCharmValue = " + addTargetCharmValue +
                ", addTargetEvilValue = " + addTargetEvilValue +
                ", isUnbindToUserPigHead = " + isUnbindToUserPigHead +
                ", toUserSkillGradeConfig = " + toUserSkillGradeConfig +
                ", com = " + com +
                ", kickOutTargetMinutes = " + kickOutTargetMinutes +
                ", mz = " + mz +
                ", isKickOut = " + isKickOut +
                ", isCharRoomHour = " + isCharRoomHour +
                ", chatRoomName = " + chatRoomName +
                ", chatRoomId = " + chatRoomId +
                '}';
    }

    /**
     * Takes all thirteen values in field-declaration order and stores the nested bean reference as
     * given. Several same-typed parameters sit side by side: the two add-value doubles,
     * kickOutTargetMinutes followed by mz, and isKickOut followed by isCharRoomHour. Swapping
     * either pair compiles without any error.
     */
    public SkillUsedSccInfoBean(boolean isSuccess, String msg, double addTargetCharmValue, double addTargetEvilValue, boolean isUnbindToUserPigHead, ToUserSkillGradeConfigBean toUserSkillGradeConfig, String com, double kickOutTargetMinutes, double mz, boolean isKickOut, boolean isCharRoomHour, String chatRoomName, int chatRoomId) {
        this.isSuccess = isSuccess;
        this.msg = msg;
        this.addTargetCharmValue = addTargetCharmValue;
        this.addTargetEvilValue = addTargetEvilValue;
        this.isUnbindToUserPigHead = isUnbindToUserPigHead;
        this.toUserSkillGradeConfig = toUserSkillGradeConfig;
        this.com = com;
        this.kickOutTargetMinutes = kickOutTargetMinutes;
        this.mz = mz;
        this.isKickOut = isKickOut;
        this.isCharRoomHour = isCharRoomHour;
        this.chatRoomName = chatRoomName;
        this.chatRoomId = chatRoomId;
    }

    /**
     * Leaves booleans false, numbers 0 and references null, so an instance that is only partly
     * filled reads as unsuccessful, with no messages and no nested config, until setters run.
     */
    public SkillUsedSccInfoBean() {
    }



    /**
     * Static nested, so it can be created without an outer instance. Its fields are fourteen ints
     * and three strings, all 0 or null until set.
     */
    public static class ToUserSkillGradeConfigBean {
        private int id;
        private String name;
        private int grade;
        private int skillType;
        /**
         * 技能层级
         */
        private int gradeSize;
        private String icoUrlPng;
        /**
         * 对目标加魅力值
         */
        private int addTargetCharmValue;
        /**
         * 备注信息
         */
        private String remark;

        private int rockValue;

        /**
         * 降级方向
         */
        private int bigDemonlord;
        /**
         * 升级方向技能ID1
         */
        private int upskill1;
        /**
         * 升级方向技能ID2
         */
        private int upskill2;
        private int learnNumber;

        /**
         * common1 to common4 are four independent int slots; each getter and setter passes its
         * value through unchanged, and toString prints them last.
         */
        private int common1;
        private int common2;
        private int common3;
        private int common4;

        /**
         * Returns an int, unlike the outer bean's double field of the same name.
         */
        public int getAddTargetCharmValue() {
            return addTargetCharmValue;
        }

        public int getBigDemonlord() {
            return bigDemonlord;
        }

        public int getCommon1() {
            return common1;
        }

        public int getCommon2() {
            return common2;
        }

        public int getCommon3() {
            return common3;
        }

        public int getCommon4() {
            return common4;
        }

        public int getGrade() {
            return grade;
        }

        public int getGradeSize() {
            return gradeSize;
        }

        public String getIcoUrlPng() {
            return icoUrlPng;
        }

        public int getId() {
            return id;
        }

        public int getLearnNumber() {
            return learnNumber;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getRockValue() {
            return rockValue;
        }

        public int getSkillType() {
            return skillType;
        }

        public int getUpskill1() {
            return upskill1;
        }

        public int getUpskill2() {
            return upskill2;
        }

        public void setAddTargetCharmValue(int addTargetCharmValue) {
            this.addTargetCharmValue = addTargetCharmValue;
        }

        public void setBigDemonlord(int bigDemonlord) {
            this.bigDemonlord = bigDemonlord;
        }

        public void setCommon1(int common1) {
            this.common1 = common1;
        }

        public void setCommon2(int common2) {
            this.common2 = common2;
        }

        public void setCommon3(int common3) {
            this.common3 = common3;
        }

        public void setCommon4(int common4) {
            this.common4 = common4;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGradeSize(int gradeSize) {
            this.gradeSize = gradeSize;
        }

        public void setIcoUrlPng(String icoUrlPng) {
            this.icoUrlPng = icoUrlPng;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLearnNumber(int learnNumber) {
            this.learnNumber = learnNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRockValue(int rockValue) {
            this.rockValue = rockValue;
        }

        public void setSkillType(int skillType) {
            this.skillType = skillType;
        }

        public void setUpskill1(int upskill1) {
            this.upskill1 = upskill1;
        }

        public void setUpskill2(int upskill2) {
            this.upskill2 = upskill2;
        }

        /**
         * Prints all seventeen fields in declaration order; a null name, icoUrlPng or remark shows
         * as the word null.
         */
        @Override
        public String toString() {
            return "ToUserSkillGradeConfigBean{" +
                    "id = " + id +
                    ", name = " + name +
                    ", grade = " + grade +
                    ", skillType = " + skillType +
                    ", gradeSize = " + gradeSize +
                    ", icoUrlPng = " + icoUrlPng +
                    ", addTargetCharmValue = " + addTargetCharmValue +
                    ", remark = " + remark +
                    ", rockValue = " + rockValue +
                    ", bigDemonlord = " + bigDemonlord +
                    ", upskill1 = " + upskill1 +
                    ", upskill2 = " + upskill2 +
                    ", learnNumber = " + learnNumber +
                    ", common1 = " + common1 +
                    ", common2 = " + common2 +
                    ", common3 = " + common3 +
                    ", common4 = " + common4 +
                    '}';
        }

        /**
         * Takes seventeen values in declaration order, fourteen of them ints, many of them back to
         * back. A transposed pair such as upskill1 and upskill2 therefore compiles and is stored
         * without error.
         */
        public ToUserSkillGradeConfigBean(int id, String name, int grade, int skillType, int gradeSize, String icoUrlPng, int addTargetCharmValue, String remark, int rockValue, int bigDemonlord, int upskill1, int upskill2, int learnNumber, int common1, int common2, int common3, int common4) {
            this.id = id;
            this.name = name;
            this.grade = grade;
            this.skillType = skillType;
            this.gradeSize = gradeSize;
            this.icoUrlPng = icoUrlPng;
            this.addTargetCharmValue = addTargetCharmValue;
            this.remark = remark;
            this.rockValue = rockValue;
            this.bigDemonlord = bigDemonlord;
            this.upskill1 = upskill1;
            this.upskill2 = upskill2;
            this.learnNumber = learnNumber;
            this.common1 = common1;
            this.common2 = common2;
            this.common3 = common3;
            this.common4 = common4;
        }

        /**
         * Leaves every int 0 and every string null until setters run.
         */
        public ToUserSkillGradeConfigBean() {
        }
    }
}
