/*
 * Holds one entry of an activity's data: counts and icon URLs for several item kinds, rankings,
 * flags, a title record and a pet record, plus three lists of the same type, so entries can nest
 * into a tree. When a list field is null, its getter creates an empty list on first read and
 * stores it, so these getters never return null and additions through the returned list persist in
 * the bean. All other getters return the field as stored. No constructor is declared, so a new
 * instance starts from Java defaults except yrwName.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class YaoShiShouCangJiaBean extends BaseDataBean {
    private String activityType;
    private int activityId;
    private int ranking;
    /**
     * Amounts are double, so fractional values are kept; a whole count such as 3 reads back as 3.0
     * and needs a cast or rounding before use as an int.
     */
    private double goldBar;
    private String goldBarIcoUrl;
    private double keyCount;
    private double ringNum;
    private String ringName;
    private String ringIcoUrl;
    /**
     * Read by both getGetPet and isGetPet, which return the same value.
     */
    private boolean getPet;
    private String petId;
    private double masonryNum;
    private String masonryIcoUrl;
    private double rockNum;
    private String rockIcoUrl;
    private double shovelNum;
    private String shovelIcoUrl;
    private double pillNum;
    private String pillIcoUrl;
    private double yrwNum;
    /**
     * The only field with an initializer, so getYrwName gives an empty string rather than null on
     * a new instance until setYrwName stores something else, null included.
     */
    private String yrwName = "";
    private String yrwIcoUrl;
    /**
     * These lists hold instances of this same class, so one entry can carry child entries, each of
     * which can carry its own lists.
     */
    private ArrayList<YaoShiShouCangJiaBean> huodongListTop;
    private ArrayList<YaoShiShouCangJiaBean> huodongListBottom;
    private ArrayList<YaoShiShouCangJiaBean> commentList;
    /**
     * A boolean flag kept beside the int byOneGoodNumber; the two are separate values that nothing
     * here keeps in step.
     */
    private boolean isByOneGoodNumber;
    /**
     * Rankings are ints defaulting to 0 when unset, so an unset ranking reads the same as a stored
     * 0.
     */
    private int getByOneGoodNumberRanking;
    private int getPetRanking;
    private TitleNameInfoDao titleNameInfo;
    private int byOneGoodNumber;
    /**
     * A String, unlike the numeric counts, so a limit must be parsed before any comparison.
     */
    private String limitCount;
    private GiftListInfoBean.GiftListBean petInfo;
    private String titleId;
    private boolean drawDown;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public int getByOneGoodNumber() {
        return byOneGoodNumber;
    }

    /**
     * Lazy default: the first read of an unset list stores a new empty ArrayList, so two reads
     * return the same object; after setCommentList(null), the next read creates a fresh empty
     * list.
     */
    public ArrayList<YaoShiShouCangJiaBean> getCommentList() {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        return commentList;
    }

    public int getGetByOneGoodNumberRanking() {
        return getByOneGoodNumberRanking;
    }

    public boolean getGetPet() {
        return getPet;
    }

    public int getGetPetRanking() {
        return getPetRanking;
    }

    public double getGoldBar() {
        return goldBar;
    }

    public String getGoldBarIcoUrl() {
        return goldBarIcoUrl;
    }

    public ArrayList<YaoShiShouCangJiaBean> getHuodongListBottom() {
        if (huodongListBottom == null) {
            huodongListBottom = new ArrayList<>();
        }
        return huodongListBottom;
    }

    public ArrayList<YaoShiShouCangJiaBean> getHuodongListTop() {
        if (huodongListTop == null) {
            huodongListTop = new ArrayList<>();
        }
        return huodongListTop;
    }

    public double getKeyCount() {
        return keyCount;
    }

    public String getLimitCount() {
        return limitCount;
    }

    public String getMasonryIcoUrl() {
        return masonryIcoUrl;
    }

    public double getMasonryNum() {
        return masonryNum;
    }

    public String getPetId() {
        return petId;
    }

    public GiftListInfoBean.GiftListBean getPetInfo() {
        return petInfo;
    }

    public String getPillIcoUrl() {
        return pillIcoUrl;
    }

    public double getPillNum() {
        return pillNum;
    }

    public int getRanking() {
        return ranking;
    }

    public String getRingIcoUrl() {
        return ringIcoUrl;
    }

    public String getRingName() {
        return ringName;
    }

    public double getRingNum() {
        return ringNum;
    }

    public String getRockIcoUrl() {
        return rockIcoUrl;
    }

    public double getRockNum() {
        return rockNum;
    }

    public String getShovelIcoUrl() {
        return shovelIcoUrl;
    }

    public double getShovelNum() {
        return shovelNum;
    }

    public String getTitleId() {
        return titleId;
    }

    public TitleNameInfoDao getTitleNameInfo() {
        return titleNameInfo;
    }

    public String getYrwIcoUrl() {
        return yrwIcoUrl;
    }

    public String getYrwName() {
        return yrwName;
    }

    public double getYrwNum() {
        return yrwNum;
    }

    /**
     * Returns the boolean flag, not the int count, which getByOneGoodNumber returns.
     */
    public boolean isByOneGoodNumber() {
        return isByOneGoodNumber;
    }

    public boolean isDrawDown() {
        return drawDown;
    }

    public boolean isGetPet() {
        return getPet;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * Overloaded with the int version below: a boolean argument sets only the flag and an int
     * argument sets only the count, with the overload chosen at compile time by the argument type.
     */
    public void setByOneGoodNumber(boolean byOneGoodNumber) {
        isByOneGoodNumber = byOneGoodNumber;
    }

    public void setByOneGoodNumber(int byOneGoodNumber) {
        this.byOneGoodNumber = byOneGoodNumber;
    }

    /**
     * Stores the given reference, so changes to the caller's list show through getCommentList; a
     * null here is replaced by an empty list on the next read.
     */
    public void setCommentList(ArrayList<YaoShiShouCangJiaBean> commentList) {
        this.commentList = commentList;
    }

    public void setDrawDown(boolean drawDown) {
        this.drawDown = drawDown;
    }

    public void setGetByOneGoodNumberRanking(int getByOneGoodNumberRanking) {
        this.getByOneGoodNumberRanking = getByOneGoodNumberRanking;
    }

    public void setGetPet(boolean getPet) {
        this.getPet = getPet;
    }

    public void setGetPetRanking(int getPetRanking) {
        this.getPetRanking = getPetRanking;
    }

    public void setGoldBar(double goldBar) {
        this.goldBar = goldBar;
    }

    public void setGoldBarIcoUrl(String goldBarIcoUrl) {
        this.goldBarIcoUrl = goldBarIcoUrl;
    }

    /**
     * Like the comment list, a null stored here or in setHuodongListTop becomes a new empty list
     * on the next call to the matching getter.
     */
    public void setHuodongListBottom(ArrayList<YaoShiShouCangJiaBean> huodongListBottom) {
        this.huodongListBottom = huodongListBottom;
    }

    public void setHuodongListTop(ArrayList<YaoShiShouCangJiaBean> huodongListTop) {
        this.huodongListTop = huodongListTop;
    }

    public void setKeyCount(double keyCount) {
        this.keyCount = keyCount;
    }

    public void setLimitCount(String limitCount) {
        this.limitCount = limitCount;
    }

    public void setMasonryIcoUrl(String masonryIcoUrl) {
        this.masonryIcoUrl = masonryIcoUrl;
    }

    public void setMasonryNum(double masonryNum) {
        this.masonryNum = masonryNum;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public void setPetInfo(GiftListInfoBean.GiftListBean petInfo) {
        this.petInfo = petInfo;
    }

    public void setPillIcoUrl(String pillIcoUrl) {
        this.pillIcoUrl = pillIcoUrl;
    }

    public void setPillNum(double pillNum) {
        this.pillNum = pillNum;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRingIcoUrl(String ringIcoUrl) {
        this.ringIcoUrl = ringIcoUrl;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public void setRingNum(double ringNum) {
        this.ringNum = ringNum;
    }

    public void setRockIcoUrl(String rockIcoUrl) {
        this.rockIcoUrl = rockIcoUrl;
    }

    public void setRockNum(double rockNum) {
        this.rockNum = rockNum;
    }

    public void setShovelIcoUrl(String shovelIcoUrl) {
        this.shovelIcoUrl = shovelIcoUrl;
    }

    public void setShovelNum(double shovelNum) {
        this.shovelNum = shovelNum;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setTitleNameInfo(TitleNameInfoDao titleNameInfo) {
        this.titleNameInfo = titleNameInfo;
    }

    public void setYrwIcoUrl(String yrwIcoUrl) {
        this.yrwIcoUrl = yrwIcoUrl;
    }

    public void setYrwName(String yrwName) {
        this.yrwName = yrwName;
    }

    public void setYrwNum(double yrwNum) {
        this.yrwNum = yrwNum;
    }

    /**
     * Static nested record of a title's texts and URLs; validDays is a String, so it must be
     * parsed before any date arithmetic.
     */
    public static class TitleNameInfoDao {
        private String validDays;
        private String icoUrl;
        private String gifUrl;
        private String name;
        private String text;

        public String getGifUrl() {
            return gifUrl;
        }

        public String getIcoUrl() {
            return icoUrl;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getValidDays() {
            return validDays;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public void setIcoUrl(String icoUrl) {
            this.icoUrl = icoUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValidDays(String validDays) {
            this.validDays = validDays;
        }
    }
}
