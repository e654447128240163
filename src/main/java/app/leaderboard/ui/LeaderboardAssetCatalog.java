/*
 * Keeps the drawable resource names used by the leaderboard screens: one LeaderboardAssets bundle
 * per LeaderboardCategory, one icon name per SkillType, and a set of further shared drawable
 * names. All three collections are built once in the static initializer and are only read after
 * that. Callers reach the bundles through assets(category) and the skill icons through
 * skillIcons(), both on the INSTANCE singleton. A category constant with no pair here makes assets
 * throw for it.
 */
package app.leaderboard.ui;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import leaderboard2.LeaderboardCategory;
import leaderboard2.SkillType;

public final class LeaderboardAssetCatalog {
   public static final LeaderboardAssetCatalog INSTANCE = new LeaderboardAssetCatalog();
   public static final int maxEntries = 8;
   /**
    * Built with mapOf from the six pairs in the static block. If two pairs shared a key the later
    * one would win, so each category must appear once.
    */
   private static final Map categoryAssets;
   private static final Map skillIcons;
   /**
    * Drawable names that belong to no category bundle and no skill, such as period selector
    * tracks, skill overview cards and CP gender markers.
    */
   private static final Set knownDrawables;

   private LeaderboardAssetCatalog() {
   }

   /**
    * Looks the category up in categoryAssets and casts the hit. A missing entry throws
    * IllegalArgumentException with the message "Required value was null." instead of returning
    * null. For example, assets(CHARM) returns the bundle whose valueIcon is null.
    */
   public final LeaderboardAssets assets(LeaderboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "category");
      Object assets = categoryAssets.get(category);
      if (assets == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return (LeaderboardAssets)assets;
      }
   }

   /**
    * Returns the same map instance on every call, keyed by SkillType with icon names as values.
    */
   public final Map skillIcons() {
      return skillIcons;
   }

   static {
      // Each top-frame list is ordered top_1, top_2, top_3. WEALTH, PET and COIN share
      // leaderboard_standard_list_row. CHARM and SKILL go through the default-argument constructor
      // with mask 16, so their valueIcon ends up null, while CP uses its intimacy icon as its
      // value icon.
      Pair[] categoryPairs = new Pair[]{TuplesKt.to(LeaderboardCategory.WEALTH, new LeaderboardAssets("leaderboard_wealth_header_bg", CollectionsKt.listOf(new String[]{"leaderboard_wealth_top_1_frame", "leaderboard_wealth_top_2_frame", "leaderboard_wealth_top_3_frame"}), "leaderboard_standard_list_row", "leaderboard_wealth_self_bg", "leaderboard_wealth_value_icon")), TuplesKt.to(LeaderboardCategory.CHARM, new LeaderboardAssets("leaderboard_charm_header_bg", CollectionsKt.listOf(new String[]{"leaderboard_charm_top_1_frame", "leaderboard_charm_top_2_frame", "leaderboard_charm_top_3_frame"}), "leaderboard_charm_list_row", "leaderboard_charm_self_bg", (String)null, 16, null)), TuplesKt.to(LeaderboardCategory.PET, new LeaderboardAssets("leaderboard_pet_header_bg", CollectionsKt.listOf(new String[]{"leaderboard_pet_top_1_frame", "leaderboard_pet_top_2_frame", "leaderboard_pet_top_3_frame"}), "leaderboard_standard_list_row", "leaderboard_pet_self_bg", "leaderboard_pet_value_icon")), TuplesKt.to(LeaderboardCategory.SKILL, new LeaderboardAssets("leaderboard_skill_detail_header_bg", CollectionsKt.listOf(new String[]{"leaderboard_skill_detail_top_1_frame", "leaderboard_skill_detail_top_2_frame", "leaderboard_skill_detail_top_3_frame"}), "leaderboard_skill_detail_list_row", "leaderboard_skill_detail_self_bg", (String)null, 16, null)), TuplesKt.to(LeaderboardCategory.COIN, new LeaderboardAssets("leaderboard_coin_header_bg", CollectionsKt.listOf(new String[]{"leaderboard_coin_top_1_frame", "leaderboard_coin_top_2_frame", "leaderboard_coin_top_3_frame"}), "leaderboard_standard_list_row", "leaderboard_coin_self_bg", "leaderboard_coin_value_icon")), TuplesKt.to(LeaderboardCategory.CP, new LeaderboardAssets("leaderboard_cp_header_bg", CollectionsKt.listOf(new String[]{"leaderboard_cp_top_1_frame", "leaderboard_cp_top_2_frame", "leaderboard_cp_top_3_frame"}), "leaderboard_cp_list_row", "leaderboard_cp_self_bg", "leaderboard_cp_intimacy_icon"))};
      categoryAssets = MapsKt.mapOf(categoryPairs);
      Pair[] skillPairs = new Pair[]{TuplesKt.to(SkillType.EXPEL, "leaderboard_skill_expel_icon"), TuplesKt.to(SkillType.BLESS, "leaderboard_skill_bless_icon"), TuplesKt.to(SkillType.DISRUPT, "leaderboard_skill_disrupt_icon"), TuplesKt.to(SkillType.SILENCE, "leaderboard_skill_silence_icon"), TuplesKt.to(SkillType.SEAL, "leaderboard_skill_seal_icon"), TuplesKt.to(SkillType.LOOT, "leaderboard_skill_loot_icon")};
      skillIcons = MapsKt.mapOf(skillPairs);
      knownDrawables = SetsKt.setOf(new String[]{"leaderboard_period_track", "leaderboard_period_selected", "leaderboard_charm_row_avatar_frame", "leaderboard_skill_overview_header_bg", "leaderboard_skill_period_track", "leaderboard_skill_period_selected", "leaderboard_skill_card_purple", "leaderboard_skill_card_blue", "leaderboard_skill_top_1_frame", "leaderboard_skill_top_2_frame", "leaderboard_skill_top_3_frame", "leaderboard_skill_top_1_level_bg", "leaderboard_skill_top_2_level_bg", "leaderboard_skill_top_3_level_bg", "leaderboard_skill_detail_period_track", "leaderboard_skill_detail_period_selected", "leaderboard_cp_intimacy_emphasis_icon", "leaderboard_cp_gender_male", "leaderboard_cp_gender_female"});
   }
}
