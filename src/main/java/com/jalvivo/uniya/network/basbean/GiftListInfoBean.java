/*
 * Holds one category of backpack gifts or props as read from JSON: a category id and name, an icon
 * URL and the list of item beans in that category. Each item is a GiftListBean, which may carry a
 * CP pair as an ObjectBean of two KeyBean sides and may nest another GiftListBean in giftInfo.
 * @SerializedName alternates let the same classes read payloads whose keys differ, such as
 * categoryId or id, and giftList, items or backpackGoodsList; when written out, Gson uses the
 * value name. getGiftList never returns null, while every other getter returns its field as
 * stored.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 背包礼物基本信息
 */
public class GiftListInfoBean extends BaseDataBean {

    /**
     * 礼物或者道具分类id
     */
    @SerializedName(value = "categoryId" , alternate = {"id"})
    private int categoryId;
    /**
     * 分类名称
     */
    @SerializedName(value = "categoryName" , alternate = {"name"})
    private String categoryName;

    /**
     * 依分类存放的道具/礼物数据
     */
    @SerializedName(value = "giftList" , alternate = {"items", "backpackGoodsList"})
    private ArrayList<GiftListBean> giftList;
    /**
     * 自定义字段，分类图标
     */
    private String icoUrl;

    /**
     * Filled from categoryId or id; when neither key is present the int stays 0, so 0 can mean an
     * absent id as well as a real zero.
     */
    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Filled from categoryName or name; null when neither key arrives.
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Creates and stores an empty list when the field is null, which happens when the JSON had
     * none of giftList, items or backpackGoodsList, or after setGiftList(null). The list returned
     * is the bean's own, so adding to it changes this category, and later calls return the same
     * instance.
     */
    public ArrayList<GiftListBean> getGiftList() {
        if (giftList == null) giftList = new ArrayList<>();
        return giftList;
    }

