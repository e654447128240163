/*
 * Supplies fixed layout numbers for the leaderboard podium and list rows, chosen by rank, by
 * LeaderboardCategory, or by both. The class holds no state, and each array-returning method
 * builds a new array per call, so callers may change it. Methods differ on bad input: some throw
 * for ranks outside 1 to 3 or for categories outside WEALTH, CHARM, PET and COIN, while others
 * return a default value for any input.
 */
package app.leaderboard.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import leaderboard2.LeaderboardCategory;

public final class PodiumMetrics {
   public static final PodiumMetrics INSTANCE = new PodiumMetrics();

   private PodiumMetrics() {
   }

   /**
    * Rank 1 gets {45, 29, 0}, ranks 2 and 3 share {38, 11, 10}, and any other rank throws
    * IllegalStateException.
    */
   public static final int[] cpPodiumPadding(int rank) {
      switch (rank) {
         case 1:
            return new int[]{45, 29, 0};
         case 2:
         case 3:
            return new int[]{38, 11, 10};
         default:
            throw new IllegalStateException("CP podium only supports Top3");
      }
   }

   /**
    * Uses the same rank rule as cpPodiumPadding: 39 for rank 1, 158 for ranks 2 and 3, and
    * IllegalStateException otherwise.
    */
   public static final int cpPodiumOffset(int rank) {
      switch (rank) {
         case 1:
            return 39;
         case 2:
         case 3:
            return 158;
         default:
            throw new IllegalStateException("CP podium only supports Top3");
      }
   }

   /**
    * Never throws: a rank other than 2 or 3 returns rank 1's 187.5.
    */
   public final float podiumScale(int rank) {
      switch (rank) {
         case 1:
            return 187.5F;
         case 2:
            return 77.0F;
         case 3:
            return 298.0F;
         default:
            return 187.5F;
      }
   }

   /**
    * Rank 1 gets 169, ranks 2 and 3 share 138, and any other rank gets 0.
    */
   public final int podiumAvatarOffset(int rank) {
      switch (rank) {
         case 1:
            return 169;
         case 2:
            return 138;
         case 3:
            return 138;
         default:
            return 0;
      }
   }

   /**
    * Returns 76 only for ranks 2 and 3; rank 1 and every other value fall through to 0.
    */
   public final int podiumNameBottom(int rank) {
      if (rank != 2 && rank != 3) {
         if (rank != 1) {
            return 0;
         }
      } else {
         return 76;
      }

      return 0;
   }

   /**
    * Returns 62 for rank 1 and 54 for any other int, including out-of-range ranks.
    */
   public final int podiumScoreBottom(int rank) {
      return rank == 1 ? 62 : 54;
   }

   /**
    * SKILL or isCp is tested first and wins over the category, so (CP, true) gives 388 while (CP,
    * false) gives 399. CHARM without isCp gives 410, and the remaining categories give 430.
    */
   public final int podiumFrameHeight(LeaderboardCategory category, boolean isCp) {
      Intrinsics.checkNotNullParameter(category, "category");
      if (category != LeaderboardCategory.SKILL && !isCp) {
         if (category == LeaderboardCategory.CHARM) {
            return 410;
         }

         return category != LeaderboardCategory.CP ? 430 : 399;
      }

      return 388;
   }

