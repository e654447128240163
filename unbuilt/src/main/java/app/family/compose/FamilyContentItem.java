package app.family.compose;

import Ba.Function1;
import Ba.Function3;

import Ca.Intrinsics;

import E.V0_2;
import E.n1_2;
import E.q1_2;

import G.e_2;

import app.resources.ResourceIds2;

import b0.Z2_2;

import c1.g_2;

import com.jalvivo.uniya.network.basbean.FamilyLevelBean;

import f0.b1_2;
import f0.r_2;
import f0.t_2;

import java.util.List;

import ma.Unit;

import t1.h_2;
import t1.x_2;

/**
 * Single LazyColumn item holding the whole family level page content.
 */
final class FamilyContentItem implements Function3 {
	final FamilyLevelBean bean;
	final b1_2 state;

	FamilyContentItem(FamilyLevelBean bean, b1_2 state) {
		this.bean = bean;
		this.state = state;
	}

	/**
	 * Writes the picked source into the state shared with FamilyLevelContent.
	 */
	public static Unit onSourceSelected(b1_2 state, ContributionSource source) {
		return updateContribution(state, source);
	}

	private static final Unit updateContribution(b1_2 state, ContributionSource it) {
		Intrinsics.h(it, "it");
		FamilyLevelScreenKt.setContribution(state, it);
		return Unit.INSTANCE;
	}

	public final void drawItem(e_2 scope, r_2 composer, int flags) {
		Intrinsics.h(scope, "$this$item");
		// 0x11 is bits 0 and 4. 16 means bit 4 is set and bit 0 is clear.
		if ((flags & 0x11) == 16 && composer.t()) {
			composer.C();
			return;
		}
		if (t_2.k()) {
			t_2.o(1609972872, flags, -1,
					"com.example.app.ui.jiazu.compose.FamilyLevelContent.<anonymous>.<anonymous>.<anonymous> (FamilyLevelScreen.kt:108)");
		}
		y0.m_2.a_2 companion = y0.m_2.c;
		q1_2.a(n1_2.i(companion, h_2.g(12)), composer, 6);
		FamilyLevelScreenKt.showLevelProgressCard(bean, composer, 0);
		float gapLarge = 20;
		q1_2.a(n1_2.i(companion, h_2.g(gapLarge)), composer, 6);
		FamilyLevelScreenKt.showSectionTitle(g_2.a(ResourceIds2.family_level_contribution_title, composer, 0), composer, 0);
		float gapMedium = 10;
		q1_2.a(n1_2.i(companion, h_2.g(gapMedium)), composer, 6);
		// Read on every draw, so the tiles follow the latest selection.
		ContributionSource contributionSource = FamilyLevelScreenKt.getContribution(state);
		composer.W(-84208157);
		b1_2 stateRef = state;
		Object cached = composer.f();
		if (cached == r_2.a.a()) {
			cached = (Function1) selected -> onSourceSelected(stateRef, (ContributionSource) selected);
			composer.M(cached);
		}
		Function1 onChange = (Function1) cached;
		composer.L();
		// 48 fills the onSelect slot, so ContributionSources does not compare onChange. Its tile
		// lambdas then depend on comp.V(source) alone.
		FamilyLevelScreenKt.showContributionSources(contributionSource, onChange, composer, 48);
		q1_2.a(n1_2.i(companion, h_2.g(gapLarge)), composer, 6);
		FamilyLevelScreenKt.showSectionTitle(g_2.a(ResourceIds2.family_level_growth_title, composer, 0), composer, 0);
		q1_2.a(n1_2.i(companion, h_2.g(gapMedium)), composer, 6);
		List levels = bean.getLevels();
		// A null level list is replaced because LevelGrowthTable iterates it without a null check.
		FamilyLevelScreenKt.showLevelGrowthTable(levels == null ? na.t_2.m() : levels, bean.getFamilyLevel(), composer, 0);
		q1_2.a(n1_2.i(companion, h_2.g(gapMedium)), composer, 6);
		String note = g_2.a(ResourceIds2.family_level_table_note, composer, 0);
		long textSize = x_2.f(11);
		long color = FamilyLevelScreenKt.getAccentColor();
		Z2_2.j(note, V0_2.t(companion, h_2.g(16), 0.0F, 2, null), color, null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
				0, null, null, composer, 25008, 0, 262120);
		q1_2.a(n1_2.i(companion, h_2.g(24)), composer, 6);
		if (t_2.k()) {
			t_2.n();
		}
	}

	@Override
	public Object invoke(Object item, Object composer, Object flags) {
		drawItem((e_2) item, (r_2) composer, ((Number) flags).intValue());
		return Unit.INSTANCE;
	}
}
