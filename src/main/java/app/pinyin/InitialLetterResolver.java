/*
 * Maps a Han string to one uppercase initial letter without ICU transliteration, by comparing it
 * under a Chinese-locale Collator against a fixed table of anchor characters, one per letter.
 * initialOf locks the shared, lazily created collator, wraps its compare method as a two-argument
 * function and hands it to findInitial, which scans the table. findInitial also accepts any other
 * comparison function.
 */
package app.pinyin;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.text.Collator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class InitialLetterResolver {
   public static final int $stable;
   public static final InitialLetterResolver INSTANCE = new InitialLetterResolver();
   /**
    * Holds 23 letter–anchor pairs in ascending letter order; I, U and V have no entry, so
    * findInitial never returns them. The scan gives the right letter only if the anchors also
    * ascend under the comparison it is given.
    */
   private static final List HAN_INITIAL_TABLE;
   private static final Lazy collatorLazy;

   static {
      HAN_INITIAL_TABLE = CollectionsKt.listOf(new Pair[]{TuplesKt.to('A', "\u5416"), TuplesKt.to('B', "\u516b"), TuplesKt.to('C', "\u5693"), TuplesKt.to('D', "\u5491"), TuplesKt.to('E', "\u59b8"), TuplesKt.to('F', "\u53d1"), TuplesKt.to('G', "\u65ee"), TuplesKt.to('H', "\u94ea"), TuplesKt.to('J', "\u8ba5"), TuplesKt.to('K', "\u5494"), TuplesKt.to('L', "\u5783"), TuplesKt.to('M', "\u5463"), TuplesKt.to('N', "\u62cf"), TuplesKt.to('O', "\u5662"), TuplesKt.to('P', "\u5991"), TuplesKt.to('Q', "\u4e03"), TuplesKt.to('R', "\u5465"), TuplesKt.to('S', "\u4ee8"), TuplesKt.to('T', "\u4ed6"), TuplesKt.to('W', "\u5c72"), TuplesKt.to('X', "\u5915"), TuplesKt.to('Y', "\u4e2b"), TuplesKt.to('Z', "\u5e00")});
      collatorLazy = LazyKt.lazy(() -> createCollator());
      $stable = 8;
   }

   private InitialLetterResolver() {
   }

   private static final Collator createCollator() {
      return Collator.getInstance(Locale.CHINA);
   }

   private final Collator getCollator() {
      Object value = collatorLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (Collator)value;
   }

   public final String initialOf(String han) {
      Intrinsics.checkNotNullParameter(han, "han");
      String result;
      // Collator instances are not thread-safe.
      synchronized (this.getCollator()) {
         InitialLetterResolver resolver = INSTANCE;
         // A new wrapper is made per call but always targets the same collator, so the lock taken
         // above covers every compare it performs.
         result = resolver.findInitial(han, new CollatorComparator(resolver.getCollator()));
      }

      return result;
   }

   // Walks the table from the end and returns the letter of the last anchor that does not sort after han.
   public final String findInitial(String han, Function2 compare) {
      Intrinsics.checkNotNullParameter(han, "han");
      Intrinsics.checkNotNullParameter(compare, "compare");
      // Starting the iterator at size() makes the first previous() return the last entry, Z, so
      // the scan runs from Z down to A.
      ListIterator iterator = HAN_INITIAL_TABLE.listIterator(HAN_INITIAL_TABLE.size());

      Object entry;
      while(true) {
         if (iterator.hasPrevious()) {
            entry = iterator.previous();
            Pair candidate = (Pair)entry;
            // A negative result means han sorts before this anchor, so the scan moves to the
            // previous letter. Example: if han sorts after the B anchor but before C, then Z down
            // to C are skipped and "B" is returned.
            if (((Number)compare.invoke(han, candidate.getSecond())).intValue() < 0) {
               continue;
            }
         } else {
            entry = null;
         }

         Pair match = (Pair)entry;
         Character letter;
         if (match != null) {
            letter = (Character)match.getFirst();
         } else {
            letter = null;
         }

         if (letter != null) {
            String initial = letter.toString();
            if (initial != null) {
               return initial;
            }
         }

         // Reached when han sorts before the A anchor: the result is the empty string, not null.
         return "";
      }
   }

   /**
    * Adapts Collator.compare to Function2 so findInitial can take it; the receiver given to the
    * constructor is the collator that does the comparing.
    */
   static final class CollatorComparator extends FunctionReference implements Function2 {
      CollatorComparator(Object collator) {
         super(2, collator, Collator.class, "compare", "compare(Ljava/lang/String;Ljava/lang/String;)I", 0);
      }

      public final Integer compare2(String first, String second) {
         return ((Collator)this.receiver).compare(first, second);
      }

      @Override
      public Object invoke(Object first, Object second) {
         return this.compare2((String)first, (String)second);
      }
   }
}
