/*
 * Holds one immutable entry of a room's live feed with 26 values and gives it value semantics.
 * equals, hashCode and toString cover every field, and copy builds a new instance. Two mask-driven
 * paths share one bit layout, where bit n (value 1 << n) stands for the n-th constructor
 * parameter, from id at 1 to colorfulNameStyle at 33554432. copy$default fills each set bit from
 * an existing feed and then calls copy. The marker constructor fills each set bit with a default
 * and then delegates to the main constructor, where the non-null checks run.
 */
package app.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 房间内实时动态项的数据模型类
 * 用于表示一条房间内的动态信息，如用户送礼、发言等
 */
public final class RoomLiveFeed {
    /** 唯一标识符 */
    private final String id;
    /** 用户昵称 */
    private final String nickname;
    /** 动态内容文本 */
    private final String content;
    /** 用户头像 */
    private final String avatar;
    /** 用户等级 */
    private final int level;
    /** 用户是否为房主 */
    private final boolean isHost;
    /** 动态类型（如发言、送礼等） */
    private final RoomAction type;
    /** 用户ID */
    private final String userId;
    /** 头像框URL */
    private final String avatarFrameUrl;
    /** 气泡框URL */
    private final String bubbleUrl;
    /**
     * Non-null string; it becomes an empty string through mask bit 1024 in the marker constructor.
     */
    private final String androidBUrl;
    /**
     * Non-null string; it becomes an empty string through mask bit 2048 in the marker constructor.
     */
    private final String expressionUrl;
    /** 坐骑URL */
    private final String mountUrl;
    /** 礼物发送者昵称 */
    private final String giftFromName;
    /** 礼物接收者昵称 */
    private final String giftToName;
    /** 礼物发送者用户ID */
    private final long giftFromUserId;
    /** 礼物接收者用户ID */
    private final long giftToUserId;
    /** 礼物名称 */
    private final String giftName;
    /** 礼物单次数量 */
    private final int giftNum;
    /** 礼物总数 */
    private final int giftTotal;
    /**
     * Defaults to 0 through mask bit 1048576.
     */
    private final int maxSeat;
    /**
     * Defaults to 0 through mask bit 2097152.
     */
    private final int msgSubType;
    /**
     * One of the three nullable fields: not null-checked, set to null by mask bit 4194304, and
     * hashed as 0 when null.
     */
    private final Integer sex;
    /**
     * Nullable; set to null by mask bit 8388608.
     */
    private final Integer senderHonoraryId;
    /**
     * Nullable; set to null by mask bit 16777216.
     */
    private final String senderIdTier;
    /**
     * Uses the highest mask bit, 33554432 (1 << 25), and defaults to 0.
     */
    private final int colorfulNameStyle;

