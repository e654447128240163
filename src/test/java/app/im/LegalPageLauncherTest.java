package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.jalvivo.uniya.Screen;
import com.jalvivo.uniya.main.AppWebViewActivity;
import com.jalvivo.uniya.network.base.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2 (choose a sign-in method): the terms link opens the terms page in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class LegalPageLauncherTest {
    @Test
    public void job2_termsOpenInTheWebScreenUnderTheirTitle() throws Exception {
        TestBackend.start();
        ComponentActivity login = Robolectric.buildActivity(ComponentActivity.class).setup().get();

        LegalPageLauncher.INSTANCE.openTerms(login);
        Intent opened = shadowOf(login).getNextStartedActivity();
        AppWebViewActivity page = Robolectric.buildActivity(AppWebViewActivity.class, opened).setup().get();

        assertEquals(AppWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(Screen.texts(page.getWindow().getDecorView()).contains("View: Terms of Service"));
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals(LegalPageLauncher.INSTANCE.getTermsUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(LegalPageLauncher.INSTANCE.getTermsUrl().endsWith("Terms.html"));
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
