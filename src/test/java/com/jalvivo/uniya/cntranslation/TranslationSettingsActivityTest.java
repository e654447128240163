package com.jalvivo.uniya.cntranslation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.CacheManager;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translation.ModelRegistry;
import translation.TranslationDirection;
import translation.TranslationPackManager;

/** Job 57's settings screen: a downloaded pack shows as downloaded and is deleted there; a pack the asset host can't serve is not taken. */
@RunWith(RobolectricTestRunner.class)
public class TranslationSettingsActivityTest {
    @Test
    public void job57_aPackIsShownAndDeletedAndAFailedDownloadLeavesNone() throws Exception {
        TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        TranslationPackManager packs = new TranslationPackManager(TranslationService.modelRoot(context), null, null, 6, null);
        File dir = packs.versionDir(TranslationDirection.ZH_EN);
        dir.mkdirs();
        try (RandomAccessFile model = new RandomAccessFile(new File(dir, "model.bin"), "rw")) {
            model.setLength(2048);
        }
        new File(dir, ".ready").createNewFile();
        ComposeScreen screen = new ComposeScreen(Robolectric.buildActivity(TranslationSettingsActivity.class).setup().get());
        assertTrue(screen.texts().contains(context.getString(R.string.translation_pack_ready)));

        screen.click(context.getString(R.string.translation_packs_delete, "2.00KB"));
        String download = context.getString(R.string.translation_pack_download,
                CacheManager.formatSize(ModelRegistry.INSTANCE.totalSizeBytes(TranslationDirection.ZH_EN)));
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(download); });
        assertFalse(packs.isReady(TranslationDirection.ZH_EN));

        screen.click(download);
        String failed = context.getString(R.string.translation_pack_failed);
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(failed); });
        assertTrue(screen.texts().contains(failed));
        assertFalse(packs.isReady(TranslationDirection.ZH_EN));
    }
}