    /**
     * Every reference argument except sex, senderHonoraryId and senderIdTier goes through
     * Intrinsics.checkNotNullParameter before any field is assigned.
     */
    public RoomLiveFeed(String id, String nickname, String content, String avatar, int level, boolean isHost, RoomAction type, String userId, String avatarFrameUrl, String bubbleUrl, String androidBUrl, String expressionUrl, String mountUrl, String giftFromName, String giftToName, long giftFromUserId, long giftToUserId, String giftName, int giftNum, int giftTotal, int maxSeat, int msgSubType, Integer sex, Integer senderHonoraryId, String senderIdTier, int colorfulNameStyle) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(avatarFrameUrl, "avatarFrameUrl");
        Intrinsics.checkNotNullParameter(bubbleUrl, "bubbleUrl");
        Intrinsics.checkNotNullParameter(androidBUrl, "androidBUrl");
        Intrinsics.checkNotNullParameter(expressionUrl, "expressionUrl");
        Intrinsics.checkNotNullParameter(mountUrl, "mountUrl");
        Intrinsics.checkNotNullParameter(giftFromName, "giftFromName");
        Intrinsics.checkNotNullParameter(giftToName, "giftToName");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        // All fields are final and assigned only here, so an instance never changes after
        // construction; copy and copy$default produce changed versions as new objects.
        this.id = id;
        this.nickname = nickname;
        this.content = content;
        this.avatar = avatar;
        this.level = level;
        this.isHost = isHost;
        this.type = type;
        this.userId = userId;
        this.avatarFrameUrl = avatarFrameUrl;
        this.bubbleUrl = bubbleUrl;
        this.androidBUrl = androidBUrl;
        this.expressionUrl = expressionUrl;
        this.mountUrl = mountUrl;
        this.giftFromName = giftFromName;
        this.giftToName = giftToName;
        this.giftFromUserId = giftFromUserId;
        this.giftToUserId = giftToUserId;
        this.giftName = giftName;
        this.giftNum = giftNum;
        this.giftTotal = giftTotal;
        this.maxSeat = maxSeat;
        this.msgSubType = msgSubType;
        this.sex = sex;
        this.senderHonoraryId = senderHonoraryId;
        this.senderIdTier = senderIdTier;
        this.colorfulNameStyle = colorfulNameStyle;
    }

    /**
     * 按mask中置位的字段沿用feed的当前值，其余使用传入的参数
     */
    public static RoomLiveFeed copy$default(RoomLiveFeed feed, String id, String nickname, String content, String avatar, int level, boolean isHost, RoomAction type, String userId, String avatarFrameUrl, String bubbleUrl, String androidBUrl, String expressionUrl, String mountUrl, String giftFromName, String giftToName, long giftFromUserId, long giftToUserId, String giftName, int giftNum, int giftTotal, int maxSeat, int msgSubType, Integer sex, Integer senderHonoraryId, String senderIdTier, int colorfulNameStyle, int mask, Object unused) {
        // Each set bit replaces the passed argument with feed's current value, so a caller may
        // pass any placeholder, even null, for a slot it keeps. Example: mask 6 keeps nickname (2)
        // and content (4) from feed and takes every other field from the arguments.
        if ((mask & 1) != 0) {
            id = feed.id;
        }
        if ((mask & 2) != 0) {
            nickname = feed.nickname;
        }
        if ((mask & 4) != 0) {
            content = feed.content;
        }
        if ((mask & 8) != 0) {
            avatar = feed.avatar;
        }
        // Primitive slots follow the same rule; a placeholder such as 0 is overwritten when the
        // bit is set.
        if ((mask & 16) != 0) {
            level = feed.level;
        }
        if ((mask & 32) != 0) {
            isHost = feed.isHost;
        }
        if ((mask & 64) != 0) {
            type = feed.type;
        }
        if ((mask & 128) != 0) {
            userId = feed.userId;
        }
        if ((mask & 256) != 0) {
            avatarFrameUrl = feed.avatarFrameUrl;
        }
        if ((mask & 512) != 0) {
            bubbleUrl = feed.bubbleUrl;
        }
        if ((mask & 1024) != 0) {
            androidBUrl = feed.androidBUrl;
        }
        if ((mask & 2048) != 0) {
            expressionUrl = feed.expressionUrl;
        }
        if ((mask & 4096) != 0) {
            mountUrl = feed.mountUrl;
        }
        if ((mask & 8192) != 0) {
            giftFromName = feed.giftFromName;
        }
        if ((mask & 16384) != 0) {
            giftToName = feed.giftToName;
        }
        // Bits 32768 and 65536 cover the two long user ids.
        if ((mask & 32768) != 0) {
            giftFromUserId = feed.giftFromUserId;
        }
        if ((mask & 65536) != 0) {
            giftToUserId = feed.giftToUserId;
        }
        if ((mask & 131072) != 0) {
            giftName = feed.giftName;
        }
        if ((mask & 262144) != 0) {
            giftNum = feed.giftNum;
        }
        if ((mask & 524288) != 0) {
            giftTotal = feed.giftTotal;
        }
        if ((mask & 1048576) != 0) {
            maxSeat = feed.maxSeat;
        }
        if ((mask & 2097152) != 0) {
            msgSubType = feed.msgSubType;
        }
        // The three nullable fields sit at bits 4194304 through 16777216; with a cleared bit, a
        // null argument is stored as null.
        if ((mask & 4194304) != 0) {
            sex = feed.sex;
        }
        if ((mask & 8388608) != 0) {
            senderHonoraryId = feed.senderHonoraryId;
        }
        if ((mask & 16777216) != 0) {
            senderIdTier = feed.senderIdTier;
        }
        if ((mask & 33554432) != 0) {
            colorfulNameStyle = feed.colorfulNameStyle;
        }
        // Goes through copy, so after substitution every non-nullable slot must hold a value; an
        // unmasked null there fails copy's checks. Bits above 33554432 match no field and change
        // nothing.
        return feed.copy(id, nickname, content, avatar, level, isHost, type, userId, avatarFrameUrl, bubbleUrl, androidBUrl, expressionUrl, mountUrl, giftFromName, giftToName, giftFromUserId, giftToUserId, giftName, giftNum, giftTotal, maxSeat, msgSubType, sex, senderHonoraryId, senderIdTier, colorfulNameStyle);
    }

    /**
     * 用给定的字段值创建一个新的RoomLiveFeed实例
     * @return 新的RoomLiveFeed实例
     */
    public final RoomLiveFeed copy(String id, String nickname, String content, String avatar, int level, boolean isHost, RoomAction type, String userId, String avatarFrameUrl, String bubbleUrl, String androidBUrl, String expressionUrl, String mountUrl, String giftFromName, String giftToName, long giftFromUserId, long giftToUserId, String giftName, int giftNum, int giftTotal, int maxSeat, int msgSubType, Integer sex, Integer senderHonoraryId, String senderIdTier, int colorfulNameStyle) {
        // The same Intrinsics.checkNotNullParameter calls run again inside the constructor.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(avatarFrameUrl, "avatarFrameUrl");
        Intrinsics.checkNotNullParameter(bubbleUrl, "bubbleUrl");
        Intrinsics.checkNotNullParameter(androidBUrl, "androidBUrl");
        Intrinsics.checkNotNullParameter(expressionUrl, "expressionUrl");
        Intrinsics.checkNotNullParameter(mountUrl, "mountUrl");
        Intrinsics.checkNotNullParameter(giftFromName, "giftFromName");
        Intrinsics.checkNotNullParameter(giftToName, "giftToName");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        // Returns a new object even when every argument equals this instance's fields; this
        // instance is left as it is.
        return new RoomLiveFeed(id, nickname, content, avatar, level, isHost, type, userId, avatarFrameUrl, bubbleUrl, androidBUrl, expressionUrl, mountUrl, giftFromName, giftToName, giftFromUserId, giftToUserId, giftName, giftNum, giftTotal, maxSeat, msgSubType, sex, senderHonoraryId, senderIdTier, colorfulNameStyle);
    }

    public final String getAndroidBUrl() {
        return this.androidBUrl;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getAvatarFrameUrl() {
        return this.avatarFrameUrl;
    }

    public final String getBubbleUrl() {
        return this.bubbleUrl;
    }

    public final int getColorfulNameStyle() {
        return this.colorfulNameStyle;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getExpressionUrl() {
        return this.expressionUrl;
    }

    public final String getGiftFromName() {
        return this.giftFromName;
    }

    /**
     * Returns the long id as stored; it is 0 when the feed was built with mask bit 32768 set.
     */
    public final long getGiftFromUserId() {
        return this.giftFromUserId;
    }

    public final String getGiftName() {
        return this.giftName;
    }

    public final int getGiftNum() {
        return this.giftNum;
    }

    public final String getGiftToName() {
        return this.giftToName;
    }

    public final long getGiftToUserId() {
        return this.giftToUserId;
    }

    public final int getGiftTotal() {
        return this.giftTotal;
    }

    public final String getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getMsgSubType() {
        return this.msgSubType;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final Integer getSenderHonoraryId() {
        return this.senderHonoraryId;
    }

    public final String getSenderIdTier() {
        return this.senderIdTier;
    }

    /**
     * May return null, because sex is nullable and is not checked on construction.
     */
    public final Integer getSex() {
        return this.sex;
    }

    /**
     * Never null for a constructed feed, since the constructor checks type.
     */
    public final RoomAction getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object other) {
        // An identity short-circuit skips comparing all 26 fields when both references are the
        // same object.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof RoomLiveFeed)) {
            return false;
        }
        RoomLiveFeed feed = (RoomLiveFeed) other;
        // All 26 fields take part. type is compared with ==, and the other references go through
        // Intrinsics.areEqual. Adding a field means updating equals, hashCode, toString and both mask paths
        // together.
        return Intrinsics.areEqual(this.id, feed.id)
                && Intrinsics.areEqual(this.nickname, feed.nickname)
                && Intrinsics.areEqual(this.content, feed.content)
                && Intrinsics.areEqual(this.avatar, feed.avatar)
                && this.level == feed.level
                && this.isHost == feed.isHost
                && this.type == feed.type
                && Intrinsics.areEqual(this.userId, feed.userId)
                && Intrinsics.areEqual(this.avatarFrameUrl, feed.avatarFrameUrl)
                && Intrinsics.areEqual(this.bubbleUrl, feed.bubbleUrl)
                && Intrinsics.areEqual(this.androidBUrl, feed.androidBUrl)
                && Intrinsics.areEqual(this.expressionUrl, feed.expressionUrl)
                && Intrinsics.areEqual(this.mountUrl, feed.mountUrl)
                && Intrinsics.areEqual(this.giftFromName, feed.giftFromName)
                && Intrinsics.areEqual(this.giftToName, feed.giftToName)
                && this.giftFromUserId == feed.giftFromUserId
                && this.giftToUserId == feed.giftToUserId
                && Intrinsics.areEqual(this.giftName, feed.giftName)
                && this.giftNum == feed.giftNum
                && this.giftTotal == feed.giftTotal
                && this.maxSeat == feed.maxSeat
                && this.msgSubType == feed.msgSubType
                && Intrinsics.areEqual(this.sex, feed.sex)
                && Intrinsics.areEqual(this.senderHonoraryId, feed.senderHonoraryId)
                && Intrinsics.areEqual(this.senderIdTier, feed.senderIdTier)
                && this.colorfulNameStyle == feed.colorfulNameStyle;
    }

    /**
     * Uses exactly the fields equals compares, so equal feeds get equal codes.
     */
    public int hashCode() {
        // Each step computes h = h * 31 + fieldHash, starting from id's hash; if id hashed to 1
        // and nickname to 2, the running value would be 1 * 31 + 2 = 33 before content is added.
        // int overflow wraps around without error. hashCode is called directly on the 14 non-null
        // reference fields, which the constructor checks.
        int hashCode = ((((((((((((((((((((((((((((((((((((((((((this.id.hashCode() * 31) + this.nickname.hashCode()) * 31) + this.content.hashCode()) * 31) + this.avatar.hashCode()) * 31) + Integer.hashCode(this.level)) * 31) + Boolean.hashCode(this.isHost)) * 31) + this.type.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.avatarFrameUrl.hashCode()) * 31) + this.bubbleUrl.hashCode()) * 31) + this.androidBUrl.hashCode()) * 31) + this.expressionUrl.hashCode()) * 31) + this.mountUrl.hashCode()) * 31) + this.giftFromName.hashCode()) * 31) + this.giftToName.hashCode()) * 31) + Long.hashCode(this.giftFromUserId)) * 31) + Long.hashCode(this.giftToUserId)) * 31) + this.giftName.hashCode()) * 31) + Integer.hashCode(this.giftNum)) * 31) + Integer.hashCode(this.giftTotal)) * 31) + Integer.hashCode(this.maxSeat)) * 31) + Integer.hashCode(this.msgSubType)) * 31;
        Integer sex = this.sex;
        // A null nullable field adds 0 instead of calling hashCode on it.
        int hashCode2 = (hashCode + (sex == null ? 0 : sex.hashCode())) * 31;
        Integer senderHonoraryId = this.senderHonoraryId;
        int hashCode3 = (hashCode2 + (senderHonoraryId == null ? 0 : senderHonoraryId.hashCode())) * 31;
        String senderIdTier = this.senderIdTier;
        // colorfulNameStyle is added last, with no further multiply by 31.
        return ((hashCode3 + (senderIdTier != null ? senderIdTier.hashCode() : 0)) * 31) + Integer.hashCode(this.colorfulNameStyle);
    }

    public String toString() {
        // Lists all fields in declaration order as name=value pairs without quoting; nullable
        // fields that are null print as null.
        return "RoomLiveFeed(id=" + this.id + ", nickname=" + this.nickname + ", content=" + this.content + ", avatar=" + this.avatar + ", level=" + this.level + ", isHost=" + this.isHost + ", type=" + this.type + ", userId=" + this.userId + ", avatarFrameUrl=" + this.avatarFrameUrl + ", bubbleUrl=" + this.bubbleUrl + ", androidBUrl=" + this.androidBUrl + ", expressionUrl=" + this.expressionUrl + ", mountUrl=" + this.mountUrl + ", giftFromName=" + this.giftFromName + ", giftToName=" + this.giftToName + ", giftFromUserId=" + this.giftFromUserId + ", giftToUserId=" + this.giftToUserId + ", giftName=" + this.giftName + ", giftNum=" + this.giftNum + ", giftTotal=" + this.giftTotal + ", maxSeat=" + this.maxSeat + ", msgSubType=" + this.msgSubType + ", sex=" + this.sex + ", senderHonoraryId=" + this.senderHonoraryId + ", senderIdTier=" + this.senderIdTier + ", colorfulNameStyle=" + this.colorfulNameStyle + ")";
    }

    /**
     * mask中置位的参数改用默认值
     */
    public RoomLiveFeed(String id, String nickname, String content, String avatar, int level, boolean isHost, RoomAction type, String userId, String avatarFrameUrl, String bubbleUrl, String androidBUrl, String expressionUrl, String mountUrl, String giftFromName, String giftToName, long giftFromUserId, long giftToUserId, String giftName, int giftNum, int giftTotal, int maxSeat, int msgSubType, Integer sex, Integer senderHonoraryId, String senderIdTier, int colorfulNameStyle, int mask, DefaultConstructorMarker marker) {
        // Set bits select defaults: an empty string for the 13 non-null string slots,
        // RoomAction.Chat for type, 0 or false for primitives and null for the three nullable
        // fields. Substitution happens before delegation, so a null passed in a masked slot never
        // reaches the null checks. Example: mask 64 yields type RoomAction.Chat whatever type was
        // passed.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : nickname,
                (mask & 4) != 0 ? "" : content,
                (mask & 8) != 0 ? "" : avatar,
                (mask & 16) != 0 ? 0 : level,
                (mask & 32) != 0 ? false : isHost,
                (mask & 64) != 0 ? RoomAction.Chat : type,
                (mask & 128) != 0 ? "" : userId,
                (mask & 256) != 0 ? "" : avatarFrameUrl,
                (mask & 512) != 0 ? "" : bubbleUrl,
                (mask & 1024) != 0 ? "" : androidBUrl,
                (mask & 2048) != 0 ? "" : expressionUrl,
                (mask & 4096) != 0 ? "" : mountUrl,
                (mask & 8192) != 0 ? "" : giftFromName,
                (mask & 16384) != 0 ? "" : giftToName,
                (mask & 32768) != 0 ? 0L : giftFromUserId,
                (mask & 65536) != 0 ? 0L : giftToUserId,
                (mask & 131072) != 0 ? "" : giftName,
                (mask & 262144) != 0 ? 0 : giftNum,
                (mask & 524288) != 0 ? 0 : giftTotal,
                (mask & 1048576) != 0 ? 0 : maxSeat,
                (mask & 2097152) != 0 ? 0 : msgSubType,
                (mask & 4194304) != 0 ? null : sex,
                (mask & 8388608) != 0 ? null : senderHonoraryId,
                (mask & 16777216) != 0 ? null : senderIdTier,
                (mask & 33554432) != 0 ? 0 : colorfulNameStyle);
    }
}
