/*
 * Draws an invitee avatar as a circular image, sized 58 through bridge.ComposeJ.size and cropped
 * to fill. The image is loaded asynchronously from a URL, and the same placeholder drawable is
 * shown while loading, on error and when no URL is given. InviteAvatar follows the Compose
 * restart-group pattern: it works out whether url changed and skips the body when nothing changed
 * and the composer allows skipping. On exit it registers a lambda that re-runs it with the same
 * url during recomposition. renderInviteAvatar is the public entry and simply forwards its
 * arguments.
 */
package com.jalvivo.uniya.ui.cp.relation;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.text.StringsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import app.resources.DrawableRes;

import coil3.compose.SingletonAsyncImageKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

public abstract class RelationInviteAvatarKt {

    static final void InviteAvatar(
        final String url,
        Composer composer,
        final int changed
    ) {
        Composer scopeComposer = composer.startRestartGroup(197109370);
        int realChanged = 0;
        // When the caller's flags leave url's change state unknown (bits under mask 6 clear), the
        // composer is asked: 4 means changed, 2 means unchanged. The caller's own bits are then
        // OR-ed back in.
        realChanged = ((changed & 6) == 0 ? ((scopeComposer.changed(url) ? (byte) 4 : (byte) 2) | 0) : (byte) 0) | changed;
        // A low-bit value of 2 means no argument changed, so the previous output is kept if the
        // composer is skipping.
        if ((realChanged & 3) == 2 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(197109370, realChanged, -1, "com.jalvivo.uniya.ui.cp.relation.InviteAvatar (RelationInvitePopup.kt:227)");
            }
            // A blank URL becomes null, so the image loader shows its fallback painter instead of
            // requesting an empty address.
            String avatarUrl = StringsKt.isBlank(url) ? null : url;
            Modifier avatarModifier = ClipKt.clip(bridge.ComposeJ.size(Modifier.Companion, 58), RoundedCornerShapeKt.getCircleShape());
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // All three painters load the same drawable, so loading, failure and missing URL look
            // identical.
            final Painter placeholder = PainterResources_androidKt.painterResource(DrawableRes.ic_avatar_placeholder, scopeComposer, 0);
            final Painter error = PainterResources_androidKt.painterResource(DrawableRes.ic_avatar_placeholder, scopeComposer, 0);
            final Painter fallback = PainterResources_androidKt.painterResource(DrawableRes.ic_avatar_placeholder, scopeComposer, 0);
            int painterStable = Painter.$stable;
            // The trailing integers are Compose change and default masks tied to argument
            // positions. They must be kept in step if arguments to asyncImage are added or
            // reordered.
            bridge.ComposeJ.asyncImage(avatarUrl, null, avatarModifier, placeholder, error, fallback, null, null, null, null, contentScale, 0.0f, null, 0, false, scopeComposer, painterStable << 9 | 48 | painterStable << 12 | painterStable << 15, 6, 31680);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = scopeComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original url and changed flags, so a recomposition
            // of this scope replays the same call.
            endRestartGroup.updateScope((restartComposer, force) -> restartInviteAvatar(url, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    private static final Unit restartInviteAvatar(String url, int changed, Composer composer, int force) {
        // OR-ing 1 into changed sets the force bit before the flags are updated for the restart
        // call.
        InviteAvatar(url, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void renderInviteAvatar(String url, Composer composer, int changed) {
        InviteAvatar(url, composer, changed);
    }
}
