/*
 * Converts GroupTipsInfo values to and from JSON objects whose "type" string names the concrete
 * subtype. read loads the whole value as a JsonElement tree, switches on "type", and builds that
 * subtype from its named fields. Helper methods turn missing or unreadable data into defaults: a
 * placeholder member, an empty list, "", false, 0L or FORBID. write does the reverse with an
 * instanceof chain, emitting "type" plus the same field names, and nested members are serialized
 * by the shared Gson instance. The TYPE_ constants are the only link between the two directions,
 * so reader and writer must change together.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption;
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption;
import io.trtc.tuikit.atomicxcore.api.group.GroupMember;
import io.trtc.tuikit.atomicxcore.api.message.GroupTipsInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * JSON serialization/deserialization adapter for GroupTipsInfo.
 *
 * Dispatches manually on the "type" field to pick the concrete GroupTipsInfo subtype.
 */
public final class GroupTipsInfoTypeAdapter extends TypeAdapter<GroupTipsInfo> {

    /**
     * Shared Gson that turns nested GroupMember values and member lists into objects and back; its
     * registered adapters decide their JSON shape in both directions.
     */
    @NotNull
    private final Gson gson;

    /**
     * Adapter for raw JSON trees, fetched once in the constructor; read uses it to load a whole
     * value before dispatch, and writeElement uses it to stream prebuilt trees into the writer.
     */
    @NotNull
    private final TypeAdapter<JsonElement> jsonElementAdapter;

    public GroupTipsInfoTypeAdapter(@NotNull Gson gson) {
        super();

        this.gson = gson;
        this.jsonElementAdapter = gson.getAdapter(JsonElement.class);
    }

