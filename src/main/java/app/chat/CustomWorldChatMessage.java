/*
 * Gson-mapped payload of a custom world-chat message, with each field bound to its JSON key by
 * @SerializedName. It carries sender id, name and avatar, a message type, text contents and ext,
 * the vipActive, colorfulName and vipMystery flags, a schema version, and a message kind with
 * optional expression, emoji and image strings. It also holds an untyped senderDisplay tree.
 * Instances are immutable; equality and hashing cover all sixteen fields, and a mask-driven
 * constructor supplies defaults for most of them.
 */
package app.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public final class CustomWorldChatMessage {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("userName")
    private final String userName;
    @SerializedName("avatar")
    private final String avatar;
    /**
     * The JSON key msg_type is snake case, unlike every other key here, so renaming the field must
     * keep this annotation unchanged.
     */
    @SerializedName("msg_type")
    private final int msgType;
    @SerializedName("contents")
    private final String contents;
    @SerializedName("ext")
    private final String ext;
    @SerializedName("vipActive")
    private final int vipActive;
    @SerializedName("colorfulNameEnabled")
    private final int colorfulNameEnabled;
    /**
     * Boxed so that it can be null, which keeps an absent style apart from style 0. The mask
     * constructor's default for it is null.
     */
    @SerializedName("colorfulNameStyle")
    private final Integer colorfulNameStyle;
    @SerializedName("vipMysteryEnabled")
    private final int vipMysteryEnabled;
    /**
     * A primitive int, so it can never be null. The mask constructor gives 1 as its default when
     * bit 0x400 is set.
     */
    @SerializedName("schemaVersion")
    private final int schemaVersion;
    @SerializedName("messageKind")
    private final String messageKind;
    @SerializedName("expressionUrl")
    private final String expressionUrl;
    @SerializedName("emojiName")
    private final String emojiName;
    @SerializedName("imageUrl")
    private final String imageUrl;
    /**
     * Kept as a raw JsonElement, so its shape is not checked at parse time. It may be null and is
     * compared with JsonElement.equals.
     */
    @SerializedName("senderDisplay")
    private final JsonElement senderDisplay;

    /**
     * Throws for a null in any of the nine String parameters. colorfulNameStyle and senderDisplay
     * may be null. Gson's reflective adapter can build a class that has no no-arg constructor
     * without running any constructor, so a payload missing a key can still leave one of these
     * Strings null. For that reason hashCode guards each String against null.
     */
    public CustomWorldChatMessage(final String userId, final String userName, final String avatar, final int msgType, final String contents, final String ext, final int vipActive, final int colorfulNameEnabled, final Integer colorfulNameStyle, final int vipMysteryEnabled, final int schemaVersion, final String messageKind, final String expressionUrl, final String emojiName, final String imageUrl, final JsonElement senderDisplay) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(messageKind, "messageKind");
        Intrinsics.checkNotNullParameter(expressionUrl, "expressionUrl");
        Intrinsics.checkNotNullParameter(emojiName, "emojiName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.msgType = msgType;
        this.contents = contents;
        this.ext = ext;
        this.vipActive = vipActive;
        this.colorfulNameEnabled = colorfulNameEnabled;
        this.colorfulNameStyle = colorfulNameStyle;
        this.vipMysteryEnabled = vipMysteryEnabled;
        this.schemaVersion = schemaVersion;
        this.messageKind = messageKind;
        this.expressionUrl = expressionUrl;
        this.emojiName = emojiName;
        this.imageUrl = imageUrl;
        this.senderDisplay = senderDisplay;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getColorfulNameEnabled() {
        return this.colorfulNameEnabled;
    }

    public final String getContents() {
        return this.contents;
    }

    public final String getEmojiName() {
        return this.emojiName;
    }

    public final String getExpressionUrl() {
        return this.expressionUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getMessageKind() {
        return this.messageKind;
    }

    public final int getMsgType() {
        return this.msgType;
    }

    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    public final JsonElement getSenderDisplay() {
        return this.senderDisplay;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final int getVipActive() {
        return this.vipActive;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomWorldChatMessage)) {
            return false;
        }
        final CustomWorldChatMessage customWorldChatMessage = (CustomWorldChatMessage)other;
        // Compares all sixteen fields. Strings, the boxed style and the JsonElement go through
        // Intrinsics.areEqual, which accepts nulls and treats two nulls as equal.
        return Intrinsics.areEqual(this.userId, customWorldChatMessage.userId) && Intrinsics.areEqual(this.userName, customWorldChatMessage.userName) && Intrinsics.areEqual(this.avatar, customWorldChatMessage.avatar) && this.msgType == customWorldChatMessage.msgType && Intrinsics.areEqual(this.contents, customWorldChatMessage.contents) && Intrinsics.areEqual(this.ext, customWorldChatMessage.ext) && this.vipActive == customWorldChatMessage.vipActive && this.colorfulNameEnabled == customWorldChatMessage.colorfulNameEnabled && Intrinsics.areEqual(this.colorfulNameStyle, customWorldChatMessage.colorfulNameStyle) && this.vipMysteryEnabled == customWorldChatMessage.vipMysteryEnabled && this.schemaVersion == customWorldChatMessage.schemaVersion && Intrinsics.areEqual(this.messageKind, customWorldChatMessage.messageKind) && Intrinsics.areEqual(this.expressionUrl, customWorldChatMessage.expressionUrl) && Intrinsics.areEqual(this.emojiName, customWorldChatMessage.emojiName) && Intrinsics.areEqual(this.imageUrl, customWorldChatMessage.imageUrl) && Intrinsics.areEqual(this.senderDisplay, customWorldChatMessage.senderDisplay);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 31 + hash, in declaration order, with null counting
        // as 0. Changing the order changes the hash values but keeps them consistent with equals.
        int result = (this.userId == null) ? 0 : this.userId.hashCode();
        result = result * 31 + ((this.userName == null) ? 0 : this.userName.hashCode());
        result = result * 31 + ((this.avatar == null) ? 0 : this.avatar.hashCode());
        result = result * 31 + Integer.hashCode(this.msgType);
        result = result * 31 + ((this.contents == null) ? 0 : this.contents.hashCode());
        result = result * 31 + ((this.ext == null) ? 0 : this.ext.hashCode());
        result = result * 31 + Integer.hashCode(this.vipActive);
        result = result * 31 + Integer.hashCode(this.colorfulNameEnabled);
        final Integer colorfulNameStyle = this.colorfulNameStyle;
        result = (result * 31 + ((colorfulNameStyle == null) ? 0 : colorfulNameStyle.hashCode()));
        result = result * 31 + Integer.hashCode(this.vipMysteryEnabled);
        result = result * 31 + Integer.hashCode(this.schemaVersion);
        result = result * 31 + ((this.messageKind == null) ? 0 : this.messageKind.hashCode());
        result = result * 31 + ((this.expressionUrl == null) ? 0 : this.expressionUrl.hashCode());
        result = result * 31 + ((this.emojiName == null) ? 0 : this.emojiName.hashCode());
        result = result * 31 + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode());
        final JsonElement senderDisplay = this.senderDisplay;
        result = result * 31 + ((senderDisplay != null) ? senderDisplay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CustomWorldChatMessage(userId=" + this.userId + ", userName=" + this.userName + ", avatar=" + this.avatar + ", msgType=" + this.msgType + ", contents=" + this.contents + ", ext=" + this.ext + ", vipActive=" + this.vipActive + ", colorfulNameEnabled=" + this.colorfulNameEnabled + ", colorfulNameStyle=" + this.colorfulNameStyle + ", vipMysteryEnabled=" + this.vipMysteryEnabled + ", schemaVersion=" + this.schemaVersion + ", messageKind=" + this.messageKind + ", expressionUrl=" + this.expressionUrl + ", emojiName=" + this.emojiName + ", imageUrl=" + this.imageUrl + ", senderDisplay=" + this.senderDisplay + ")";
    }

    /**
     * Bits follow parameter position, from 0x1 for userId through 0x8000 for senderDisplay. Bits
     * 0x1, 0x2, 0x4 and 0x10 have no default, so userId, userName, avatar and contents always come
     * from the arguments. Set bits give: msgType and schemaVersion 1; ext, messageKind,
     * expressionUrl, emojiName and imageUrl an empty string; the three int flags 0; and
     * colorfulNameStyle and senderDisplay null. Example: mask 0x408 sets msgType and schemaVersion
     * to 1 and keeps every other argument.
     */
    public CustomWorldChatMessage(final String userId, final String userName, final String avatar, final int msgType, final String contents, final String ext, final int vipActive, final int colorfulNameEnabled, final Integer colorfulNameStyle, final int vipMysteryEnabled, final int schemaVersion, final String messageKind, final String expressionUrl, final String emojiName, final String imageUrl, final JsonElement senderDisplay, final int mask, final DefaultConstructorMarker marker) {
        this(userId, userName, avatar,
                ((mask & 0x8) != 0x0) ? 1 : msgType,
                contents,
                ((mask & 0x20) != 0x0) ? "" : ext,
                ((mask & 0x40) != 0x0) ? 0 : vipActive,
                ((mask & 0x80) != 0x0) ? 0 : colorfulNameEnabled,
                ((mask & 0x100) != 0x0) ? null : colorfulNameStyle,
                ((mask & 0x200) != 0x0) ? 0 : vipMysteryEnabled,
                ((mask & 0x400) != 0x0) ? 1 : schemaVersion,
                ((mask & 0x800) != 0x0) ? "" : messageKind,
                ((mask & 0x1000) != 0x0) ? "" : expressionUrl,
                ((mask & 0x2000) != 0x0) ? "" : emojiName,
                ((mask & 0x4000) != 0x0) ? "" : imageUrl,
                ((mask & 0x8000) != 0x0) ? null : senderDisplay);
    }
}
