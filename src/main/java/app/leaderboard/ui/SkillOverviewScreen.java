/*
 * Builds the skill leaderboard overview page in Compose. renderSkillOverviewPage reads the
 * available width through BoxWithConstraints, derives scale from it, and stacks header art, a
 * LazyColumn of skill cards, a clipped top band, an optional state view and the header chrome. The
 * list follows the fixed skillTypes order; each row finds its card in the overview data and calls
 * showSkillCard, which draws the card and a row of podium slots through renderMiniSkillSlot. The
 * three restartable methods fold argument changes into a dirty bit mask to decide whether to skip,
 * and each registers a rerun through an invoke helper.
 */
package app.leaderboard.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;






import app.resources.DrawableRes;
import app.resources.ResourceIds2;







import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;




import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardRoute;
import leaderboard2.SkillType;

import app.leaderboard2.LeaderboardState;






import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean;
import com.jalvivo.uniya.network.basbean.LeaderboardPublicUserBean;
import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean;
import com.jalvivo.uniya.network.basbean.LeaderboardSkillOverviewBean;

import java.util.Iterator;
import java.util.List;

/**
 * Composable pieces of the skill overview page: a full-screen box with header art, a lazy list
 * with one card per skill, and header chrome on top. Layout sizes are design values passed through
 * LeaderboardScreen.scaledDp with a width factor named scale.
 */
public abstract class SkillOverviewScreen {

    /**
     * Fixed display order of the six skills. It sets the list order and item keys, and
     * renderSkillCard picks the card art from each skill's index parity; getSkillTypes hands out
     * this same list.
     */
    private static final List skillTypes = kotlin.collections.CollectionsKt.listOf(new SkillType[]{SkillType.EXPEL, SkillType.BLESS, SkillType.DISRUPT, SkillType.SILENCE, SkillType.SEAL, SkillType.LOOT});

