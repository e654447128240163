package app.pinyin;

import kotlinfunctions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.text.Collator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlincore.LazyFactory;
import kotlincore.LazyValue;
import kotlin.Pair;
import kotlincore.PairFactory;

import kotlincollections.CollectionUtils2;

/**
 * Maps a single Han character to the first Latin letter of its reading by comparing it with a
 * fixed anchor per letter under a Chinese collator.
 */
public final class InitialLetterResolver {
   public static final int $stable;
   public static final InitialLetterResolver INSTANCE = new InitialLetterResolver();
   private static final List HAN_INITIAL_TABLE;
   private static final LazyValue collatorLazy;

   static {
      // Entries must stay in ascending collator order, because findInitial takes the last anchor
      // not sorting after the input. There are no anchors for I, U or V, so those letters are
      // never returned.
      HAN_INITIAL_TABLE = CollectionUtils2.listOf(new Pair[]{PairFactory.of('A', "\u5416"), PairFactory.of('B', "\u516b"), PairFactory.of('C', "\u5693"), PairFactory.of('D', "\u5491"), PairFactory.of('E', "\u59b8"), PairFactory.of('F', "\u53d1"), PairFactory.of('G', "\u65ee"), PairFactory.of('H', "\u94ea"), PairFactory.of('J', "\u8ba5"), PairFactory.of('K', "\u5494"), PairFactory.of('L', "\u5783"), PairFactory.of('M', "\u5463"), PairFactory.of('N', "\u62cf"), PairFactory.of('O', "\u5662"), PairFactory.of('P', "\u5991"), PairFactory.of('Q', "\u4e03"), PairFactory.of('R', "\u5465"), PairFactory.of('S', "\u4ee8"), PairFactory.of('T', "\u4ed6"), PairFactory.of('W', "\u5c72"), PairFactory.of('X', "\u5915"), PairFactory.of('Y', "\u4e2b"), PairFactory.of('Z', "\u5e00")});
      // The collator is built once, on the first initialOf call.
      collatorLazy = LazyFactory.lazy(() -> createCollator());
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
         // The same collator is both the lock and the comparator, so every comparison in one
         // lookup runs under the lock.
         result = resolver.findInitial(han, new CollatorComparator(resolver.getCollator()));
      }

      return result;
   }

   // Walks the table from the end and returns the letter of the last anchor that does not sort after han.
   public final String findInitial(String han, Function2 compare) {
      Intrinsics.checkNotNullParameter(han, "han");
      Intrinsics.checkNotNullParameter(compare, "compare");
      ListIterator iterator = HAN_INITIAL_TABLE.listIterator(HAN_INITIAL_TABLE.size());

      Object entry;
      while(true) {
         if (iterator.hasPrevious()) {
            entry = iterator.previous();
            Pair candidate = (Pair)entry;
            if (((Number)compare.invoke(han, candidate.getSecond())).intValue() < 0) {
               // This anchor sorts after han, so keep walking toward the start of the table.
               continue;
            }
         } else {
            // Every anchor sorted after han, which leads to the empty result below.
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

         return "";
      }
   }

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
