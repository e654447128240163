/*
 * Lazily builds process-wide objects and keeps them in static fields: a fixed-size thread pool and
 * a video proxy cache server, each made on its first request and reused after that. cancelTimer
 * stops whatever the timer and animator slots hold.
 */
package com.jalvivo.uniya.network.util;

import android.animation.ValueAnimator;
import android.content.Context;

import image.ImageKeyGenerator;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.Md5FileNameGenerator;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorManager {
    private ExecutorManager() {
    }

    public static final ExecutorManager instance = new ExecutorManager();

    private static Timer timer;
    private static ValueAnimator animator;

    private static ExecutorService executor;

    private static HttpProxyCacheServer mediaCache;

    /**
     * Clears the reference after cancelling, so a repeat call finds null and does nothing.
     */
    private final void cancelAnimator() {
        ValueAnimator current = animator;
        if (current != null) {
            current.cancel();
        }
        animator = null;
    }

    public final void cancelTimer() {
        Timer current = timer;
        if (current != null) {
            current.cancel();
        }
        cancelAnimator();
    }

    public final ExecutorService getExecutor() {
        if (executor == null) {
            // The pool size is read from MessageUtil only at the first call; a later change to
            // that count does not resize the existing pool.
            executor = Executors.newFixedThreadPool(MessageUtil.INSTANCE.getThreadCount());
        }
        return executor;
    }

    public final HttpProxyCacheServer getMediaCache(Context mContent) {
        HttpProxyCacheServer cache = mediaCache;
        if (cache == null) {
            // Built from the application context, so the cache kept in the static field does not
            // hold on to the Context passed in.
            cache = new HttpProxyCacheServer.Builder(mContent.getApplicationContext())
                    .maxCacheSize(512 * 1024 * 1024)       // 512 MB cache size
                    .cacheDirectory(ImageKeyGenerator.getDiskCacheDir(mContent.getApplicationContext()))
                    .fileNameGenerator(new Md5FileNameGenerator())
                    .build();
            mediaCache = cache;
        }
        return cache;
    }

}
