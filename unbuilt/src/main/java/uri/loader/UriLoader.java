package uri.loader;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Accepts only file, android.resource and content URIs. The factories below differ only in which
 * fetcher they build for the loader.
 */
public class UriLoader implements m_2 {
   /**
    * The check is exact and case-sensitive. A URI with no scheme gives null, which this set never
    * contains.
    */
   private static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
   private final UriFetcherSource fetcherFactory;

   public UriLoader(UriFetcherSource fetcherFactory) {
      this.fetcherFactory = fetcherFactory;
   }

   @Override
   public m_2.a_2 a(Object model, int width, int height, R4.i_2 options) {
      // A model that is not a Uri throws ClassCastException here.
      return this.buildLoadData((Uri)model, width, height, options);
   }

   @Override
   public boolean b(Object model) {
      return this.isSupportedScheme((Uri)model);
   }

   public m_2.a_2 buildLoadData(Uri uri, int width, int height, R4.i_2 options) {
      // A new fetcher is created on every call. Width, height and options are ignored.
      return new m_2.a_2(new com.bumptech.glide.signature.ObjectKey(uri), this.fetcherFactory.createFetcher(uri));
   }

   public boolean isSupportedScheme(Uri uri) {
      return SUPPORTED_SCHEMES.contains(uri.getScheme());
   }

   /**
    * Each factory returns a new loader bound to itself, so its createFetcher decides the fetcher
    * type.
    */
   public static final class ContentResolverFactory implements n_2, UriFetcherSource {
      private final ContentResolver resolver;

      public ContentResolverFactory(ContentResolver resolver) {
         this.resolver = resolver;
      }

      @Override
      public m_2 a(q_2 multiFactory) {
         return new UriLoader(this);
      }

      @Override
      public S4.d_2 createFetcher(Uri uri) {
         return new S4.a_2(this.resolver, uri);
      }
   }

   public static class ContentResolverMediaFactory implements n_2, UriFetcherSource {
      private final ContentResolver resolver;

      public ContentResolverMediaFactory(ContentResolver resolver) {
         this.resolver = resolver;
      }

      @Override
      public m_2 a(q_2 multiFactory) {
         return new UriLoader(this);
      }

      @Override
      public S4.d_2 createFetcher(Uri uri) {
         return new S4.i_2(this.resolver, uri);
      }
   }

   public static class ContentResolverThumbFactory implements n_2, UriFetcherSource {
      private final ContentResolver resolver;

      public ContentResolverThumbFactory(ContentResolver resolver) {
         this.resolver = resolver;
      }

      @Override
      public m_2 a(q_2 multiFactory) {
         return new UriLoader(this);
      }

      @Override
      public S4.d_2 createFetcher(Uri uri) {
         return new S4.o_2(this.resolver, uri);
      }
   }

   public interface UriFetcherSource {
      S4.d_2 createFetcher(Uri uri);
   }
}
