// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not on Maven Central).
// No local HTTP proxy runs in this build: a url whose file is in the cache directory is served as a
// file:// uri, any other url is handed back unchanged.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final Md5FileNameGenerator fileNameGenerator;
    final long maxCacheSize;

    private HttpProxyCacheServer(Builder b) {
        this.cacheRoot = b.cacheRoot;
        this.fileNameGenerator = b.fileNameGenerator;
        this.maxCacheSize = b.maxCacheSize;
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public String getProxyUrl(String url) {
        File f = cacheFile(url);
        return f.exists() ? Uri.fromFile(f).toString() : url;
    }

    public static final class Builder {
        private File cacheRoot;
        private Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long bytes) {
            this.maxCacheSize = bytes;
            return this;
        }

        public Builder cacheDirectory(File dir) {
            this.cacheRoot = dir;
            return this;
        }

        public Builder fileNameGenerator(Md5FileNameGenerator generator) {
            this.fileNameGenerator = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
