/*
 * Attaches a platform tag and an issue time in whole seconds as headers to OkHttp requests whose
 * encoded path exactly matches one entry of a fixed path set, and forwards every other request as
 * it is. The singleton exposes a single static interceptor. For each request it reads the path,
 * checks it against the set, asks buildIntegrityHeaders for the header map, and then proceeds with
 * a rebuilt request.
 */
package integrity;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import okhttp3.Request;
import okhttp3.Interceptor;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Adds the integrity headers to requests whose path is in the protected list;
 * all other requests pass through unchanged.
 */
public final class IntegrityInterceptor {

    public static final IntegrityInterceptor INSTANCE = new IntegrityInterceptor();

    private IntegrityInterceptor() {
    }

    /**
     * Returns a two-entry map. The issued-at value is Unix time truncated to seconds, so a clock
     * of 12345 ms gives "12".
     */
    public Map<String, String> buildIntegrityHeaders(
            String method,
            String path,
            String authorization
    ) {
        return MapsKt.mapOf(
                TuplesKt.to("X-Integrity-Platform", "android"),
                TuplesKt.to("X-Integrity-Issued-At", String.valueOf(System.currentTimeMillis() / 1000))
        );
    }

    public void init(Context context, long userId) {
    }
    public Interceptor getInterceptor() {
        return interceptor;
    }
    /**
     * Static, so every call to getInterceptor returns this same instance.
     */
    private static final Interceptor interceptor = chain -> {
        Request request = chain.request();
        // encodedPath excludes host and query, so "/uniya/user/signin/do?x=1" still matches, while
        // "/uniya/user/signin/do/" with a trailing slash does not.
        String path = request.url().encodedPath();
        if (!IntegrityInterceptor.protectedPaths.contains(path)) {
            return chain.proceed(request);
        }
        // The builder starts from the original request, so the new request differs only in the
        // headers added below.
        Request.Builder builder = request.newBuilder();
        Map<String, String> headers = IntegrityInterceptor.INSTANCE.buildIntegrityHeaders(
                request.method(),
                path,
                request.header("Authorization")
        );
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header() replaces any existing header of the same name rather than adding a second
            // value.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    };

    public void setHeaderProvider(Function0 provider) {
        headerProvider = provider;
    }
    private static volatile Function0 headerProvider = null;
    /**
     * Exact-match lookup. Entries must be in encoded form because they are compared against
     * encodedPath.
     */
    private static final Set<String> protectedPaths = SetsKt.setOf(new String[]{ "/uniya/user/signin/do", "/uniya/user/task/receive", "/uniya/auth/user/vip-daily-diamond-claim", "/uniya/system-reward/claim", "/uniya/activity/recharge-reward/claim", "/uniya/land/red-packet", "/uniya/land/land-recive", "/uniya/land/land-steal", "/uniya/coin/user-redPacket-exchange-diamond", "/uniya/coin/user-redPacket-exchange-coin", "/uniya/user/invite/unibao/exchange", "/uniya/id-shop/exchange", "/uniya/user/invite/bind", "/uniya/live/receive-redPacket", "/uniya/user/register/password", "/uniya/user/login/google", "/uniya/user/login/facebook", "/uniya/user/login/apple", "/uniya/user/login/line", "/uniya/user/login/phone", "/uniya/user/login/email", "/uniya/user/login/number", "/uniya/integrity/session" });
}
