/*
 * Adapts SVGA parser completion to SkillVisualCache, forwarding its stored stage and generation
 * with the parsed entity, or with null on error.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SkillVisualListener implements SVGAParser.ParseCompletion {
    final long generation;
    final int stageNo;

    SkillVisualListener(int stageNo, long generation) {
        this.stageNo = stageNo;
        this.generation = generation;
    }

    @Override
    public void onError() {
        // A parse error is reported as null, which fails every callback waiting on this
        // generation.
        SkillVisualCache.deliver(SkillVisualCache.INSTANCE, this.stageNo, this.generation, null);
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        SkillVisualCache.deliver(SkillVisualCache.INSTANCE, this.stageNo, this.generation, videoItem);
    }
}
