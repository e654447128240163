/*
 * A Glide ModelLoader that accepts android Uri models with an http or https scheme. It converts
 * each one to a GlideUrl from its string form and hands it to the loader Glide provides for
 * GlideUrl-to-InputStream. The nested factory obtains that delegate when Glide builds this loader.
 */
package uri.loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader implements ModelLoader {
   /**
    * The lookup is exact and case-sensitive. A Uri with no scheme yields null, which the set does
    * not contain, so it is not handled.
    */
   private static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
   private final ModelLoader delegate;

   public HttpUriLoader(ModelLoader urlLoader) {
      this.delegate = urlLoader;
   }

   @Override
   public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      // The untyped overrides cast the model to Uri, so a model of any other type throws
      // ClassCastException.
      return this.buildLoadData((Uri)model, width, height, options);
   }

   @Override
   public boolean handles(Object model) {
      return this.isSupportedScheme((Uri)model);
   }

   public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
      // Loading, caching and data type are all decided by the delegate. This method only changes
      // the model type.
      GlideUrl url = new GlideUrl(uri.toString());
      return this.delegate.buildLoadData(url, width, height, options);
   }

   public boolean isSupportedScheme(Uri uri) {
      return SUPPORTED_SCHEMES.contains(uri.getScheme());
   }

   public static class HttpUriLoaderFactory implements ModelLoaderFactory {
      @Override
      public ModelLoader build(MultiModelLoaderFactory multiFactory) {
         // The delegate is looked up with GlideUrl and InputStream as the model and data types.
         return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
      }

      /**
       * The factory holds no resources, so there is nothing to tear down.
       */
      @Override
      public void teardown() {
      }
   }
}
