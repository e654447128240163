/*
 * Holds one incoming message as immutable data: its raw content, the sender id, whether it arrived
 * as a custom element, its metadata and a flag telling whether it may be presented.
 * LeaseMessageGate.acceptMessage takes it as input. Equality and the hash cover all five fields in
 * declaration order, so two inputs are equal only when every field matches, metadata included
 * through SkillMessageMetadata.equals.
 */
package app.skill;

public final class SkillMessageInput {
    private final String content;
    private final String senderId;
    private final boolean isCustomElement;
    private final SkillMessageMetadata metadata;
    /**
     * This flag is only stored and compared here; the code that reads it through
     * isPresentationEligible decides what it controls.
     */
    private final boolean presentationEligible;

    public SkillMessageInput(String content, String senderId, boolean isCustomElement, SkillMessageMetadata metadata, boolean presentationEligible) {
        // Content, senderId and metadata must not be null, and a null value throws at
        // construction. That is why hashCode can call hashCode on them directly, with no null
        // branch.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderId, "senderId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.content = content;
        this.senderId = senderId;
        this.isCustomElement = isCustomElement;
        this.metadata = metadata;
        this.presentationEligible = presentationEligible;
    }

    public final String getContent() {
        return content;
    }

    public final SkillMessageMetadata getMetadata() {
        return metadata;
    }

    public final boolean isPresentationEligible() {
        return presentationEligible;
    }

    public final String getSenderId() {
        return senderId;
    }

    public final boolean isCustomElement() {
        return isCustomElement;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkillMessageInput)) return false;
        SkillMessageInput other = (SkillMessageInput) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(content, other.content)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(senderId, other.senderId)) return false;
        if (isCustomElement != other.isCustomElement) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(metadata, other.metadata)) return false;
        if (presentationEligible != other.presentationEligible) return false;
        return true;
    }
    @Override public int hashCode() {
        int result = content.hashCode();
        result = result * 31 + senderId.hashCode();
        // Boolean.hashCode adds 1231 for true and 1237 for false, so the two flags change the hash
        // even when every string is the same.
        result = result * 31 + Boolean.hashCode(isCustomElement);
        result = result * 31 + metadata.hashCode();
        result = result * 31 + Boolean.hashCode(presentationEligible);
        return result;
    }
    @Override public String toString() {
        return "SkillMessageInput(content=" + content + ", senderId=" + senderId + ", isCustomElement=" + isCustomElement + ", metadata=" + metadata + ", presentationEligible=" + presentationEligible + ")";
    }
}
