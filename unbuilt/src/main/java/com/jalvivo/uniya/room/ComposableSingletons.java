package com.jalvivo.uniya.room;

import Ba.Function3;

import r0.ComposableLambdaKt;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();

   /**
    * Cached so each composition reuses one lambda instance. The key matches the one traced in
    * renderSearchRow.
    */
   private static Function3 searchRowContent = ComposableLambdaKt.composableLambdaInstance(1571681915, false, ComposableSingletons$SearchRow.INSTANCE);

   public final Function3 getSearchRowContent() {
      return searchRowContent;
   }
}