    @Override
    @Nullable
    public GroupTipsInfo read(@NotNull JsonReader in) throws IOException {
        // The full value is read into a tree first so fields can be looked up by name in any
        // order; the "type" key does not have to come first in the input.
        final JsonElement element = jsonElementAdapter.read(in);
        // Anything that is not a JSON object, such as null, a number or an array, yields null
        // rather than Unknown.
        if (element == null || element.isJsonNull() || !element.isJsonObject()) {
            return null;
        }
        final JsonObject jsonObject = element.getAsJsonObject();
        final JsonElement typeElement = jsonObject.get(TYPE_FIELD);
        final String type = typeElement != null ? typeElement.getAsString() : null;

        // An object without a "type" key, for example {}, is treated as Unknown instead of
        // failing.
        if (type == null) {
            return GroupTipsInfo.Unknown.INSTANCE;
        }

        // Each case reads only the keys that write emits for that subtype, and absent keys fall
        // back through the helpers; for example, {"type":"QuitGroup"} yields a QuitGroup with a
        // placeholder member.
        switch (type) {
            case TYPE_JOIN_GROUP:
                return new GroupTipsInfo.JoinGroup(parseGroupMember(jsonObject, "joinMember"));

            case TYPE_INVITE_TO_GROUP:
                return new GroupTipsInfo.InviteToGroup(
                        parseGroupMember(jsonObject, "inviter"),
                        parseGroupMemberList(jsonObject, "invitees"));

            case TYPE_QUIT_GROUP:
                return new GroupTipsInfo.QuitGroup(parseGroupMember(jsonObject, "quitMember"));

            case TYPE_KICKED_FROM_GROUP:
                return new GroupTipsInfo.KickedFromGroup(
                        parseGroupMember(jsonObject, "opUser"),
                        parseGroupMemberList(jsonObject, "kickedMembers"));

            case TYPE_SET_GROUP_ADMIN:
                return new GroupTipsInfo.SetGroupAdmin(
                        parseGroupMember(jsonObject, "opUser"),
                        parseGroupMemberList(jsonObject, "setAdminMembers"));

            case TYPE_CANCEL_GROUP_ADMIN:
                return new GroupTipsInfo.CancelGroupAdmin(
                        parseGroupMember(jsonObject, "opUser"),
                        parseGroupMemberList(jsonObject, "cancelAdminMembers"));

            case TYPE_CHANGE_GROUP_NAME:
                return new GroupTipsInfo.ChangeGroupName(
                        parseGroupMember(jsonObject, "opUser"),
                        getStringField(jsonObject, "groupName"));

            case TYPE_CHANGE_GROUP_AVATAR:
                return new GroupTipsInfo.ChangeGroupAvatar(
                        parseGroupMember(jsonObject, "opUser"),
                        getStringField(jsonObject, "groupAvatar"));

            case TYPE_CHANGE_GROUP_NOTIFICATION:
                return new GroupTipsInfo.ChangeGroupNotification(
                        parseGroupMember(jsonObject, "opUser"),
                        getStringField(jsonObject, "groupNotification"));

            case TYPE_CHANGE_GROUP_INTRODUCTION:
                return new GroupTipsInfo.ChangeGroupIntroduction(
                        parseGroupMember(jsonObject, "opUser"),
                        getStringField(jsonObject, "groupIntroduction"));

            case TYPE_CHANGE_GROUP_OWNER:
                return new GroupTipsInfo.ChangeGroupOwner(
                        parseGroupMember(jsonObject, "opUser"),
                        getStringField(jsonObject, "groupOwner"));

            case TYPE_CHANGE_GROUP_MUTE_ALL:
                return new GroupTipsInfo.ChangeGroupMuteAll(
                        parseGroupMember(jsonObject, "opUser"),
                        getBooleanField(jsonObject, "isMuteAll"));

            case TYPE_CHANGE_JOIN_GROUP_APPROVAL:
                // The option arrives as the integer written by getValue(); parseGroupJoinOption
                // maps it back to an entry and falls back to FORBID.
                return new GroupTipsInfo.ChangeJoinGroupApproval(
                        parseGroupMember(jsonObject, "opUser"),
                        parseGroupJoinOption(jsonObject.get("groupJoinOption")));

            case TYPE_CHANGE_INVITE_TO_GROUP_APPROVAL:
                return new GroupTipsInfo.ChangeInviteToGroupApproval(
                        parseGroupMember(jsonObject, "opUser"),
                        parseGroupInviteOption(jsonObject.get("groupInviteOption")));

            // Argument order follows the MuteGroupMember constructor: operator, self-muted flag,
            // muted members, then muteTime, which is 0L when absent.
            case TYPE_MUTE_GROUP_MEMBER:
                return new GroupTipsInfo.MuteGroupMember(
                        parseGroupMember(jsonObject, "opUser"),
                        getBooleanField(jsonObject, "isSelfMuted"),
                        parseGroupMemberList(jsonObject, "mutedGroupMembers"),
                        getLongField(jsonObject, "muteTime"));

            case TYPE_PIN_GROUP_MESSAGE:
                return new GroupTipsInfo.PinGroupMessage(parseGroupMember(jsonObject, "opUser"));

            case TYPE_UNPIN_GROUP_MESSAGE:
                return new GroupTipsInfo.UnpinGroupMessage(parseGroupMember(jsonObject, "opUser"));

            // An explicit "Unknown" and any unrecognized type string both map to the same
            // singleton, so an unfamiliar type degrades to Unknown instead of throwing.
            case TYPE_UNKNOWN:
                return GroupTipsInfo.Unknown.INSTANCE;

            default:
                return GroupTipsInfo.Unknown.INSTANCE;
        }
    }

