/*
 * Maps skill effects to int wire codes 1101 to 1106, with UNKNOWN as 0. A static block collects
 * the codes of every effect except UNKNOWN into an ordered set, which
 * Companion.getExpectedWireValues exposes. Companion.fromWire turns a code back into an effect.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SkillEffect {
   KICK(1101),
   SEAL(1102),
   BLESSING(1103),
   MUTE(1104),
   CHAOS(1105),
   STEAL(1106),
   UNKNOWN(0);

   public static final Companion Companion;

   /**
    * Built once in the static block; the getter returns this same set instance.
    */
   private static final Set<Integer> expectedWireValues;
   private final int wireValue;
   private static final EnumEntries<SkillEffect> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private SkillEffect(int wireValue) {
      this.wireValue = wireValue;
   }

   public final int getWireValue() {
      return this.wireValue;
   }

   public static EnumEntries<SkillEffect> getEntries() {
      return $ENTRIES;
   }

   static {
      // This block runs after $ENTRIES is assigned because it comes later in the source; if it
      // were placed above that declaration, getEntries() would return null here.
      Companion = new Companion((DefaultConstructorMarker)null);
      // Wire values of every known effect, UNKNOWN left out
      List<SkillEffect> knownEffects = new ArrayList<>();
      for (SkillEffect effect : getEntries()) {
         if (effect != UNKNOWN) {
            knownEffects.add(effect);
         }
      }

      // Insertion order follows declaration order, so the set iterates 1101 through 1106; a
      // repeated code would be stored only once.
      LinkedHashSet<Integer> wireValues = new LinkedHashSet<>();
      for (SkillEffect effect : knownEffects) {
         wireValues.add(effect.getWireValue());
      }

      expectedWireValues = wireValues;
   }

   public static final class Companion {
      public final Set<Integer> getExpectedWireValues() {
         return SkillEffect.expectedWireValues;
      }

      // Matches a wire value against every known effect except UNKNOWN; falls back to UNKNOWN.
      public final SkillEffect fromWire(int unknownResult) {
         Iterator<SkillEffect> iterator = SkillEffect.getEntries().iterator();
         while (iterator.hasNext()) {
            SkillEffect it = iterator.next();
            // Linear scan: fromWire(1104) returns MUTE, while 0 or 9999 match nothing and return
            // UNKNOWN.
            if (it != SkillEffect.UNKNOWN && it.getWireValue() == unknownResult) {
               return it;
            }
         }
         return SkillEffect.UNKNOWN;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
