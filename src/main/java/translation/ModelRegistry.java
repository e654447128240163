/*
 * Holds a fixed, process-wide table keyed by TranslationDirection, built once in the static
 * initializer. One map gives a version string per direction and the other gives the list of model
 * files to fetch. totalSizeBytes sums the file sizes for one direction.
 */
package translation;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ModelRegistry {
   public static final ModelRegistry INSTANCE = new ModelRegistry();
   private static final Map versions;
   private static final Map modelFiles;

   private ModelRegistry() {
   }

   public final Map getModelFiles() {
      return modelFiles;
   }

   public final Map getVersions() {
      return versions;
   }

   /**
    * MapsKt.getValue throws NoSuchElementException for a key that is absent. Both enum constants
    * are present, so either direction works. For example, ZH_EN gives 43977787 + 9219192 + 1359697
    * = 54556676, and EN_ZH gives 51934991.
    */
   public final long totalSizeBytes(TranslationDirection direction) {
      long total = 0L;

      for (ModelFile file : (Iterable<ModelFile>)MapsKt.getValue(modelFiles, direction)) {
         total += file.getSize();
      }

      return total;
   }

   static {
      kotlin.Pair[] versionPairs = new kotlin.Pair[]{kotlin.TuplesKt.to(TranslationDirection.ZH_EN, "2.1"), kotlin.TuplesKt.to(TranslationDirection.EN_ZH, "2.2")};
      versions = MapsKt.mapOf(versionPairs);
      // ZH_EN lists three files with a single vocab file, and EN_ZH lists four with separate
      // srcvocab and trgvocab files. The file names are relative names only.
      kotlin.Pair[] filePairs = new kotlin.Pair[]{kotlin.TuplesKt.to(TranslationDirection.ZH_EN, kotlin.collections.CollectionsKt.listOf(new ModelFile[]{new ModelFile("model.bin", 43977787L, "5cd149601802fc8a18124a1c1306144dbbedc058630c4ddb2d53aa76fa9c7c06"), new ModelFile("lex.bin", 9219192L, "8524dd4c93ffd7f0ae7be32f77a7c14fea7cdbbebe34ea6ad0ec368d5ddd8b13"), new ModelFile("vocab.spm", 1359697L, "dff594318ab7d8b7b60b844ab98ebe6b932ae8045fab15235404c787715965b3")})), kotlin.TuplesKt.to(TranslationDirection.EN_ZH, kotlin.collections.CollectionsKt.listOf(new ModelFile[]{new ModelFile("model.bin", 43849787L, "4e5accc141373565ddc8fa1565bceaa8d0c3482a82cab8131c719ebcc6c2157c"), new ModelFile("lex.bin", 6506248L, "4a5e5827788060f1d718a8132b69440929387514a045796e9b77f935db68c055"), new ModelFile("srcvocab.spm", 806952L, "bd9b65504acc6d9726dd281f7defc2adb7c2c22d0688fe2f84697de25197c8c5"), new ModelFile("trgvocab.spm", 772004L, "aded6993c36e440284d11cec3f6b8aef9c0e43188a772d80be342a713adf223d")}))};
      modelFiles = MapsKt.mapOf(filePairs);
   }
}
