/*
 * A Glide ModelLoader for local Uris with the file, android.resource or content scheme. The loader
 * only checks the scheme and keys the load by the Uri itself. The fetcher comes from a
 * UriFetcherSource, and each nested factory is both a ModelLoaderFactory and that source, passing
 * itself into the UriLoader it builds. The factory registered therefore decides whether data
 * arrives as an AssetFileDescriptor, a ParcelFileDescriptor or an InputStream.
 */
package uri.loader;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader implements ModelLoader {
   /**
    * The match is exact and case-sensitive. A null scheme never matches.
    */
   private static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
   private final UriFetcherSource fetcherFactory;

   public UriLoader(UriFetcherSource fetcherFactory) {
      this.fetcherFactory = fetcherFactory;
   }

   @Override
   public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      return this.buildLoadData((Uri)model, width, height, options);
   }

   @Override
   public boolean handles(Object model) {
      return this.isSupportedScheme((Uri)model);
   }

   public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
      // ObjectKey uses the Uri's equality, so equal Uris produce equal cache keys. A new fetcher
      // is created for each load.
      return new ModelLoader.LoadData(new com.bumptech.glide.signature.ObjectKey(uri), this.fetcherFactory.createFetcher(uri));
   }

   public boolean isSupportedScheme(Uri uri) {
      return SUPPORTED_SCHEMES.contains(uri.getScheme());
   }

   /**
    * This factory supplies AssetFileDescriptor data by reading through the given ContentResolver.
    */
   public static final class ContentResolverFactory implements ModelLoaderFactory, UriFetcherSource {
      private final ContentResolver resolver;

      public ContentResolverFactory(ContentResolver resolver) {
         this.resolver = resolver;
      }

      @Override
      public ModelLoader build(MultiModelLoaderFactory multiFactory) {
         return new UriLoader(this);
      }

      @Override
      public void teardown() {
      }

      @Override
      public DataFetcher createFetcher(Uri uri) {
         // The fetcher opens the Uri through the resolver when Glide asks for data, not when it is
         // created.
         return new AssetFileDescriptorLocalUriFetcher(this.resolver, uri);
      }
   }

   /**
    * This factory supplies ParcelFileDescriptor data through the same resolver-based path.
    */
   public static class ContentResolverMediaFactory implements ModelLoaderFactory, UriFetcherSource {
      private final ContentResolver resolver;

      public ContentResolverMediaFactory(ContentResolver resolver) {
         this.resolver = resolver;
      }

      @Override
      public ModelLoader build(MultiModelLoaderFactory multiFactory) {
         return new UriLoader(this);
      }

      @Override
      public void teardown() {
      }

      @Override
      public DataFetcher createFetcher(Uri uri) {
         return new FileDescriptorLocalUriFetcher(this.resolver, uri);
      }
   }

   /**
    * This factory supplies an InputStream read from the Uri through the resolver.
    */
   public static class ContentResolverThumbFactory implements ModelLoaderFactory, UriFetcherSource {
      private final ContentResolver resolver;

      public ContentResolverThumbFactory(ContentResolver resolver) {
         this.resolver = resolver;
      }

      @Override
      public ModelLoader build(MultiModelLoaderFactory multiFactory) {
         return new UriLoader(this);
      }

      @Override
      public void teardown() {
      }

      @Override
      public DataFetcher createFetcher(Uri uri) {
         return new StreamLocalUriFetcher(this.resolver, uri);
      }
   }

   /**
    * The factories plug in here, letting one loader class serve three data types.
    */
   public interface UriFetcherSource {
      DataFetcher createFetcher(Uri uri);
   }
}
