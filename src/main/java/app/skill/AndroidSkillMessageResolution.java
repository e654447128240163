/*
 * Immutable value pairing a received IM message with the outcome of skill resolution: whether it
 * was treated as a skill candidate and the event produced, if any. MessageResolver builds one per
 * message. A delivered event gives isSkillCandidate true. When the resolver declines, it is false
 * and the event is null.
 */
package app.skill;

import com.tencent.imsdk.v2.V2TIMMessage;

public final class AndroidSkillMessageResolution {
    private final SkillMessageEvent event;
    private final boolean isSkillCandidate;
    private final V2TIMMessage source;

    /**
     * The source must be non-null, while the event may be null.
     */
    public AndroidSkillMessageResolution(V2TIMMessage v2TIMMessage, boolean z, SkillMessageEvent skillMessageEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v2TIMMessage, "source");
        this.source = v2TIMMessage;
        this.isSkillCandidate = z;
        this.event = skillMessageEvent;
    }

    public final SkillMessageEvent getEvent() {
        return this.event;
    }

    public final V2TIMMessage getSource() {
        return this.source;
    }

    public final boolean isSkillCandidate() {
        return this.isSkillCandidate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidSkillMessageResolution)) {
            return false;
        }
        AndroidSkillMessageResolution androidSkillMessageResolution = (AndroidSkillMessageResolution) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, androidSkillMessageResolution.source) || this.isSkillCandidate != androidSkillMessageResolution.isSkillCandidate || !kotlin.jvm.internal.Intrinsics.areEqual(this.event, androidSkillMessageResolution.event)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier combination of all three fields; a null event adds 0, matching
        // equals, which treats two null events as equal.
        int iHashCode = ((this.source.hashCode() * 31) + Boolean.hashCode(this.isSkillCandidate)) * 31;
        SkillMessageEvent skillMessageEvent = this.event;
        return iHashCode + (skillMessageEvent == null ? 0 : skillMessageEvent.hashCode());
    }

    public String toString() {
        return "AndroidSkillMessageResolution(source=" + this.source + ", isSkillCandidate=" + this.isSkillCandidate + ", event=" + this.event + ")";
    }
}
