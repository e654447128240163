/*
 * Immutable leaderboard selection of scope, period, category and an optional skill type. The
 * constructor requires a skill type exactly when the category is SKILL, and copy rebuilds through
 * it, so the rule is checked again. serialize writes the constant names joined by '|', and
 * Parser.parse reads them back with valueOf, so every valid route survives a round trip. A null or
 * blank saved string gives DEFAULT: GLOBAL, WEEK, WEALTH and no skill.
 */
package leaderboard2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LeaderboardRoute {
    private final LeaderboardScope scope;
    private final LeaderboardPeriod period;
    private final LeaderboardCategory category;
    private final SkillType skillType;
    public static final Parser Companion = new Parser(null);
    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so the synthetic constructor replaces all four nulls with
     * its defaults. WEALTH with no skill passes the SKILL check.
     */
    private static final LeaderboardRoute DEFAULT = new LeaderboardRoute(null, null, null, null, 15, null);

    public LeaderboardRoute(LeaderboardScope scope, LeaderboardPeriod period, LeaderboardCategory category, SkillType skillType) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(category, "category");
        this.scope = scope;
        this.period = period;
        this.category = category;
        this.skillType = skillType;
        boolean isSkillCategory = category == LeaderboardCategory.SKILL;
        boolean hasSkillType = skillType != null;
        // SKILL with a null skill type throws, and so does CP with EXPEL.
        if (isSkillCategory != hasSkillType) {
            throw new IllegalArgumentException("SKILL requires skillType and non-SKILL rejects skillType");
        }
    }

    public static final LeaderboardRoute access$getDEFAULT$cp() {
        return DEFAULT;
    }

    public final LeaderboardScope getScope() {
        return this.scope;
    }

    public final LeaderboardPeriod getPeriod() {
        return this.period;
    }

    public final LeaderboardCategory getCategory() {
        return this.category;
    }

    public final SkillType getSkillType() {
        return this.skillType;
    }

    // Joins scope, period, category and skill type (empty when absent) with '|'
    public final String serialize() {
        String name = this.scope.name();
        String name2 = this.period.name();
        String name3 = this.category.name();
        SkillType skillType = this.skillType;
        String name4 = skillType != null ? skillType.name() : null;
        // A limit of -1 means nothing is truncated. DEFAULT gives "GLOBAL|WEEK|WEALTH|" and a
        // skill route gives "COUNTRY|MONTH|SKILL|BLESS". The trailing empty field keeps four
        // pieces for parse.
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{name, name2, name3, name4 == null ? "" : name4}), "|", "", "", -1, "...", null);
    }

    public final LeaderboardRoute copy(LeaderboardScope scope, LeaderboardPeriod period, LeaderboardCategory category, SkillType skillType) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(category, "category");
        return new LeaderboardRoute(scope, period, category, skillType);
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep the current scope, period, category and skill type. Changing a
     * SKILL route to CP while bit 8 keeps its skill type makes the constructor throw, so pass a
     * null skill type explicitly.
     */
    public static LeaderboardRoute copy$default(LeaderboardRoute leaderboardRoute, LeaderboardScope leaderboardScope, LeaderboardPeriod leaderboardPeriod, LeaderboardCategory leaderboardCategory, SkillType skillType, int i, Object obj) {
        if ((i & 1) != 0) {
            leaderboardScope = leaderboardRoute.scope;
        }
        if ((i & 2) != 0) {
            leaderboardPeriod = leaderboardRoute.period;
        }
        if ((i & 4) != 0) {
            leaderboardCategory = leaderboardRoute.category;
        }
        if ((i & 8) != 0) {
            skillType = leaderboardRoute.skillType;
        }
        return leaderboardRoute.copy(leaderboardScope, leaderboardPeriod, leaderboardCategory, skillType);
    }

    public String toString() {
        LeaderboardScope leaderboardScope = this.scope;
        LeaderboardPeriod leaderboardPeriod = this.period;
        LeaderboardCategory leaderboardCategory = this.category;
        return "LeaderboardRoute(scope=" + leaderboardScope + ", period=" + leaderboardPeriod + ", category=" + leaderboardCategory + ", skillType=" + this.skillType + ")";
    }

    public int hashCode() {
        // Multiplies by 31 at each step in field order, and a null skill type adds 0.
        int result = ((((this.scope.hashCode() * 31) + this.period.hashCode()) * 31) + this.category.hashCode()) * 31;
        SkillType skillType = this.skillType;
        return result + (skillType == null ? 0 : skillType.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderboardRoute)) {
            return false;
        }
        LeaderboardRoute leaderboardRoute = (LeaderboardRoute) obj;
        // Identity comparison is enough because each enum constant is a single instance.
        return this.scope == leaderboardRoute.scope && this.period == leaderboardRoute.period && this.category == leaderboardRoute.category && this.skillType == leaderboardRoute.skillType;
    }

    public LeaderboardRoute(LeaderboardScope leaderboardScope, LeaderboardPeriod leaderboardPeriod, LeaderboardCategory leaderboardCategory, SkillType skillType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Any bit set in i replaces that argument with its default: GLOBAL, WEEK, WEALTH or null.
        this((i & 1) == 0 ? leaderboardScope : LeaderboardScope.GLOBAL, (i & 2) != 0 ? LeaderboardPeriod.WEEK : leaderboardPeriod, (i & 4) != 0 ? LeaderboardCategory.WEALTH : leaderboardCategory, (i & 8) != 0 ? null : skillType);
    }

    public static final class Parser {
        private Parser() {
        }

        public final LeaderboardRoute getDefault() {
            return LeaderboardRoute.access$getDEFAULT$cp();
        }

        public final LeaderboardRoute parse(String saved) {
            if (saved == null) {
                return getDefault();
            }
            if (StringsKt.isBlank(saved)) {
                return getDefault();
            }
            // A limit of 4 puts everything after the third '|' into the fourth piece. "A|B|C|D|E"
            // yields "D|E" and then fails in SkillType.valueOf. Fewer than four pieces hits the
            // explicit throw.
            List pieces = StringsKt.split(saved, new char[] {'|'}, false, 4);
            if (pieces.size() != 4) {
                throw new IllegalArgumentException("invalid saved leaderboard route");
            }
            // valueOf throws IllegalArgumentException for unknown, mis-cased or space-padded
            // names. The category is parsed first, so its error surfaces before the others.
            LeaderboardCategory category = LeaderboardCategory.valueOf((String) pieces.get(2));
            LeaderboardScope scope = LeaderboardScope.valueOf((String) pieces.get(0));
            LeaderboardPeriod period = LeaderboardPeriod.valueOf((String) pieces.get(1));
            Object obj = pieces.get(3);
            // A blank or whitespace-only fourth piece means no skill type.
            String raw = (String) (StringsKt.isBlank((CharSequence) obj) ? null : obj);
            SkillType skillType = raw != null ? SkillType.valueOf(raw) : null;
            // Builds through the constructor, so "GLOBAL|WEEK|SKILL|" is rejected here even though
            // every name parsed.
            return new LeaderboardRoute(scope, period, category, skillType);
        }

        public Parser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
