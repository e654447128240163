/*
 * Converts text to Latin ASCII with one android.icu Transliterator built from the compound id
 * "Han-Latin; Latin-ASCII". The transliterator is created lazily on first use and is shared by
 * every caller of INSTANCE; each call locks on it.
 */
package app.pinyin;

import kotlin.jvm.internal.Intrinsics;

import android.icu.text.Transliterator;

import kotlin.LazyKt;
import kotlin.Lazy;
final class HanLatinTransliterator {
   public static final HanLatinTransliterator INSTANCE = new HanLatinTransliterator();
   private static final Lazy transliteratorLazy;

   static {
      // Nothing is built when the class loads; the first getTransliterator call creates the
      // instance, and every later call reuses it.
      transliteratorLazy = LazyKt.lazy(() -> createTransliterator());
   }

   private HanLatinTransliterator() {
   }

   private final Transliterator getTransliterator() {
      Object value = transliteratorLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (Transliterator)value;
   }

   private static final Transliterator createTransliterator() {
      return Transliterator.getInstance("Han-Latin; Latin-ASCII");
   }

   public final String transliterate(String han) {
      Intrinsics.checkNotNullParameter(han, "han");
      String result;
      // Transliterator instances are shared, so access is serialized.
      synchronized (this.getTransliterator()) {
         // Inside the lock the instance is fetched again through INSTANCE, which returns the same
         // lazily created object, so the object locked and the object used are identical.
         result = INSTANCE.getTransliterator().transliterate(han);
      }

      Intrinsics.checkNotNullExpressionValue(result, "synchronized(...)");
      return result;
   }
}
