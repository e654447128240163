package com.jalvivo.uniya.network.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidkeystore.AndroidKeyStoreProvider;
import app.config.AppConfig;
import backend.BackendServer;

import com.jalvivo.uniya.network.util.ContextHolder;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests set up as the start does: the backend stand-in on loopback with AppConfig pointed
 * at it, the AndroidKeyStore stand-in, and the application context. One server per test JVM.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            // pom.xml sets the property to a free port for the whole test JVM; without it, any free port
            String url = System.getProperty(AppConfig.BACKEND_URL_PROPERTY);
            try {
                server = BackendServer.start(url == null ? 0 : okhttp3.HttpUrl.get(url).port());
            } catch (java.net.BindException held) {
                // a test of another Robolectric sandbox in this JVM (native graphics) holds it: this sandbox gets its own
                server = BackendServer.start(0);
            }
            System.setProperty(AppConfig.BACKEND_URL_PROPERTY, server.url());
        }
        AndroidKeyStoreProvider.install();
        ContextHolder.instance.setContext(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Runs the main looper until done() holds (or 10 s pass): answers arrive on the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