   /**
    * Checks the category first, then the rank range 1 to 3, and throws IllegalArgumentException
    * "Failed requirement." if either fails. WEALTH gives 66 for all three ranks. CHARM, PET and
    * COIN give 43, 54 and 60 for rank 1, and 0, 33 and 8 for ranks 2 and 3. The switch default
    * cannot be reached once the set check has passed.
    */
   public static final int podiumAvatarTop(LeaderboardCategory category, int rank) {
      Intrinsics.checkNotNullParameter(category, "category");
      if (!SetsKt.setOf(new LeaderboardCategory[]{LeaderboardCategory.WEALTH, LeaderboardCategory.CHARM, LeaderboardCategory.PET, LeaderboardCategory.COIN}).contains(category)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else if (1 <= rank && rank < 4) {
         switch (category) {
            case WEALTH:
               return 66;
            case CHARM:
               if (rank == 1) {
                  return 43;
               }

               return 0;
            case PET:
               if (rank == 1) {
                  return 54;
               }

               return 33;
            case COIN:
               if (rank == 1) {
                  return 60;
               }

               return 8;
            default:
               throw new IllegalStateException("unsupported standard podium category");
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   /**
    * Applies the same checks as podiumAvatarTop. Only COIN at rank 2 or 3 gets 72; every other
    * accepted pair gets 54.
    */
   public static final int podiumBottomOffset(LeaderboardCategory category, int rank) {
      Intrinsics.checkNotNullParameter(category, "category");
      LeaderboardCategory[] categories = new LeaderboardCategory[]{LeaderboardCategory.WEALTH, LeaderboardCategory.CHARM, LeaderboardCategory.PET, LeaderboardCategory.COIN};
      if (!SetsKt.setOf(categories).contains(category)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else if (1 <= rank && rank < 4) {
         return category == LeaderboardCategory.COIN && rank != 1 ? 72 : 54;
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   /**
    * CHARM uses its own row and score offsets, 44 here and 15 in categoryScoreOffset; every other
    * category gets 14 and 0.
    */
   public static final int categoryRowOffset(LeaderboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "category");
      return category == LeaderboardCategory.CHARM ? 44 : 14;
   }

   public static final int categoryScoreOffset(LeaderboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "category");
      return category == LeaderboardCategory.CHARM ? 15 : 0;
   }

   /**
    * Checks only the rank, so the switch alone judges the category: CP and any unlisted constant
    * throw IllegalStateException. Each listed category returns a two-element array, with rank 3
    * taking the default branch. COIN's inner default cannot fire because the rank is already
    * limited to 1 to 3.
    */
   public static final int[] podiumAvatarSize(LeaderboardCategory category, int rank) {
      Intrinsics.checkNotNullParameter(category, "category");
      if (1 <= rank && rank < 4) {
         switch (category) {
            case WEALTH:
               switch (rank) {
                  case 1:
                     return new int[]{74, 28};
                  case 2:
                     return new int[]{63, 26};
                  default:
                     return new int[]{60, 27};
               }
            case CHARM:
               switch (rank) {
                  case 1:
                     return new int[]{70, 39};
                  case 2:
                     return new int[]{59, 33};
                  default:
                     return new int[]{59, 32};
               }
            case PET:
               switch (rank) {
                  case 1:
                     return new int[]{75, 35};
                  case 2:
                     return new int[]{65, 32};
                  default:
                     return new int[]{65, 31};
               }
            case COIN:
               switch (rank) {
                  case 1:
                     return new int[]{69, 34};
                  case 2:
                  case 3:
                     return new int[]{63, 30};
                  default:
                     throw new IllegalStateException("unreachable");
               }
            case SKILL:
               switch (rank) {
                  case 1:
                     return new int[]{72, 22};
                  case 2:
                     return new int[]{62, 14};
                  default:
                     return new int[]{62, 13};
               }
            default:
               throw new IllegalStateException("category does not use a standard podium avatar");
         }
      }

      throw new IllegalArgumentException("Failed requirement.".toString());
   }

   /**
    * Prefers displayText unless it is null or blank, where blank covers empty and whitespace-only
    * text. For example, ("1.2K", "  ") returns "1.2K".
    */
   public static final String pickDisplayText(String scoreText, String displayText) {
      Intrinsics.checkNotNullParameter(scoreText, "scoreText");
      if (displayText != null && !StringsKt.isBlank(displayText)) {
         return displayText;
      } else {
         return scoreText;
      }
   }

   /**
    * Rank 1 and the SKILL and CP categories fall through to 0. Otherwise rank 2 gets a positive
    * value and rank 3 a negative one; for example, PET gives 11 and -4. Ranks outside 1 to 3 throw
    * IllegalArgumentException.
    */
   public static final int categoryOffsetX(LeaderboardCategory category, int rank) {
      Intrinsics.checkNotNullParameter(category, "category");
      if (1 <= rank && rank < 4) {
         switch (category) {
            case WEALTH:
               switch (rank) {
                  case 2:
                     return 4;
                  case 3:
                     return -4;
               }
               break;
            case CHARM:
               switch (rank) {
                  case 2:
                     return 8;
                  case 3:
                     return -8;
               }
               break;
            case PET:
               switch (rank) {
                  case 2:
                     return 11;
                  case 3:
                     return -4;
               }
               break;
            case COIN:
               switch (rank) {
                  case 2:
                     return 9;
                  case 3:
                     return -7;
               }
         }

         return 0;
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   /**
    * PET gives 22 at every rank, while WEALTH, CHARM and COIN split rank 1 from ranks 2 and 3. Any
    * other category gets 0 once the rank check has passed.
    */
   public static final int categoryOffsetY(LeaderboardCategory category, int rank) {
      Intrinsics.checkNotNullParameter(category, "category");
      if (1 <= rank && rank < 4) {
         switch (category) {
            case WEALTH:
               return rank == 1 ? -38 : -27;
            case CHARM:
               return rank == 1 ? 0 : 34;
            case PET:
               return 22;
            case COIN:
               return rank == 1 ? -24 : 18;
            default:
               return 0;
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   /**
    * Counts UTF-16 chars, so "99" gets 16 and "100" gets 12.
    */
   public static final int rankTextPadding(String rankText) {
      Intrinsics.checkNotNullParameter(rankText, "rankText");
      return rankText.length() >= 3 ? 12 : 16;
   }

   /**
    * Only CHARM and PET get non-zero triples; every other case, including the default branch,
    * returns {0, 0, 0}.
    */
   public static final int[] categoryPadding(LeaderboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "category");
      switch (category) {
         case WEALTH:
            return new int[]{0, 0, 0};
         case CHARM:
            return new int[]{3, 4, 10};
         case PET:
            return new int[]{0, 0, 11};
         case COIN:
            return new int[]{0, 0, 0};
         case SKILL:
            return new int[]{0, 0, 0};
         case CP:
            return new int[]{0, 0, 0};
         default:
            return new int[]{0, 0, 0};
      }
   }

   /**
    * Returns 10 for CP and 5 for every other category.
    */
   public static final int categoryInsetY(LeaderboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "category");
      return category == LeaderboardCategory.CP ? 10 : 5;
   }

   /**
    * Returns a new four-element array. CHARM and CP have their own values, and all other
    * categories share {12, 30, 46, 44}.
    */
   public static final int[] categoryFrameSizes(LeaderboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "category");
      switch (category) {
         case CHARM:
            return new int[]{32, 32, 63, 42};
         case CP:
            return new int[]{14, 36, 46, 44};
         default:
            return new int[]{12, 30, 46, 44};
      }
   }

   /**
    * Returns six fixed values, rebuilt on each call. podiumCellYs follows the same pattern, and
    * the two arrays have equal length.
    */
   public static final int[] podiumCellXs() {
      return new int[]{32, 58, 132, 246, 309, 30};
   }

   public static final int[] podiumCellYs() {
      return new int[]{10, 51, 125, 255, 322, 30};
   }

   /**
    * Only the exact, case-sensitive string "UNRANKED" can return true, and for that string each of
    * the six listed categories does. Any other state returns false without looking at the
    * category. A category constant outside the six would throw NoWhenBranchMatchedException.
    */
   public static final boolean isUnranked(LeaderboardCategory category, String state) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(state, "state");
      if (!Intrinsics.areEqual(state, "UNRANKED")) {
         return false;
      } else {
         switch (category) {
            case WEALTH:
            case CHARM:
            case PET:
            case COIN:
            case SKILL:
            case CP:
               return true;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }
   }
}
