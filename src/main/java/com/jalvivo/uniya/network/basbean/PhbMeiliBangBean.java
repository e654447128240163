/*
 * Represents one row of a ranking with an integer value. It has the user's id, name, avatar, age,
 * sex, optional avatar-frame and title beans, and a nested FensiInfoBean. Gson maps nickName,
 * headPortrait and appViewUserInfoVo onto name, avatar and fensi. FensiInfoBean uses its own
 * nickName and headPortrait mapping, and keeps age and sex as strings. A name-only constructor
 * builds a placeholder row whose other fields keep their defaults.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class PhbMeiliBangBean extends BaseDataBean {

    private int ranking;
    /**
     * An int, so only whole numbers fit here. PhbEnaiBangBean and PhbJinengBangBean use a double
     * for the same value.
     */
    private int rankingValue;
    private String userId;

    @SerializedName("nickName")
    private String name;

    @SerializedName("headPortrait")
    private String avatar;

    private int age;
    private int sex;
    /**
     * Returned as stored, with no lazy default, so it is null when the JSON leaves it out. The
     * same applies to titleNameInfo.
     */
    private AvatarFrameInfoBean avatarFrameInfo;
    private TitleNameInfoBean titleNameInfo;

    /**
     * Filled from the JSON object under appViewUserInfoVo, and null when that key is absent.
     */
    @SerializedName("appViewUserInfoVo")
    private FensiInfoBean fensi;

    public PhbMeiliBangBean() {
    }

    public int getAge() {
        return this.age;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public AvatarFrameInfoBean getAvatarFrameInfo() {
        return this.avatarFrameInfo;
    }

    public FensiInfoBean getFensi() {
        return this.fensi;
    }

    public String getName() {
        return this.name;
    }

    public int getRanking() {
        return this.ranking;
    }

    public int getRankingValue() {
        return this.rankingValue;
    }

    public int getSex() {
        return this.sex;
    }

    public TitleNameInfoBean getTitleNameInfo() {
        return this.titleNameInfo;
    }

    public String getUserId() {
        return this.userId;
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

    public void setFensi(FensiInfoBean fensi) {
        this.fensi = fensi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankingValue(int rankingValue) {
        this.rankingValue = rankingValue;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTitleNameInfo(TitleNameInfoBean titleNameInfo) {
        this.titleNameInfo = titleNameInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "PhbMeiliBangBean{ranking = " + this.ranking + ", rankingValue = " + this.rankingValue + ", userId = " + this.userId + ", name = " + this.name + ", avatar = " + this.avatar + ", age = " + this.age + ", sex = " + this.sex + ", avatarFrameInfo = " + this.avatarFrameInfo + ", titleNameInfo = " + this.titleNameInfo + ", fensi = " + this.fensi + "}";
    }

    /**
     * Sets only the name. For example, new PhbMeiliBangBean("x") reports ranking 0 and
     * rankingValue 0, and returns null from getUserId, getAvatar and getFensi.
     */
    public PhbMeiliBangBean(String name) {
        this.name = name;
    }

    /**
     * Arguments follow field order. Avatar comes before age and sex here, unlike the
     * PhbJinengBangBean constructor.
     */
    public PhbMeiliBangBean(int ranking, int rankingValue, String userId, String name, String avatar, int age, int sex, AvatarFrameInfoBean avatarFrameInfo, TitleNameInfoBean titleNameInfo, FensiInfoBean fensi) {
        this.ranking = ranking;
        this.rankingValue = rankingValue;
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.age = age;
        this.sex = sex;
        this.avatarFrameInfo = avatarFrameInfo;
        this.titleNameInfo = titleNameInfo;
        this.fensi = fensi;
    }

    /**
     * Static, so it can be built on its own without an outer PhbMeiliBangBean instance.
     */
    public static class FensiInfoBean {

        private String userId;

        /**
         * Uses the same key mapping as the outer class: nickName fills name, and headPortrait
         * fills avatar.
         */
        @SerializedName("nickName")
        private String name;

        @SerializedName("headPortrait")
        private String avatar;

        /**
         * Age and sex are strings here, while the outer class holds them as ints. Code mixing the
         * two must convert between them.
         */
        private String age;
        private String sex;

        public FensiInfoBean() {
        }

        public String getAge() {
            return this.age;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getName() {
            return this.name;
        }

        public String getSex() {
            return this.sex;
        }

        public String getUserId() {
            return this.userId;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return "FensiInfoBean{userId = " + this.userId + ", name = " + this.name + ", avatar = " + this.avatar + ", age = " + this.age + ", sex = " + this.sex + "}";
        }

        /**
         * Stores the five strings as given, in declaration order.
         */
        public FensiInfoBean(String userId, String name, String avatar, String age, String sex) {
            this.userId = userId;
            this.name = name;
            this.avatar = avatar;
            this.age = age;
            this.sex = sex;
        }
    }
}
