/*
 * Compose activity that shows SearchRoomScreen and finishes itself when the screen's back callback
 * fires. Other code starts it through the static launcher, which sends an explicit Intent with no
 * extras. ComposeContent keeps the back lambda in the composer's remembered slot, so it is rebuilt
 * only when the activity instance changes.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.resources.BaseComposeActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SearchRoomActivity extends BaseComposeActivity {
    @org.jetbrains.annotations.NotNull()
    public static final SearchRoomLauncher launcher = new SearchRoomLauncher(null);
    
    private static final Unit finishActivity(SearchRoomActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public void ComposeContent(Composer composer, int changed) {
        // Start and end calls must stay paired; the fixed keys identify these groups to the
        // composer across recompositions.
        composer.startReplaceGroup(57860011);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(57860011, changed, -1,
                    "com.jalvivo.uniya.room.SearchRoomActivity.ComposeContent (SearchRoomActivity.kt:79)");
        }
        composer.startReplaceGroup(-978190131);
        // Rebuilds the lambda when the activity is known to have changed: either the caller's
        // change bits for this parameter say so ((changed & 6) == 4), or, when those bits are
        // uncertain, composer.changed(this) reports a difference.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        // Empty is the composer's marker for a slot never written, so the first composition always
        // creates the lambda.
        if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            SearchRoomActivity activity = this;
            remembered = (Function0) () -> finishActivity(activity);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        // Passes 0 as the changed flags, giving the screen no change information from this caller.
        SearchRoomScreenKt.SearchRoomScreen(onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
    
    public static final class SearchRoomLauncher {
        
        /**
         * Public entry to the private constructor for the static launcher field; the marker
         * argument is ignored.
         */
        public SearchRoomLauncher(DefaultConstructorMarker marker) {
            this();
        }
        
        public final void start(@org.jetbrains.annotations.NotNull()
        Activity activity) {
            // Uses the given activity both as the Intent's context and to start the search screen.
            activity.startActivity(new Intent(activity, SearchRoomActivity.class));
        }
        
        private SearchRoomLauncher() {
            super();
        }
    }
}
