package com.jalvivo.uniya.ui.cp.relation;

import D0.ClipKt;

import E.SizeKt;

import J0.Painter;

import Ka.StringsKt;

import M.g_2;

import V0.ContentScale;

import c1.PainterResources_androidKt;

import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;

import ma.Unit;

import app.resources.DrawableRes;

import s4.SingletonAsyncImageKt;

import t1.h_2;

import y0.Modifier;

public abstract class RelationInviteAvatarKt {

    /**
     * A blank url goes to the image call as null. The same placeholder drawable is passed three
     * times, so loading, failure and a missing url all look the same.
     */
    private static final void InviteAvatar(
        final String url,
        Composer composer,
        final int changed
    ) {
        Composer scopeComposer = composer.q(197109370);
        int realChanged = 0;
        // When the caller left the url bits in mask 6 unset, the composer compares url itself: 4
        // means changed, 2 means unchanged. Bits the caller already set are used as given.
        realChanged = ((changed & 6) == 0 ? ((scopeComposer.V(url) ? (byte) 4 : (byte) 2) | 0) : (byte) 0) | changed;
        // Unchanged input lets the composer skip the whole body.
        if ((realChanged & 3) == 2 && scopeComposer.t()) {
            scopeComposer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(197109370, realChanged, -1, "com.jalvivo.uniya.ui.cp.relation.InviteAvatar (RelationInvitePopup.kt:227)");
            }
            String avatarUrl = StringsKt.f0(url) ? null : url;
            Modifier avatarModifier = ClipKt.a(SizeKt.q(Modifier.Companion, h_2.g(58)), g_2.f());
            ContentScale contentScale = ContentScale.Companion.a();
            final Painter placeholder = PainterResources_androidKt.c(DrawableRes.ic_avatar_placeholder, scopeComposer, 0);
            final Painter error = PainterResources_androidKt.c(DrawableRes.ic_avatar_placeholder, scopeComposer, 0);
            final Painter fallback = PainterResources_androidKt.c(DrawableRes.ic_avatar_placeholder, scopeComposer, 0);
            int painterStable = Painter.g;
            SingletonAsyncImageKt.b(avatarUrl, null, avatarModifier, placeholder, error, fallback, null, null, null, null, contentScale, 0.0f, null, 0, false, scopeComposer, painterStable << 9 | 48 | painterStable << 12 | painterStable << 15, 6, 31680);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope endRestartGroup = scopeComposer.y();
        if (endRestartGroup != null) {
            // The restart lambda calls back into InviteAvatar with the same url and flags, so only
            // this avatar recomposes.
            endRestartGroup.a((restartComposer, force) -> restartInviteAvatar(url, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    private static final Unit restartInviteAvatar(String url, int changed, Composer composer, int force) {
        InviteAvatar(url, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void renderInviteAvatar(String url, Composer composer, int changed) {
        InviteAvatar(url, composer, changed);
    }
}
