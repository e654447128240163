/*
 * Draws one line of text, a string resource shown in the palette's text color, as a Compose
 * content lambda. invoke unboxes the composer and change flags and hands them to render, which
 * either emits the text or skips the group.
 */
package world;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.colors.ColorPalette;
import bridge.ComposeJ;
import app.resources.ResourceIds2;
import androidx.compose.ui.res.StringResources_androidKt;

final class ContentLambda implements Function2 {
   public static final ContentLambda instance = new ContentLambda();

   public final void render(Composer composer, int changed) {
      // The body is skipped only when the low two bits of changed equal 2 and the composer is
      // skipping; any other combination emits the text again.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // This trace key is the same key WorldComposables registers for this lambda.
            ComposerKt.traceEventStart(-276355141, changed, -1, "com.example.app.world.ComposableSingletons$WorldFragmentKt.lambda-1.<anonymous> (WorldFragment.kt:1961)");
         }

         ComposeJ.text(
            StringResources_androidKt.stringResource(ResourceIds2.worldFragmentText, composer, 0),
            null,
            ColorPalette.getTextColor(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            384,
            0,
            262138
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object first, Object second) {
      this.render((Composer) first, ((Number) second).intValue());
      return Unit.INSTANCE;
   }
}
