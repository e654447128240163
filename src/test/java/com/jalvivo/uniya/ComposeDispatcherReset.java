package com.jalvivo.uniya;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric gives each test a new Choreographer and an emptied main looper, while Compose's process-wide main
 * dispatcher keeps the first test's Choreographer and its "already scheduled" flags (robolectric/robolectric#9043):
 * a dispatch still pending when a test ended is never run, and Compose's main dispatcher stalls for every later
 * test. Before each test it takes that test's Choreographer and schedules what it still holds again. It also
 * clears the time of the last tap that MessageUtil.isFastClick keeps, which a later test's clock may lie before,
 * and lets each test's application start ProcessLifecycleOwner again (androidx.startup keeps the first one's), and
 * WorldChatManager take that test's application (it keeps the one it was first started with).
 */
public final class ComposeDispatcherReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Each test's clock starts again while the app's tap guard keeps the last test's tap time.
        ReflectionHelpers.setStaticField(com.jalvivo.uniya.network.util.MessageUtil.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(com.jalvivo.uniya.room.compose.WorldChatManager.class, "initialized", false);
        ReflectionHelpers.<AtomicBoolean>getStaticField(LifecycleDispatcher.class, "initialized").set(false);
        Object process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        ReflectionHelpers.setField(process, "registry", LifecycleRegistry.createUnsafe((ProcessLifecycleOwner) process));
        if (!ReflectionHelpers.<kotlin.Lazy<?>>getStaticField(AndroidUiDispatcher.class, "Main$delegate").isInitialized()) {
            return; // no Compose yet in this JVM
        }
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Choreographer choreographer = main.getChoreographer();
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false);
        ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(main, "scheduledFrameDispatch", false);
    }
}
