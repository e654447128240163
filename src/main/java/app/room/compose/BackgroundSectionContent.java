/*
 * Renders the public background section item: a spacer built with ComposeJ.height and 12, followed
 * by RoomBackgroundScreenKt.accessRoomPublicBackgroundSection. The section is fed the captured
 * items, indices, action and custom action. A single callback, kept in the composition, writes a
 * chosen background path into the shared path state via accessSetPreviewUrl.
 */
package app.room.compose;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Dp;

final class BackgroundSectionContent implements Function3 {

    final /* synthetic */ java.util.List items;

    final /* synthetic */ int firstIndex;

    final /* synthetic */ int secondIndex;

    final /* synthetic */ Function2 action;

    /**
     * A no-argument callback passed to the section unchanged; this class never calls it.
     */
    final /* synthetic */ Function0 customAction;

    final /* synthetic */ MutableState backgroundPathState;

    BackgroundSectionContent(java.util.List items, int firstIndex, int secondIndex, Function2 action, Function0 customAction, MutableState backgroundPathState) {
        this.items = items;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.action = action;
        this.customAction = customAction;
        this.backgroundPathState = backgroundPathState;
    }

    public final void renderSection(LazyItemScope $this$item, Composer $composer, int $dirty) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips the spacer and the section together when nothing relevant changed and skipping is
        // allowed.
        if (($dirty & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1352382608, $dirty, -1, "com.example.app.ui.room.compose.screen.RoomBackgroundScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomBackgroundScreen.kt:157)");
            }

            // Emitted before the section, so the gap sits above it inside the same item.
            SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 12), $composer, 6);
            java.util.List items = this.items;
            int firstIndex = this.firstIndex;
            int secondIndex = this.secondIndex;
            Function2 action = this.action;
            Function0 customAction = this.customAction;

            Composer composer = $composer;
            // A replace group around the remembered callback; its start and end calls must stay
            // paired, and the end comes before the section call.
            composer.startReplaceGroup(512689508);
            Object remembered = $composer.rememberedValue();
            MutableState pathState = backgroundPathState;
            Object pathSetter = remembered;
            Composer.Companion companion = Composer.Companion;
            // The slot is Empty only on the first composition. The lambda is built then and reused
            // afterwards, so the section gets the same callback instance each time.
            if (pathSetter == companion.getEmpty()) {
                pathSetter = (Function1) (value -> {
                    String it = (String) value;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Any non-null string, including an empty one, is forwarded without further
                    // checks.
                    RoomBackgroundScreenKt.accessSetPreviewUrl(pathState, it);
                    return Unit.INSTANCE;
                });
                composer.updateRememberedValue(pathSetter);
            }

            Function1 onBackgroundPathChange = (Function1) pathSetter;

            $composer = composer;
            $composer.endReplaceGroup();
            RoomBackgroundScreenKt.accessRoomPublicBackgroundSection(items, firstIndex, secondIndex, action, customAction, onBackgroundPathChange, $composer, 196608);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object dirty) {
        // Entry point for Function3: it unboxes the flags and delegates to renderSection.
        this.renderSection((LazyItemScope) scope, (Composer) composer, ((Number) dirty).intValue());
        return Unit.INSTANCE;
    }
}
