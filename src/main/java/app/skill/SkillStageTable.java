/*
 * Fixed table of the twelve skill stages. Each entry holds the stage number, the resource name,
 * the raw resource id and the expected SHA-256 hex digest; SkillVisualCache checks a stage's bytes
 * against that digest before decoding.
 */
package app.skill;

import app.resources.R;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SkillStageTable {
    /**
     * Ordered by stage number, so stage n sits at index n-1; getStage depends on this ordering.
     */
    private static final List stages;
    public static final SkillStageTable INSTANCE = new SkillStageTable();
    public static final int STABILITY = 8;

    private SkillStageTable() {
    }

    static {
        // Built once when the class loads and never modified afterward.
        List stages2 = CollectionsKt.listOf((Object[]) new SkillStageAsset[]{new SkillStageAsset(1, "skill_stage_01", R.raw.skill_stage_01, "f7d0cd07a7b9b31d8542872d15fbf735118f0ccfe51b8c62694b7a84b6f24396"), new SkillStageAsset(2, "skill_stage_02", R.raw.skill_stage_02, "e0583ff24653a103873c65963029e6ae4c0418ad3c315a3ad9b7ff8e9f69def5"), new SkillStageAsset(3, "skill_stage_03", R.raw.skill_stage_03, "88d6424d114d63696087afce94e4935a5157befc7bb4db08a27f45018a2ba705"), new SkillStageAsset(4, "skill_stage_04", R.raw.skill_stage_04, "5a815cd57a4db15a7611e3ceaa13e359f48f08fc00e73c4fb7fa4d9e1674b4ff"), new SkillStageAsset(5, "skill_stage_05", R.raw.skill_stage_05, "4572537ce7c2a5a988f1180dd9bbb3904cd17f213cf770b8faba63e8d6736ec1"), new SkillStageAsset(6, "skill_stage_06", R.raw.skill_stage_06, "f3045a8223940aaa0678798bc75394cecff7badef89e0e2102ddd77fcdc67de1"), new SkillStageAsset(7, "skill_stage_07", R.raw.skill_stage_07, "666c627f65dad617bd512d265d49fd9a96aaa00f22e7e4859bd970e5495170e6"), new SkillStageAsset(8, "skill_stage_08", R.raw.skill_stage_08, "debcd43c2f5ec3d48756fd7844b58cad286c2184858997bfcb3f1a6fec000f92"), new SkillStageAsset(9, "skill_stage_09", R.raw.skill_stage_09, "4d1879168092ef8dd9336421c59a96efaeea31a6da71c2edd923a080bf67ee0e"), new SkillStageAsset(10, "skill_stage_10", R.raw.skill_stage_10, "665418ce475bdfa0310f629a048b966b419eab91a4bf766956a37b8512eb8b62"), new SkillStageAsset(11, "skill_stage_11", R.raw.skill_stage_11, "16f0c6cd9d84c9990e9ca9d4b0d43e4a4323e56101fb0def596eab00f115ba7d"), new SkillStageAsset(12, "skill_stage_12", R.raw.skill_stage_12, "aac842543e380d36505385a2e154fadedee2124d66cf4b912ea04b1c54b9c994")});
        stages = stages2;
    }

    /**
     * Takes a one-based stage number. Values outside 1..12, such as 0 or 13, give null instead of
     * throwing.
     */
    public final SkillStageAsset getStage(int stage) {
        return (SkillStageAsset) CollectionsKt.getOrNull(stages, stage - 1);
    }
}
