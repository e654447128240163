/*
 * Translates text with a native model handle, loading the model lazily and keeping at most one
 * direction loaded. The constructor reads the rewrite-rule JSON asset once. Each translate call
 * first loads the model if the direction changed, then builds the rule map for that direction's
 * label. It then runs a new SentenceRewriter whose model function calls the native translate on
 * the current handle. releaseModel frees the handle and clears the loaded direction.
 */
package translation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;

import android.content.Context;

import com.jalvivo.uniya.cntranslation.BergamotNative;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class Translator {
   private final TranslationPackManager store;
   private final Context context;
   /**
    * 0 means no model is loaded. This field is reset together with currentDirection.
    */
   private long nativeHandle;
   private TranslationDirection currentDirection;
   private final JSONObject rewritesJson;
   private static final Companion companion = new Companion(null);

   public Translator(Context context, TranslationPackManager store) {
      try {
         this.store = store;
         this.context = context.getApplicationContext();
         InputStream stream = this.context.getAssets().open("translation-rewrites.json");
         Charset charset = Charsets.UTF_8;
         InputStreamReader streamReader = new InputStreamReader(stream, charset);
         BufferedReader reader = new BufferedReader(streamReader, 8192);
         String json;

         try {
            // The reader is closed on both the success path and the failure path. On failure the
            // original error is rethrown after closing.
            json = TextStreamsKt.readText(reader);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(reader, error);
            }
         }

         CloseableKt.closeFinally(reader, null);
         this.rewritesJson = new JSONObject(json);
      } catch (Throwable thrown) {
         // Any checked IOException or JSONException is rethrown unchanged, without being wrapped
         // or declared.
         throw sneakyThrow(thrown);
      }
   }

   private final void ensureModelLoaded(TranslationDirection direction) {
      // A call for the already loaded direction skips the reload entirely.
      if (this.currentDirection != direction) {
         if (!this.store.isReady(direction)) {
            String label = direction.getLabel();
            throw new IllegalStateException(("models of " + label + " are not downloaded").toString());
         } else {
            // The old handle is freed before the new one is created, so two native models never
            // coexist.
            this.releaseModel();
            String absolutePath = this.store.versionDir(direction).getAbsolutePath();
            this.nativeHandle = BergamotNative.create(absolutePath);
            this.currentDirection = direction;
         }
      }
   }

   private static final String translateSegment(Translator translator, String it) {
      return BergamotNative.translate(translator.nativeHandle, it);
   }

   public final void releaseModel() {
      // The guard skips the native release when nothing is loaded. Repeated calls are harmless.
      if (this.nativeHandle != 0L) {
         BergamotNative.release(this.nativeHandle);
      }

      this.nativeHandle = 0L;
      this.currentDirection = null;
   }

   public final String translate(TranslationDirection direction, String text) throws JSONException {
      this.ensureModelLoaded(direction);
      // getJSONObject throws JSONException if the asset has no entry for this label.
      JSONObject pairsObj = this.rewritesJson.getJSONObject(direction.getLabel());
      Iterator<String> keys = pairsObj.keys();
      Sequence keySequence = SequencesKt.asSequence(keys);
      // LinkedHashMap keeps the JSON key order. SentenceRewriter re-sorts by key length, and this
      // order only breaks ties.
      Map rewrites = new LinkedHashMap();

      for (Iterator iterator = keySequence.iterator(); iterator.hasNext(); ) {
         String key = (String)iterator.next();
         rewrites.put(key, pairsObj.getString(key));
      }

      boolean spaced = direction.isSpaced();
      // The lambda reads nativeHandle when it is invoked, and by then ensureModelLoaded has set
      // it.
      kotlin.jvm.functions.Function1 translateFn = it -> translateSegment(this, (String)it);
      // The rule map and its regexes are rebuilt on every call.
      return new SentenceRewriter(rewrites, spaced, translateFn).rewrite(text);
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
