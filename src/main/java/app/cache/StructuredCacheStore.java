/*
 * Keeps cached string payloads in one SQLite table keyed by namespace, cache key, environment and
 * account id, behind one shared instance and a lazily created open helper. Writes and refresh
 * marks go through only when the caller's scope equals the scope computed right now and its commit
 * check agrees. Reads return a payload only when schema version, expiry and SHA-256 checksum all
 * match, and tag it fresh or stale. Each accepted write ends with an eviction pass that purges
 * expired rows and trims by size. Every public method that touches the database is synchronized on
 * the instance, so calls, nested ones included, run one at a time.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.config.AppConfig;

import com.jalvivo.uniya.network.util.ContextHolder;
import com.jalvivo.uniya.network.util.RecorderHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StructuredCacheStore {
   @NotNull
   public static final StructuredCacheStore INSTANCE;
   /**
    * Holds the helper supplier, so the helper and its database file are made only on the first
    * helper() call, not when the class loads.
    */
   @NotNull
   private static final Lazy helperLazy;

   private StructuredCacheStore() {
   }

   /**
    * Recomputed on every call from the first 16 hex characters (8 digest bytes) of the SHA-256 of
    * the configured API base URL and the recorder setting as a string. Changing either one gives a
    * new scope, and callers passing the current scope no longer match rows written under the old
    * one.
    */
   @NotNull
   public final CacheScope currentScope() {
      return new CacheScope(StringsKt.take(this.sha256Hex(AppConfig.INSTANCE.getApiBaseUrl()), 16), String.valueOf(RecorderHelper.instance.getRecordSetting()));
   }

   /**
    * Stores or replaces one entry. It does nothing, silently, when the scope is not current,
    * canCommit returns false, a key, namespace or payload is blank, freshUntil is not positive,
    * expireAt is not after now, or expireAt is earlier than freshUntil. Example with now=1000:
    * freshUntil=1500 and expireAt=3000 is stored; freshUntil=500 is also stored but reads back
    * stale at once; expireAt=1000 is dropped.
    */
   public final synchronized void write(@NotNull String namespace, @NotNull String cacheKey, @NotNull String payload, @NotNull String dataVersion, long freshUntil, long expireAt, int priority, int schemaVersion, @NotNull CacheScope scope, @NotNull Function0 canCommit, long now) {
      Intrinsics.checkNotNullParameter(namespace, "namespace");
      Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
      Intrinsics.checkNotNullParameter(payload, "payload");
      Intrinsics.checkNotNullParameter(dataVersion, "dataVersion");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(canCommit, "canCommit");
      // Because && stops early, canCommit is invoked only after the scope check has passed.
      if (this.isCurrentScope(scope) && (Boolean)canCommit.invoke()) {
         String accountId = scope.getAccountId();
         String environment = scope.getEnvironment();
         if (!StringsKt.isBlank(namespace) && !StringsKt.isBlank(cacheKey) && !StringsKt.isBlank(payload) && freshUntil > 0L && expireAt > now && expireAt >= freshUntil) {
            byte[] payloadBytes = payload.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(payloadBytes, "getBytes(...)");
            // Size is the UTF-8 byte count, not the character count, so "aé" measures 3 bytes.
            long sizeBytes = (long)payloadBytes.length;
            // Payloads of 67108864 bytes or more are skipped without an error. This is the same
            // value evictLruDefaults uses as its hard limit.
            if (sizeBytes >= 67108864L) {
               return;
            }

            ContentValues values = new ContentValues();
            values.put("namespace", namespace);
            values.put("cache_key", cacheKey);
            values.put("environment", environment);
            values.put("account_id", accountId);
            values.put("payload", payload);
            values.put("schema_version", schemaVersion);
            values.put("data_version", dataVersion);
            values.put("fresh_until", freshUntil);
            values.put("expire_at", expireAt);
            values.put("last_access_at", now);
            values.put("size_bytes", sizeBytes);
            values.put("priority", priority);
            // The checksum covers only the payload text. read recomputes it and deletes the row on
            // a mismatch.
            values.put("checksum", INSTANCE.sha256Hex(payload));
            values.put("needs_refresh", 0);
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE: a row with the same
            // four-column primary key is replaced, so every column starts over and any earlier
            // needs_refresh flag is cleared.
            this.helper().getWritableDatabase().insertWithOnConflict("cache_entries", (String)null, values, 5);
            // Mask 3 selects the default soft and hard limits but keeps this call's now, so the
            // expiry purge uses the same clock value as the validation above.
            evictLruDefaults(this, 0L, 0L, now, 3, null);
         }
      }
   }

   // Default-argument bridge: each bit of mask selects the default for one optional argument.
   public static void writeDefaults(StructuredCacheStore store, String namespace, String cacheKey, String payload, String dataVersion, long freshUntil, long expireAt, int priority, int schemaVersion, CacheScope scope, Function0 canCommit, long now, int mask, Object marker) {
      // Bit values follow parameter order after the store: 8 is dataVersion, 128 schemaVersion,
      // 256 scope, 512 canCommit, 1024 now. The remaining parameters have no default and are taken
      // as passed.
      if ((mask & 8) != 0) {
         dataVersion = "";
      }

      if ((mask & 128) != 0) {
         schemaVersion = 1;
      }

      if ((mask & 256) != 0) {
         // The default scope is the current one, so write's scope check passes unless the
         // configuration changes between the two currentScope calls.
         scope = store.currentScope();
      }

      if ((mask & 512) != 0) {
         canCommit = StructuredCacheStore::alwaysCommit;
      }

      if ((mask & 1024) != 0) {
         now = System.currentTimeMillis();
      }

      store.write(namespace, cacheKey, payload, dataVersion, freshUntil, expireAt, priority, schemaVersion, scope, canCommit, now);
   }

   /**
    * Returns null when no row matches, when the payload column is null, or when the entry is
    * rejected. Unlike write, it makes no current-scope or commit check, so rows of any scope can
    * be read.
    */
   @Nullable
   public final synchronized StructuredCacheValue read(@NotNull String namespace, @NotNull String cacheKey, boolean allowStale, int expectedSchemaVersion, @NotNull CacheScope scope, long now) {
      Intrinsics.checkNotNullParameter(namespace, "namespace");
      Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
      Intrinsics.checkNotNullParameter(scope, "scope");
      SQLiteDatabase db = this.helper().getReadableDatabase();
      // The primary key on these four columns already allows at most one row, so the limit of 1
      // changes nothing.
      Cursor cursor = db.query("cache_entries", new String[]{"payload", "schema_version", "data_version", "fresh_until", "expire_at", "checksum", "needs_refresh"}, "namespace=? AND cache_key=? AND environment=? AND account_id=?", new String[]{namespace, cacheKey, scope.getEnvironment(), scope.getAccountId()}, (String)null, (String)null, (String)null, "1");
      Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
      // Records the exception thrown inside try, so closeFinally still closes the cursor and adds
      // any close failure to that exception instead of replacing it.
      Throwable failure = null;

      try {
         if (!cursor.moveToFirst()) {
            return null;
         }

         String payload = cursor.getString(0);
         if (payload == null) {
            return null;
         }

         int schemaVersion = cursor.getInt(1);
         String dataVersion = cursor.getString(2);
         if (dataVersion == null) {
            dataVersion = "";
         }

         long freshUntil = cursor.getLong(3);
         long expireAt = cursor.getLong(4);
         String checksum = cursor.getString(5);
         // A null checksum becomes empty text, which can never equal the 64-character digest, so
         // the row is deleted below.
         if (checksum == null) {
            checksum = "";
         }

         boolean needsRefresh;
         // Only the value 1 counts as set: markNeedsRefresh writes 1 and write writes 0.
         if (cursor.getInt(6) == 1) {
            needsRefresh = true;
         } else {
            needsRefresh = false;
         }

         // All three checks must hold, or the row is deleted. Expiry uses a strict bound, in line
         // with evictLru, which removes rows with expire_at <= now.
         if (schemaVersion == expectedSchemaVersion && expireAt > now && Intrinsics.areEqual(checksum, INSTANCE.sha256Hex(payload))) {
            CacheFreshness freshness;
            // With now=1000, freshUntil=1500 and expireAt=3000 the result is FRESH. With
            // freshUntil=900, or with needs_refresh set, it is STALE. With expireAt=1000 the row
            // was already rejected above.
            if (!needsRefresh && freshUntil > now) {
               freshness = CacheFreshness.FRESH;
            } else {
               freshness = CacheFreshness.STALE;
            }

            // A stale hit with allowStale false returns null but leaves both the row and its
            // access time alone, so a later read that allows stale data can still use it.
            if (!allowStale && freshness == CacheFreshness.STALE) {
               return null;
            }

            // Only hits that are returned update last_access_at, which the eviction pass reads as
            // recency.
            ContentValues values = new ContentValues();
            values.put("last_access_at", now);
            db.update("cache_entries", values, "namespace=? AND cache_key=? AND environment=? AND account_id=?", new String[]{namespace, cacheKey, scope.getEnvironment(), scope.getAccountId()});
            return new StructuredCacheValue(payload, dataVersion, freshness, needsRefresh, freshUntil, expireAt);
         }

         // Wrong schema, expired or corrupted entries are removed.
         INSTANCE.deleteEntry(namespace, cacheKey, scope);
         return null;
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         CloseableKt.closeFinally(cursor, failure);
      }
   }

   // Default-argument bridge: each bit of mask selects the default for one optional argument.
   public static StructuredCacheValue readDefaults(StructuredCacheStore store, String namespace, String cacheKey, boolean allowStale, int expectedSchemaVersion, CacheScope scope, long now, int mask, Object marker) {
      // Bit values mirror read's parameter positions: 4 is allowStale (defaults to true), 8
      // expectedSchemaVersion (defaults to 1, the same default write uses), 16 scope and 32 now.
      if ((mask & 4) != 0) {
         allowStale = true;
      }

      if ((mask & 8) != 0) {
         expectedSchemaVersion = 1;
      }

      if ((mask & 16) != 0) {
         scope = store.currentScope();
      }

      if ((mask & 32) != 0) {
         now = System.currentTimeMillis();
      }

      return store.read(namespace, cacheKey, allowStale, expectedSchemaVersion, scope, now);
   }

   /**
    * Counts every row across all scopes and sums their recorded sizes, passing the count first and
    * the sum second. COALESCE turns the NULL sum of an empty table into 0, so an empty cache gives
    * (0, 0).
    */
   @NotNull
   public final synchronized CacheStats stats() {
      SQLiteDatabase db = this.helper().getReadableDatabase();
      Cursor cursor = db.rawQuery("SELECT COUNT(*), COALESCE(SUM(size_bytes), 0) FROM cache_entries", null);
      Throwable failure = null;

      try {
         if (cursor.moveToFirst()) {
            return new CacheStats(cursor.getLong(0), cursor.getLong(1));
         }

         return new CacheStats(0L, 0L);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         CloseableKt.closeFinally(cursor, failure);
      }
   }

   /**
    * Deletes the rows of every scope, with no scope or commit check.
    */
   public final synchronized void clear() {
      this.helper().getWritableDatabase().delete("cache_entries", (String)null, (String[])null);
   }

   /**
    * Sets needs_refresh so the next read reports the entry as STALE even inside its fresh window.
    * It does nothing when the scope is not current, canCommit is false or no row matches, and a
    * later write of the same key clears the flag again.
    */
   public final synchronized void markNeedsRefresh(@NotNull String namespace, @NotNull String cacheKey, @NotNull CacheScope scope, @NotNull Function0 canCommit) {
      Intrinsics.checkNotNullParameter(namespace, "namespace");
      Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(canCommit, "canCommit");
      if (this.isCurrentScope(scope) && (Boolean)canCommit.invoke()) {
         SQLiteDatabase db = this.helper().getWritableDatabase();
         ContentValues values = new ContentValues();
         values.put("needs_refresh", 1);
         db.update("cache_entries", values, "namespace=? AND cache_key=? AND environment=? AND account_id=?", new String[]{namespace, cacheKey, scope.getEnvironment(), scope.getAccountId()});
      }
   }

   /**
    * Removes one account's and environment's rows in every namespace. It makes no current-scope
    * check, so it can clear a scope other than the active one.
    */
   public final synchronized void deleteForScope(@NotNull String accountId, @NotNull String environment) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(environment, "environment");
      this.helper().getWritableDatabase().delete("cache_entries", "environment=? AND account_id=?", new String[]{environment, accountId});
   }

   // Default-argument bridge: each bit of mask selects the default for one optional argument.
   public static void deleteForScopeDefaults(StructuredCacheStore store, String accountId, String environment, int mask, Object marker) {
      // Each default calls currentScope on its own, so with both bits set the URL hash and the
      // setting are read twice.
      if ((mask & 1) != 0) {
         accountId = store.currentScope().getAccountId();
      }

      if ((mask & 2) != 0) {
         environment = store.currentScope().getEnvironment();
      }

      store.deleteForScope(accountId, environment);
   }

   /**
    * Drops blank names and removes duplicates, keeping first-seen order, then runs one delete per
    * name. An empty or all-blank collection deletes nothing, and rows of other scopes in the same
    * namespaces are kept.
    */
   public final synchronized void deleteNamespaces(@NotNull Collection<String> namespaces, @NotNull CacheScope scope) {
      Intrinsics.checkNotNullParameter(namespaces, "namespaces");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Collection nonBlankNamespaces = new ArrayList();

      for (String namespace : namespaces) {
         if (!StringsKt.isBlank(namespace)) {
            nonBlankNamespaces.add(namespace);
         }
      }

      Iterator iterator = CollectionsKt.distinct(nonBlankNamespaces).iterator();

      while(iterator.hasNext()) {
         String namespace = (String)iterator.next();
         // No transaction surrounds these deletes, so an exception partway through leaves the
         // earlier names already removed.
         INSTANCE.helper().getWritableDatabase().delete("cache_entries", "namespace=? AND environment=? AND account_id=?", new String[]{namespace, scope.getEnvironment(), scope.getAccountId()});
      }

   }

   // Default-argument bridge: each bit of mask selects the default for one optional argument.
   public static void deleteNamespacesDefaults(StructuredCacheStore store, Collection namespaces, CacheScope scope, int mask, Object marker) {
      // Only bit 2, the scope, has a default; namespaces must be passed.
      if ((mask & 2) != 0) {
         scope = store.currentScope();
      }

      store.deleteNamespaces(namespaces, scope);
   }

   /**
    * Compares with equals against a scope computed now, so the result follows live configuration
    * changes. A scope captured before a base URL or setting change no longer matches.
    */
   public final boolean isCurrentScope(@NotNull CacheScope scope) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      return Intrinsics.areEqual(this.currentScope(), scope);
   }

   /**
    * Deletes rows with expire_at <= now, then stops if the remaining total is within
    * softLimitBytes. Otherwise it asks CacheEvictionSelector which rows to drop and deletes them,
    * and it wipes the whole table if the tally is still above hardLimitBytes. Rows of all scopes
    * are candidates, each flagged for whether it is in the current scope.
    */
   public final synchronized void evictLru(long softLimitBytes, long hardLimitBytes, long now) {
      SQLiteDatabase db = this.helper().getWritableDatabase();
      db.delete("cache_entries", "expire_at<=?", new String[]{String.valueOf(now)});
      long total = this.queryTotalSize(db);
      // With the defaults, the soft limit is 50331648 and the hard limit 67108864. A total of
      // 40000000 returns here. A total of 60000000 goes to the selector, and even if the selector
      // picks nothing, the total stays under the hard limit.
      if (total <= softLimitBytes) {
         return;
      }

      CacheScope currentScope = this.currentScope();
      ArrayList candidates = new ArrayList();
      // The query has no ORDER BY, so candidates arrive in no guaranteed order.
      Cursor cursor = db.rawQuery("SELECT namespace, cache_key, environment, account_id, size_bytes,\n       priority, last_access_at\nFROM cache_entries", (String[])null);
      Throwable failure = null;

      try {
         while(cursor.moveToNext()) {
            String namespace = cursor.getString(0);
            Intrinsics.checkNotNullExpressionValue(namespace, "getString(...)");
            String cacheKey = cursor.getString(1);
            Intrinsics.checkNotNullExpressionValue(cacheKey, "getString(...)");
            String environment = cursor.getString(2);
            Intrinsics.checkNotNullExpressionValue(environment, "getString(...)");
            String accountId = cursor.getString(3);
            Intrinsics.checkNotNullExpressionValue(accountId, "getString(...)");
            long size = cursor.getLong(4);
            int priority = cursor.getInt(5);
            long lastAccessAt = cursor.getLong(6);
            // Compares the environment and account columns with the current scope to mark rows of
            // the active scope.
            boolean currentScopeEntry = Intrinsics.areEqual(cursor.getString(2), currentScope.getEnvironment()) && Intrinsics.areEqual(cursor.getString(3), currentScope.getAccountId());
            candidates.add(new CacheEvictionCandidate(namespace, cacheKey, environment, accountId, size, priority, lastAccessAt, currentScopeEntry));
         }
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         CloseableKt.closeFinally(cursor, failure);
      }

      Iterator iterator = CacheEvictionSelector.INSTANCE.selectEvictionCandidates(candidates, total, softLimitBytes).iterator();

      while(iterator.hasNext()) {
         CacheEvictionCandidate candidate = (CacheEvictionCandidate)iterator.next();
         db.delete("cache_entries", "namespace=? AND cache_key=? AND environment=? AND account_id=?", new String[]{candidate.getNamespace(), candidate.getCacheKey(), candidate.getEnvironment(), candidate.getAccountId()});
         // The running total subtracts each row's recorded size_bytes instead of querying the
         // table again.
         total -= candidate.getSizeBytes();
      }

      // Still above the hard limit after LRU eviction: drop everything.
      if (total > hardLimitBytes) {
         db.delete("cache_entries", (String)null, (String[])null);
      }
   }

   // Default-argument bridge: each bit of mask selects the default for one optional argument.
   public static void evictLruDefaults(StructuredCacheStore store, long softLimitBytes, long hardLimitBytes, long now, int mask, Object marker) {
      // Bits 1, 2 and 4 select the soft limit, the hard limit and now; write passes mask 3.
      if ((mask & 1) != 0) {
         softLimitBytes = 50331648L;
      }

      if ((mask & 2) != 0) {
         hardLimitBytes = 67108864L;
      }

      if ((mask & 4) != 0) {
         now = System.currentTimeMillis();
      }

      store.evictLru(softLimitBytes, hardLimitBytes, now);
   }

   /**
    * The first call builds the helper through createHelper, and later calls reuse that same
    * helper.
    */
   private final SqliteHelper helper() {
      return (SqliteHelper)helperLazy.getValue();
   }

   /**
    * Hashes the UTF-8 bytes and writes each of the 32 digest bytes as two lowercase hex digits,
    * giving 64 characters. The limit of -1 means joinToString never truncates, so the "..." marker
    * never appears.
    */
   private final String sha256Hex(String value) {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] valueBytes = value.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(valueBytes, "getBytes(...)");
         byte[] bytes = digest.digest(valueBytes);
         Intrinsics.checkNotNullExpressionValue(bytes, "digest(...)");
         return ArraysKt.joinToString(bytes, (CharSequence)"", (CharSequence)"", (CharSequence)"", -1, (CharSequence)"...", StructuredCacheStore::toHex);
      } catch (NoSuchAlgorithmException e) {
         // sneakyThrow never returns normally; the throw statement just marks this branch as
         // ending.
         throw sneakyThrow(e);
      }
   }

   /**
    * read calls this through INSTANCE while already holding the same lock, which Java's reentrant
    * monitors allow.
    */
   public final synchronized void deleteEntry(String namespace, String cacheKey, CacheScope scope) {
      this.helper().getWritableDatabase().delete("cache_entries", "namespace=? AND cache_key=? AND environment=? AND account_id=?", new String[]{namespace, cacheKey, scope.getEnvironment(), scope.getAccountId()});
   }

   private static SqliteHelper createHelper() {
      // ContextHolder must hold a context by the first database access. The helper keeps the
      // application context rather than the holder's context.
      Context applicationContext = ContextHolder.instance.getContext().getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      return new SqliteHelper(applicationContext);
   }

   /**
    * Runs on the handle evictLru already opened, and returns 0 for an empty table through
    * COALESCE.
    */
   private final long queryTotalSize(SQLiteDatabase db) {
      Cursor cursor = db.rawQuery("SELECT COALESCE(SUM(size_bytes), 0) FROM cache_entries", (String[])null);
      Throwable failure = null;

      try {
         if (cursor.moveToFirst()) {
            return cursor.getLong(0);
         }

         return 0L;
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         CloseableKt.closeFinally(cursor, failure);
      }
   }

   /**
    * The default commit check supplied by writeDefaults; it lets every write through.
    */
   private static boolean alwaysCommit() {
      return true;
   }

   private static CharSequence toHex(byte value) {
      // Masking with 255 maps signed bytes to 0..255, so -1 prints as ff, and %02x pads, so 10
      // prints as 0a.
      String hex = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(value & 255)}, 1));
      Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
      return hex;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics are erased, so the cast to T is unchecked and the exception is thrown unchanged.
      throw (T)thrown;
   }

   static {
      INSTANCE = new StructuredCacheStore();
      // Kotlin's lazy uses synchronized mode by default, so concurrent first calls create only one
      // helper.
      helperLazy = LazyKt.lazy(StructuredCacheStore::createHelper);
   }

   private static final class SqliteHelper extends SQLiteOpenHelper {
      public SqliteHelper(@NotNull Context context) {
         // Database version 1; raising this number makes the helper run onUpgrade.
         super(context, "uniya_structured_cache.db", (SQLiteDatabase.CursorFactory)null, 1);
      }

      @Override
      public void onCreate(@NotNull SQLiteDatabase db) {
         Intrinsics.checkNotNullParameter(db, "db");
         // The four-column primary key is what write's replace and every per-entry update and
         // delete match on. Every column is NOT NULL, so each insert must supply all of them.
         db.execSQL("CREATE TABLE cache_entries (\n    namespace TEXT NOT NULL,\n    cache_key TEXT NOT NULL,\n    environment TEXT NOT NULL,\n    account_id TEXT NOT NULL,\n    payload TEXT NOT NULL,\n    schema_version INTEGER NOT NULL,\n    data_version TEXT NOT NULL,\n    fresh_until INTEGER NOT NULL,\n    expire_at INTEGER NOT NULL,\n    last_access_at INTEGER NOT NULL,\n    size_bytes INTEGER NOT NULL,\n    priority INTEGER NOT NULL,\n    checksum TEXT NOT NULL,\n    needs_refresh INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(namespace, cache_key, environment, account_id)\n)");
         db.execSQL("CREATE INDEX cache_entries_expire_idx ON cache_entries(expire_at)");
         db.execSQL("CREATE INDEX cache_entries_lru_idx ON cache_entries(priority, last_access_at)");
      }

      @Override
      public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
         Intrinsics.checkNotNullParameter(db, "db");
         // An upgrade drops and recreates the table instead of migrating it, so every stored entry
         // is lost.
         db.execSQL("DROP TABLE IF EXISTS cache_entries");
         this.onCreate(db);
      }
   }
}