    /**
     * Renders one podium slot for the given rank: avatar in a frame, colourful name, and a level badge
     * with the score. Only 1 and 2 have their own assets; any other rank uses the top-3 ones. The
     * entry may be null for an unfilled rank.
     */
    private static final void renderMiniSkillSlot(final LeaderboardEntryBean leaderboardEntryBean, final int rank, final float scale, Composer composer, final int changed) {
        int dirty = changed;
        // Restart group keyed by a constant. Together with the scope registered at the end, it
        // lets the runtime rerun only this slot.
        Composer startRestartGroup = composer.startRestartGroup(-1806555008);
        // Each parameter owns a 3-bit slot in changed. When the caller's slot is 0 the value is
        // compared here: entry gives 4 or 2, rank 32 or 16, and scale 256 or 128, for changed or
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(leaderboardEntryBean) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(rank) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(scale) ? 256 : 128;
        }
        // 147 keeps the force bit and the three unchanged flags. A result of 146 means all three
        // arguments are unchanged and nothing is forced; only then, while the composer is
        // skipping, is the old output kept.
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1806555008, dirty, -1, "com.jalvivo.uniya.leaderboard.ui.MiniSkillSlot (SkillOverviewScreen.kt:171)");
            }
            String frameImage = rank != 1 ? rank != 2 ? "leaderboard_skill_top_3_frame" : "leaderboard_skill_top_2_frame" : "leaderboard_skill_top_1_frame";
            String levelImage = rank != 1 ? rank != 2 ? "leaderboard_skill_top_3_level_bg" : "leaderboard_skill_top_2_level_bg" : "leaderboard_skill_top_1_level_bg";
            // Rank-dependent design size taken from PodiumMetrics; it becomes the side of the
            // square avatar box below.
            float podiumScoreBottom = PodiumMetrics.INSTANCE.podiumScoreBottom(rank);
            Modifier.Companion companion = Modifier.Companion;
            // The slot column is 61 design units wide and centres its children horizontally.
            Modifier slotModifier = bridge.ComposeJ.width(companion, LeaderboardScreen.scaledDp(61.0f, scale));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            // Layout emission: capture the composite key hash and composition locals, materialize
            // the modifier, then start a UI node and push measure policy, locals, hash and
            // modifier into it. The same sequence repeats for every box, row and column in this
            // file.
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, slotModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Guards that the composer has an applier before a node is emitted.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // Inserting is true on first composition, so a node is created; on recomposition the
            // existing node at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            bridge.ComposeJ.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(updater, currentCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(updater, composed, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

            // Square avatar box whose side is the podium value computed above, scaled.
            Modifier avatarBoxModifier = bridge.ComposeJ.size(companion, LeaderboardScreen.scaledDp(podiumScoreBottom, scale));
            // The avatar box stacks children from the top start; later children draw on top of
            // earlier ones.
            MeasurePolicy avatarBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(startRestartGroup, avatarBoxModifier);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = startRestartGroup;
            bridge.ComposeJ.set(updater2, avatarBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(updater2, compositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(updater2, currentCompositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(updater2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(updater2, composed2, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxColumns = BoxScopeInstance.INSTANCE;
            LeaderboardPublicUserBean user;
            String avatarUrl;
            // Avatar URL and nickname stay null when the entry or its user is missing, which is
            // the case for an unfilled rank.
            if (leaderboardEntryBean != null && (user = leaderboardEntryBean.getUser()) != null) {
                avatarUrl = user.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            LeaderboardPublicUserBean user1;
            String nickName;
            if (leaderboardEntryBean != null && (user1 = leaderboardEntryBean.getUser()) != null) {
                nickName = user1.getNickName();
            } else {
                nickName = null;
            }
            // Both painters handed to asyncImage are the default avatar drawable.
            Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.defaultAvatar, startRestartGroup, 0);
            Painter painterResource2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.defaultAvatar, startRestartGroup, 0);
            // The avatar is centred in the box and shifted down 1 scaled unit for rank 1, 2
            // otherwise. It is sized 38 for rank 1, 30 otherwise, and clipped to a circle, so rank
            // 3 gets a 30 circle shifted by 2.
            Modifier avatarModifier = ClipKt.clip(bridge.ComposeJ.size(bridge.ComposeJ.offset(boxColumns.align(companion, alignment.getCenter()), 0.0f, LeaderboardScreen.scaledDp(rank == 1 ? 1.0f : 2.0f, scale)), LeaderboardScreen.scaledDp(rank == 1 ? 38.0f : 30.0f, scale)), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            ContentScale.Companion contentScale = ContentScale.Companion;
            ContentScale crop = contentScale.getCrop();
            int painterMask = Painter.$stable;
            // The shifted Painter.$stable values report both painter arguments' stability in
            // asyncImage's change flags.
            bridge.ComposeJ.asyncImage(avatarUrl, nickName, avatarModifier, painterResource, painterResource2, null, null, null, null, null, crop, 0.0f, null, 0, false, startRestartGroup, (painterMask << 9) | (painterMask << 12), 6, 31712);
            // The frame is drawn after the avatar, so it lies over the circular image and fills
            // the whole box.
            LeaderboardComponentsKt.leaderboardImage(frameImage, SizeKt.fillMaxSize(companion, 1.0F), contentScale.getFit(), startRestartGroup, 432, 0);
            // Closes the avatar box; the name and level badge follow as siblings in the column.
            startRestartGroup.endNode();
            LeaderboardPublicUserBean user2;
            String nickName2;
            // The name is read again for the label. No entry or user gives an empty string here
            // and colour style 0 below.
            if (leaderboardEntryBean != null && (user2 = leaderboardEntryBean.getUser()) != null) {
                nickName2 = user2.getNickName();
            } else {
                nickName2 = null;
            }
            if (nickName2 == null) {
                nickName2 = "";
            }
            LeaderboardPublicUserBean user3;
            int colorfulNameStyle;
            if (leaderboardEntryBean != null && (user3 = leaderboardEntryBean.getUser()) != null) {
                colorfulNameStyle = user3.getColorfulNameStyle();
            } else {
                colorfulNameStyle = 0;
            }
            // Name in the selected-tab colour at 10 sp with ellipsis overflow and the user's
            // colourful-name style.
            bridge.ComposeJ.colorfulNameText(nickName2, null, LeaderboardScreen.getColorTabSelected(), androidx.compose.ui.unit.TextUnitKt.getSp(10), null, null, 1, bridge.ComposeJ.overflowEllipsis(), colorfulNameStyle, null, null, startRestartGroup, 14159280, 0, 1584);

            // requiredSize keeps the badge at 48 by 17 scaled dp whatever the column offers. With
            // scale = 1 the column is 61 dp wide, so the badge fits.
            Modifier levelModifier = bridge.ComposeJ.requiredSize(companion, LeaderboardScreen.scaledDp(48.0f, scale), LeaderboardScreen.scaledDp(17.0f, scale));
            // The level badge box centres its contents.
            MeasurePolicy levelMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int currentCompositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed3 = ComposedModifierKt.materializeModifier(startRestartGroup, levelModifier);
            Function0 constructor3 = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = startRestartGroup;
            bridge.ComposeJ.set(updater3, levelMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(updater3, compositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(updater3, currentCompositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(updater3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(updater3, composed3, nodeCompanion.getSetModifier());
            // The badge background fills the required-size box first, then the score text is drawn
            // centred on it.
            LeaderboardComponentsKt.leaderboardImage(levelImage, SizeKt.fillMaxSize(companion, 1.0F), contentScale.getFit(), startRestartGroup, 432, 0);
            String scoreText;
            // A missing entry or a null score text shows a dash.
            if (leaderboardEntryBean == null || (scoreText = leaderboardEntryBean.getScoreText()) == null) {
                scoreText = "—";
            }
            bridge.ComposeJ.text(scoreText, null, LeaderboardScreen.getColorTabSelected(), null, androidx.compose.ui.unit.TextUnitKt.getSp(9), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, startRestartGroup, 24960, 24576, 245738);
            // The first endNode closes the badge box, the second closes the slot column.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup yields a scope only when the runtime needs one; the scope then stores a
        // lambda that reruns this slot with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, force) -> invokeMiniSkillSlot(leaderboardEntryBean, rank, scale, changed, (Composer) composer1, (Integer) force));
        }
    }

    /**
     * Restart entry: changed | 1 sets the force bit, which the skip test above never accepts, so
     * the rerun draws again. The force argument is not read.
     */
    private static final Unit invokeMiniSkillSlot(LeaderboardEntryBean leaderboardEntryBean, int rank, float scale, int changed, Composer composer, int force) {
        renderMiniSkillSlot(leaderboardEntryBean, rank, scale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one skill card, clickable through voidCallback. The card art is chosen by position, a
     * fixed-size icon box at the start holds the skill icon and label, and a fixed-width row at
     * the end holds the podium slots filled from the query bean's entries. A null query bean
     * yields an empty entry list, so every slot renders its placeholders.
     */
    private static final void renderSkillCard(final SkillType skillType, final LeaderboardQueryBean leaderboardQueryBean, final float scale, final Function0 voidCallback, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-43313482);
        // skillType is compared by instance; the query bean, scale and callback are compared with
        // changed. The flags are 4/2, 32/16, 256/128 and 2048/1024 for changed/unchanged.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(skillType) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(leaderboardQueryBean) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(scale) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(voidCallback) ? 2048 : 1024;
        }
        // 1171 keeps the force bit and the four unchanged flags; 1170 means none of skill, query,
        // scale or callback changed.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-43313482, dirty, -1, "com.jalvivo.uniya.leaderboard.ui.SkillCard (SkillOverviewScreen.kt:125)");
            }
            // Card art alternates by position in skillTypes: EXPEL at 0 is purple, BLESS at 1
            // blue, LOOT at 5 blue. A skill absent from the list gets indexOf -1, and -1 % 2 is
            // -1, so it is blue.
            String cardImage = skillTypes.indexOf(skillType) % 2 == 0 ? "leaderboard_skill_card_purple" : "leaderboard_skill_card_blue";
            Modifier.Companion companion = Modifier.Companion;
            // Full width, 115 scaled units tall, and clickable over its whole area with
            // voidCallback.
            Modifier cardModifier = bridge.ComposeJ.clickable(bridge.ComposeJ.height(SizeKt.fillMaxWidth(companion, 1.0F), LeaderboardScreen.scaledDp(115.0f, scale)), voidCallback);
            Alignment.Companion alignment = Alignment.Companion;
            // The card box stacks children from the top start; alignment is set per child.
            MeasurePolicy cardMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            bridge.ComposeJ.set(updater, cardMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(updater, currentCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(updater, composed, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxColumns = BoxScopeInstance.INSTANCE;
            Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0F);
            ContentScale.Companion contentScale = ContentScale.Companion;
            // The card background fills the box at Fit scale beneath everything else.
            LeaderboardComponentsKt.leaderboardImage(cardImage, fillMaxSize, contentScale.getFit(), startRestartGroup, 432, 0);
            // Icon box: aligned centre-start, padded 16 from the start, and forced to 89 by 95
            // whatever the card's constraints.
            Modifier requiredSize = bridge.ComposeJ.requiredSize(bridge.ComposeJ.padding(boxColumns.align(companion, alignment.getCenterStart()), LeaderboardScreen.scaledDp(16.0f, scale), 0.0f, 0.0f, 0.0f), LeaderboardScreen.scaledDp(89.0f, scale), LeaderboardScreen.scaledDp(95.0f, scale));
            MeasurePolicy iconMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(startRestartGroup, requiredSize);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = startRestartGroup;
            bridge.ComposeJ.set(updater2, iconMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(updater2, compositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(updater2, currentCompositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(updater2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(updater2, composed2, nodeCompanion.getSetModifier());
            // MapsKt.getValue throws NoSuchElementException when the icon map has no entry for the
            // skill.
            LeaderboardComponentsKt.leaderboardImage((String) kotlin.collections.MapsKt.getValue(LeaderboardAssetCatalog.INSTANCE.skillIcons(), skillType), SizeKt.fillMaxSize(companion, 1.0F), contentScale.getFit(), startRestartGroup, 432, 0);
            // dirty & 14 forwards only the skill type's flag bits, the first parameter in both calls.
            String skillLabel = skillLabel(skillType, startRestartGroup, dirty & 14);
            long indicatorColor = LeaderboardScreen.getColorAccent();
            long sp = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            // The label sits bottom-centre in the icon box, lifted 14 scaled units, in the accent
            // colour at 13 sp and normal weight.
            bridge.ComposeJ.text(skillLabel, bridge.ComposeJ.padding(boxColumns.align(companion, alignment.getBottomCenter()), 0.0f, 0.0f, 0.0f, LeaderboardScreen.scaledDp(14.0f, scale)), indicatorColor, null, sp, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1597824, 0, 262056);
            // Closes the icon box so that the podium row is a sibling inside the card.
            startRestartGroup.endNode();
            // Podium row: aligned centre-end with 29 scaled units of end padding and a width of
            // 205, children centred vertically.
            Modifier rowModifier = bridge.ComposeJ.width(bridge.ComposeJ.padding(boxColumns.align(companion, alignment.getCenterEnd()), 0.0f, 0.0f, LeaderboardScreen.scaledDp(29.0f, scale), 0.0f), LeaderboardScreen.scaledDp(205.0f, scale));
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment.getCenterVertically(), startRestartGroup, 54);
            int currentCompositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed3 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0 constructor3 = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = startRestartGroup;
            bridge.ComposeJ.set(updater3, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(updater3, compositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(updater3, currentCompositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(updater3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(updater3, composed3, nodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The slot calls below are composed positionally inside this group, one per rank
            // returned by podiumOrder(false), in that order.
            startRestartGroup.startReplaceGroup(-952973237);
            for (int rank : PodiumRanks.INSTANCE.podiumOrder(false)) {
                Iterable iterable;
                // A null query bean or a null entry list falls back to an empty list, so the
                // search finds nothing and the slot gets a null entry.
                if (leaderboardQueryBean != null) {
                    iterable = leaderboardQueryBean.getEntries();
                } else {
                    iterable = null;
                }
                if (iterable == null) {
                    iterable = kotlin.collections.CollectionsKt.emptyList();
                }
                // Look up the entry holding this podium rank, or null when nobody holds it
                Iterator it = iterable.iterator();
                Object next;
                Integer entryRank;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    // Entries with a null rank never match; with duplicate ranks the first one
                    // found is used.
                    entryRank = ((LeaderboardEntryBean) next).getRank();
                } while (entryRank == null || entryRank.intValue() != rank);
                // dirty & 896 forwards only the scale bits. Scale is the third parameter here and in
                // the slot, so its bits line up. Entry and rank are recomputed per slot, so their
                // bits stay 0 and are compared inside.
                renderMiniSkillSlot((LeaderboardEntryBean) next, rank, scale, startRestartGroup, dirty & 896);
            }
            // Ends the loop group, then the row, then the card box.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a rerun of this card with the same arguments when the runtime keeps a scope.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, force) -> invokeSkillCard(skillType, leaderboardQueryBean, scale, voidCallback, changed, (Composer) composer1, (Integer) force));
        }
    }

    /**
     * Restart entry; changed | 1 forces the rerun past the skip test.
     */
    private static final Unit invokeSkillCard(SkillType skillType, LeaderboardQueryBean leaderboardQueryBean, float scale, Function0 voidCallback, int changed, Composer composer, int force) {
        renderSkillCard(skillType, leaderboardQueryBean, scale, voidCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the skill overview page. It checks all seven arguments for null and folds
     * their change state into dirty. Unless everything is unchanged, it emits a screen-filling
     * BoxWithConstraints with the page background, whose content is the anonymous Function3 below.
     * Route and callbacks are only forwarded: onSkill to the list rows, onRetry to the state view,
     * and route, onBack, onRoute and onCategory to the header chrome.
     */
    public static final void renderSkillOverviewPage(final LeaderboardRoute route,
                                                     final LeaderboardState leaderboardState,
                                                     final Function0 onBack,
                                                     final Function1 onRoute,
                                                     final Function1 onCategory,
                                                     final Function1 onSkill,
                                                     final Function0 onRetry,
                                                     Composer composer,
                                                     final int changed
    ) {
        int dirty = changed;
        // Kotlin non-null checks: a null argument throws, naming the parameter.
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(leaderboardState, "state");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onRoute, "onRoute");
        Intrinsics.checkNotNullParameter(onCategory, "onCategory");
        Intrinsics.checkNotNullParameter(onSkill, "onSkill");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Composer startRestartGroup = composer.startRestartGroup(-865850476);
        // Seven 3-bit slots: route and state are compared by instance, the callbacks with changed.
        // In each slot the higher flag means changed and the lower unchanged.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(route) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(leaderboardState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(onBack) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(onRoute) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(onCategory) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changed(onSkill) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changed(onRetry) ? 1048576 : 524288;
        }
        // 599186 is the sum of the seven unchanged flags (2+16+128+1024+8192+65536+524288); 599187
        // adds the force bit.
        if ((599187 & dirty) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-865850476, dirty, -1, "com.jalvivo.uniya.leaderboard.ui.SkillOverviewPage (SkillOverviewScreen.kt:62)");
            }
            // The content lambda is remembered under a fixed key with tracked set to true;
            // BoxWithConstraints calls it with its measured constraints.
            BoxWithConstraintsKt.BoxWithConstraints(bridge.ComposeJ.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), LeaderboardScreen.getColorPageBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(651319550, true, new Function3() {

                // Fills the LazyColumn with one item per entry of skillTypes. Each item is keyed
                // by the skill's name and gets a null content type from EmptyKeyProvider; row
                // content comes from SkillListItemContent. The composable lambda key 802480018 is
                // the same one drawItem traces under.
                private static final Unit buildSkillList(final LeaderboardSkillOverviewBean leaderboardSkillOverviewBean, final float scale, final Function1 valueCallback, LazyListScope lazyListScope) {
                    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    List list = SkillOverviewScreen.getSkillTypes();
                    Function1 keySelector = item -> skillTypeKey((SkillType) item);
                    EmptyKeyProvider emptyKeyProvider = EmptyKeyProvider.INSTANCE;
                    // The six names are distinct, which LazyColumn needs because item keys must be
                    // unique.
                    lazyListScope.items(list.size(), new SkillItemKeyMapper(keySelector, list), new SkillItemTypeMapper(emptyKeyProvider, list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new SkillListItemContent(list, leaderboardSkillOverviewBean, scale, valueCallback)));
                    return Unit.INSTANCE;
                }

                // Item key: the enum constant's name.
                private static final Object skillTypeKey(SkillType it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.name();
                }

                // Lays out the page inside BoxWithConstraints as a full-size box holding, in
                // drawing order, header art, the skill list, a clipped top band over the list, the
                // state view when there is no data, and the header chrome.
                public final void renderContent(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer2, int changed) {
                    Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer2.changedInstance(boxWithConstraintsScope) ? 4 : 2;
                    }
                    // 19 keeps the force bit, the scope's unchanged flag 2 and flag 16; only 18,
                    // with a skipping composer, skips.
                    if ((changed & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(651319550, changed, -1, "com.jalvivo.uniya.leaderboard.ui.SkillOverviewPage.<anonymous> (SkillOverviewScreen.kt:64)");
                    }
                    // Layout is designed for a 375dp wide screen and scaled to the actual width
                    final float scale = bridge.ComposeJ.maxWidth(boxWithConstraintsScope) / 375;
                    // For example, a 412 dp wide box gives scale 412 / 375, about 1.099. The
                    // header box height is the SKILL podium frame height from PodiumMetrics,
                    // scaled.
                    float headerHeight = LeaderboardScreen.scaledDp(PodiumMetrics.INSTANCE.podiumFrameHeight(LeaderboardCategory.SKILL, false), scale);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0F);
                    // Local copies of the outer parameters for use in this body and in the
                    // remembered list lambda.
                    final LeaderboardState state = leaderboardState;
                    final Function1 skillCallback = onSkill;
                    final Function0 retryCallback = onRetry;
                    final LeaderboardRoute currentRoute = route;
                    final Function0 backCallback = onBack;
                    final Function1 routeCallback = onRoute;
                    final Function1 categoryCallback = onCategory;
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = composer2;
                    bridge.ComposeJ.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(updater, currentCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(updater, composed, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxColumns = BoxScopeInstance.INSTANCE;
                    // Header box: full width and headerHeight tall, holding the header background.
                    Modifier headerModifier = bridge.ComposeJ.height(SizeKt.fillMaxWidth(companion, 1.0F), headerHeight);
                    MeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int currentCompositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier composed2 = ComposedModifierKt.materializeModifier(composer2, headerModifier);
                    Function0 constructor2 = nodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater2 = composer2;
                    bridge.ComposeJ.set(updater2, boxMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(updater2, compositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(updater2, currentCompositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(updater2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(updater2, composed2, nodeCompanion.getSetModifier());
                    Modifier imageModifier = SizeKt.fillMaxSize(companion, 1.0F);
                    ContentScale.Companion contentScale = ContentScale.Companion;
                    // Header background art at Fit scale, filling the header box.
                    LeaderboardComponentsKt.leaderboardImage("leaderboard_skill_overview_header_bg", imageModifier, contentScale.getFit(), composer2, 438, 0);
                    composer2.endNode();
                    LeaderboardState.SkillOverview skillOverview;
                    // Overview data exists only in the SkillOverview state. Any other state leaves
                    // it null, so cards show placeholder slots and the state view below appears.
                    if (state instanceof LeaderboardState.SkillOverview) {
                        skillOverview = (LeaderboardState.SkillOverview) state;
                    } else {
                        skillOverview = null;
                    }
                    LeaderboardSkillOverviewBean overview;
                    if (skillOverview != null) {
                        overview = skillOverview.getValue();
                    } else {
                        overview = null;
                    }
                    final LeaderboardSkillOverviewBean leaderboardSkillOverviewBean = overview;
                    Modifier listModifier = SizeKt.fillMaxSize(companion, 1.0F);
                    // List padding: 15 scaled at each side, and 184 scaled at the top so the first
                    // card starts below the header. The bottom gets a fixed 28 that is not scaled.
                    float topPadding = LeaderboardScreen.scaledDp(184.0f, scale);
                    float bottomPadding = (float) 28;
                    PaddingValues paddingValues = bridge.ComposeJ.paddingValues(LeaderboardScreen.scaledDp(15.0f, scale), topPadding, LeaderboardScreen.scaledDp(15.0f, scale), bottomPadding);
                    // Cards are separated by 10 scaled units.
                    Arrangement.HorizontalOrVertical spacedBy = bridge.ComposeJ.spacedBy(LeaderboardScreen.scaledDp(10.0f, scale));
                    // The list content lambda is rebuilt only when the overview, scale or onSkill
                    // changes; otherwise LazyColumn receives the same lambda instance.
                    composer2.startReplaceGroup(-1796996304);
                    boolean invalid = composer2.changed(leaderboardSkillOverviewBean) | composer2.changed(scale) | composer2.changedInstance(skillCallback);
                    Object remembered = composer2.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) listScope -> buildSkillList(leaderboardSkillOverviewBean, scale, skillCallback, (LazyListScope) listScope);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 listContent = (Function1) remembered;
                    composer2.endReplaceGroup();
                    // Composed after the header box, so the list draws over the header art.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, paddingValues, false, spacedBy, null, null, false, null, listContent, composer2, 6, 490);
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    // Top band 162 scaled units tall with a solid background, clipped to bounds.
                    // Drawn after the list, it covers cards scrolling under it, and any part of
                    // the header art inside that is taller than the band is cut off.
                    Modifier clippedHeader = ClipKt.clipToBounds(bridge.ComposeJ.background(bridge.ComposeJ.height(fillMaxWidth, LeaderboardScreen.scaledDp(162.0f, scale)), androidx.compose.ui.graphics.ColorKt.Color(4278194468L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
                    MeasurePolicy boxMeasurePolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int currentCompositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap compositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier composed3 = ComposedModifierKt.materializeModifier(composer2, clippedHeader);
                    Function0 constructor3 = nodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater3 = composer2;
                    bridge.ComposeJ.set(updater3, boxMeasurePolicy3, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(updater3, compositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(updater3, currentCompositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(updater3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(updater3, composed3, nodeCompanion.getSetModifier());
                    // The same header background as above, at headerHeight, inside the band.
                    LeaderboardComponentsKt.leaderboardImage("leaderboard_skill_overview_header_bg", bridge.ComposeJ.height(SizeKt.fillMaxWidth(companion, 1.0F), headerHeight), contentScale.getFit(), composer2, 390, 0);
                    composer2.endNode();
                    composer2.startReplaceGroup(-1796966109);
                    // State view from LeaderboardScreen.headerState, shown only when there is no
                    // overview data. It is placed top-centre, 330 scaled units down, with the
                    // retry callback.
                    if (leaderboardSkillOverviewBean == null) {
                        LeaderboardScreen.headerState(state, bridge.ComposeJ.padding(boxColumns.align(companion, alignment.getTopCenter()), 0.0f, LeaderboardScreen.scaledDp(330.0f, scale), 0.0f, 0.0f), retryCallback, composer2, 0, 0);
                    }
                    composer2.endReplaceGroup();
                    // Header chrome is drawn last, so it lies over everything else on the page.
                    LeaderboardScreen.mainHeaderChrome(currentRoute, scale, backCallback, routeCallback, categoryCallback, composer2, 0);
                    // Closes the full-size page box.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // Unboxes the change flags; the result is always Unit.
                    renderContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // Registers a rerun of the whole page with the same arguments when the runtime keeps a
        // scope.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, force) -> invokeSkillOverviewPage(route, leaderboardState, onBack, onRoute, onCategory, onSkill, onRetry, changed, (Composer) composer1, (Integer) force));
        }
    }

    /**
     * Restart entry; changed | 1 sets the force bit so the rerun passes the skip test.
     */
    private static final Unit invokeSkillOverviewPage(LeaderboardRoute leaderboardRoute, LeaderboardState leaderboardState, Function0 voidCallback, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3, Function0 voidCallback2, int changed, Composer composer, int force) {
        renderSkillOverviewPage(leaderboardRoute, leaderboardState, voidCallback, valueCallback, valueCallback2, valueCallback3, voidCallback2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper around renderSkillCard that passes the change flags through unchanged;
     * SkillListItemContent calls it with 0.
     */
    public static final void showSkillCard(SkillType skillType, LeaderboardQueryBean leaderboardQueryBean, float scale, Function0 voidCallback, Composer composer, int changed) {
        renderSkillCard(skillType, leaderboardQueryBean, scale, voidCallback, composer, changed);
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public static final List getSkillTypes() {
        return skillTypes;
    }

    /**
     * Maps each of the six skills to its label resource id and reads the string with
     * stringResource inside a replace group. The changed value is only used for tracing.
     */
    public static final String skillLabel(SkillType type, Composer composer, int changed) {
        int num;
        Intrinsics.checkNotNullParameter(type, "type");
        composer.startReplaceGroup(-1798375906);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1798375906, changed, -1, "com.jalvivo.uniya.leaderboard.ui.skillLabel (SkillOverviewScreen.kt:220)");
        }
        switch (type) {
            case EXPEL:
                num = ResourceIds2.expelLabel;
                break;
            case BLESS:
                num = ResourceIds2.blessLabel;
                break;
            case DISRUPT:
                num = ResourceIds2.disruptLabel;
                break;
            case SILENCE:
                num = ResourceIds2.silenceLabel;
                break;
            case SEAL:
                num = ResourceIds2.sealLabel;
                break;
            case LOOT:
                num = ResourceIds2.lootLabel;
                break;
            // Unreachable for the six constants handled; any further enum constant would land here
            // and throw.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // stringResource reads the label for the current configuration.
        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(num, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return label;
    }

}
