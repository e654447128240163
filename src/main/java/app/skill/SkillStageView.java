/*
 * Shows an SVGA stage animation in one image view. It loads the animation asynchronously and
 * ignores results that arrive after the view has moved on. playStage tags the view with a new
 * SkillStagePlaybackRequest and starts a SkillVisualCache load, and onVideoLoaded shows the video
 * only if the tag still matches that request. clearPlayback runs from stopAndClear, releaseState,
 * detach and every new request; it bumps the generation counter, drops the video, hides the view
 * and empties the tag.
 */
package app.skill;

import android.content.Context;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SkillStageView extends SVGAImageView {
    /**
     * Increases once on every clear and again for each new request, so a request made while the
     * counter is 4 carries 6.
     */
    private long generation;

    public SkillStageView(Context context) {
        super(context, null, 0);
        setLoops(0);
        setClearsAfterStop(false);
        setClearsAfterDetached(false);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Starts invisible and is made visible only after a video loads.
        setVisibility(INVISIBLE);
    }

    private static final kotlin.Unit onVideoLoaded(SkillStageView skillStageView, SkillStagePlaybackRequest skillStagePlaybackRequest, SVGAVideoEntity videoEntity) {
        Object tag = skillStageView.getTag();
        // Ignore results for a request that has since been replaced
        if (!SkillStageIndicatorKt.sameSnapshot(tag instanceof SkillStagePlaybackRequest ? (SkillStagePlaybackRequest) tag : null, skillStagePlaybackRequest)) {
            return kotlin.Unit.INSTANCE;
        }
        if (videoEntity == null) {
            // A null entity leaves the view hidden.
            skillStageView.setVisibility(INVISIBLE);
            return kotlin.Unit.INSTANCE;
        }
        skillStageView.setVideoItem(videoEntity);
        skillStageView.setVisibility(VISIBLE);
        skillStageView.startAnimation();
        return kotlin.Unit.INSTANCE;
    }

    private final void clearPlayback() {
        this.generation++;
        setCallback(null);
        setVideoItem(null);
        stopAnimation(false);
        setVisibility(INVISIBLE);
        // Removing the tag takes away the request that a pending load checks its own request
        // against.
        setTag(null);
    }

    public final void stopAndClear() {
        clearPlayback();
    }

    public final void releaseState() {
        clearPlayback();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the request and video before detaching, so a load finishing afterwards has no
        // matching tag.
        clearPlayback();
        super.onDetachedFromWindow();
    }

    public final void playStage(int stageNo, int starLevel, int slotIndex, int fallbackPngRes) {
        Object tag = getTag();
        SkillStagePlaybackRequest skillStagePlaybackRequest = tag instanceof SkillStagePlaybackRequest ? (SkillStagePlaybackRequest) tag : null;
        // Same host, stage and slot means this animation is already loading or playing, so nothing
        // restarts. A change of starLevel alone does not trigger a reload.
        if (skillStagePlaybackRequest != null && skillStagePlaybackRequest.getHost() == this && skillStagePlaybackRequest.getStageNo() == stageNo && skillStagePlaybackRequest.getSlotIndex() == slotIndex) {
            return;
        }
        clearPlayback();
        SkillStagePlaybackRequest newRequest = new SkillStagePlaybackRequest(this, stageNo, starLevel, slotIndex, ++this.generation);
        setTag(newRequest);
        SkillVisualCache skillVisualCache = SkillVisualCache.INSTANCE;
        Context context = getContext();
        // The callback captures newRequest, so each load reports back with the exact request it
        // was started for.
        skillVisualCache.load(context, stageNo, fallbackPngRes, (videoEntity) -> onVideoLoaded(this, newRequest, (SVGAVideoEntity) videoEntity));
    }
}
