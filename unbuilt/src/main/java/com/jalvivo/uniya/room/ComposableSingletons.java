/*
 * Holds one composable lambda wrapping ComposableSingletons$SearchRow under key 1571681915,
 * created once in a static field and returned by getSearchRowContent.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();

   private static Function3 searchRowContent = ComposableLambdaKt.composableLambdaInstance(1571681915, false, ComposableSingletons$SearchRow.INSTANCE);

   public final Function3 getSearchRowContent() {
      return searchRowContent;
   }
}