    @Override
    public void write(@NotNull JsonWriter out, @Nullable GroupTipsInfo value) throws IOException {
        // A null value is written as JSON null, which read maps back to null.
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();

        // At most one branch matches per value; a subtype that no branch names gets an empty
        // object with no "type", which read turns into Unknown.
        if (value instanceof GroupTipsInfo.Unknown) {
            out.name(TYPE_FIELD).value(TYPE_UNKNOWN);

        } else if (value instanceof GroupTipsInfo.JoinGroup) {
            out.name(TYPE_FIELD).value(TYPE_JOIN_GROUP);
            writeElement(out, "joinMember", ((GroupTipsInfo.JoinGroup) value).getJoinMember());

        } else if (value instanceof GroupTipsInfo.InviteToGroup) {
            final GroupTipsInfo.InviteToGroup tips = (GroupTipsInfo.InviteToGroup) value;
            out.name(TYPE_FIELD).value(TYPE_INVITE_TO_GROUP);
            writeElement(out, "inviter", tips.getInviter());
            writeElement(out, "invitees", tips.getInvitees());

        } else if (value instanceof GroupTipsInfo.QuitGroup) {
            out.name(TYPE_FIELD).value(TYPE_QUIT_GROUP);
            writeElement(out, "quitMember", ((GroupTipsInfo.QuitGroup) value).getQuitMember());

        } else if (value instanceof GroupTipsInfo.KickedFromGroup) {
            final GroupTipsInfo.KickedFromGroup tips = (GroupTipsInfo.KickedFromGroup) value;
            out.name(TYPE_FIELD).value(TYPE_KICKED_FROM_GROUP);
            writeElement(out, "opUser", tips.getOpUser());
            writeElement(out, "kickedMembers", tips.getKickedMembers());

        } else if (value instanceof GroupTipsInfo.SetGroupAdmin) {
            final GroupTipsInfo.SetGroupAdmin tips = (GroupTipsInfo.SetGroupAdmin) value;
            out.name(TYPE_FIELD).value(TYPE_SET_GROUP_ADMIN);
            writeElement(out, "opUser", tips.getOpUser());
            writeElement(out, "setAdminMembers", tips.getSetAdminMembers());

        } else if (value instanceof GroupTipsInfo.CancelGroupAdmin) {
            final GroupTipsInfo.CancelGroupAdmin tips = (GroupTipsInfo.CancelGroupAdmin) value;
            out.name(TYPE_FIELD).value(TYPE_CANCEL_GROUP_ADMIN);
            writeElement(out, "opUser", tips.getOpUser());
            writeElement(out, "cancelAdminMembers", tips.getCancelAdminMembers());

        } else if (value instanceof GroupTipsInfo.ChangeGroupName) {
            final GroupTipsInfo.ChangeGroupName tips = (GroupTipsInfo.ChangeGroupName) value;
            out.name(TYPE_FIELD).value(TYPE_CHANGE_GROUP_NAME);
            writeElement(out, "opUser", tips.getOpUser());
            // Scalar fields are written directly rather than through writeElement; read recovers
            // them under the same key with getStringField, getBooleanField or getLongField.
            out.name("groupName").value(tips.getGroupName());

        } else if (value instanceof GroupTipsInfo.ChangeGroupAvatar) {
            final GroupTipsInfo.ChangeGroupAvatar tips = (GroupTipsInfo.ChangeGroupAvatar) value;
            out.name(TYPE_FIELD).value(TYPE_CHANGE_GROUP_AVATAR);
            writeElement(out, "opUser", tips.getOpUser());
            out.name("groupAvatar").value(tips.getGroupAvatar());

        } else if (value instanceof GroupTipsInfo.ChangeGroupNotification) {
            final GroupTipsInfo.ChangeGroupNotification tips = (GroupTipsInfo.ChangeGroupNotification) value;
            out.name(TYPE_FIELD).value(TYPE_CHANGE_GROUP_NOTIFICATION);
            writeElement(out, "opUser", tips.getOpUser());
            out.name("groupNotification").value(tips.getGroupNotification());

        } else if (value instanceof GroupTipsInfo.ChangeGroupIntroduction) {
            final GroupTipsInfo.ChangeGroupIntroduction tips = (GroupTipsInfo.ChangeGroupIntroduction) value;
            out.name(TYPE_FIELD).value(TYPE_CHANGE_GROUP_INTRODUCTION);
            writeElement(out, "opUser", tips.getOpUser());
            out.name("groupIntroduction").value(tips.getGroupIntroduction());

        } else if (value instanceof GroupTipsInfo.ChangeGroupOwner) {
            final GroupTipsInfo.ChangeGroupOwner tips = (GroupTipsInfo.ChangeGroupOwner) value;
            out.name(TYPE_FIELD).value(TYPE_CHANGE_GROUP_OWNER);
            writeElement(out, "opUser", tips.getOpUser());
            out.name("groupOwner").value(tips.getGroupOwner());

        } else if (value instanceof GroupTipsInfo.ChangeGroupMuteAll) {
            final GroupTipsInfo.ChangeGroupMuteAll tips = (GroupTipsInfo.ChangeGroupMuteAll) value;
            out.name(TYPE_FIELD).value(TYPE_CHANGE_GROUP_MUTE_ALL);
            writeElement(out, "opUser", tips.getOpUser());
            out.name("isMuteAll").value(tips.isMuteAll());

        } else if (value instanceof GroupTipsInfo.ChangeJoinGroupApproval) {
            final GroupTipsInfo.ChangeJoinGroupApproval tips = (GroupTipsInfo.ChangeJoinGroupApproval) value;
            out.name(TYPE_FIELD).value(TYPE_CHANGE_JOIN_GROUP_APPROVAL);
            writeElement(out, "opUser", tips.getOpUser());
            // Only the option's integer value is stored, not its name, and that integer is what
            // parseGroupJoinOption matches on.
            out.name("groupJoinOption").value(tips.getGroupJoinOption().getValue());

        } else if (value instanceof GroupTipsInfo.ChangeInviteToGroupApproval) {
            final GroupTipsInfo.ChangeInviteToGroupApproval tips = (GroupTipsInfo.ChangeInviteToGroupApproval) value;
            out.name(TYPE_FIELD).value(TYPE_CHANGE_INVITE_TO_GROUP_APPROVAL);
            writeElement(out, "opUser", tips.getOpUser());
            out.name("groupInviteOption").value(tips.getGroupInviteOption().getValue());

        } else if (value instanceof GroupTipsInfo.MuteGroupMember) {
            final GroupTipsInfo.MuteGroupMember tips = (GroupTipsInfo.MuteGroupMember) value;
            out.name(TYPE_FIELD).value(TYPE_MUTE_GROUP_MEMBER);
            writeElement(out, "opUser", tips.getOpUser());
            out.name("isSelfMuted").value(tips.isSelfMuted());
            writeElement(out, "mutedGroupMembers", tips.getMutedGroupMembers());
            // muteTime goes out as a JSON number and comes back through getAsLong, with 0L as the
            // default.
            out.name("muteTime").value(tips.getMuteTime());

        } else if (value instanceof GroupTipsInfo.PinGroupMessage) {
            out.name(TYPE_FIELD).value(TYPE_PIN_GROUP_MESSAGE);
            writeElement(out, "opUser", ((GroupTipsInfo.PinGroupMessage) value).getOpUser());

        } else if (value instanceof GroupTipsInfo.UnpinGroupMessage) {
            out.name(TYPE_FIELD).value(TYPE_UNPIN_GROUP_MESSAGE);
            writeElement(out, "opUser", ((GroupTipsInfo.UnpinGroupMessage) value).getOpUser());
        }

        out.endObject();
    }

