/*
 * Turns a system message bean that describes a skill outcome into coloured text. buildSegments
 * validates the bean, maps its templateKey to a string resource, splits that template at {name}
 * placeholders and fills each one from the bean's tokens, giving text runs tagged by kind. Any
 * mismatch falls back to a single plain run of the bean's own text, with the mystery-name
 * substitution applied. buildAnnotated renders the runs as a Compose AnnotatedString and
 * buildSpannedText renders them as an Android spannable; both colour every run whose kind is not
 * DEFAULT. buildSpannedText can also drop a leading actor name after hasActorLead confirms it. The
 * class keeps no state and is reached through instance.
 */
package app.skill;

import app.resources.ResourceIds2;

import androidx.compose.ui.graphics.ColorKt;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.jalvivo.uniya.network.basbean.SkillMessageContract;
import com.jalvivo.uniya.network.basbean.SkillMessageToken;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.MapsKt;

public final class SkillMessageFormatter {
    public static final SkillMessageFormatter instance = new SkillMessageFormatter();
    // Matches "{name}" placeholders in template strings
    private static final kotlin.text.Regex placeholderRegex = new kotlin.text.Regex("\\{([a-z]+)\\}");
    private SkillMessageFormatter() {
    }

    public enum SegmentKind {
        DEFAULT,
        USERNAME,
        SKILL_NAME,
        NUMBER
    }

    /**
     * One run of message text; kind alone decides its colour in colorHexFor.
     */
    public static final class Segment {
        private final String text;
        private final SegmentKind kind;
        public Segment(String text, SegmentKind kind) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
            this.text = text;
            this.kind = kind;
        }

        /**
         * Bit 1 of mask keeps the segment's existing text and bit 2 keeps its kind, ignoring the
         * values passed. buildSpannedText calls this with mask 2 and a null kind, so only the text
         * changes.
         */
        public static Segment copy(Segment segment, String text, SegmentKind kind, int mask, Object o) {
            return segment.copy((mask & 1) != 0 ? segment.text : text, (mask & 2) != 0 ? segment.kind : kind);
        }

