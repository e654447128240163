/*
 * Converts IM SDK history messages into ChatMessage values and channel banner entries.
 * HistoryItem.Companion.fromMessage copies the needed fields from a V2TIMMessage, decoding a
 * non-empty custom element as UTF-8 JSON. toCountryBanner and toWorldBanner filter a list of
 * items, convert them in list order and stop at the first that converts, pairing it with that
 * item's timestamp. Each conversion tries WorldChatManager parsers in a fixed order and otherwise
 * builds a plain message itself; any exception is passed to onError and the item yields null.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import app.chat.CountrySystemParseResult;
import app.chat.CustomWorldChatMessage;
import app.chat.PublicExpressionMessageParseResult;
import app.chat.PublicImageMessageParseResult;
import app.chat.PublicSkillParseResult;

import app.media.SenderDisplayParser;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.jalvivo.uniya.room.compose.ChatMessage;
import com.jalvivo.uniya.room.compose.WorldChatActivity;
import com.jalvivo.uniya.room.compose.WorldChatManager;

import kotlin.collections.CollectionsKt;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

public final class MessageMapper {
    public static final MessageMapper INSTANCE = new MessageMapper();

    private MessageMapper() {
    }

    // Text or custom messages whose status is not 3
    private static final boolean isVisibleItem(MessageMapper.HistoryItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int status = it.getStatus();
        if (status != 3 && (it.getElemType() == 1 || it.getElemType() == 2)) {
            return true;
        }
        return false;
    }

    // Custom messages whose status is not 3
    private static final boolean isChatItem(MessageMapper.HistoryItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int status = it.getStatus();
        if (status != 3 && it.getElemType() == 2) {
            return true;
        }
        return false;
    }

    /**
     * Tries image parsing, then expression parsing, with the item's sender and message id. Null
     * means neither parser handled the JSON, so callers can go on to the next parser; a non-null
     * wrapper means one did.
     */
    private final MessageMapper.ResolvedMessage tryResolve(String json, WorldChatActivity.ChatTab chatTab, MessageMapper.HistoryItem item) {
        WorldChatManager manager = WorldChatManager.INSTANCE;
        PublicImageMessageParseResult imageResult = manager.parseImageMessage(json, chatTab, item.getSender(), item.getMsgId());
        if (imageResult.getHandled()) {
            return new MessageMapper.ResolvedMessage(imageResult.getMessage());
        }
        PublicExpressionMessageParseResult expressionResult = manager.parseExpressionMessage(json, chatTab, item.getSender(), item.getMsgId());
        if (expressionResult.getHandled()) {
            return new MessageMapper.ResolvedMessage(expressionResult.getMessage());
        }
        return null;
    }

    /**
     * Returns the first item in the list's own order that passes isVisibleItem and converts, or
     * null when none does; a null list is treated as empty.
     */
    public final ChannelBannerEntry toCountryBanner(List<MessageMapper.HistoryItem> list, Function0 unknownUserName, Function1 onError) {
        Intrinsics.checkNotNullParameter(unknownUserName, "unknownUserName");
        Intrinsics.checkNotNullParameter(onError, "onError");
        ChannelBannerEntry banner = null;
        // The filter is a lazy sequence, so items after the first successful conversion are never
        // filtered or converted.
        Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(list != null ? list : CollectionsKt.emptyList()), given -> isVisibleItem((MessageMapper.HistoryItem) given)).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();

            ChatMessage message = INSTANCE.toCountryMessage((MessageMapper.HistoryItem) element, unknownUserName, onError);
            if (message != null) {
                // The banner carries the history item's timestamp, not anything parsed from the
                // message.
                banner = new ChannelBannerEntry(message, ((HistoryItem) element).getTimestampSeconds());
                break;
            }
        }
        return banner;
    }

    /**
     * Only items passing isChatItem are considered, so items with just a text element never become
     * a world banner.
     */
    public final ChannelBannerEntry toWorldBanner(List<MessageMapper.HistoryItem> list, Function0 unknownUserName, Function1 onError) {
        Intrinsics.checkNotNullParameter(unknownUserName, "unknownUserName");
        Intrinsics.checkNotNullParameter(onError, "onError");
        ChannelBannerEntry banner = null;
        Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(list != null ? list : CollectionsKt.emptyList()), given -> isChatItem((MessageMapper.HistoryItem) given)).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();

            ChatMessage message = INSTANCE.toWorldMessage((MessageMapper.HistoryItem) element, unknownUserName, onError);
            if (message != null) {
                banner = new ChannelBannerEntry(message, ((HistoryItem) element).getTimestampSeconds());
                break;
            }
        }
        return banner;
    }

    /**
     * Items with a custom element go through image, expression, country notice and system parsers
     * in that order; other items become a plain COUNTRY text message. Null means the item could
     * not be shown.
     */
    public final ChatMessage toCountryMessage(HistoryItem item, Function0 unknownUserName, Function1 onError) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(unknownUserName, "unknownUserName");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // An item with a custom element but no JSON, such as one with empty data, returns null
        // here and never falls through to the text branch.
        if (item.getHasCustomElem()) {
            String json = item.getCustomJson();
            if (json == null) {
                return null;
            }
            // Parser failures are reported through onError instead of propagating, so one bad item
            // does not stop the banner scan.
            try {
                WorldChatActivity.ChatTab chatTab = WorldChatActivity.ChatTab.COUNTRY;
                MessageMapper.ResolvedMessage resolved = this.tryResolve(json, chatTab, item);
                if (resolved != null) {
                    return resolved.getMessage();
                }
                WorldChatManager manager = WorldChatManager.INSTANCE;
                PublicSkillParseResult noticeResult = manager.parseCountryNotice(json, chatTab, item.getSender());
                if (noticeResult.getHandled()) {
                    return noticeResult.getMessage();
                }
                CountrySystemParseResult systemResult = manager.parseSystemMessage(json, item.getSender());
                if (systemResult.getHandled()) {
                    return systemResult.getMessage();
                }
                return null;
            } catch (Exception e) {
                onError.invoke(e);
                return null;
            }
        }
        String text = item.getText();
        // Null or empty text yields null.
        if (text != null && text.length() != 0) {
            // Display name falls back from nickname to sender id to the caller-supplied unknown
            // name, which is only invoked when both are null.
            String name = item.getNickName();
            if (name == null) {
                name = item.getSender();
                if (name == null) {
                    name = (String) unknownUserName.invoke();
                }
            }
            String author = item.getSender();
            if (author == null) {
                author = "";
            }
            String faceUrl = item.getFaceUrl();
            if (faceUrl == null) {
                faceUrl = "";
            }
            // The honorary id is read from the message's cloud custom data string.
            Integer honoraryId = SenderDisplayParser.INSTANCE.getHonoraryIdFromString(item.getCloudCustomData());
            // The trailing bitmask selects which constructor parameters take their defaults;
            // adding, removing or moving a positional argument means the mask must change with it.
            return new ChatMessage(name, text, 0, faceUrl, null, null, WorldChatActivity.ChatTab.COUNTRY,
                    false, null, null, 0, 0, 0, null, author, null,
                    null, null, null, null, null, 0L,
                    honoraryId, null, null,
                    29343668, null);
        }
        return null;
    }

    /**
     * Only custom JSON is handled: country notice first, then image and expression via tryResolve,
     * then a Gson parse into CustomWorldChatMessage as a plain world message. This order differs
     * from toCountryMessage, where notices are tried after image and expression.
     */
    public final ChatMessage toWorldMessage(HistoryItem item, Function0 unknownUserName, Function1 onError) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(unknownUserName, "unknownUserName");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Items without custom JSON, including plain text items, cannot become world messages.
        String json = item.getCustomJson();
        if (json == null) {
            return null;
        }
        try {
            WorldChatManager manager = WorldChatManager.INSTANCE;
            WorldChatActivity.ChatTab chatTab = WorldChatActivity.ChatTab.WORLD;
            PublicSkillParseResult noticeResult = manager.parseCountryNotice(json, chatTab, item.getSender());
            if (noticeResult.getHandled()) {
                return noticeResult.getMessage();
            }
            MessageMapper.ResolvedMessage resolved = INSTANCE.tryResolve(json, chatTab, item);
            if (resolved != null) {
                return resolved.getMessage();
            }
            // Malformed JSON makes Gson throw, which lands in the catch below and is passed to
            // onError.
            CustomWorldChatMessage custom = new Gson().fromJson(json, CustomWorldChatMessage.class);
            if (custom == null) {
                return null;
            }
            // A payload with blank contents is not shown.
            if (StringsKt.isBlank(custom.getContents())) {
                return null;
            }
            String name = item.getNickName();
            if (name == null) {
                name = item.getSender();
                if (name == null) {
                    name = (String) unknownUserName.invoke();
                }
            }
            String text = custom.getContents();
            // Unlike the country path, a missing sender falls back to the user id inside the
            // payload instead of "".
            String author = item.getSender();
            if (author == null) {
                author = custom.getUserId();
            }
            String faceUrl = item.getFaceUrl();
            if (faceUrl == null) {
                faceUrl = "";
            }
            // The image URL is only taken when the payload's kind is exactly "image"; otherwise ""
            // is passed.
            String imageUrl = Intrinsics.areEqual(custom.getMessageKind(), "image") ? custom.getImageUrl() : "";
            Integer honoraryId = SenderDisplayParser.INSTANCE.getHonoraryId(custom.getSenderDisplay());
            // Same default-parameter bitmask pattern as in toCountryMessage; keep it matched to
            // the argument list.
            return new ChatMessage(name, text, 0, faceUrl, null, null, chatTab,
                    false, null, null, 0, 0, 0, null, author, null, null, null, null, null, imageUrl, 0L,
                    honoraryId, null, null,
                    28287924, null);
        } catch (Exception e) {
            onError.invoke(e);
            return null;
        }
    }

    /**
     * Plain value copy of the eleven message fields the mapper reads, so conversion and filtering
     * work without a live V2TIMMessage; equals, hashCode and toString cover all eleven.
     */
    public static final class HistoryItem {
        public static final MessageMapper.HistoryItem.Companion Companion = new MessageMapper.HistoryItem.Companion(null);
        private final int elemType;
        private final int status;
        private final String sender;
        private final String nickName;
        private final String faceUrl;
        /**
         * True whenever the message had a custom element, even if its data was empty and
         * customJson is null.
         */
        private final boolean hasCustomElem;
        private final String customJson;
        private final String text;
        private final long timestampSeconds;
        private final String cloudCustomData;
        private final String msgId;

        public HistoryItem(int elemType, int status, String sender, String nickName, String faceUrl,
                           boolean hasCustomElem, String customJson, String text, long timestampSeconds,
                           String cloudCustomData, String msgId) {
            this.elemType = elemType;
            this.status = status;
            this.sender = sender;
            this.nickName = nickName;
            this.faceUrl = faceUrl;
            this.hasCustomElem = hasCustomElem;
            this.customJson = customJson;
            this.text = text;
            this.timestampSeconds = timestampSeconds;
            this.cloudCustomData = cloudCustomData;
            this.msgId = msgId;
        }

        public final String getCloudCustomData() {
            return this.cloudCustomData;
        }

        public final String getCustomJson() {
            return this.customJson;
        }

        public final int getElemType() {
            return this.elemType;
        }

        public final String getFaceUrl() {
            return this.faceUrl;
        }

        public final boolean getHasCustomElem() {
            return this.hasCustomElem;
        }

        public final String getMsgId() {
            return this.msgId;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final String getSender() {
            return this.sender;
        }

        public final int getStatus() {
            return this.status;
        }

        public final String getText() {
            return this.text;
        }

        public final long getTimestampSeconds() {
            return this.timestampSeconds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageMapper.HistoryItem)) {
                return false;
            } else {
                MessageMapper.HistoryItem that = (MessageMapper.HistoryItem)other;
                if (this.elemType != that.elemType) {
                    return false;
                } else if (this.status != that.status) {
                    return false;
                } else if (!Intrinsics.areEqual(this.sender, that.sender)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.faceUrl, that.faceUrl)) {
                    return false;
                } else if (this.hasCustomElem != that.hasCustomElem) {
                    return false;
                } else if (!Intrinsics.areEqual(this.customJson, that.customJson)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (this.timestampSeconds != that.timestampSeconds) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cloudCustomData, that.cloudCustomData)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.msgId, that.msgId);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.elemType);
            result = result * 31 + Integer.hashCode(this.status);
            result = result * 31 + (this.sender == null ? 0 : this.sender.hashCode());
            result = result * 31 + (this.nickName == null ? 0 : this.nickName.hashCode());
            result = result * 31 + (this.faceUrl == null ? 0 : this.faceUrl.hashCode());
            result = result * 31 + Boolean.hashCode(this.hasCustomElem);
            result = result * 31 + (this.customJson == null ? 0 : this.customJson.hashCode());
            result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
            result = result * 31 + Long.hashCode(this.timestampSeconds);
            result = result * 31 + (this.cloudCustomData == null ? 0 : this.cloudCustomData.hashCode());
            result = result * 31 + (this.msgId == null ? 0 : this.msgId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "HistoryItem(elemType=" + this.elemType + ", status=" + this.status + ", sender=" + this.sender + ", nickName=" + this.nickName + ", faceUrl=" + this.faceUrl + ", hasCustomElem=" + this.hasCustomElem + ", customJson=" + this.customJson + ", text=" + this.text + ", timestampSeconds=" + this.timestampSeconds + ", cloudCustomData=" + this.cloudCustomData + ", msgId=" + this.msgId + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Copies fields one to one, except that the custom element becomes a flag plus decoded
             * JSON and the text element becomes its text or null.
             */
            public final MessageMapper.HistoryItem fromMessage(V2TIMMessage message) {
                Intrinsics.checkNotNullParameter(message, "message");
                int elemType = message.getElemType();
                int status = message.getStatus();
                String sender = message.getSender();
                String nickName = message.getNickName();
                String faceUrl = message.getFaceUrl();
                // Computed separately from customJson, so presence and content of the custom
                // element stay distinguishable.
                boolean hasCustom = message.getCustomElem() != null;
                V2TIMCustomElem customElem = message.getCustomElem();
                String customJson = null;
                if (customElem != null) {
                    byte[] data = customElem.getData();
                    // An empty payload counts as no custom JSON
                    if (data != null && data.length != 0) {
                        customJson = new String(data, StandardCharsets.UTF_8);
                    }
                }

                V2TIMTextElem textElem = message.getTextElem();
                String text = textElem != null ? textElem.getText() : null;

                long timestampSeconds = message.getTimestamp();
                String cloudCustomData = message.getCloudCustomData();
                String msgId = message.getMsgID();
                return new MessageMapper.HistoryItem(elemType, status, sender, nickName, faceUrl,
                        hasCustom, customJson, text, timestampSeconds, cloudCustomData, msgId);
            }
        }
    }

    /**
     * Wraps a parser result so tryResolve can use null for not handled.
     */
    private static final class ResolvedMessage {
        private final ChatMessage message;

        public ResolvedMessage(ChatMessage message) {
            this.message = message;
        }

        public final ChatMessage getMessage() {
            return this.message;
        }
    }
}
