/*
 * Warms the SVGA animation cache for gift URLs on one background daemon thread. preload stores the
 * latest URL list and queues a run. Each run drops URLs already cached, gets each size from prefs
 * or the network, and sorts the survivors smallest first. It then fills the cache for those within
 * the size limit. The volatile stopped flag is checked between steps, and stop also interrupts the
 * worker.
 */
package app.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.Result;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import getCountryText.SvgaCacheFiller;

public final class GiftSvgaPreloader {
   private final Context context;
   private final SharedPreferences prefs;
   /**
    * Written by stop on the caller's thread and read by the worker between steps, so volatile
    * makes the change visible without locking.
    */
   private volatile boolean stopped;
   private final ExecutorService executor;
   /**
    * Replaced by preload and read only when a queued run starts, so a run uses the newest list
    * even if it was queued earlier.
    */
   private volatile List urls;
   private static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int LIMIT = 8;

   public GiftSvgaPreloader(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context.getApplicationContext();
      this.prefs = this.context.getSharedPreferences("gift_svga_sizes", Context.MODE_PRIVATE);
      // A single thread runs the preload jobs one at a time in submission order, so two runs never
      // download at once.
      ExecutorService service = Executors.newSingleThreadExecutor(GiftSvgaPreloader::newPreloadThread);
      Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
      this.executor = service;
      this.urls = CollectionsKt.emptyList();
   }

   private static final Thread newPreloadThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "gift-svga-preload");
      thread.setDaemon(true);
      return thread;
   }

   // Any failure while checking counts as false.
   private final boolean isValidSvga(String url) {
      Object result;
      try {
         com.opensource.svgaplayer.SVGACache parser = com.opensource.svgaplayer.SVGACache.INSTANCE;
         result = parser.isCached(parser.buildCacheKey(new URL(url)));
      } catch (Throwable error) {
         result = kotlin.ResultKt.createFailure(error);
      }

      return (Boolean)(result instanceof Result.Failure ? Boolean.FALSE : result);
   }

   private final boolean isUnmeteredNetwork() {
      ConnectivityManager manager = (ConnectivityManager)this.context.getSystemService(ConnectivityManager.class);
      if (manager == null) {
         return false;
      } else {
         // No connectivity service, no active network or no capabilities all count as metered.
         NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
         if (capabilities == null) {
            return false;
         } else {
            return capabilities.hasCapability(11);
         }
      }
   }

   /**
    * Catches every failure and only logs it, so one bad URL list does not end the worker or reach
    * the caller.
    */
   private static final void runPreload(GiftSvgaPreloader preloader) {
      Object result;
      try {
         preloader.preloadUrls(preloader.urls);
         result = Unit.INSTANCE;
      } catch (Throwable error) {
         result = kotlin.ResultKt.createFailure(error);
      }

      Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      if (failure != null) {
         Log.w("GiftSvgaPreloader", "preload failed", failure);
      }
   }

   /**
    * Stopping mid-loop leaves later URLs out of the candidates, since each one must pass the
    * stopped check. Sizes of -1 are dropped before sorting, so only URLs with a known size can be
    * downloaded.
    */
   private final void preloadUrls(List urls) throws IOException, NoSuchAlgorithmException {
      ArrayList candidates = new ArrayList();

      for(Object element : (Iterable)urls) {
         String url = (String)element;
         if (!this.stopped && !this.isValidSvga(url)) {
            candidates.add(element);
         }
      }

      if (!candidates.isEmpty()) {
         LinkedHashMap sizes = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(candidates, 10)), 16));
         Iterator iterator = candidates.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            sizes.put(element, this.getSvgaSize((String)element));
         }

         // Keep only URLs whose size is known.
         LinkedHashMap validSizes = new LinkedHashMap();
         for (Map.Entry entry : (Set<Map.Entry>)sizes.entrySet()) {
            if (((Number)entry.getValue()).longValue() >= 0L) {
               validSizes.put(entry.getKey(), entry.getValue());
            }
         }

         for (String url : (List<String>)SizeFilter.INSTANCE.filterAndSortUrls(candidates, validSizes, this.isUnmeteredNetwork())) {
            // Network type and size are checked again per URL, so a switch to a metered network
            // during the run skips files over the limit.
            if (!this.stopped && SizeFilter.INSTANCE.isSmallEnough((Long)validSizes.get(url), this.isUnmeteredNetwork())) {
               GiftSvgaPreloader preloader = this;
               // The filler gets a callback that reads stopped, so it can abandon a download after
               // stop is called.
               SvgaCacheFiller.INSTANCE.preload(new URL(url), () -> isStopped(preloader));
            }
         }
      }

   }

   private static final boolean isStopped(GiftSvgaPreloader preloader) {
      return preloader.stopped;
   }

   // Sizes are cached in prefs by URL; -1 means the size is unknown.
   private final long getSvgaSize(String url) {
      // Returns -1 once stopped, so no further size requests go to the network.
      if (this.stopped) {
         return -1L;
      } else {
         long cached = this.prefs.getLong(url, -1L);
         if (cached >= 0L) {
            return cached;
         } else {
            Object result;
            try {
               result = SvgaCacheFiller.INSTANCE.fetchSize(new URL(url));
            } catch (Throwable error) {
               result = kotlin.ResultKt.createFailure(error);
            }

            Long fallback = -1L;
            long size = ((Number)(result instanceof Result.Failure ? fallback : result)).longValue();
            // Only a known size is stored, so a failed lookup is tried again on the next run
            // instead of being cached as -1.
            if (size >= 0L) {
               this.prefs.edit().putLong(url, size).apply();
            }

            return size;
         }
      }
   }

   /**
    * After this, schedulePreload submits nothing, and shutdownNow interrupts any run in progress.
    */
   public final void stop() {
      this.stopped = true;
      this.executor.shutdownNow();
   }

   public final void schedulePreload() {
      if (!this.stopped) {
         GiftSvgaPreloader preloader = this;
         this.executor.execute(() -> runPreload(preloader));
      }
   }

   /**
    * Each call queues another run. Runs queued back to back all read the list set by the latest
    * call.
    */
   public final void preload(List urls) {
      Intrinsics.checkNotNullParameter(urls, "urls");
      this.urls = urls;
      this.schedulePreload();
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
