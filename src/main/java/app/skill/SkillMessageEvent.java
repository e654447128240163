package app.skill;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

/**
 * Immutable value pairing a verified skill message with the dialog route it should open, the
 * input's metadata and the message's serialized JSON. Equality, hash and text form cover all four
 * fields, so two events from the same record with different metadata are not equal.
 */
public final class SkillMessageEvent {

    private final SystemMessageContentBean message;
    private final SkillDialogKind route;
    private final SkillMessageMetadata metadata;
    /**
     * When built by the message processor, this holds the Gson JSON of the verified message rather
     * than the raw text received.
     */
    private final String authoritativeContent;

    public SkillMessageEvent(
            SystemMessageContentBean message,
            SkillDialogKind route,
            SkillMessageMetadata metadata,
            String authoritativeContent) {
        // All four fields are required; a null argument throws before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadata, "metadata");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authoritativeContent, "authoritativeContent");
        this.message = message;
        this.route = route;
        this.metadata = metadata;
        this.authoritativeContent = authoritativeContent;
    }

    public final String getAuthoritativeContent() {
        return this.authoritativeContent;
    }

    public final SystemMessageContentBean getMessage() {
        return this.message;
    }

    public final SkillMessageMetadata getMetadata() {
        return this.metadata;
    }

    /**
     * Reads the id from the wrapped message on each call rather than storing it.
     */
    public final long getRecordId() {
        return this.message.getRecordId();
    }

    public final SkillDialogKind getRoute() {
        return this.route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillMessageEvent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((SkillMessageEvent) other).message))
            return false;
        // Routes are compared by reference, not with equals.
        if (this.route != ((SkillMessageEvent) other).route)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.metadata, ((SkillMessageEvent) other).metadata))
            return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(
                this.authoritativeContent,
                ((SkillMessageEvent) other).authoritativeContent);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over message, route, metadata and content, the same fields
        // that equals compares.
        return ((this.message.hashCode() * 31 + this.route.hashCode()) * 31 + this.metadata.hashCode()) * 31 +
                this.authoritativeContent.hashCode();
    }

    @Override
    public String toString() {
        return "SkillMessageEvent(message=" + this.message + ", route=" + this.route + ", metadata=" + this.metadata +
                ", authoritativeContent=" + this.authoritativeContent + ')';
    }
}
