/*
 * Compose UI that shows pat and feed buttons for a pet and, while the view model reports its
 * backpack visible, a food picker sheet. OtherPetQuickActions lays out the buttons, disables them
 * during a confirm prompt or while busy, and sends taps to the view model. OtherPetFoodPicker
 * keeps one FoodPickerSheet per Activity: a DisposableEffect shows it, a SideEffect pushes the
 * food list after each composition, and rememberUpdatedState holders let the sheet's callbacks
 * reach the latest foods and handlers. A one-element boolean array shared by the mall handler,
 * dismiss listener and disposer stops onDismiss from running once either has fired.
 */
package world;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.pet2.PetBagItem;

import app.dialog3.FoodPickerSheet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import resources.StringIds;

public abstract class OtherPetInteractionKt {
    /**
     * A full-width box with the pat button on the left and the feed button on the right, followed
     * by the picker while the backpack is visible. $changed and $default use the Compose
     * convention of three bits per parameter, in the order petViewModel, petId, petName,
     * showConfirm, modifier, and bit 0 of $changed forces recomposition.
     */
    public static final void OtherPetQuickActions(final PetViewModel petViewModel, final long petId, final String petName, final boolean showConfirm, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        final Modifier modifier2;
        final Modifier modifier3;
        Intrinsics.checkNotNullParameter(petViewModel, "interaction");
        Intrinsics.checkNotNullParameter(petName, "petName");
        Composer $composer2 = $composer.startRestartGroup(400566211);
        int $dirty2 = $changed;
        // A parameter flagged in $default gets its slot filled as static (6 shifted into place: 6,
        // 48, 384, 3072, 24576), so it never counts as changed. Otherwise the composer is asked
        // only when the caller left that slot empty.
        if (($default & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 6) == 0) {
            $dirty2 |= $composer2.changedInstance(petViewModel) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changed(petId) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty2 |= $composer2.changed(petName) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty2 |= $composer2.changed(showConfirm) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty2 |= 24576;
            modifier2 = modifier;
        } else if (($changed & 24576) == 0) {
            modifier2 = modifier;
            $dirty2 |= $composer2.changed(modifier2) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // 9363 selects bit 0 plus the low bit of each of the five slots. Equality with 9362 means
        // the run is not forced and every parameter is unchanged, so the body is skipped when the
        // composer allows it.
        if (($dirty2 & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier3 = modifier2;
        } else {
            // Bit 16 of $default marks an omitted modifier, which falls back to
            // Modifier.Companion. modifier3 keeps the chosen value for the restart lambda.
            Modifier modifier4 = ($default & 16) != 0 ? Modifier.Companion : modifier2;
            modifier3 = modifier4;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(400566211, $dirty2, -1, "com.example.pets.world.OtherPetQuickActions (OtherPetInteraction.kt:317)");
            }
            // For example, showConfirm=false with busy=true still gives enabled=false, and so does
            // showConfirm=true alone.
            boolean enabled = (showConfirm || petViewModel.getBusy()) ? false : true;
            $composer2.startReplaceGroup(2036508168);
            final Function0 onConfirm;
            // onConfirm exists only while showConfirm is true and is handed to both buttons. It is
            // remembered per view model instance, so a different instance rebuilds it.
            if (showConfirm) {
                $composer2.startReplaceGroup(2036508942);
                boolean changedConfirm = $composer2.changedInstance(petViewModel);
                Object value$iv0 = $composer2.rememberedValue();
                if (changedConfirm || value$iv0 == Composer.Companion.getEmpty()) {
                    value$iv0 = (Function0<Unit>) () -> onConfirm(petViewModel);
                    $composer2.updateRememberedValue(value$iv0);
                }
                onConfirm = (Function0) value$iv0;
                $composer2.endReplaceGroup();
            } else {
                onConfirm = null;
            }
            $composer2.endReplaceGroup();
            // The box takes the full width and is padded through ComposeJ.padding with 12f and 0f.
            // With top-start box alignment, each button then places itself with align.
            Modifier modifier5 = SizeKt.fillMaxWidth(modifier4, 1.0f);
            Modifier paddedModifier = bridge.ComposeJ.padding(modifier5, 12f, 0f);
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            // From here to endNode, a Box layout node is emitted inline. The composite key hash,
            // the current composition locals and the materialized modifier are read before the
            // node is created or reused.
            int materialized = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap currentCompositeLocalScope = $composer2.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier($composer2, paddedModifier);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            final Function0 constructor = composeNodeCompanion.getConstructor();
            // Emitting a node needs an applier, and invalidApplier fails the composition when none
            // is attached.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and the setters below update it.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed into the
            // node through ComposeUiNode's setters, wrapped by ComposeJ.
            bridge.ComposeJ.set($composer2, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer2, currentCompositeLocalScope, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer2, materialized, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer2, materialize, composeNodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            String patLabel = StringResources_androidKt.stringResource(StringIds.patLabel, $composer2, 0);
            NoticeKind patKind = NoticeKind.PAT;
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.ui.AbsoluteAlignment alignments = androidx.compose.ui.AbsoluteAlignment.INSTANCE;
            Modifier patModifier = boxScope.align(companion, alignments.getCenterLeft());
            $composer2.startReplaceGroup(-1813269363);
            boolean changedPat = $composer2.changedInstance(petViewModel);
            // These isolate the petId and petName slots of $dirty2, where 32 and 256 are their
            // "changed" codes. The pat lambda is rebuilt when the view model instance, the id or
            // the name changes. For example, a new petId with the same name gives petIdBits=32 and
            // a fresh lambda.
            int petIdBits = $dirty2 & 112;
            int petNameBits = $dirty2 & 896;
            boolean patKeysChanged = changedPat | petIdBits == 32 | petNameBits == 256;
            Object value$iv1 = $composer2.rememberedValue();
            if (patKeysChanged || value$iv1 == Composer.Companion.getEmpty()) {
                value$iv1 = (Function0<Unit>) () -> onPatTap(petViewModel, petId, petName);
                $composer2.updateRememberedValue(value$iv1);
            }
            Function0 onPat = (Function0) value$iv1;
            $composer2.endReplaceGroup();
            // The 48 passed as $changed marks the second argument, the constant NoticeKind, as
            // static for PetActionButton.
            PetActionButtonKt.PetActionButton(patLabel, patKind, enabled, onPat, patModifier, onConfirm, $composer2, 48, 0);
            String feedLabel = StringResources_androidKt.stringResource(StringIds.feedLabel, $composer2, 0);
            NoticeKind feedKind = NoticeKind.FEED;
            // The feed lambda captures only the view model, so it is keyed on that instance alone.
            Modifier feedModifier = boxScope.align(companion, alignments.getCenterRight());
            $composer2.startReplaceGroup(-1813258901);
            boolean changedFeed = $composer2.changedInstance(petViewModel);
            Object value$iv4 = $composer2.rememberedValue();
            if (changedFeed || value$iv4 == Composer.Companion.getEmpty()) {
                value$iv4 = (Function0<Unit>) () -> onFeedTap(petViewModel);
                $composer2.updateRememberedValue(value$iv4);
            }
            Function0 onFeed = (Function0) value$iv4;
            $composer2.endReplaceGroup();
            PetActionButtonKt.PetActionButton(feedLabel, feedKind, enabled, onFeed, feedModifier, onConfirm, $composer2, 48, 0);
            // The box node closes here, so the picker below is composed as its sibling, not inside
            // it.
            $composer2.endNode();
            if (petViewModel.getBackpackVisible()) {
                List items = petViewModel.getItems();
                // The picker counts as locked while the view model reports loaded or loading, and
                // as consumed while it reports busy. All of these flags are read during this
                // composition.
                boolean isPickerLocked = petViewModel.getLoaded() || petViewModel.getLoading();
                boolean isPickerConsumed = petViewModel.getBusy();
                $composer2.startReplaceGroup(2036545245);
                // The pick lambda captures the pet id and name, so like the pat lambda it is keyed
                // on the view model instance and those two changed slots.
                boolean changed = (petNameBits == 256) | ($composer2.changedInstance(petViewModel) | petIdBits == 32);
                Object value$iv = $composer2.rememberedValue();
                if (changed || value$iv == Composer.Companion.getEmpty()) {
                    value$iv = (Function1<OtherPetFood, Unit>) food -> forwardFoodPicked(petViewModel, petId, petName, food);
                    $composer2.updateRememberedValue(value$iv);
                }
                Function1 onPick = (Function1) value$iv;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(2036547590);
                boolean changedGoMall = $composer2.changedInstance(petViewModel);
                Object value$iv2 = $composer2.rememberedValue();
                if (changedGoMall || value$iv2 == Composer.Companion.getEmpty()) {
                    value$iv2 = (Function0<Unit>) () -> onPrimaryTap(petViewModel);
                    $composer2.updateRememberedValue(value$iv2);
                }
                Function0 onGoMall = (Function0) value$iv2;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(2036549269);
                boolean changedDismiss = $composer2.changedInstance(petViewModel);
                Object value$iv3 = $composer2.rememberedValue();
                if (changedDismiss || value$iv3 == Composer.Companion.getEmpty()) {
                    value$iv3 = (Function0<Unit>) () -> onSecondaryTap(petViewModel);
                    $composer2.updateRememberedValue(value$iv3);
                }
                Function0 onDismiss = (Function0) value$iv3;
                $composer2.endReplaceGroup();
                // $changed 0 leaves every slot uncertain, so OtherPetFoodPicker compares each
                // argument itself.
                OtherPetFoodPicker(items, isPickerLocked, isPickerConsumed, onPick, onGoMall, onDismiss, $composer2, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope exists, the registered lambda reruns this composable with the same
        // arguments and masks, passing modifier3.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> forwardQuickActions(petViewModel, petId, petName, showConfirm, modifier3, $changed, $default, composer, force));
        }
    }

    /**
     * Drives a FoodPickerSheet rather than emitting layout. $changed holds three bits per
     * parameter for foods, locked, consumed, onPick, onGoMall and onDismiss. Foods become
     * PetBagItem rows on the sheet, and a pick is matched back to an OtherPetFood by backpack id.
     */
    public static final void OtherPetFoodPicker(final List<OtherPetFood> foods, final boolean locked, final boolean consumed, final Function1<? super OtherPetFood, Unit> onPick, final Function0<Unit> onGoMall, final Function0<Unit> onDismiss, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(foods, "foods");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onGoMall, "onGoMall");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer2 = $composer.startRestartGroup(1443130036);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= $composer2.changedInstance(foods) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changed(locked) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= $composer2.changed(consumed) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty2 |= $composer2.changedInstance(onPick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty2 |= $composer2.changedInstance(onGoMall) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty2 |= $composer2.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of each of the six slots. Matching 74898 means the run
        // is unforced and every argument is unchanged, so the sheet keeps its current state.
        if (($dirty2 & 74899) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1443130036, $dirty2, -1, "com.example.pets.world.OtherPetFoodPicker (OtherPetInteraction.kt:371)");
            }
            CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // With no Activity in the context chain there is nothing to host the sheet. The
            // composable registers its restart scope and returns without showing anything, and it
            // tries again when it next recomposes.
            Activity activityFindActivity = findActivity((Context) $composer2.consume(localContext));
            if (activityFindActivity == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((composer, force) -> forwardFoodPicker(foods, locked, consumed, onPick, onGoMall, onDismiss, $changed, composer, force));
                    return;
                }
                return;
            }
            // Each holder is refreshed on every composition, so callbacks built once per Activity
            // still read the current foods, consumed flag and handlers. The third argument moves a
            // parameter's slot to the first-slot position: consumed occupies bits 128 to 512, so
            // ($dirty2 >> 6) & 14 keeps just those bits.
            State currentFoods = SnapshotStateKt.rememberUpdatedState(foods, $composer2, $dirty2 & 14);
            State isBusy = SnapshotStateKt.rememberUpdatedState(Boolean.valueOf(consumed), $composer2, ($dirty2 >> 6) & 14);
            State onPickState = SnapshotStateKt.rememberUpdatedState(onPick, $composer2, ($dirty2 >> 9) & 14);
            State onGoMallState = SnapshotStateKt.rememberUpdatedState(onGoMall, $composer2, ($dirty2 >> 12) & 14);
            State onDismissState = SnapshotStateKt.rememberUpdatedState(onDismiss, $composer2, ($dirty2 >> 15) & 14);
            $composer2.startReplaceGroup(1960030062);
            boolean activityChanged = $composer2.changed(activityFindActivity);
            Object value$iv = $composer2.rememberedValue();
            if (activityChanged || value$iv == Composer.Companion.getEmpty()) {
                // A one-element array lets the lambdas and FoodPickerDisposable share one mutable
                // flag. A different Activity gets a new array, starting false.
                value$iv = new boolean[1];
                $composer2.updateRememberedValue(value$iv);
            }
            boolean[] handled = (boolean[]) value$iv;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1960032215);
            boolean sheetKeyChanged = $composer2.changed(activityFindActivity);
            Object value$iv$iv = $composer2.rememberedValue();
            if (sheetKeyChanged || value$iv$iv == Composer.Companion.getEmpty()) {
                // The sheet is keyed on the Activity, so a different Activity instance builds a
                // new sheet. Its callbacks read the state holders instead of captured values
                // because they outlive the composition that created them.
                value$iv$iv = new FoodPickerSheet(activityFindActivity, (Function1<PetBagItem, Unit>) item -> forwardFoodSelected(isBusy, currentFoods, onPickState, item), (Function0<Unit>) () -> onGoToMall(handled, onGoMallState));
                $composer2.updateRememberedValue(value$iv$iv);
            }
            FoodPickerSheet sheet = (FoodPickerSheet) value$iv$iv;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1960045738);
            // The effect lambda is rebuilt when the sheet, the flag array or the dismiss holder
            // changes. DisposableEffect itself restarts only when its key, the sheet, changes.
            boolean effectChanged = $composer2.changedInstance(sheet) | $composer2.changedInstance(handled) | $composer2.changed(onDismissState);
            Object value$iv2 = $composer2.rememberedValue();
            if (effectChanged || value$iv2 == Composer.Companion.getEmpty()) {
                value$iv2 = (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> forwardDisposableEffect(sheet, handled, onDismissState, scope);
                $composer2.updateRememberedValue(value$iv2);
            }
            Function1 function12 = (Function1) value$iv2;
            $composer2.endReplaceGroup();
            // When the sheet key changes or the picker leaves composition, the previous
            // FoodPickerDisposable runs first, setting its flag and dismissing its sheet, before
            // any new sheet is shown.
            EffectsKt.DisposableEffect(sheet, function12, $composer2, 0);
            $composer2.startReplaceGroup(1960052794);
            // The push lambda is keyed on the sheet, the foods list instance and the locked slot
            // (code 32). SideEffect still runs whichever lambda is current after every successful
            // composition.
            boolean changed = $composer2.changedInstance(sheet) | $composer2.changedInstance(foods) | (($dirty2 & 112) == 32);
            Object value$iv3 = $composer2.rememberedValue();
            if (changed || value$iv3 == Composer.Companion.getEmpty()) {
                value$iv3 = (Function0<Unit>) () -> updateSheetItems(sheet, foods, locked);
                $composer2.updateRememberedValue(value$iv3);
            }
            Function0 function0 = (Function0) value$iv3;
            $composer2.endReplaceGroup();
            EffectsKt.SideEffect(function0, $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope((composer, force) -> forwardRestartGroup(foods, locked, consumed, onPick, onGoMall, onDismiss, $changed, composer, force));
        }
    }

    /**
     * These accessors read the current value of the holders created with rememberUpdatedState.
     */
    private static final List<OtherPetFood> getFoods(State<? extends List<OtherPetFood>> $foods$delegate) {
        return (List) $foods$delegate.getValue();
    }

    private static final boolean isConsumed(State<Boolean> $isConsumed$delegate) {
        return $isConsumed$delegate.getValue().booleanValue();
    }

    private static final Function1<OtherPetFood, Unit> getOnPick(State<? extends Function1<? super OtherPetFood, Unit>> $onPick$delegate) {
        return (Function1) $onPick$delegate.getValue();
    }

    private static final Function0<Unit> getOnGoMall(State<? extends Function0<Unit>> $onGoMall$delegate) {
        return (Function0) $onGoMall$delegate.getValue();
    }

    private static final Function0<Unit> getOnDismiss(State<? extends Function0<Unit>> $onDismiss$delegate) {
        return (Function0) $onDismiss$delegate.getValue();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found, and any other non-Activity context
     * ends the search with null. For example, a wrapper around a wrapper around an Activity takes
     * two getBaseContext steps.
     */
    private static final Activity findActivity(Context context) {
        Context current = context;
        while (!(current instanceof Activity)) {
            if (current instanceof ContextWrapper) {
                current = ((ContextWrapper) current).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(current, "getBaseContext(...)");
            } else {
                return null;
            }
        }
        return (Activity) current;
    }

    /**
     * Each public forward method gives a lambda above a named target and passes its arguments
     * straight on to the matching private handler.
     */
    public static Unit forwardFoodPicked(PetViewModel petViewModel, long petId, String petName, OtherPetFood food) {
        return onFoodPicked(petViewModel, petId, petName, food);
    }

    public static Unit forwardQuickActions(PetViewModel petViewModel, long petId, String petName, boolean showConfirm, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return restartQuickActions(petViewModel, petId, petName, showConfirm, modifier, changed, defaults, composer, force);
    }

    public static Unit forwardFoodPicker(List foods, boolean locked, boolean consumed, Function1 onPick, Function0 onGoMall, Function0 onDismiss, int changed, Composer composer, int force) {
        return restartFoodPicker(foods, locked, consumed, onPick, onGoMall, onDismiss, changed, composer, force);
    }

    public static Unit forwardFoodSelected(State isConsumed, State foods, State onPickState, PetBagItem item) {
        return onFoodSelected(isConsumed, foods, onPickState, item);
    }

    public static Unit forwardRestartGroup(List foods, boolean locked, boolean consumed, Function1 onPick, Function0 onGoMall, Function0 onDismiss, int changed, Composer composer, int force) {
        return restartFoodPickerRecompose(foods, locked, consumed, onPick, onGoMall, onDismiss, changed, composer, force);
    }

    public static DisposableEffectResult forwardDisposableEffect(FoodPickerSheet foodPickerSheet, boolean[] handled, State state, DisposableEffectScope disposableEffectScope) {
        return createDisposableEffect(foodPickerSheet, handled, state, disposableEffectScope);
    }

    /**
     * Used as the picker's onGoMall handler.
     */
    private static final Unit onPrimaryTap(PetViewModel $interaction) {
        $interaction.openShop();
        return Unit.INSTANCE;
    }

    /**
     * Used as the picker's onDismiss handler. It hides the backpack through the view model.
     */
    private static final Unit onSecondaryTap(PetViewModel $interaction) {
        $interaction.setBackpackVisible(false);
        return Unit.INSTANCE;
    }

    /**
     * Reruns OtherPetQuickActions with bit 0 of the saved $changed set, which forces the run even
     * if every argument looks unchanged. The bits pass through updateChangedFlags first.
     */
    private static final Unit restartQuickActions(PetViewModel $interaction, long $petId, String $petName, boolean $showConfirm, Modifier $modifier, int $$changed, int $$default, Composer $composer, int $changed) {
        OtherPetQuickActions($interaction, $petId, $petName, $showConfirm, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Handed to both buttons only while showConfirm is true. It asks the view model to show an
     * error toast.
     */
    private static final Unit onConfirm(PetViewModel $interaction) {
        $interaction.showErrorToast();
        return Unit.INSTANCE;
    }

    private static final Unit onPatTap(PetViewModel $interaction, long $petId, String $petName) {
        $interaction.greetPet($petId, $petName);
        return Unit.INSTANCE;
    }

    private static final Unit onFeedTap(PetViewModel $interaction) {
        $interaction.openBackpack();
        return Unit.INSTANCE;
    }

    /**
     * Feeds the pet identified by id and name with the chosen food.
     */
    private static final Unit onFoodPicked(PetViewModel $interaction, long $petId, String $petName, OtherPetFood food) {
        Intrinsics.checkNotNullParameter(food, "food");
        $interaction.feedPet($petId, $petName, food);
        return Unit.INSTANCE;
    }

    /**
     * Restart target for the early return taken when no Activity was found. Bit 0 is set, so the
     * rerun is forced.
     */
    private static final Unit restartFoodPicker(List<OtherPetFood> foods, boolean locked, boolean consumed, Function1<? super OtherPetFood, Unit> onPick, Function0<Unit> onGoMall, Function0<Unit> onDismiss, int changed, Composer composer, int force) {
        OtherPetFoodPicker(foods, locked, consumed, onPick, onGoMall, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs when the sheet reports a selection. Nothing happens while the latest consumed flag is
     * true. Otherwise the first food whose backpack id equals the item's goes to the current
     * onPick, and an item with no match is ignored. For example, foods with ids 5 and 7 plus an
     * item with id 7 picks the second food.
     */
    private static final Unit onFoodSelected(State<Boolean> $isConsumed$delegate, State<? extends List<OtherPetFood>> $foods$delegate, State<? extends Function1<? super OtherPetFood, Unit>> $onPick$delegate, PetBagItem item) {
        Object o;
        Intrinsics.checkNotNullParameter(item, "item");
        if (!isConsumed($isConsumed$delegate)) {
            Iterator<OtherPetFood> it = getFoods($foods$delegate).iterator();
            while (true) {
                if (!it.hasNext()) {
                    o = null;
                    break;
                }
                o = it.next();
                if (((OtherPetFood) o).getBackpackId() == item.getBackpackId()) {
                    break;
                }
            }
            OtherPetFood selected = (OtherPetFood) o;
            if (selected != null) {
                getOnPick($onPick$delegate).invoke(selected);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The flag is set before onGoMall runs, so a later dismissal of this sheet does not also call
     * onDismiss.
     */
    private static final Unit onGoToMall(boolean[] handled, State<? extends Function0<Unit>> $onGoMall$delegate) {
        handled[0] = true;
        getOnGoMall($onGoMall$delegate).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Installs the dismiss listener, shows the sheet, and returns a disposer that shares the same
     * flag array with the listener.
     */
    private static final DisposableEffectResult createDisposableEffect(final FoodPickerSheet $sheet, final boolean[] handled, final State<? extends Function0<Unit>> $onDismiss$delegate, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        $sheet.setOnDismissListener((Function0<Unit>) () -> dismissIfNotHandled(handled, $onDismiss$delegate));
        $sheet.show();
        return new FoodPickerDisposable(handled, $sheet);
    }

    private static final Unit dismissIfNotHandled(boolean[] handled, State<? extends Function0<Unit>> $onDismiss$delegate) {
        // onDismiss runs only when neither the mall handler nor the disposer has set the flag. For
        // example, once onGoToMall sets handled[0], a later dismissal calls nothing.
        if (!handled[0]) {
            getOnDismiss($onDismiss$delegate).invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit updateSheetItems(FoodPickerSheet $sheet, List<OtherPetFood> $foods, boolean $locked) {
        // The list is presized to the food count. Each row keeps its food's backpack id, which
        // onFoodSelected uses to map a selection back.
        ArrayList<PetBagItem> sheetItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($foods, 10));
        for (OtherPetFood food : $foods) {
            PetBagItem petBagItem = new PetBagItem(food.getIcon(), food.getName(), food.getCount(), food.getBackpackId(), 0, food.getCounterCate(), food.getDataCate(), food.getDataId(), food.getGoodsEffect());
            sheetItems.add(petBagItem);
        }
        // The sheet receives !locked, so a picker locked by loaded or loading passes false here.
        $sheet.setFoods(sheetItems, !$locked);
        return Unit.INSTANCE;
    }

    /**
     * Restart target for the normal path, forcing the rerun the same way.
     */
    private static final Unit restartFoodPickerRecompose(List foods, boolean locked, boolean consumed, Function1 onPick, Function0 onGoMall, Function0 onDismiss, int changed, Composer composer, int force) {
        OtherPetFoodPicker(foods, locked, consumed, onPick, onGoMall, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
