/*
 * Builds the privacy policy and terms addresses with AppConfig's official-site helper and opens
 * them in AppWebViewActivity under a localized title. Both open methods go through openWebPage,
 * which resolves the title string resource before starting the screen.
 */
package app.im;

import app.config.AppConfig;
import app.resources.ResourceIds2;

import android.app.Activity;

import com.jalvivo.uniya.main.AppWebViewActivity;

/**
 * 法律页面（隐私政策、条款）跳转统一入口。
 */
public final class LegalPageLauncher {
    public static final LegalPageLauncher INSTANCE = new LegalPageLauncher();

    private LegalPageLauncher() {}

    public final String getPrivacyPolicyUrl() {
        return AppConfig.INSTANCE.buildOfficialSiteUrl("Privacy.html");
    }

    public final String getTermsUrl() {
        return AppConfig.INSTANCE.buildOfficialSiteUrl("Terms.html");
    }

    public final void openPrivacyPolicy(Activity activity) {
        openWebPage(activity, getPrivacyPolicyUrl(), ResourceIds2.PRIVACY_POLICY_TITLE);
    }

    public final void openTerms(Activity activity) {
        openWebPage(activity, getTermsUrl(), ResourceIds2.TERMS_TITLE);
    }

    /**
     * 用内嵌 WebView 打开法律页。
     */
    private void openWebPage(Activity activity, String url, int titleResId) {
        // The title is resolved through the activity's resources, so it follows that activity's
        // current configuration.
        String title = activity.getString(titleResId);
        AppWebViewActivity.Companion.start(activity, url, title, true);
    }
}
