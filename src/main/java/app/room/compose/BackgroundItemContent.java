/*
 * Renders one lazy-list item of the room background screen. It reads the selected level from
 * shared state and builds two callbacks that write back into the selected-level and
 * background-path states. It then hands both callbacks, along with the captured lists, indices and
 * action, to RoomBackgroundScreenKt.accessRoomListBackgroundSection. The callbacks are stored in
 * the composition, so the same instances are passed on every recomposition. The two MutableState
 * objects are the ones given to the constructor, so writes through the callbacks reach whoever
 * holds them.
 */
package app.room.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * invoke expects the item scope, the composer and the change flags, in that order.
 */
final class BackgroundItemContent implements Function3 {

    final /* synthetic */ java.util.List items;

    final /* synthetic */ java.util.List otherItems;

    final /* synthetic */ int firstIndex;

    final /* synthetic */ int secondIndex;

    final /* synthetic */ Function2 action;

    /**
     * Holds the selected level; it is read during rendering and written by the theme callback.
     */
    final /* synthetic */ MutableState selectedThemeState;

    /**
     * Holds the background path; in this class it is written only through the path callback, via
     * accessSetPreviewUrl.
     */
    final /* synthetic */ MutableState backgroundPathState;

    BackgroundItemContent(java.util.List items, java.util.List otherItems, int firstIndex, int secondIndex, Function2 action, MutableState selectedThemeState, MutableState backgroundPathState) {
        this.items = items;
        this.otherItems = otherItems;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.action = action;
        this.selectedThemeState = selectedThemeState;
        this.backgroundPathState = backgroundPathState;
    }

    public final void renderItem(LazyItemScope $this$item, Composer $composer, int $dirty) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the change flags report no relevant change and the composer allows skipping, the
        // previous output is kept and none of the work below runs.
        if (($dirty & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-384108633, $dirty, -1, "com.example.app.ui.room.compose.screen.RoomBackgroundScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomBackgroundScreen.kt:144)");
            }

            // Read inside the render so the section receives the level that is current at this
            // composition.
            VipLevel selectedTheme = RoomBackgroundScreenKt.accessGetSelectedLevel(selectedThemeState);
            java.util.List items = this.items;
            java.util.List otherItems = this.otherItems;
            int firstIndex = this.firstIndex;
            int secondIndex = this.secondIndex;
            Function2 action = this.action;

            Composer composer = $composer;
            // Each remembered callback lives in its own replace group; the start and end calls
            // must stay paired, or the composer's slot positions go out of step.
            composer.startReplaceGroup(512669444);
            Object remembered = $composer.rememberedValue();
            MutableState pathState = backgroundPathState;
            Object pathSetter = remembered;
            Composer.Companion companion = Composer.Companion;
            // The first composition sees the Empty marker, so the lambda is created once and
            // stored. Later recompositions reuse it, which keeps the callback identity stable.
            if (pathSetter == companion.getEmpty()) {
                pathSetter = (Function1) (value -> {
                    String it = (String) value;
                    Intrinsics.checkNotNullParameter(it, "it");
                    RoomBackgroundScreenKt.accessSetPreviewUrl(pathState, it);
                    return Unit.INSTANCE;
                });
                composer.updateRememberedValue(pathSetter);
            }

            Function1 onBackgroundPathChange = (Function1) pathSetter;

            $composer = composer;
            $composer.endReplaceGroup();

            composer = $composer;
            // The second group mirrors the first, so the two remembered callbacks occupy separate
            // slots and cannot be swapped.
            $composer.startReplaceGroup(512671456);
            remembered = $composer.rememberedValue();
            MutableState themeState = selectedThemeState;
            Object themeSetter = remembered;
            if (themeSetter == companion.getEmpty()) {
                themeSetter = (Function1) (value -> {
                    VipLevel it = (VipLevel) value;
                    Intrinsics.checkNotNullParameter(it, "it");
                    RoomBackgroundScreenKt.accessSetSelectedLevel(themeState, it);
                    return Unit.INSTANCE;
                });
                composer.updateRememberedValue(themeSetter);
            }

            Function1 onSelectedThemeChange = (Function1) themeSetter;

            $composer = composer;
            $composer.endReplaceGroup();

            RoomBackgroundScreenKt.accessRoomListBackgroundSection(selectedTheme, items, otherItems, firstIndex, secondIndex, action, onBackgroundPathChange, onSelectedThemeChange, $composer, 14155776);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object dirty) {
        // Casts the untyped arguments and returns Unit, because the Function3 contract needs a
        // return value.
        this.renderItem((LazyItemScope) scope, (Composer) composer, ((Number) dirty).intValue());
        return Unit.INSTANCE;
    }
}
