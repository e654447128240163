/*
 * Lists the outcomes a skill action can report, with UNKNOWN as the catch-all. Gson reads and
 * writes it through SkillActionResultAdapter, and Companion.fromWire turns a wire name into a
 * constant by exact, case-sensitive name match.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.JsonAdapter;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * With nullSafe set, Gson handles nulls around the adapter, so a JSON null is read as a null
 * field, not as UNKNOWN.
 */
@JsonAdapter(
   nullSafe = true,
   value = SkillActionResultAdapter.class
)
public enum SkillActionResult {
   ACTIVATED,
   UPGRADED,
   BREAKTHROUGH_OFFERED,
   BREAKTHROUGH_READY,
   BREAKTHROUGH_SUCCEEDED,
   BREAKTHROUGH_FAILED,
   MAX_LEVEL,
   UNKNOWN;

   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   private static final EnumEntries<SkillActionResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<SkillActionResult> getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      // Matches a wire name against every known value except UNKNOWN; falls back to UNKNOWN.
      public final SkillActionResult fromWire(String unknownResult) {
         Iterator<SkillActionResult> iterator = SkillActionResult.getEntries().iterator();
         while (iterator.hasNext()) {
            SkillActionResult it = iterator.next();
            // areEqual handles null, so fromWire(null) and "upgraded" both fall through to
            // UNKNOWN, while "UPGRADED" returns UPGRADED.
            if (it != SkillActionResult.UNKNOWN && Intrinsics.areEqual(it.name(), unknownResult)) {
               return it;
            }
         }
         return SkillActionResult.UNKNOWN;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
