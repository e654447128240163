/*
 * Fragment whose whole view is a ComposeView rendering FriendListContent on the page background
 * colour. The content receives a remembered click handler. The handler passes the tapped
 * FriendItemData to resolveUserId, which asks ProviderUserIdResolver for a numeric id. On success
 * it opens ChatRoom2Activity. On failure it shows a toast with the error or a default message.
 * Instances come from Companion.create, which passes no arguments.
 */
package friendlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.colors.ColorPalette;

import app.resources.StringIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.jalvivo.uniya.custom.ChatRoom2Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.im.ProviderUserIdResolver;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.RectangleShapeKt;
import bridge.ComposeJ;

public final class FriendListComposeFragment extends Fragment {
    /**
     * Built through the marker constructor with null, the only public way to obtain a Companion.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Creates the view with no attribute set and default style 0. The view's content is the
        // composable lambda installed just below.
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1545295742, true, new Function2() {
            public final void invoke(Composer composer, int changedFlags) {
                // Skips recomposition when the low two bits of the changed flags equal 2, meaning
                // nothing forces a redraw, and the composer allows skipping.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The trace calls run only while a trace is active, and the start call is paired
                // with the end call below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1545295742, changedFlags, -1, "com.jalvivo.uniya.custom.compose.FriendListComposeFragment.onCreateView.<anonymous>.<anonymous> (FriendListComposeFragment.kt:32)");
                }
                FriendListComposeFragment fragment = FriendListComposeFragment.this;
                Modifier modifier = ComposeJ.background(Modifier.Companion, ColorPalette.getPageBackground(), RectangleShapeKt.getRectangleShape());
                // Remembers the click handler in a replaceable group. A new lambda is built only
                // when the fragment instance changed or the slot is still empty. Otherwise
                // FriendListContent gets the same Function1 object and is not invalidated by a
                // fresh callback on each pass.
                composer.startReplaceableGroup(779344840);
                boolean changed = composer.changed(fragment);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) friend -> fragment.resolveUserId((FriendItemData) friend);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                // FriendListContent itself decides which rows call the handler.
                FriendListContentKt.FriendListContent(modifier, (Function1) remembered, composer, 6, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                // Generic bridge that unboxes the changed flags and returns Unit to satisfy
                // Function2.
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    // Resolves the friend's id, then opens the chat room or shows the error message.
    private Unit resolveUserId(FriendItemData friend) {
        // Returns Unit so that it fits the Function1 used as the click handler. The resolve call
        // only registers the two callbacks; their results arrive later.
        Intrinsics.checkNotNullParameter(friend, "friend");
        ProviderUserIdResolver.INSTANCE.resolve(friend.getUserId(), new Function1() {
            @Override
            public Object invoke(Object value) {
                // Bridge that unboxes the resolved id before the typed overload runs.
                invoke(((Long) value).longValue());
                return Unit.INSTANCE;
            }

            public final void invoke(long resolvedId) {
                ChatRoom2Activity.Companion companion = ChatRoom2Activity.Companion;
                // The fragment may be detached by the time the callback runs; the result is then ignored.
                Context context = FriendListComposeFragment.this.getContext();
                if (context == null) {
                    return;
                }
                // Passes both the original string user id and the resolved numeric id, together
                // with the nickname and avatar taken from the same row.
                companion.startWithPlatformUser(context, friend.getUserId(), resolvedId, friend.getNickname(), friend.getAvatar());
            }
        }, new Function1() {
            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }

            public final void invoke(String message) {
                // As above, a late failure on a detached fragment is ignored.
                Context context = FriendListComposeFragment.this.getContext();
                if (context == null) {
                    return;
                }
                // A null error message falls back to the localized resolveUserFailed text, so the
                // toast always has something to show.
                if (message == null) {
                    message = FriendListComposeFragment.this.getString(StringIds.resolveUserFailed);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only selects this overload, which then runs the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call returns a new fragment with no arguments bundle set.
         */
        public final FriendListComposeFragment create() {
            return new FriendListComposeFragment();
        }
    }
}