        public final Segment copy(String text, SegmentKind kind) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
            return new Segment(text, kind);
        }

        public final SegmentKind getKind() {
            return kind;
        }

        public final String getText() {
            return text;
        }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Segment)) return false;
            Segment other = (Segment) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(text, other.text)) return false;
            if (kind != other.kind) return false;
            return true;
        }
        @Override public int hashCode() {
            int result = text.hashCode();
            result = result * 31 + kind.hashCode();
            return result;
        }
        @Override public String toString() {
            return "Segment(text=" + text + ", kind=" + kind + ")";
        }
    }

    /**
     * Each failure key maps to one shared actor-failure or target-failure resource whatever the
     * skill. BLESSING has no failure keys, and TARGET_IGNORED has no skill suffix. An unknown key
     * returns null, which makes buildSegments and hasActorLead give up on the template.
     */
    private final Integer resIdForTemplateKey(String templateKey) {
        switch (templateKey) {
            case "ACTOR_SUCCESS_MUTE":
                return ResourceIds2.skillActorSuccessMute;
            case "TARGET_SUCCESS_MUTE":
                return ResourceIds2.skillTargetSuccessMute;
            case "PUBLIC_SUCCESS_MUTE":
                return ResourceIds2.skillPublicSuccessMute;
            case "TARGET_FAILURE_MUTE":
                return ResourceIds2.skillTargetFailure;
            case "ACTOR_FAILURE_MUTE":
                return ResourceIds2.skillActorFailure;
            case "ACTOR_SUCCESS_KICK":
                return ResourceIds2.skillActorSuccessKick;
            case "TARGET_SUCCESS_KICK":
                return ResourceIds2.skillTargetSuccessKick;
            case "PUBLIC_SUCCESS_KICK":
                return ResourceIds2.skillPublicSuccessKick;
            case "TARGET_FAILURE_KICK":
                return ResourceIds2.skillTargetFailure;
            case "ACTOR_FAILURE_KICK":
                return ResourceIds2.skillActorFailure;
            case "ACTOR_SUCCESS_SEAL":
                return ResourceIds2.skillActorSuccessSeal;
            case "TARGET_SUCCESS_SEAL":
                return ResourceIds2.skillTargetSuccessSeal;
            case "PUBLIC_SUCCESS_SEAL":
                return ResourceIds2.skillPublicSuccessSeal;
            case "TARGET_FAILURE_SEAL":
                return ResourceIds2.skillTargetFailure;
            case "ACTOR_FAILURE_SEAL":
                return ResourceIds2.skillActorFailure;
            case "ACTOR_SUCCESS_STEAL":
                return ResourceIds2.skillActorSuccessSteal;
            case "TARGET_SUCCESS_STEAL":
                return ResourceIds2.skillTargetSuccessSteal;
            case "PUBLIC_SUCCESS_STEAL":
                return ResourceIds2.skillPublicSuccessSteal;
            case "TARGET_FAILURE_STEAL":
                return ResourceIds2.skillTargetFailure;
            case "ACTOR_FAILURE_STEAL":
                return ResourceIds2.skillActorFailure;
            case "ACTOR_SUCCESS_BLESSING":
                return ResourceIds2.skillActorSuccessBlessing;
            case "TARGET_SUCCESS_BLESSING":
                return ResourceIds2.skillTargetSuccessBlessing;
            case "PUBLIC_SUCCESS_BLESSING":
                return ResourceIds2.skillPublicSuccessBlessing;
            case "ACTOR_SUCCESS_CHAOS":
                return ResourceIds2.skillActorSuccessChaos;
            case "TARGET_SUCCESS_CHAOS":
                return ResourceIds2.skillTargetSuccessChaos;
            case "PUBLIC_SUCCESS_CHAOS":
                return ResourceIds2.skillPublicSuccessChaos;
            case "ACTOR_FAILURE_CHAOS":
                return ResourceIds2.skillActorFailure;
            case "TARGET_FAILURE_CHAOS":
                return ResourceIds2.skillTargetFailure;
            case "TARGET_IGNORED":
                return ResourceIds2.skillTargetIgnored;
            default:
                return null;
        }
    }

    /**
     * Codes outside the six listed return null; buildSegments then uses the skill token's own
     * text.
     */
    private final Integer resIdForCode(int code) {
        switch (code) {
            case 1101:
                return ResourceIds2.skillEffect1101;
            case 1102:
                return ResourceIds2.skillEffect1102;
            case 1103:
                return ResourceIds2.skillEffect1103;
            case 1104:
                return ResourceIds2.skillEffect1104;
            case 1105:
                return ResourceIds2.skillEffect1105;
            case 1106:
                return ResourceIds2.skillEffect1106;
            default:
                return null;
        }
    }

    /**
     * DEFAULT returns null so that no span is added. The other hex strings go to Color.parseColor,
     * and a kind without a case throws.
     */
    private final String colorHexFor(SegmentKind kind) {
        switch (kind) {
            case DEFAULT:
                return null;
            case USERNAME:
                return "#4EA1FF";
            case SKILL_NAME:
                return "#B86CFF";
            case NUMBER:
                return "#FF4D4F";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Always returns exactly one DEFAULT segment, so no path through buildSegments ends with a
     * non-null bean and an empty list.
     */
    private final List fallbackSegments(Context context, SystemMessageContentBean bean) {
        String string = context.getString(ResourceIds2.mysteryUserName);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String text = resolveMessageText(bean, string);
        SegmentKind kind = SegmentKind.DEFAULT;
        return kotlin.collections.CollectionsKt.listOf(new Segment(text, kind));
    }

    /**
     * Substitution happens only when actorMystery is 1 and mysteryName is not blank. Every
     * case-sensitive occurrence of the actor nickname is replaced when it appears in the text;
     * otherwise the literal "Mystery user" is replaced. For example, "Ann muted Bob" with nickname
     * "Ann" and mysteryName "Someone" gives "Someone muted Bob".
     */
    public final String resolveMessageText(SystemMessageContentBean message, String mysteryName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mysteryName, "mysteryName");
        String text = message.getText();
        if (message.getActorMystery() == 1 && !kotlin.text.StringsKt.isBlank(mysteryName)) {
            String actorNickName = message.getActorNickName();
            if (!kotlin.text.StringsKt.isBlank(actorNickName) && kotlin.text.StringsKt.contains(text, actorNickName, false)) {
                return kotlin.text.StringsKt.replace(text, actorNickName, mysteryName, false);
            }
            return kotlin.text.StringsKt.replace(text, "Mystery user", mysteryName, false);
        }
        return text;
    }

    /**
     * Returns null for an unmapped code rather than throwing.
     */
    public final String getCodeText(Context context, int code) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Integer resId = resIdForCode(code);
        if (resId != null) {
            return context.getString(resId.intValue());
        }
        return null;
    }

    public final List buildSegments(Context context, SystemMessageContentBean bean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A null bean is the only case that yields an empty list; the renderers then produce empty
        // text.
        if (bean == null) return kotlin.collections.CollectionsKt.emptyList();
        if (!SkillMessageContract.INSTANCE.validate(bean)) {
            return fallbackSegments(context, bean);
        }
        Integer resId = resIdForTemplateKey(bean.getTemplateKey());
        if (resId == null) {
            return fallbackSegments(context, bean);
        }
        int resourceId = resId.intValue();
        Iterable templateTokens = bean.getTemplateTokens();
        // Sizes the map for the token count, with a minimum of 16, so filling it does not trigger
        // a rehash.
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(templateTokens, 10)), 16);
        Map tokensByName = new LinkedHashMap(capacity);
        for (Object tokenElement : templateTokens) {
            SkillMessageToken templateToken = (SkillMessageToken) tokenElement;
            Object tokenKey = templateToken.getName();
            tokensByName.put(tokenKey, tokenElement);
        }
        Map<String, SkillMessageToken> tokenMap = tokensByName;
        // Tokens sharing a name collapse into one entry, the later one winning, so a size gap
        // means duplicate names and the whole message falls back.
        if (tokenMap.size() != bean.getTemplateTokens().size()) {
            return fallbackSegments(context, bean);
        }
        String template = context.getString(resourceId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        List segments = new ArrayList();
        Collection consumedTokenNames = new LinkedHashSet();
        int cursor = 0;
        Iterator matchIterator = placeholderRegex.findAll(template, 0).iterator();
        while (matchIterator.hasNext()) {
            kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) matchIterator.next();
            kotlin.text.MatchResult match = matchResult;
            // Literal text between the previous placeholder and this one becomes a DEFAULT
            // segment.
            if (match.getRange().getFirst() > cursor) {
                String substring = template.substring(cursor, match.getRange().getFirst());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                SegmentKind kind = SegmentKind.DEFAULT;
                segments.add(new Segment(substring, kind));
            }
            String tokenName = (String) match.getGroupValues().get(1);
            SkillMessageToken token = tokenMap.get(tokenName);
            // A placeholder with no matching token abandons the segments already built and falls
            // back for the whole message.
            if (token == null) {
                return instance.fallbackSegments(context, bean);
            }
            consumedTokenNames.add(tokenName);
            // For the skill placeholder, the localized effect name from skillEffect takes
            // priority; if the code is unmapped, the token's text is used instead.
            String segmentText = kotlin.jvm.internal.Intrinsics.areEqual(tokenName, "skill") ? instance.getCodeText(context, bean.getSkillEffect()) : null;
            if (segmentText == null) {
                // A hidden actor shows the localized mystery name in place of the token's real
                // name.
                segmentText = (kotlin.jvm.internal.Intrinsics.areEqual(tokenName, "actor") && bean.getActorMystery() == 1) ? context.getString(ResourceIds2.mysteryUserName) : token.getText();
            }
            SegmentKind segmentKind = null;
            // A token kind must be USERNAME, SKILL_NAME or NUMBER; any other value, DEFAULT
            // included, sends the message to the fallback.
            switch (token.getKind()) {
                case "USERNAME":
                    segmentKind = SegmentKind.USERNAME;
                    break;
                case "SKILL_NAME":
                    segmentKind = SegmentKind.SKILL_NAME;
                    break;
                case "NUMBER":
                    segmentKind = SegmentKind.NUMBER;
                    break;
                default:
                    return instance.fallbackSegments(context, bean);
            }
            SegmentKind segmentKind2 = segmentKind;
            segments.add(new Segment(segmentText, segmentKind2));
            // getLast is inclusive, so adding 1 moves the cursor just past the closing brace.
            cursor = match.getRange().getLast() + 1;
        }
        // Text after the final placeholder, or the whole template if it has none, becomes a
        // trailing DEFAULT segment.
        if (cursor < template.length()) {
            String substring2 = template.substring(cursor);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            SegmentKind kind2 = SegmentKind.DEFAULT;
            segments.add(new Segment(substring2, kind2));
        }
        // Every token must be used at least once, though a placeholder may repeat. For example,
        // the template "{actor} muted {target}" with tokens actor, target and count gives {actor,
        // target}, which differs from the three keys, so the message falls back.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(consumedTokenNames, tokenMap.keySet())) {
            return fallbackSegments(context, bean);
        }
        List result = segments;
        // An empty template leaves no segments, and that case also falls back.
        if (result.isEmpty()) {
            result = null;
        }
        if (result == null) {
            return fallbackSegments(context, bean);
        }
        return result;
    }

    /**
     * Returns true only when the first segment is a USERNAME whose text equals the shown actor
     * name (the mystery name if the actor is hidden) and the template begins with "{actor}". At
     * least two segments are required, so something remains after the lead is dropped.
     */
    public final boolean hasActorLead(Context context, SystemMessageContentBean message, List segments) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segments, "segments");
        if (segments.size() < 2 || kotlin.text.StringsKt.isBlank(message.getActorNickName())) {
            return false;
        }
        Segment leadSegment = (Segment) kotlin.collections.CollectionsKt.first(segments);
        String actorDisplay = message.getActorMystery() == 1
                ? context.getString(ResourceIds2.mysteryUserName)
                : message.getActorNickName();
        kotlin.jvm.internal.Intrinsics.checkNotNull(actorDisplay);
        if (leadSegment.getKind() != SegmentKind.USERNAME || !kotlin.jvm.internal.Intrinsics.areEqual(leadSegment.getText(), actorDisplay)) {
            return false;
        }
        Integer resId = resIdForTemplateKey(message.getTemplateKey());
        if (resId == null) {
            return false;
        }
        String template = context.getString(resId.intValue());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        return kotlin.text.StringsKt.startsWith(template, "{actor}", false);
    }

    public final AnnotatedString buildAnnotated(Context context, SystemMessageContentBean bean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // 16 is only the builder's starting capacity; it grows as segments are appended.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        Iterable segmentList = instance.buildSegments(context, bean);
        for (Object segmentElement : segmentList) {
            Segment segment = (Segment) segmentElement;
            int start = builder.getLength();
            builder.append(segment.getText());
            int end = builder.getLength();
            // Start and end were taken around the append, so the style covers exactly this
            // segment's text.
            String hex = instance.colorHexFor(segment.getKind());
            if (hex != null) {
                androidx.compose.ui.text.SpanStyle spanStyle = bridge.ComposeJ.spanStyle(ColorKt.Color(Color.parseColor(hex)));
                builder.addStyle(spanStyle, start, end);
            }
        }
        return builder.toAnnotatedString();
    }

    public final CharSequence buildSpannedText(Context context, SystemMessageContentBean bean, boolean omitActorName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        List segments = instance.buildSegments(context, bean);
        // The lead segment is dropped, and the new first segment loses its leading separators:
        // space, comma, colon and three more characters given by char code. For example, [USERNAME
        // "Ann", DEFAULT ", muted ", USERNAME "Bob"] becomes ["muted ", "Bob"]. hasActorLead
        // guarantees that an element remains at index 0.
        if (omitActorName && bean != null && instance.hasActorLead(context, bean, segments)) {
            segments = kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.drop(segments, 1));
            segments.set(0, Segment.copy((Segment) segments.get(0), kotlin.text.StringsKt.trimStart(((Segment) segments.get(0)).getText(), ' ', ',', (char) 65292, (char) 12289, ':', (char) 65306), null, 2, null));
        }
        Iterable segmentsToAppend = segments;
        for (Object segmentElement : segmentsToAppend) {
            Segment segment = (Segment) segmentElement;
            int start = builder.length();
            builder.append(segment.getText());
            int end = builder.length();
            String hex = instance.colorHexFor(segment.getKind());
            if (hex != null) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so each colour stays within its own
                // segment.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(hex)), start, end, 33);
            }
        }
        return builder;
    }

    // synthetic: default parameter bridge for buildSpannedText
    public static CharSequence buildSpannedText(SkillMessageFormatter formatter, Context context, SystemMessageContentBean bean, boolean omitActorName, int which, Object ignored) {
        // Bit 4 set means no value was given for omitActorName, so it is forced to false.
        if ((which & 4) != 0) omitActorName = false;
        return formatter.buildSpannedText(context, bean, omitActorName);
    }
}
