/*
 * Snapshot of one stage animation request made by SkillStageView. The view stores it as its tag
 * and hands it to the load callback, which checks it against the current tag. generation is the
 * view's counter when the request was made, so two requests with the same stage, star level and
 * slot still differ if made at different times. Equality compares all five fields, host by equals.
 * hashCode calls host.hashCode, so it needs a non-null host, which the view supplies as itself.
 */
package app.skill;

public final class SkillStagePlaybackRequest {
    /**
     * host is the view that made the request; playStage compares it by identity to recognise its
     * own tagged requests.
     */
    private final Object host;
    private final int stageNo;
    private final int starLevel;
    private final int slotIndex;
    private final long generation;

    public SkillStagePlaybackRequest(Object host, int stageNo, int starLevel, int slotIndex, long generation) {
        this.host = host;
        this.stageNo = stageNo;
        this.starLevel = starLevel;
        this.slotIndex = slotIndex;
        this.generation = generation;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public final Object getHost() {
        return this.host;
    }

    public final int getSlotIndex() {
        return this.slotIndex;
    }

    public final int getStageNo() {
        return this.stageNo;
    }

    public final int getStarLevel() {
        return this.starLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillStagePlaybackRequest)) {
            return false;
        }
        SkillStagePlaybackRequest skillStagePlaybackRequest = (SkillStagePlaybackRequest) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.host, skillStagePlaybackRequest.host)) {
            return false;
        }
        if (this.stageNo != skillStagePlaybackRequest.stageNo) {
            return false;
        }
        if (this.starLevel != skillStagePlaybackRequest.starLevel) {
            return false;
        }
        if (this.slotIndex != skillStagePlaybackRequest.slotIndex) {
            return false;
        }
        return this.generation == skillStagePlaybackRequest.generation;
    }

    @Override
    public int hashCode() {
        return (((((((this.host.hashCode() * 31) + Integer.hashCode(this.stageNo)) * 31) + Integer.hashCode(this.starLevel)) * 31) + Integer.hashCode(this.slotIndex)) * 31) + Long.hashCode(this.generation);
    }

    @Override
    public String toString() {
        Object host = this.host;
        int stageNo = this.stageNo;
        int starLevel = this.starLevel;
        int slotIndex = this.slotIndex;
        long generation = this.generation;
        return "SkillStagePlaybackRequest(host=" + host + ", stageNo=" + stageNo + ", starLevel=" + starLevel + ", slotIndex=" + slotIndex + ", generation=" + generation + ")";
    }
}
