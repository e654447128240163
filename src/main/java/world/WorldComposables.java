/*
 * Holds, as a singleton, the Compose lambda that draws ContentLambda's text, wrapped under the
 * same key that ContentLambda uses for tracing.
 */
package world;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class WorldComposables {
   public static final WorldComposables instance = new WorldComposables();
   private static Function2 content = ComposableLambdaKt.composableLambdaInstance(
      -276355141, false, ContentLambda.instance
   );

   public final Function2 getContent() {
      return content;
   }
}
