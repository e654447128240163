/*
 * Draws the single lazy-list item of the family level page: a progress card, a contribution-source
 * picker, a growth table and a footnote, separated by fixed-height spacers. It holds the level
 * data and the MutableState of the selected ContributionSource that FamilyLevelContent remembers.
 * Reading that state through getContribution makes this item recompose when the choice changes,
 * and the remembered callback writes a new choice back through setContribution. invoke is the
 * untyped Function3 entry the lazy list calls with scope, composer and flags.
 */
package app.family.compose;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.FamilyLevelBean;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Single LazyColumn item holding the whole family level page content.
 */
final class FamilyContentItem implements Function3 {
	final FamilyLevelBean bean;
	final MutableState state;

	FamilyContentItem(FamilyLevelBean bean, MutableState state) {
		this.bean = bean;
		this.state = state;
	}

	public static Unit onSourceSelected(MutableState state, ContributionSource source) {
		return updateContribution(state, source);
	}

	/**
	 * A tile click lands here: ContributionSources calls the remembered Function1, which writes
	 * the new source into the shared state, and every reader of that state recomposes.
	 */
	private static final Unit updateContribution(MutableState state, ContributionSource it) {
		Intrinsics.checkNotNullParameter(it, "it");
		FamilyLevelScreenKt.setContribution(state, it);
		return Unit.INSTANCE;
	}

	public final void drawItem(LazyItemScope scope, Composer composer, int flags) {
		Intrinsics.checkNotNullParameter(scope, "$this$item");
		// 0x11 keeps bit 0 and bit 4 of flags. The item is skipped only when bit 4 is set, bit 0
		// is clear and the composer reports skipping; skipToGroupEnd then keeps the earlier
		// output.
		if ((flags & 0x11) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1609972872, flags, -1,
					"com.example.app.ui.jiazu.compose.FamilyLevelContent.<anonymous>.<anonymous>.<anonymous> (FamilyLevelScreen.kt:108)");
		}
		androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
		SpacerKt.Spacer(ComposeJ.height(companion, 12), composer, 6);
		FamilyLevelScreenKt.showLevelProgressCard(bean, composer, 0);
		float gapLarge = 20;
		SpacerKt.Spacer(ComposeJ.height(companion, gapLarge), composer, 6);
		FamilyLevelScreenKt.showSectionTitle(StringResources_androidKt.stringResource(ResourceIds2.family_level_contribution_title, composer, 0), composer, 0);
		float gapMedium = 10;
		SpacerKt.Spacer(ComposeJ.height(companion, gapMedium), composer, 6);
		ContributionSource contributionSource = FamilyLevelScreenKt.getContribution(state);
		// The callback is remembered in its own group and built only on the first pass, so
		// ContributionSources gets the same instance every time and is not invalidated by a fresh
		// lambda. It keeps the state object it captured then.
		composer.startReplaceGroup(-84208157);
		MutableState stateRef = state;
		Object cached = composer.rememberedValue();
		if (cached == Composer.Companion.getEmpty()) {
			cached = (Function1) selected -> onSourceSelected(stateRef, (ContributionSource) selected);
			composer.updateRememberedValue(cached);
		}
		Function1 onChange = (Function1) cached;
		composer.endReplaceGroup();
		FamilyLevelScreenKt.showContributionSources(contributionSource, onChange, composer, 48);
		SpacerKt.Spacer(ComposeJ.height(companion, gapLarge), composer, 6);
		FamilyLevelScreenKt.showSectionTitle(StringResources_androidKt.stringResource(ResourceIds2.family_level_growth_title, composer, 0), composer, 0);
		SpacerKt.Spacer(ComposeJ.height(companion, gapMedium), composer, 6);
		List levels = bean.getLevels();
		// A null level list becomes an empty list, so the table then shows only its header row.
		FamilyLevelScreenKt.showLevelGrowthTable(levels == null ? kotlin.collections.CollectionsKt.emptyList() : levels, bean.getFamilyLevel(), composer, 0);
		SpacerKt.Spacer(ComposeJ.height(companion, gapMedium), composer, 6);
		String note = StringResources_androidKt.stringResource(ResourceIds2.family_level_table_note, composer, 0);
		long textSize = TextUnitKt.getSp(11);
		long color = FamilyLevelScreenKt.getAccentColor();
		ComposeJ.text(note, ComposeJ.padding(companion, 16, 0.0F), color, null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
		SpacerKt.Spacer(ComposeJ.height(companion, 24), composer, 6);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}

	@Override
	public Object invoke(Object item, Object composer, Object flags) {
		drawItem((LazyItemScope) item, (Composer) composer, ((Number) flags).intValue());
		return Unit.INSTANCE;
	}
}