    // ============================================================
    // Helper methods
    // ============================================================

    @NotNull
    private GroupMember parseGroupMember(@NotNull JsonObject jsonObject, @NotNull String field) {
        // gson.fromJson gives null for an absent key, and any parse error is swallowed, so both
        // cases end in the placeholder below and callers never receive null.
        final JsonElement element = jsonObject.get(field);
        GroupMember member;
        try {
            member = gson.fromJson(element, GroupMember.class);
        } catch (Throwable e) {
            member = null;
        }
        if (member == null) {
            // Placeholder member built from an empty string, five nulls and 0L, so every subtype
            // constructor gets a non-null member.
            member = new GroupMember("", null, null, null, null, null, 0L);
        }
        return member;
    }

    @NotNull
    private List<GroupMember> parseGroupMemberList(@NotNull JsonObject jsonObject, @NotNull String field) {
        // A missing key gives an immutable empty list; otherwise each array item is parsed on its
        // own.
        final JsonArray jsonArray = jsonObject.getAsJsonArray(field);
        if (jsonArray == null) {
            return Collections.emptyList();
        }
        final List<GroupMember> list = new ArrayList<>();
        for (JsonElement item : jsonArray) {
            GroupMember member;
            try {
                member = gson.fromJson(item, GroupMember.class);
            } catch (Throwable e) {
                member = null;
            }
            // Items that parse to null or throw are skipped, so [member, null, member] yields a
            // two-element list whose indices no longer line up with the input array.
            if (member != null) {
                list.add(member);
            }
        }
        return list;
    }

    @NotNull
    private String getStringField(@NotNull JsonObject jsonObject, @NotNull String field) {
        final JsonElement element = jsonObject.get(field);
        // A missing key gives "" rather than null, so each string-carrying subtype receives a
        // non-null value.
        final String result = (element != null ? element.getAsString() : null);
        return (result != null ? result : "");
    }

    private boolean getBooleanField(@NotNull JsonObject jsonObject, @NotNull String field) {
        final JsonElement element = jsonObject.get(field);
        // A missing key reads as false; a present value goes through getAsBoolean.
        return (element != null ? element.getAsBoolean() : false);
    }

    private long getLongField(@NotNull JsonObject jsonObject, @NotNull String field) {
        final JsonElement element = jsonObject.get(field);
        // A missing key reads as 0L; a present value goes through getAsLong.
        return (element != null ? element.getAsLong() : 0L);
    }

