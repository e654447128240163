/*
 * Turns structured system message content into localized display text. requiredParamsFor maps each
 * known event type to the parameter names it needs, and hasRequiredParams checks the schema
 * version and those parameters. buildMessageTextWith then picks a string resource per event type,
 * for some relation events choosing a guardian variant by relationType, and formats it with the
 * message parameters; whenever validation fails it returns the text from getDisplayText instead.
 * String lookup is passed in as a two-argument function, so the same logic runs with the
 * Context-backed lookup or any other one.
 */
package app.activitymsg;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.medalgrant.LinkedTextFactory;

import app.resources.ResourceIds2;

import android.content.Context;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SystemMessageFormatter {
    public static final SystemMessageFormatter instance = new SystemMessageFormatter();

    private SystemMessageFormatter() {
    }

    private final int pickByRelation(SystemMessageContentBean message, int defaultResId, int guardianResId) {
        // Only the exact value "guardian" under relationType selects the guardian resource; a
        // missing key or any other value, such as "cp", gives the default resource.
        return Intrinsics.areEqual(message.getParams().get("relationType"), "guardian") ? guardianResId : defaultResId;
    }

    /**
     * Each returned set gates formatting: an empty set means the text needs no parameters, while
     * null marks the type as unknown and forces the fallback text.
     */
    public final Set<String> requiredParamsFor(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        switch (eventType) {
            case "relation.invalid.sent":
            case "relation.invalid.received":
            case "relation.expired.sent":
            case "relation.expired.received":
            case "relation.unbound":
            case "relation.refused.self":
            case "relation.expel.cp":
                // These relation types all need actorName; the guardian or default wording is
                // chosen later from relationType, which is not itself checked here.
                return SetsKt.setOf("actorName");
            case "relation.level.up":
                return SetsKt.setOf("level");
            case "medal.granted":
                return SetsKt.emptySet();
            case "wallet.risk.diamond.frozen":
            case "wallet.risk.red_packet.frozen":
            case "wallet.risk.diamond.released":
            case "wallet.risk.red_packet.released":
                return SetsKt.emptySet();
            case "family.admin.granted":
            case "family.admin.revoked":
                // Admin grant and revoke for a family need the family's name, while the group
                // variants below need targetName instead.
                return SetsKt.setOf("familyName");
            case "family.group.admin.granted":
            case "family.group.admin.revoked":
                return SetsKt.setOf("targetName");
            case "cp.accepted":
            case "cp.rejected":
            case "family.member.joined":
            case "family.member.left":
            case "family.group.member.joined":
                return SetsKt.setOf("actorName");
            case "cp.unbind.requested":
            case "cp.unbind.accepted":
            case "cp.unbind.rejected":
                return SetsKt.emptySet();
            case "cp.invited":
                return SetsKt.emptySet();
            case "family.member.kicked":
            case "family.dissolved":
            case "family.exit.self":
                return SetsKt.setOf("familyName");
            case "family.created":
            case "family.join.accepted":
                return SetsKt.setOf("familyName");
            case "family.invited":
            case "family.join.rejected":
            case "family.owner.received":
            case "family.owner.transferred":
                // Every listed name must be present even where the matching case formats fewer of
                // them: family.join.rejected formats no arguments and the two owner events pass
                // only familyName, yet all four also need actorName.
                return SetsKt.setOf("actorName", "familyName");
            case "family.group.owner.transferred":
            case "relation.expel.guardian":
                // relation.expel.guardian also formats a title parameter, which is not required
                // here and is passed as an empty string when absent.
                return SetsKt.setOf("actorName", "targetName");
            case "family.join.requested":
            case "family.group.member.left":
                return SetsKt.setOf("actorName");
            case "guardian.invited":
            case "guardian.accepted":
            case "guardian.rejected":
                return SetsKt.setOf("actorName");
            case "guardian.unbind.requested":
            case "guardian.unbind.accepted":
            case "guardian.unbind.rejected":
                return SetsKt.emptySet();
            case "content.moderated":
                return SetsKt.emptySet();
            case "invite.welcome_pack.granted":
                return SetsKt.emptySet();
            case "family.group.member.kicked":
                return SetsKt.setOf("targetName");
            default:
                // Any type not listed returns null, which makes hasRequiredParams false and the
                // built text fall back.
                return null;
        }
    }

    public final boolean hasRequiredParams(SystemMessageContentBean message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The type lookup runs before the version check, so an unknown type fails whatever its
        // schema version.
        Set<String> requiredParams = requiredParamsFor(message.getEventType());
        if (requiredParams == null) {
            return false;
        }
        // Messages below schema version 2 always use the fallback text, even for known types with
        // no required parameters.
        if (message.getSchemaVersion() < 2) {
            return false;
        }
        for (String it : requiredParams) {
            String value = (String) message.getParams().get(it);
            // Each required value must be a non-null, non-blank string; e.g. an actorName of " "
            // fails exactly like a missing key.
            if (value == null || StringsKt.isBlank(value)) {
                return false;
            }
        }
        return true;
    }

    public final String getDisplayText(SystemMessageContentBean message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String fallback = message.getFallbackText();
        // A non-blank fallbackText takes precedence; only when it is blank is the message's text
        // field shown.
        return StringsKt.isBlank(fallback) ? message.getText() : fallback;
    }

    public final String formatCountText(Context context, String type, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Anything that is not a Number, including a numeric string such as "5", gives null;
        // numbers are truncated by longValue, so 3.9 is shown as 3.
        Number number = obj instanceof Number ? (Number) obj : null;
        if (number != null) {
            long count = number.longValue();
            // A null or blank type also gives null; e.g. type "gift" with count 12 fills the
            // template with "gift" and "12".
            if (type != null && !StringsKt.isBlank(type)) {
                return context.getString(ResourceIds2.countTextFormat, type, String.valueOf(count));
            }
        }
        return null;
    }

    public final String buildMessageText(Context context, SystemMessageContentBean message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        // Wraps the context in the lookup function and delegates, so results match
        // buildMessageTextWith given the same Context-based lookup.
        return buildMessageTextWith(message, getStringFunction(context));
    }

    public final String buildMessageTextWith(SystemMessageContentBean message, Function2 getString) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(getString, "getString");
        // The fallback is computed first so every rejection path, including the default case,
        // returns the same text.
        String fallback = getDisplayText(message);
        if (!hasRequiredParams(message)) {
            return fallback;
        }
        Map p = message.getParams();
        String code = message.getEventType();
        switch (code) {
            case "invite.welcome_pack.granted":
                // An empty argument array makes the lookup return the resource string as stored,
                // without any format substitution.
                return (String) getString.invoke(ResourceIds2.inviteWelcomePackGrantedText, new Object[0]);
            case "relation.invalid.sent":
                // pickByRelation's int result is boxed to Integer because the lookup function
                // takes objects; relationType "guardian" selects the guardian wording.
                Integer selectedResId = pickByRelation(message, ResourceIds2.relationInvalidSentText, ResourceIds2.relationInvalidSentGuardianText);
                String selectedParam = (String) p.get("actorName");
                // A null parameter would become an empty string, though for actorName
                // hasRequiredParams has already ensured a non-blank value here.
                return (String) getString.invoke(selectedResId, new String[]{selectedParam != null ? selectedParam : ""});
            case "relation.invalid.received":
                Integer selectedResId2 = pickByRelation(message, ResourceIds2.relationInvalidReceivedText, ResourceIds2.relationInvalidReceivedGuardianText);
                String selectedParam2 = (String) p.get("actorName");
                return (String) getString.invoke(selectedResId2, new String[]{selectedParam2 != null ? selectedParam2 : ""});
            case "relation.expired.sent":
                Integer selectedResId3 = pickByRelation(message, ResourceIds2.relationExpiredSentText, ResourceIds2.relationExpiredSentGuardianText);
                String selectedParam3 = (String) p.get("actorName");
                return (String) getString.invoke(selectedResId3, new String[]{selectedParam3 != null ? selectedParam3 : ""});
            case "relation.expired.received":
                Integer selectedResId4 = pickByRelation(message, ResourceIds2.relationExpiredReceivedText, ResourceIds2.relationExpiredReceivedGuardianText);
                String selectedParam4 = (String) p.get("actorName");
                return (String) getString.invoke(selectedResId4, new String[]{selectedParam4 != null ? selectedParam4 : ""});
            case "relation.unbound":
                Integer selectedResId5 = pickByRelation(message, ResourceIds2.relationUnboundText, ResourceIds2.relationUnboundGuardianText);
                String selectedParam5 = (String) p.get("actorName");
                return (String) getString.invoke(selectedResId5, new String[]{selectedParam5 != null ? selectedParam5 : ""});
            case "relation.refused.self":
                Integer selectedResId6 = pickByRelation(message, ResourceIds2.relationRefusedSelfText, ResourceIds2.relationRefusedSelfGuardianText);
                String selectedParam6 = (String) p.get("actorName");
                return (String) getString.invoke(selectedResId6, new String[]{selectedParam6 != null ? selectedParam6 : ""});
            case "relation.expel.cp":
                {
                    // relation.expel.cp has one wording only; relationType is not consulted,
                    // unlike the relation cases above.
                    Integer resId = ResourceIds2.relationExpelCpText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "relation.expel.guardian":
                {
                    Integer resId = ResourceIds2.relationExpelGuardianText;
                    String actorName = (String) p.get("actorName");
                    String title = (String) p.get("title");
                    String targetName = (String) p.get("targetName");
                    // Arguments are positional, so actorName, title and targetName fill the
                    // template's first, second and third placeholders in that order.
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : "", title != null ? title : "", targetName != null ? targetName : ""});
                }

            case "relation.level.up":
                // Level-up also has guardian and default wordings and passes the level parameter
                // as the raw string from the message, e.g. "3".
                Integer selectedResId7 = pickByRelation(message, ResourceIds2.relationLevelUpText, ResourceIds2.relationLevelUpGuardianText);
                String selectedParam7 = (String) p.get("level");
                return (String) getString.invoke(selectedResId7, new String[]{selectedParam7 != null ? selectedParam7 : ""});
            case "cp.invited":
                // cp.invited needs no parameters and uses a fixed text.
                return (String) getString.invoke(ResourceIds2.cpInvitedText, new Object[0]);
            case "cp.accepted":
                {
                    Integer resId = ResourceIds2.cpAcceptedText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "cp.rejected":
                {
                    Integer resId = ResourceIds2.cpRejectedText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "cp.unbind.requested":
                // The three CP unbind outcomes each map to a fixed text with no arguments,
                // matching their empty required sets.
                return (String) getString.invoke(ResourceIds2.cpUnbindRequestedText, new Object[0]);
            case "cp.unbind.accepted":
                return (String) getString.invoke(ResourceIds2.cpUnbindAcceptedText, new Object[0]);
            case "cp.unbind.rejected":
                return (String) getString.invoke(ResourceIds2.cpUnbindRejectedText, new Object[0]);
            case "guardian.invited":
                {
                    Integer resId = ResourceIds2.guardianInvitedText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "guardian.accepted":
                {
                    Integer resId = ResourceIds2.guardianAcceptedText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "guardian.rejected":
                {
                    Integer resId = ResourceIds2.guardianRejectedText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "guardian.unbind.requested":
                return (String) getString.invoke(ResourceIds2.guardianUnbindRequestedText, new Object[0]);
            case "guardian.unbind.accepted":
                return (String) getString.invoke(ResourceIds2.guardianUnbindAcceptedText, new Object[0]);
            case "guardian.unbind.rejected":
                return (String) getString.invoke(ResourceIds2.guardianUnbindRejectedText, new Object[0]);
            case "family.invited":
                {
                    Integer resId = ResourceIds2.familyInvitedText;
                    String actorName = (String) p.get("actorName");
                    String familyName = (String) p.get("familyName");
                    // Both the inviter and the family are formatted, in the order actorName then
                    // familyName.
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : "", familyName != null ? familyName : ""});
                }

            case "family.join.requested":
                {
                    Integer resId = ResourceIds2.familyJoinRequestedText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "family.join.accepted":
                {
                    Integer resId = ResourceIds2.familyJoinAcceptedText;
                    String familyName = (String) p.get("familyName");
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.join.rejected":
                return (String) getString.invoke(ResourceIds2.familyJoinRejectedText, new Object[0]);
            case "family.member.joined":
                {
                    Integer resId = ResourceIds2.familyMemberJoinedText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "family.member.kicked":
                {
                    Integer resId = ResourceIds2.familyMemberKickedText;
                    String familyName = (String) p.get("familyName");
                    // A family kick is worded with the family's name, whereas the group kick below
                    // is worded with targetName.
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.member.left":
                {
                    Integer resId = ResourceIds2.familyMemberLeftText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "family.exit.self":
                {
                    Integer resId = ResourceIds2.familyExitSelfText;
                    String familyName = (String) p.get("familyName");
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.created":
                {
                    Integer resId = ResourceIds2.familyCreatedText;
                    String familyName = (String) p.get("familyName");
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.dissolved":
                {
                    Integer resId = ResourceIds2.familyDissolvedText;
                    String familyName = (String) p.get("familyName");
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.owner.received":
                {
                    Integer resId = ResourceIds2.familyOwnerReceivedText;
                    String familyName = (String) p.get("familyName");
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.owner.transferred":
                {
                    Integer resId = ResourceIds2.familyOwnerTransferredText;
                    String familyName = (String) p.get("familyName");
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.admin.granted":
                {
                    Integer resId = ResourceIds2.familyAdminGrantedText;
                    String familyName = (String) p.get("familyName");
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.admin.revoked":
                {
                    Integer resId = ResourceIds2.familyAdminRevokedText;
                    String familyName = (String) p.get("familyName");
                    return (String) getString.invoke(resId, new String[]{familyName != null ? familyName : ""});
                }

            case "family.group.member.joined":
                {
                    Integer resId = ResourceIds2.familyGroupMemberJoinedText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "family.group.member.left":
                {
                    Integer resId = ResourceIds2.familyGroupMemberLeftText;
                    String actorName = (String) p.get("actorName");
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : ""});
                }

            case "family.group.member.kicked":
                {
                    Integer resId = ResourceIds2.familyGroupMemberKickedText;
                    String targetName = (String) p.get("targetName");
                    // Group kicks use targetName, the only parameter required for this type.
                    return (String) getString.invoke(resId, new String[]{targetName != null ? targetName : ""});
                }

            case "family.group.admin.granted":
                {
                    Integer resId = ResourceIds2.familyGroupAdminGrantedText;
                    String targetName = (String) p.get("targetName");
                    return (String) getString.invoke(resId, new String[]{targetName != null ? targetName : ""});
                }

            case "family.group.admin.revoked":
                {
                    Integer resId = ResourceIds2.familyGroupAdminRevokedText;
                    String targetName = (String) p.get("targetName");
                    return (String) getString.invoke(resId, new String[]{targetName != null ? targetName : ""});
                }

            case "family.group.owner.transferred":
                {
                    Integer resId = ResourceIds2.familyGroupOwnerTransferredText;
                    String actorName = (String) p.get("actorName");
                    String targetName = (String) p.get("targetName");
                    // The group ownership transfer passes actorName first and targetName second,
                    // both required for this type.
                    return (String) getString.invoke(resId, new String[]{actorName != null ? actorName : "", targetName != null ? targetName : ""});
                }

            case "medal.granted":
                // medal.granted builds the same linked text as createDialog and returns only what
                // getText gives, so link details from the LinkedText are not part of the returned
                // string.
                LinkedTextFactory.LinkedText linkedText = createDialogWith(getString);
                return linkedText.getText();
            case "wallet.risk.diamond.frozen":
                // Wallet risk events need no parameters; diamond and red packet each have a frozen
                // and a released text.
                return (String) getString.invoke(ResourceIds2.walletRiskDiamondFrozenText, new Object[0]);
            case "wallet.risk.red_packet.frozen":
                return (String) getString.invoke(ResourceIds2.walletRiskRedPacketFrozenText, new Object[0]);
            case "wallet.risk.diamond.released":
                return (String) getString.invoke(ResourceIds2.walletRiskDiamondReleasedText, new Object[0]);
            case "wallet.risk.red_packet.released":
                return (String) getString.invoke(ResourceIds2.walletRiskRedPacketReleasedText, new Object[0]);
            case "content.moderated":
                // content.moderated uses a fixed text with no parameters.
                return (String) getString.invoke(ResourceIds2.contentModeratedText, new Object[0]);
            default:
                // Reached only by a type that requiredParamsFor accepts but has no case here; such
                // a type gets the fallback text rather than formatted text.
                return fallback;
        }
    }

    private final Function2 getStringFunction(Context context) {
        // resId is cast to Integer and args to Object[]; the String[] arrays built by the cases
        // are Object[] instances, so the cast holds, and the Integer is unboxed when passed as an
        // int.
        return (resId, args) -> getStringWithArgs(context, (Integer) resId, (Object[]) args);
    }

    private static final String getStringWithArgs(Context context, int resId, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // With no arguments the plain getString is used, so the stored text is returned without
        // formatting and a template containing % signs is shown literally.
        if (args.length == 0) {
            String string = context.getString(resId);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // The arguments are copied into a new array and passed as format arguments to the resource
        // template.
        String text = context.getString(resId, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    public final LinkedTextFactory.LinkedText createDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same Context-backed lookup as buildMessageText, so the medal dialog and the
        // medal message text come from the same resources.
        return createDialogWith(getStringFunction(context));
    }

    public final LinkedTextFactory.LinkedText createDialogWith(Function2 getString) {
        Intrinsics.checkNotNullParameter(getString, "getString");
        // The prefix and the link text are both fetched without arguments and passed, in that
        // order, to LinkedTextFactory.buildLinkedText, which builds the linked text from them.
        String invoke = (String) getString.invoke(ResourceIds2.medalGrantedPrefix, new Object[0]);

        return LinkedTextFactory.INSTANCE.buildLinkedText(invoke, (String) getString.invoke(ResourceIds2.medalGrantedLink, new Object[0]));
    }
}
