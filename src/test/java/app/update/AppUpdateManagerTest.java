/*
 * Publishes release policies on the test backend and checks AppUpdateManager against the running
 * build. publish stores a "client-release" config and fetches it straight back through
 * checkRelease, so each call returns the policy it just set. hasNewVersion is true for a build
 * five above the current one and false for the same build or for null. The check request must also
 * carry an X-Platform header of "android".
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.ClientReleasePolicyBean;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11 (update check): the release policy for this build, and whether a newer build exists (the prompt over Home: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerTest {
    private ClientReleasePolicyBean publish(BackendServer server, long latest, long minimum) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("latestBuild", latest);
        release.put("latestVersion", "2." + latest);
        release.put("minSupportedBuild", minimum);
        release.put("updateUrl", "http://127.0.0.1/download");
        server.state().setConfig("client-release", release);
        return AppUpdateManager.INSTANCE.checkRelease().blockingFirst().getData();
    }

    @Test
    public void job11_onlyANewerPublishedBuildIsOffered() throws Exception {
        BackendServer server = TestBackend.start();
        int build = AppUpdateManager.INSTANCE.currentBuild();

        // The optional policy offers a newer build while still supporting the current one; the
        // current policy's latest build equals the running one.
        ClientReleasePolicyBean optional = publish(server, build + 5, build);
        ClientReleasePolicyBean current = publish(server, build, build);

        assertTrue(AppUpdateManager.INSTANCE.hasNewVersion(optional));
        assertEquals("2." + (build + 5), optional.getLatestVersion());
        assertFalse(AppUpdateManager.INSTANCE.hasNewVersion(current));
        assertFalse(AppUpdateManager.INSTANCE.hasNewVersion(null));
        // lastHeader reads the named header of the last request the server got on that path.
        assertEquals("android", server.lastHeader("app/api/common/client-release/check/v1_0_0", "X-Platform"));
    }
}
