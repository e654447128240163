/*
 * Compose wrapper that shows a VIP badge animation through an AndroidView hosting an
 * SVGAImageView. When the badge type has no resource nothing is emitted; otherwise it remembers a
 * factory that builds a configured view and an update callback that binds the badge type. The
 * changed and defaults bit masks follow the Compose calling convention and decide whether the body
 * can be skipped, and the restart lambdas call the function again when it is recomposed.
 */
package app.style;

import android.content.Context;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.opensource.svgaplayer.SVGAImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

public abstract class VipBadgeIconKt {
    /**
     * Used as the AndroidView factory; createView configures the view, so the attach listener
     * exists before the first bind.
     */
    private static final SVGAImageView createSvgaView(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return SvgaBadgeLoader.instance.createView(it);
    }

    /**
     * Mask 4 overrides the false argument, so a cleared badge uses the default gone=true and the
     * view becomes GONE.
     */
    private static final Unit applyBadge(Integer badgeType, SVGAImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SvgaBadgeLoader.bind$default(SvgaBadgeLoader.instance, it, badgeType, false, 4, null);
        return Unit.INSTANCE;
    }

    public static final void VipBadgeIcon(final Integer badgeType, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Composer restartGroup = composer.startRestartGroup(1240537037);
        int dirty;
        // The low three bits of changed describe badgeType: 6 when defaults bit 1 is set,
        // otherwise the composer compares it, giving 4 for changed and 2 for unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(badgeType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The next three bits do the same for modifier: 48 when defaulted, 32 when changed and 16
        // when unchanged.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        // (dirty & 19) == 18 means badgeType unchanged (2), modifier unchanged (16) and no forced
        // run (bit 1 clear), so the previous output is kept while the composer is skipping.
        if ((dirty & 19) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            final Modifier modifier2 = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1240537037, dirty, -1, "com.jalvivo.uniya.ui.vip.VipBadgeIcon (VipBadge.kt:108)");
            }
            // Without a resource the group ends before any AndroidView is emitted, so the badge
            // takes up no space.
            if (SvgaBadgeLoader.instance.resourceFor(badgeType) == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((scopeComposer, scopeChanged) -> restartEmptyVipBadgeIcon(badgeType, modifier2, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
                    return;
                }
                return;
            }
            restartGroup.startReplaceableGroup(-1424907600);
            Object factoryValue = restartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The factory is created once for this slot and reused on later recompositions.
            if (factoryValue == composerCompanion.getEmpty()) {
                factoryValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return VipBadgeIconKt.createSvgaView((Context) obj);
                    }
                };
                restartGroup.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            restartGroup.endReplaceableGroup();
            restartGroup.startReplaceableGroup(-1424906248);
            // The update callback captures the badge type, so it is recreated when the badge type changed.
            boolean badgeChanged = (dirty & 14) == 4;
            Object updateValue = restartGroup.rememberedValue();
            if (badgeChanged || updateValue == composerCompanion.getEmpty()) {
                updateValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return VipBadgeIconKt.applyBadge(badgeType, (SVGAImageView) obj);
                    }
                };
                restartGroup.updateRememberedValue(updateValue);
            }
            Function1 update = (Function1) updateValue;
            restartGroup.endReplaceableGroup();
            // Passes the modifier's change bits (mask 112) and marks the factory argument as
            // static with 6.
            AndroidView_androidKt.AndroidView(factory, modifier2, update, restartGroup, (dirty & 112) | 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier = modifier2;
        }
        ScopeUpdateScope scope2 = restartGroup.endRestartGroup();
        if (scope2 != null) {
            final Modifier modifier3 = modifier;
            scope2.updateScope((scopeComposer, scopeChanged) -> restartVipBadgeIcon(badgeType, modifier3, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Both restart lambdas call VipBadgeIcon again with changed | 1, which forces the body to run
     * even when the inputs look unchanged.
     */
    private static final Unit restartEmptyVipBadgeIcon(Integer badgeType, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        VipBadgeIcon(badgeType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartVipBadgeIcon(Integer badgeType, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        VipBadgeIcon(badgeType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
