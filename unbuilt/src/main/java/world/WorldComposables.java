package world;

import composeinternal.ComposableLambdaFactory;
import kotlin.jvm.functions.Function2;

public final class WorldComposables {
   public static final WorldComposables instance = new WorldComposables();
   /**
    * Cached composable singleton, using the same key as ContentLambda's trace events.
    */
   private static Function2 content = ComposableLambdaFactory.composableLambdaInstance(
      -276355141, false, ContentLambda.instance
   );

   public final Function2 getContent() {
      return content;
   }
}