    /**
     * Unannotated, so a category-level key icoUrl fills this field, while the same key inside an
     * item goes to GiftListBean.url through its alternates.
     */
    public String getIcoUrl() {
        return icoUrl;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Stores the list as given; null is allowed because getGiftList replaces it with a new empty
     * list on the next read.
     */
    public void setGiftList(ArrayList<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    /**
     * One gift or prop entry shared by several payload shapes: name, price, url, gifUrl and
     * validDays each accept several keys, and every other field binds only to its own name. Absent
     * numbers stay 0 or 0.0 and absent strings and objects stay null, since no getter substitutes
     * a default.
     */
    public static class GiftListBean extends BaseDataBean {
        /**
         * 该用户拥有的数量
         */
        private int amount;
        /**
         * 背包ID
         */
        private int backpackId;
        /**
         * 礼物或者道具分类id
         */
        private int categoryId;
        /**
         * 发礼房间ID
         */
        private int chatRoomId;
        /**
         * CP信息
         */
        private ObjectBean cpObject;
        /**
         * 创建时间
         */
        private long createTime;
        /**
         * 礼物或者道具简介
         */
        private String description;
        /**
         * 对应赠送扣减背包里的礼物点亮数
         */
        private int dianLiangCount;
        /**
         * 礼物或者道具背景特效图
         */
        private String effectPictureUrl;
        /**
         * 礼物动态图片
         */
        private String gifIcon;
        /**
         * 礼物或者道具动态ico
         */
        @SerializedName(value = "gifUrl", alternate = {"giveGifImgUrl","goodsGifImgUrl"})
        private String gifUrl;
        /**
         * 礼物分类ID
         */
        private int giftCategoryId;
        /**
         * 服务端礼物ID
         */
        private int giftId;
        /**
         * 适用于背包礼物数据
         */
        private GiftListBean giftInfo;
        /**
         * 能点亮的礼物数
         */
        private int giftNum;
        /**
         * 确认赠送礼物数量
         */
        private int giveNum;
        /**
         * 礼物或者道具ID
         */
        private int id;
        /**
         * 红包礼物的收益
         */
        private double incomeMoney;
        /**
         * 是否能使用 1:能使用
         */
        private int isUseIn;
        /**
         * 爱心值
         */
        private double loveValue;
        /**
         * 最大价格
         */
        private double maxPrice;
        /**
         * 最小价格
         */
        private double minPrice;
        /**
         * 礼物或者道具名称
         */
        @SerializedName(value = "name" ,alternate = {"giftName","goodsName","ringName"})
        private String name;
        /**
         * 数量
         */
        private int num;
        /**
         * 红包礼物赠送的钻石价格
         */
        private double presentMasonryPrice;
        /**
         * 礼物或者道具价格
         */
        @SerializedName(value = "giftSellPrice" ,alternate = {"giftPrice","price","masonryPrice"})
        private double price;
        /**
         * 礼物被连送收礼数量
         */
        private int receiveNum;
        /**
         * 礼物或者道具状态
         */
        private int state;
        /**
         * Unannotated, so it binds only to the key suit and passes through its getter and setter
         * unchanged.
         */
        private String suit;
        /**
         * 礼物发送后拥有总数
         */
        private int sumCount;
        /**
         * 点亮礼物所需总数
         */
        private int sumNum;
        /**
         * 用户获取的收益
         */
        private double toUserGetPrice;
        /**
         * 送礼对象ID
         */
        private int toUserId;
        /**
         * 最大送礼数量
         */
        private int top;

        /**
         * 礼物或者道具显示用ico
         */
        @SerializedName(value = "url" ,alternate = {"giftUrl","imgUrl","goodsImgUrl","icoUrl"})
        private String url;
        /**
         * 用户ID
         */
        private int userId;
        /**
         * 用户ID列表
         */
        private String userIds;
        /**
         * 礼物或者道具在聊天室内占位情况
         */
        private int userOccupantNum;
        /**
         * 天数
         */
        @SerializedName(alternate = {"days"},value = "validDays")
        private int validDays;

        public int getAmount() {
            return amount;
        }

        public int getBackpackId() {
            return backpackId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getChatRoomId() {
            return chatRoomId;
        }

        /**
         * Null unless the payload has a cpObject object, whose sides come from the leftKeyBean and
         * rightKeyBean keys; toString does not print this field.
         */
        public ObjectBean getCpObject() {
            return cpObject;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Not printed by toString.
         */
        public int getDianLiangCount() {
            return dianLiangCount;
        }

        public String getEffectPictureUrl() {
            return effectPictureUrl;
        }

        public String getGifIcon() {
            return gifIcon;
        }

        /**
         * Filled from gifUrl, giveGifImgUrl or goodsGifImgUrl, the one later in the JSON winning
         * if several appear; gifIcon is a separate field bound only to its own key.
         */
        public String getGifUrl() {
            return gifUrl;
        }

        public int getGiftCategoryId() {
            return giftCategoryId;
        }

        public int getGiftId() {
            return giftId;
        }

        /**
         * A nested entry of the same class, null when absent; toString prints it through its own
         * toString, so nesting shows up as nested braces.
         */
        public GiftListBean getGiftInfo() {
            return giftInfo;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public int getGiveNum() {
            return giveNum;
        }

        public int getId() {
            return id;
        }

        public double getIncomeMoney() {
            return incomeMoney;
        }

        /**
         * Raw int as received; a missing key also gives 0.
         */
        public int getIsUseIn() {
            return isUseIn;
        }

        public double getLoveValue() {
            return loveValue;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }

        /**
         * Filled from name, giftName, goodsName or ringName; if two are present the later one in
         * the JSON overwrites the earlier.
         */
        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public double getPresentMasonryPrice() {
            return presentMasonryPrice;
        }

        /**
         * Read from giftSellPrice, giftPrice, price or masonryPrice but written only as
         * giftSellPrice. Example: {"price": 12} parses to 12.0 and serializes back as
         * {"giftSellPrice":12.0}.
         */
        public double getPrice() {
            return price;
        }

        public int getReceiveNum() {
            return receiveNum;
        }

        /**
         * Raw int; not printed by toString.
         */
        public int getState() {
            return state;
        }

        public String getSuit() {
            return suit;
        }

        public int getSumCount() {
            return sumCount;
        }

        public int getSumNum() {
            return sumNum;
        }

        public double getToUserGetPrice() {
            return toUserGetPrice;
        }

        public int getToUserId() {
            return toUserId;
        }

        public int getTop() {
            return top;
        }

        /**
         * Filled from url, giftUrl, imgUrl, goodsImgUrl or icoUrl; the category class binds icoUrl
         * to its own field instead.
         */
        public String getUrl() {
            return url;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Kept as one string rather than a list, so any splitting is left to the caller; not
         * printed by toString.
         */
        public String getUserIds() {
            return userIds;
        }

        public int getUserOccupantNum() {
            return userOccupantNum;
        }

        /**
         * Filled from validDays or days; 0 when neither is sent.
         */
        public int getValidDays() {
            return validDays;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBackpackId(int backpackId) {
            this.backpackId = backpackId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setChatRoomId(int chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public void setCpObject(ObjectBean cpObject) {
            this.cpObject = cpObject;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDianLiangCount(int dianLiangCount) {
            this.dianLiangCount = dianLiangCount;
        }

        public void setEffectPictureUrl(String effectPictureUrl) {
            this.effectPictureUrl = effectPictureUrl;
        }

        public void setGifIcon(String gifIcon) {
            this.gifIcon = gifIcon;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public void setGiftCategoryId(int giftCategoryId) {
            this.giftCategoryId = giftCategoryId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        /**
         * The value must not lead back to this bean, because toString follows giftInfo and would
         * recurse without end.
         */
        public void setGiftInfo(GiftListBean giftInfo) {
            this.giftInfo = giftInfo;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setGiveNum(int giveNum) {
            this.giveNum = giveNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIncomeMoney(double incomeMoney) {
            this.incomeMoney = incomeMoney;
        }

        public void setIsUseIn(int isUseIn) {
            this.isUseIn = isUseIn;
        }

        public void setLoveValue(double loveValue) {
            this.loveValue = loveValue;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPresentMasonryPrice(double presentMasonryPrice) {
            this.presentMasonryPrice = presentMasonryPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSuit(String suit) {
            this.suit = suit;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }

        public void setSumNum(int sumNum) {
            this.sumNum = sumNum;
        }

        public void setToUserGetPrice(double toUserGetPrice) {
            this.toUserGetPrice = toUserGetPrice;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }

        public void setUserOccupantNum(int userOccupantNum) {
            this.userOccupantNum = userOccupantNum;
        }

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }

        /**
         * Prints most fields in a fixed order but leaves out cpObject, dianLiangCount, state and
         * userIds; giftInfo prints through its own toString or as null. A field added to the class
         * appears here only if it is added to this chain too.
         */
        @Override
        public String toString() {
            return "GiftListBean{" +
                    "id = " + id +
                    ", categoryId = " + categoryId +
                    ", giftCategoryId = " + giftCategoryId +
                    ", toUserGetPrice = " + toUserGetPrice +
                    ", toUserId = " + toUserId +
                    ", userId = " + userId +
                    ", giftId = " + giftId +
                    ", backpackId = " + backpackId +
                    ", name = " + name +
                    ", sumCount = " + sumCount +
                    ", validDays = " + validDays +
                    ", description = " + description +
                    ", price = " + price +
                    ", url = " + url +
                    ", gifUrl = " + gifUrl +
                    ", gifIcon = " + gifIcon +
                    ", suit = " + suit +
                    ", effectPictureUrl = " + effectPictureUrl +
                    ", sumNum = " + sumNum +
                    ", isUseIn = " + isUseIn +
                    ", presentMasonryPrice = " + presentMasonryPrice +
                    ", minPrice = " + minPrice +
                    ", maxPrice = " + maxPrice +
                    ", top = " + top +
                    ", amount = " + amount +
                    ", userOccupantNum = " + userOccupantNum +
                    ", createTime = " + createTime +
                    ", num = " + num +
                    ", chatRoomId = " + chatRoomId +
                    ", giftNum = " + giftNum +
                    ", giveNum = " + giveNum +
                    ", receiveNum = " + receiveNum +
                    ", incomeMoney = " + incomeMoney +
                    ", giftInfo = " + giftInfo +
                    ", loveValue = " + loveValue +
                    '}';
        }
    }

    /**
     * A CP pair read from the leftKeyBean and rightKeyBean keys; unlike GiftListBean it does not
     * extend BaseDataBean, and being static it can be built without an enclosing GiftListInfoBean.
     */
    public static class ObjectBean {


        /**
         * CP左侧用户
         */
        private KeyBean leftKeyBean;
        /**
         * CP右侧用户
         */
        private KeyBean rightKeyBean;

        /**
         * Kept explicit because the two-argument constructor below would otherwise remove the
         * implicit no-arg one; both sides start null.
         */
        public ObjectBean() {
        }

        public KeyBean getLeftKeyBean() {
            return leftKeyBean;
        }

        public KeyBean getRightKeyBean() {
            return rightKeyBean;
        }

        public void setLeftKeyBean(KeyBean leftKeyBean) {
            this.leftKeyBean = leftKeyBean;
        }

        public void setRightKeyBean(KeyBean rightKeyBean) {
            this.rightKeyBean = rightKeyBean;
        }

        /**
         * Each side prints through KeyBean.toString, a missing side as null.
         */
        @Override
        public String toString() {
            return "ObjectBean{" +
                    "leftKeyBean = " + leftKeyBean +
                    ", rightKeyBean = " + rightKeyBean +
                    '}';
        }

        public ObjectBean(KeyBean leftKeyBean, KeyBean rightKeyBean) {
            this.leftKeyBean = leftKeyBean;
            this.rightKeyBean = rightKeyBean;
        }
    }


    /**
     * One side of a CP pair: a key string plus a user's avatar and name, each bound by its own
     * field name.
     */
    public static class KeyBean {

        /**
         * 用户CP标记
         */
        private String key;
        /**
         * 用户头像
         */
        private String userAvatar;
        /**
         * 用户名称
         */
        private String userName;

        public KeyBean() {
        }

        public String getKey() {
            return key;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            return "KeyBean{" +
                    "key = " + key +
                    ", userAvatar = " + userAvatar +
                    ", userName = " + userName +
                    '}';
        }

        /**
         * All three parameters are Strings, so passing them out of order compiles and only shows
         * in the data.
         */
        public KeyBean(String key, String userAvatar, String userName) {
            this.key = key;
            this.userAvatar = userAvatar;
            this.userName = userName;
        }
    }
}
