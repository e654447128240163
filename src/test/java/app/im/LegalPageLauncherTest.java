package app.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import com.jalvivo.uniya.main.AppWebViewActivity;
import com.jalvivo.uniya.network.base.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 90 (read the legal pages): Settings' terms row opens the official site's page in the app's WebView. */
@RunWith(RobolectricTestRunner.class)
public class LegalPageLauncherTest {
    @Test
    public void job90_termsOpenInTheAppWebViewWithTheirTitle() throws Exception {
        BackendServer server = TestBackend.start();
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();

        LegalPageLauncher.INSTANCE.openTerms(settings);

        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(AppWebViewActivity.class.getName(), started.getComponent().getClassName());
        AppWebViewActivity page = Robolectric.buildActivity(AppWebViewActivity.class, started).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Terms", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(server.url() + "site/Terms.html", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }
}
