package uri.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Serves only http and https. The load itself is handed to the delegate.
 */
public class HttpUriLoader implements m_2 {
   private static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
   private final m_2 delegate;

   public HttpUriLoader(m_2 urlLoader) {
      this.delegate = urlLoader;
   }

   @Override
   public m_2.a_2 a(Object model, int width, int height, R4.i_2 options) {
      return this.buildLoadData((Uri)model, width, height, options);
   }

   @Override
   public boolean b(Object model) {
      return this.isSupportedScheme((Uri)model);
   }

   public m_2.a_2 buildLoadData(Uri uri, int width, int height, R4.i_2 options) {
      // The full string form is passed on, so query and fragment reach the delegate unchanged.
      g_2 url = new g_2(uri.toString());
      return this.delegate.a(url, width, height, options);
   }

   public boolean isSupportedScheme(Uri uri) {
      return SUPPORTED_SCHEMES.contains(uri.getScheme());
   }

   public static class HttpUriLoaderFactory implements n_2 {
      @Override
      public m_2 a(q_2 multiFactory) {
         // The delegate is looked up with g_2 and InputStream as the model and data types.
         return new HttpUriLoader(multiFactory.d(g_2.class, InputStream.class));
      }
   }
}