    @NotNull
    private GroupJoinOption parseGroupJoinOption(@Nullable Object element) {
        // The raw value starts at 0 and stays 0 when element is null or matches none of the
        // branches below.
        int value = 0;
        if (element instanceof Number) {
            value = ((Number) element).intValue();
        } else if (element instanceof String) {
            // Unparsable text falls back to 0
            try {
                value = Integer.parseInt((String) element);
            } catch (NumberFormatException e) {
                value = 0;
            }
        } else if (element instanceof JsonElement && ((JsonElement) element).isJsonPrimitive()) {
            // read passes a JsonElement, so it lands here; a string primitive such as "2" also
            // parses to 2 through getAsInt.
            value = ((JsonElement) element).getAsInt();
        }
        // Linear search by getValue(): the first entry whose value equals the parsed int wins, and
        // when none matches the method returns FORBID.
        for (GroupJoinOption option : GroupJoinOption.getEntries()) {
            if (option.getValue() == value) {
                return option;
            }
        }
        return GroupJoinOption.FORBID;
    }

    @NotNull
    private GroupInviteOption parseGroupInviteOption(@Nullable Object element) {
        int value = 0;
        if (element instanceof Number) {
            value = ((Number) element).intValue();
        } else if (element instanceof String) {
            // Unparsable text falls back to 0
            try {
                value = Integer.parseInt((String) element);
            } catch (NumberFormatException e) {
                value = 0;
            }
        } else if (element instanceof JsonElement && ((JsonElement) element).isJsonPrimitive()) {
            // Same decoding as parseGroupJoinOption: the JsonElement branch handles what read
            // passes, and an int that no GroupInviteOption entry carries falls back to FORBID.
            value = ((JsonElement) element).getAsInt();
        }
        for (GroupInviteOption option : GroupInviteOption.getEntries()) {
            if (option.getValue() == value) {
                return option;
            }
        }
        return GroupInviteOption.FORBID;
    }

    private void writeElement(@NotNull JsonWriter out, @NotNull String name, @Nullable Object value)
            throws IOException {
        // The name is written before the value, as JsonWriter requires inside an object.
        out.name(name);
        // toJsonTree applies Gson's registered adapters to the runtime value, so a GroupMember or
        // member list gets the same shape that parseGroupMember and parseGroupMemberList read; a
        // null value becomes JsonNull.
        JsonElement element = gson.toJsonTree(value);
        jsonElementAdapter.write(out, element);
    }

    // ============================================================
    // Constants
    // ============================================================

    private static final String TYPE_FIELD = "type";
    /**
     * Discriminator strings for the "type" key, shared by read and write; if one is renamed, JSON
     * written with the old string reads back as Unknown.
     */
    private static final String TYPE_JOIN_GROUP = "JoinGroup";
    private static final String TYPE_INVITE_TO_GROUP = "InviteToGroup";
    private static final String TYPE_QUIT_GROUP = "QuitGroup";
    private static final String TYPE_KICKED_FROM_GROUP = "KickedFromGroup";
    private static final String TYPE_SET_GROUP_ADMIN = "SetGroupAdmin";
    private static final String TYPE_CANCEL_GROUP_ADMIN = "CancelGroupAdmin";
    private static final String TYPE_CHANGE_GROUP_NAME = "ChangeGroupName";
    private static final String TYPE_CHANGE_GROUP_AVATAR = "ChangeGroupAvatar";
    private static final String TYPE_CHANGE_GROUP_NOTIFICATION = "ChangeGroupNotification";
    private static final String TYPE_CHANGE_GROUP_INTRODUCTION = "ChangeGroupIntroduction";
    private static final String TYPE_CHANGE_GROUP_OWNER = "ChangeGroupOwner";
    private static final String TYPE_CHANGE_GROUP_MUTE_ALL = "ChangeGroupMuteAll";
    private static final String TYPE_CHANGE_JOIN_GROUP_APPROVAL = "ChangeJoinGroupApproval";
    private static final String TYPE_CHANGE_INVITE_TO_GROUP_APPROVAL = "ChangeInviteToGroupApproval";
    private static final String TYPE_MUTE_GROUP_MEMBER = "MuteGroupMember";
    private static final String TYPE_PIN_GROUP_MESSAGE = "PinGroupMessage";
    private static final String TYPE_UNPIN_GROUP_MESSAGE = "UnpinGroupMessage";
    /**
     * Written for the Unknown singleton and also accepted on read, along with any unlisted string.
     */
    private static final String TYPE_UNKNOWN = "Unknown";

    /**
     * Public static instance of an empty nested class with no members.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}
