/*
 * Builds a profile-editing screen and a full-screen avatar preview with direct Compose runtime
 * calls. EditInfoScreen layers a cropped background image under a status-bar-padded column, which
 * holds a top bar, a tappable circular avatar with an edit badge, and a translucent card of
 * EditInfoItem rows, followed by a membership row pinned to the bottom. AvatarPreviewDialog shows
 * one image over a dark scrim with a close button. All three composables record change bits per
 * parameter and skip their body when those bits match a fixed pattern and the composer allows
 * skipping; otherwise they emit layout nodes whose startReusableNode and endNode calls must pair
 * up. Taps go through remembered lambdas that call the small private helpers, and each composable
 * registers a restart lambda that re-enters it through its ...WithFlags helper.
 */
package ui.user.editinfo;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;

import coil3.request.ImageRequest;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.im.UrlResolver;

import app.resources.DrawableRes;
import app.resources.StringRes;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.util.LogUtil;
import com.jalvivo.uniya.room.ChannelAvatarUtils;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * 编辑用户资料页面 - Compose UI
 */
public abstract class EditInfoComposablesKt {

    /**
     * Target of the remembered back-icon lambda in EditInfoScreen. It runs the caller's callback
     * and returns Unit.INSTANCE so that it matches Function0's return type.
     */
    private static final Unit runBackClick(Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.INSTANCE;
    }

    // 头像地址为空时不触发点击
    private static final Unit invokeAvatarClick(String avatarUrl, Function1 onAvatarClick) {
        // avatarUrl is the value captured when the lambda was remembered. EditInfoScreen has
        // already turned a missing or blank avatar into null, so in that case onAvatarClick is
        // never called; otherwise the URL is passed to it unchanged.
        if (avatarUrl != null) {
            onAvatarClick.invoke(avatarUrl);
        }
        return Unit.INSTANCE;
    }

    /**
     * Target of the remembered lambda on the avatar edit badge; it forwards to whichever edit
     * callback was in effect when the lambda was built.
     */
    private static final Unit runEditAvatarClick(Function0 onAvatarEditClick) {
        onAvatarEditClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Target of the remembered lambda on the membership row, which EditInfoScreen wires to the tag
     * callback.
     */
    private static final Unit runTagClick(Function0 onTagClick) {
        onTagClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Empty handler used when defaults bit 0x200 marks onNicknameClick as omitted, so tapping the
     * nickname row does nothing.
     */
    private static final Unit defaultNicknameClick() {
        return Unit.INSTANCE;
    }

    /**
     * Empty handler used when defaults bit 0x400 marks onSexClick as omitted.
     */
    private static final Unit defaultSexClick() {
        return Unit.INSTANCE;
    }

    /**
     * Empty handler used when defaults bit 0x800 marks onSignatureClick as omitted.
     */
    private static final Unit defaultSignClick() {
        return Unit.INSTANCE;
    }

    /**
     * Empty handler used when defaults bit 0x1000 marks onBirthdayClick as omitted.
     */
    private static final Unit defaultBirthdayClick() {
        return Unit.INSTANCE;
    }

    /**
     * Empty handler used when defaults bit 0x2000 marks onBirthdayAndSignClick as omitted.
     */
    private static final Unit defaultExtraClick() {
        return Unit.INSTANCE;
    }

    /**
     * Empty handler used when defaults bit 0x4000 marks onBackgroundClick as omitted, so the
     * background row ignores taps.
     */
    private static final Unit defaultBackImageClick() {
        return Unit.INSTANCE;
    }

    /**
     * Empty handler used when defaults bit 0x8000 marks onTagClick as omitted, so the membership
     * row ignores taps.
     */
    private static final Unit defaultTagClick() {
        return Unit.INSTANCE;
    }

    /**
     * Default for onAvatarClick, selected by defaults bit 0x10000. It rejects a null argument, but
     * invokeAvatarClick only ever calls it with a non-null URL, so the check never fires from this
     * screen.
     */
    private static final Unit ignoreAvatarUrl(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Empty handler used when defaults bit 0x20000 marks onAvatarEditClick as omitted.
     */
    private static final Unit defaultEditAvatarClick() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for EditInfoScreen's updateScope lambda. It replays the values captured at the
     * end of the last composition with the original changed, changed1 and defaults masks; force is
     * not read. ORing 1 into changed sets bit 0 of the first mask, and both masks pass through
     * updateChangedFlags. Because defaults is passed unchanged, any parameter that was defaulted
     * on the first call is defaulted again, whatever value was captured for it.
     */
    private static final Unit editInfoScreenWithFlags(UserDetailBean userDetail, String displayName, Integer sex,
            String signature, Long birthday, String birthdaySign, String backImage, boolean hasBackgroundImage,
            Function0 onBackClick, Function0 onNicknameClick, Function0 onSexClick, Function0 onSignatureClick, Function0 onBirthdayClick,
            Function0 onBirthdayAndSignClick, Function0 onBackgroundClick, Function0 onTagClick, Function1 onAvatarClick,
            Function0 onAvatarEditClick, int changed, int changed1, int defaults, Composer composer, int force) {
        EditInfoScreen(userDetail, displayName, sex, signature, birthday, birthdaySign, backImage, hasBackgroundImage,
                onBackClick, onNicknameClick, onSexClick, onSignatureClick, onBirthdayClick, onBirthdayAndSignClick,
                onBackgroundClick, onTagClick, onAvatarClick, onAvatarEditClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for AvatarPreviewDialog. It replays the same imageUrl and onDismiss with bit 0
     * of changed set, and ignores force.
     */
    private static final Unit avatarPreviewWithFlags(String imageUrl, Function0 onDismiss, int changed, Composer composer,
            int force) {
        AvatarPreviewDialog(imageUrl, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for EditInfoItem. It replays the captured row values with bit 0 of changed set
     * and the original defaults mask; force is unused.
     */
    private static final Unit editInfoItemWithFlags(String title, String content, boolean showArrow, String emptyState,
            boolean showEditIcon, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        EditInfoItem(title, content, showArrow, emptyState, showEditIcon, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * 主编辑页面
     */
    public static final void EditInfoScreen(UserDetailBean userDetail, String displayName, Integer sex,
            String signature, Long birthday, String birthdaySign, String backImage, boolean hasBackgroundImage,
            Function0 onBackClick, Function0 onNicknameClick, Function0 onSexClick, Function0 onSignatureClick, Function0 onBirthdayClick,
            Function0 onBirthdayAndSignClick, Function0 onBackgroundClick, Function0 onTagClick, Function1 onAvatarClick,
            Function0 onAvatarEditClick, Composer composer, int changed, int changed1, int defaults) {
        // dirty holds slots for userDetail through onNicknameClick, and dirty1 holds slots from
        // onSexClick onward. In each slot the code writes 6 for a defaulted parameter, 4 when the
        // composer reports a change and 2 when it reports none, and it leaves a slot untouched
        // when the caller already filled it. Example: userDetail occupies mask 6; with defaults
        // bit 1 clear and changed & 6 equal to 0, changedInstance picks 4 or 2.
        int dirty = changed;
        int dirty1 = changed1;
        // onBackClick must be non-null. It is checked here, before any group is opened, and the
        // back-icon lambda captures it directly.
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        // Opens the restart group that endRestartGroup closes at the end of the method. The fixed
        // key lets the composer match this call across recompositions, so every exit path must
        // reach that endRestartGroup.
        Composer startRestartGroup = composer.startRestartGroup(-336828163);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(userDetail) ? 4 : 2) | changed;
        }
        // Each block follows the same rule, with its mask three bits higher: displayName uses
        // 0x30, so it writes 0x30 when defaulted, or 32 or 16 depending on changed().
        int displayNameDefault = defaults & 2;
        String displayNameValue = displayName;
        if (displayNameDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(displayName) ? 32 : 16;
        }
        int sexDefault = defaults & 4;
        Integer sexValue = sex;
        if (sexDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(sex) ? 256 : 128;
        }
        int signatureDefault = defaults & 8;
        if (signatureDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(signature) ? 2048 : 1024;
        }
        int birthdayDefault = defaults & 0x10;
        Long birthdayValue = birthday;
        if (birthdayDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(birthday) ? 16384 : 8192;
        }
        // birthdaySign (defaults bit 0x20) gets no slot check. Its slot at 0x30000 keeps whatever
        // the caller passed, and the next slot, 0x180000, belongs to backImage.
        int backImageDefault = defaults & 0x40;
        String backImageValue = backImage;
        if (backImageDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startRestartGroup.changed(backImage) ? 1048576 : 524288;
        }
        int hasBackgroundImageDefault = defaults & 0x80;
        if (hasBackgroundImageDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startRestartGroup.changed(hasBackgroundImage) ? 8388608 : 4194304;
        }
        // Defaults bit 0x100 corresponds to onBackClick, whose slot is 0x6000000. The body never
        // swaps onBackClick for a default and always uses the argument itself.
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onBackClick) ? 67108864 : 33554432;
        }
        int nicknameClickDefault = defaults & 0x200;
        if (nicknameClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startRestartGroup.changedInstance(onNicknameClick) ? 536870912 : 268435456;
        }
        // Slots start again at mask 6 in dirty1 because dirty is already filled up to
        // onNicknameClick's slot at 0x30000000.
        int sexClickDefault = defaults & 0x400;
        if (sexClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changedInstance(onSexClick) ? 4 : 2);
        }
        int signatureClickDefault = defaults & 0x800;
        if (signatureClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onSignatureClick) ? 32 : 16;
        }
        int birthdayClickDefault = defaults & 0x1000;
        if (birthdayClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onBirthdayClick) ? 256 : 128;
        }
        // onBirthdayAndSignClick (defaults bit 0x2000) gets no slot check, so onBackgroundClick's
        // slot at 0x6000 follows onBirthdayClick's at 0x180 with 0xc00 left to the caller.
        int backgroundClickDefault = defaults & 0x4000;
        if (backgroundClickDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onBackgroundClick) ? 16384 : 8192;
        }
        int tagClickDefault = defaults & 0x8000;
        if (tagClickDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onTagClick) ? 131072 : 65536;
        }
        int avatarClickDefault = defaults & 0x10000;
        if (avatarClickDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onAvatarClick) ? 1048576 : 524288;
        }
        int avatarEditClickDefault = defaults & 0x20000;
        if (avatarEditClickDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onAvatarEditClick) ? 8388608 : 4194304;
        }
        // These locals hold the effective values from either branch, so the restart lambda below
        // can capture one consistent set whether or not the body ran.
        Function0 sexClick;
        Function0 birthdayClick;
        Function0 birthdayAndSignClick;
        Function0 tagClick;
        Function1 avatarClick;
        Function0 avatarEditClick;
        String signatureValue;
        String birthdaySignValue;
        Function0 nicknameClick;
        Function0 signatureClick;
        Function0 backgroundClick;
        // Skips the body only when bit 0 is clear and, in every checked slot, the bit that values
        // 2 and 6 share is set. A slot holding 4 therefore forces recomposition. The birthdaySign
        // and onBirthdayAndSignClick slots are not tested. On a skip, the raw arguments go to the
        // restart lambda unchanged.
        if ((dirty & 0x12482493) == 306717842 && (0x492093 & dirty1) == 4792466 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            sexClick = onSexClick;
            birthdayClick = onBirthdayClick;
            birthdayAndSignClick = onBirthdayAndSignClick;
            tagClick = onTagClick;
            avatarClick = onAvatarClick;
            avatarEditClick = onAvatarEditClick;
            signatureValue = signature;
            birthdaySignValue = birthdaySign;
            nicknameClick = onNicknameClick;
            signatureClick = onSignatureClick;
            backgroundClick = onBackgroundClick;
        } else {
            // Applies defaults for the data parameters. Texts, sex, birthday and backImage become
            // null, which later means "read from userDetail", and hasBackgroundImage becomes
            // false.
            displayNameValue = displayNameDefault != 0 ? null : displayNameValue;
            if (sexDefault != 0) {
                sexValue = null;
            }
            if (signatureDefault != 0) {
                signatureValue = null;
            } else {
                signatureValue = signature;
            }
            if (birthdayDefault != 0) {
                birthdayValue = null;
            }
            // birthdaySign is defaulted from bit 0x20 directly, even though it had no slot check
            // above.
            birthdaySignValue = (defaults & 0x20) != 0 ? null : birthdaySign;
            if (backImageDefault != 0) {
                backImageValue = null;
            }
            hasBackgroundImage = hasBackgroundImageDefault != 0 ? false : hasBackgroundImage;
            // 未传入的回调使用记住的空实现
            if (nicknameClickDefault != 0) {
                // Each omitted callback gets its own replace group with a distinct key, so its
                // remembered no-op always sits in the same slot. The lambda is built only while
                // that slot is empty and is reused on later compositions.
                startRestartGroup.startReplaceGroup(-802894110);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultNicknameClick();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                nicknameClick = (Function0) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                nicknameClick = onNicknameClick;
            }
            if (sexClickDefault != 0) {
                startRestartGroup.startReplaceGroup(-802893054);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultSexClick();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                sexClick = (Function0) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                sexClick = onSexClick;
            }
            if (signatureClickDefault != 0) {
                startRestartGroup.startReplaceGroup(-802891742);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultSignClick();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                signatureClick = (Function0) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                signatureClick = onSignatureClick;
            }
            if (birthdayClickDefault != 0) {
                startRestartGroup.startReplaceGroup(-802890526);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultBirthdayClick();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                birthdayClick = (Function0) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                birthdayClick = onBirthdayClick;
            }
            // Uses defaults bit 0x2000 directly, since no local was kept for
            // onBirthdayAndSignClick.
            if ((defaults & 0x2000) != 0) {
                startRestartGroup.startReplaceGroup(-802889342);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultExtraClick();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                birthdayAndSignClick = (Function0) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                birthdayAndSignClick = onBirthdayAndSignClick;
            }
            if (backgroundClickDefault != 0) {
                startRestartGroup.startReplaceGroup(-802888094);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultBackImageClick();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                backgroundClick = (Function0) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                backgroundClick = onBackgroundClick;
            }
            if (tagClickDefault != 0) {
                startRestartGroup.startReplaceGroup(-802887006);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultTagClick();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                tagClick = (Function0) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                tagClick = onTagClick;
            }
            Function1 avatarClickValue;
            // The avatar default takes a String, unlike the other defaults, because onAvatarClick
            // receives the URL; ignoreAvatarUrl discards it.
            if (avatarClickDefault != 0) {
                startRestartGroup.startReplaceGroup(-802885662);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) url -> ignoreAvatarUrl((String) url);
                    startRestartGroup.updateRememberedValue(remembered);
                }
                avatarClickValue = (Function1) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                avatarClickValue = onAvatarClick;
            }
            if (avatarEditClickDefault != 0) {
                startRestartGroup.startReplaceGroup(-802884510);
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultEditAvatarClick();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                avatarEditClick = (Function0) remembered;
                startRestartGroup.endReplaceGroup();
            } else {
                avatarEditClick = onAvatarEditClick;
            }
            // Trace events are emitted only while tracing is active. The matching traceEventEnd
            // sits just before the branch ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-336828163, dirty, dirty1,
                        "com.jalvivo.uniya.ui.user.editInfo.EditInfoScreen (EditInfoActivity.kt:638)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Root node: a full-size box aligned top-start. The background image and the main
            // column share its whole area, and the column is drawn over the image because it is
            // emitted later.
            Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            // Node pattern repeated for every layout node below. It reads the current key hash,
            // composition locals and materialized modifier; calls invalidApplier when no applier
            // is attached; creates a node while inserting, or reuses the existing one; then pushes
            // the measure policy, locals, key hash and modifier through ComposeJ.set. The node
            // stays open until its matching endNode.
            int rootKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap rootLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rootConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Root node opened here. It is closed by the last of the three consecutive endNode
            // calls after the membership row.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rootConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, rootPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, rootLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, rootKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, rootMaterialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // bg_top fills the whole screen with Crop scaling. It is emitted first so that
            // everything after it draws on top.
            Painter topBackground = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.bg_top, startRestartGroup, 0);
            Modifier topBackgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            ContentScale topBackgroundScale = contentScaleCompanion.getCrop();
            int painterFlags = Painter.$stable;
            ImageKt.Image(topBackground, null, topBackgroundModifier, null, topBackgroundScale, 0.0F, null, startRestartGroup,
                    painterFlags | 0x61b0, 104);
            // Nesting order matters: the root box holds the background image and a column. That
            // column holds the content column and then the membership row. Every startReusableNode() opened here
            // must be matched by exactly one endNode() further down.
            Modifier columnModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1f));
            // The main column is padded by statusBarsPadding, so the top bar starts below the
            // status bar while the background image still reaches the screen edge.
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), startRestartGroup, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            Function0 columnConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, columnMaterialized, nodeCompanion.getSetModifier());
            // weight(1, true) gives the content column all the height the membership row does not
            // use, which pushes that row to the bottom of the screen.
            Modifier contentModifier = ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), startRestartGroup, 0);
            int contentKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap contentLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, contentModifier);
            Function0 contentConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(contentConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, contentPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, contentLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, contentKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, contentMaterialized, nodeCompanion.getSetModifier());
            // Top bar: a full-width box of height 50. The back icon and the title are both aligned
            // inside it rather than laid out in sequence.
            Modifier topBarModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 50);
            MeasurePolicy topBarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int topBarKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap topBarLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, topBarModifier);
            Function0 topBarConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(topBarConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, topBarPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, topBarLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, topBarKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, topBarMaterialized, nodeCompanion.getSetModifier());
            Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_back_edit, startRestartGroup, 0);
            // The back icon is padded 16 on its first side, sized 24 and aligned center-start; the
            // title is centred in the same box independently of it.
            Modifier backIconModifier = boxScope.align(ComposeJ.size(ComposeJ.padding(modifierCompanion, 16, 0f, 0f, 0f), 24), alignmentCompanion.getCenterStart());
            startRestartGroup.startReplaceGroup(2144445581);
            // True only when onBackClick's slot reads 4, meaning it changed. The remembered lambda
            // is then rebuilt around the new callback; otherwise the stored one is reused, and it
            // is also built on the first composition while the slot is empty.
            boolean backClickChanged = (dirty & 0xe000000) == 67108864;
            Object backClickRemembered = startRestartGroup.rememberedValue();
            if (backClickChanged || backClickRemembered == Composer.Companion.getEmpty()) {
                backClickRemembered = (Function0) () -> runBackClick(onBackClick);
                startRestartGroup.updateRememberedValue(backClickRemembered);
            }
            Function0 backClick = (Function0) backClickRemembered;
            startRestartGroup.endReplaceGroup();
            ImageKt.Image(backIcon, null, ComposeJ.clickable(backIconModifier, true, null, null, backClick), null,
                    contentScaleCompanion.getFit(), 0.0F, null, startRestartGroup, painterFlags | 0x6030, 104);
            // The page title comes from the basic_info string resource, in white at 18 sp with
            // centred text alignment.
            String pageTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.basic_info, startRestartGroup, 0);
            Color.Companion colorCompanion = Color.Companion;
            long titleColor = ComposeJ.colorWhite();
            long titleSize = TextUnitKt.getSp(18);
            Modifier titleModifier = boxScope.align(modifierCompanion, alignmentCompanion.getCenter());
            androidx.compose.ui.text.style.TextAlign titleAlign = ComposeJ.textAlignCenter();
            // Alias for the effective avatar callback. The remembered avatar lambda captures it,
            // and it is later handed to the restart lambda as avatarClick.
            Function1 avatarClickHandler = avatarClickValue;
            ComposeJ.text(pageTitle, titleModifier, titleColor, null, titleSize, null, null, null, 0L, null, titleAlign, 0L, 0,
                    false, 0, 0, null, null, startRestartGroup, 24960, 0, 261096);
            // Closes the top-bar box, so the avatar area that follows becomes the next child of
            // the content column.
            startRestartGroup.endNode();
            // 40 and 20 act as the large and medium spacings. The avatar area uses them for its
            // top and bottom padding, the card below reuses 20, and the membership row reuses 40.
            float largeSpacing = 40;
            float avatarTopPadding = largeSpacing;
            float mediumSpacing = 20;
            Modifier avatarBoxModifier = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 0f, avatarTopPadding, 0f, mediumSpacing), 1f);
            // The outer avatar box centres its single child. The inner top-start box wraps just
            // the avatar and badge, so the badge's BottomEnd alignment is measured against the
            // 140-sized avatar, not the full width.
            MeasurePolicy avatarBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int avatarBoxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap avatarBoxLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier avatarBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, avatarBoxModifier);
            Function0 avatarBoxConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(avatarBoxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, avatarBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, avatarBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, avatarBoxKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, avatarBoxMaterialized, nodeCompanion.getSetModifier());
            MeasurePolicy avatarInnerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int avatarInnerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap avatarInnerLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier avatarInnerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            Function0 avatarInnerConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(avatarInnerConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, avatarInnerPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, avatarInnerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, avatarInnerKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, avatarInnerMaterialized, nodeCompanion.getSetModifier());
            String avatar;
            // avatar is null when userDetail is null, when its avatar is null, or when StringsKt.isBlank
            // holds for it. invokeAvatarClick then ignores taps, and the image gets a null model
            // with only the placeholder painters.
            if (userDetail == null || (avatar = userDetail.getAvatar()) == null || kotlin.text.StringsKt.isBlank(avatar)) {
                // Normalises the avatar to either a non-blank string or null, so both the click
                // lambda and the image model see a single empty case.
                avatar = null;
            }
            Painter avatarPlaceholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.img_avatar, startRestartGroup, 0);
            Modifier avatarSizeModifier = ComposeJ.size(modifierCompanion, 140);
            Integer avatarSex;
            // An explicit sex argument overrides userDetail.getSex(). With neither, null reaches
            // withGenderBorder$default.
            if (sexValue == null) {
                if (userDetail != null) {
                    avatarSex = userDetail.getSex();
                } else {
                    avatarSex = null;
                }
            } else {
                avatarSex = sexValue;
            }
            // The gender border is added to the size-140 modifier before the circle clip, and
            // clickable wraps the result, so the tap area is the clipped avatar.
            Modifier avatarModifier = androidx.compose.ui.draw.ClipKt.clip(ChannelAvatarUtils.withGenderBorder$default(avatarSizeModifier, avatarSex,
                    false, 2, null), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            startRestartGroup.startReplaceGroup(-1929433148);
            // The lambda is rebuilt when the avatar string changes or onAvatarClick's slot reports
            // a change. This keeps the captured URL current; a stale lambda would otherwise hand
            // out the previous URL.
            boolean avatarClickChanged = startRestartGroup.changed(avatar) | (dirty1 & 0x380000) == 1048576;
            Object avatarClickRemembered = startRestartGroup.rememberedValue();
            if (avatarClickChanged || avatarClickRemembered == Composer.Companion.getEmpty()) {
                String avatarUrl = avatar;
                avatarClickRemembered = (Function0) () -> invokeAvatarClick(avatarUrl, avatarClickHandler);
                startRestartGroup.updateRememberedValue(avatarClickRemembered);
            }
            Function0 avatarImageClick = (Function0) avatarClickRemembered;
            startRestartGroup.endReplaceGroup();
            // The model is the avatar string or null. The same img_avatar painter is passed in
            // three painter positions, so it shows whenever no loaded image is available, with
            // Crop scaling.
            ComposeJ.asyncImage(avatar, "", ComposeJ.clickable(avatarModifier, true, null, null, avatarImageClick),
                    avatarPlaceholder, avatarPlaceholder, avatarPlaceholder, null, null, null, null,
                    contentScaleCompanion.getCrop(), 0.0F, null, 0, false, startRestartGroup,
                    painterFlags << 9 | 0x30 | painterFlags << 12 | painterFlags << 15, 6, 31680);
            Painter avatarEditIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_avatar_edit, startRestartGroup, 0);
            // Edit badge: aligned bottom-end of the avatar, size 32, with a circular background of
            // a fixed colour and padding 4 around the icon.
            Modifier avatarEditModifier = ComposeJ.padding(ComposeJ.background(ComposeJ.size(boxScope.align(modifierCompanion, alignmentCompanion.getBottomEnd()), 32), ColorKt.Color(4288914339L), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), 4);
            startRestartGroup.startReplaceGroup(-1929411410);
            // Rebuilt only when onAvatarEditClick's slot reads as changed. A defaulted callback
            // keeps the first lambda, which already points at the remembered no-op.
            boolean avatarEditChanged = (dirty1 & 0x1c00000) == 8388608;
            Object avatarEditRemembered = startRestartGroup.rememberedValue();
            if (avatarEditChanged || avatarEditRemembered == Composer.Companion.getEmpty()) {
                Function0 avatarEditTarget = avatarEditClick;
                avatarEditRemembered = (Function0) () -> runEditAvatarClick(avatarEditTarget);
                startRestartGroup.updateRememberedValue(avatarEditRemembered);
            }
            Function0 avatarEditIconClick = (Function0) avatarEditRemembered;
            startRestartGroup.endReplaceGroup();
            ImageKt.Image(avatarEditIcon, null, ComposeJ.clickable(avatarEditModifier, true, null, null, avatarEditIconClick), null, null, 0.0F, null, startRestartGroup, painterFlags | 0x30, 120);
            // The first endNode closes the inner avatar box and the second closes the centred
            // avatar area.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // Card of rows: full width, padded 20 at the sides and 20 on one more edge, filled
            // with white at 0.19 alpha in a shape with corner radius 10, then padded 8 inside.
            Modifier itemsModifier = ComposeJ.padding(ComposeJ.background(ComposeJ.padding(ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), mediumSpacing, 0f), 0f, mediumSpacing, 0f, 0f), ComposeJ.copyAlpha(ComposeJ.colorWhite(), 0.19F), ComposeJ.roundedCorners(10)), 0f, 8);
            MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), startRestartGroup, 0);
            int itemsKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap itemsLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier itemsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, itemsModifier);
            Function0 itemsConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(itemsConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, itemsPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, itemsLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, itemsKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, itemsMaterialized, nodeCompanion.getSetModifier());
            String nicknameTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.nickname, startRestartGroup, 0);
            String nickName;
            // Nickname precedence: the displayName argument, then userDetail.getNickName(), then
            // "". Example: displayName null and a nickname of "Ann" gives "Ann"; with userDetail
            // also null the row shows "".
            if (displayNameValue == null) {
                if (userDetail != null) {
                    nickName = userDetail.getNickName();
                    if (nickName == null) {
                        nickName = "";
                    }
                } else {
                    nickName = "";
                }
            } else {
                nickName = displayNameValue;
            }
            // dirty >> 12 & 0x70000 moves onNicknameClick's slot down to EditInfoItem's onClick
            // slot, so an unchanged callback lets the row skip. Defaults 28 sets bits 4, 8 and 16,
            // so showArrow, emptyState and showEditIcon take their defaults.
            EditInfoItem(nicknameTitle, nickName, false, null, false, nicknameClick, startRestartGroup,
                    dirty >> 12 & 0x70000, 28);
            // The background row shows an image instead of text. emptyState is backImage if given,
            // otherwise userDetail.getBackImgurl(), otherwise null, and showEditIcon carries
            // hasBackgroundImage. The shifts move the hasBackgroundImage slot onto showEditIcon's
            // slot and onBackgroundClick's slot onto onClick's.
            EditInfoItem(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.background_set, startRestartGroup, 0), "", true,
                    backImageValue == null ? userDetail != null ? userDetail.getBackImgurl() : null : backImageValue,
                    hasBackgroundImage, backgroundClick, startRestartGroup,
                    dirty >> 9 & 0xe000 | 0x1b0 | dirty1 << 3 & 0x70000, 0);
            String genderTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.gender, startRestartGroup, 0);
            Integer genderSex;
            // Gender text: 1 gives man and 2 gives female. Null or any other value gives secret,
            // so 0 and 3 both show secret.
            if (sexValue == null) {
                if (userDetail != null) {
                    genderSex = userDetail.getSex();
                } else {
                    genderSex = null;
                }
            } else {
                genderSex = sexValue;
            }
            String genderText;
            if (genderSex == null || genderSex.intValue() != 1) {
                if (genderSex == null || genderSex.intValue() != 2) {
                    // Each branch reads its string inside its own keyed replace group. Switching
                    // between, say, man and female then replaces the group instead of misaligning
                    // remembered slots.
                    startRestartGroup.startReplaceGroup(2144581988);
                    genderText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.secret, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(2144579524);
                    genderText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.female, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                }
            } else {
                startRestartGroup.startReplaceGroup(2144576674);
                genderText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.man, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            // dirty1 << 15 & 0x70000 lifts onSexClick's slot from mask 6 into EditInfoItem's
            // onClick slot.
            EditInfoItem(genderTitle, genderText, false, null, false, sexClick, startRestartGroup,
                    dirty1 << 15 & 0x70000, 28);
            // The birthday comes from the argument, else from userDetail.getBirthday(), else null.
            // formatBirthday turns null or 0 into "", so a missing birthday shows an empty value.
            // The shift by 9 moves onBirthdayClick's slot onto onClick's.
            EditInfoItem(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.birthday_set, startRestartGroup, 0),
                    formatBirthday(birthdayValue == null ? userDetail != null ? userDetail.getBirthday() : null
                            : birthdayValue),
                    false, null, false, birthdayClick, startRestartGroup, dirty1 << 9 & 0x70000, 28);
            String signatureTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.signature_set, startRestartGroup, 0);
            String profileSign;
            // Signature precedence matches the nickname's: the argument, then
            // userDetail.getProfileSign(), then "". The shift by 12 moves onSignatureClick's slot
            // onto onClick's.
            if (signatureValue == null) {
                if (userDetail != null) {
                    profileSign = userDetail.getProfileSign();
                    if (profileSign == null) {
                        profileSign = "";
                    }
                } else {
                    profileSign = "";
                }
            } else {
                profileSign = signatureValue;
            }
            EditInfoItem(signatureTitle, profileSign, false, null, false, signatureClick, startRestartGroup,
                    dirty1 << 12 & 0x70000, 28);
            // The first endNode closes the card and the second closes the weighted content column.
            // The membership row that follows therefore becomes the main column's second child.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.startReplaceGroup(-511793393);
            // Rebuilt only when onTagClick's slot reports a change; otherwise the lambda captured
            // on the first composition keeps pointing at the earlier tag callback.
            boolean tagClickChanged = (dirty1 & 0x70000) == 131072;
            Object tagClickRemembered = startRestartGroup.rememberedValue();
            if (tagClickChanged || tagClickRemembered == Composer.Companion.getEmpty()) {
                Function0 tagClickTarget = tagClick;
                tagClickRemembered = (Function0) () -> runTagClick(tagClickTarget);
                startRestartGroup.updateRememberedValue(tagClickRemembered);
            }
            Function0 vipRowClick = (Function0) tagClickRemembered;
            startRestartGroup.endReplaceGroup();
            // Modifiers apply from left to right: clickable first, then horizontal padding of 40,
            // navigationBarsPadding and full width. The tap area therefore includes the padding,
            // and the row stays above the navigation bar.
            Modifier vipRowModifier = SizeKt.fillMaxWidth(WindowInsetsPadding_androidKt.navigationBarsPadding(ComposeJ.padding(ComposeJ.clickable(modifierCompanion, true, null, null, vipRowClick), largeSpacing, 0f)), 1f);
            // The membership row is a centre-aligned box, so the ic_vip_logo image and the
            // membership_privileges text are both centred in it and drawn over each other.
            MeasurePolicy vipRowPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int vipRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap vipRowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier vipRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, vipRowModifier);
            Function0 vipRowConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(vipRowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, vipRowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, vipRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, vipRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, vipRowMaterialized, nodeCompanion.getSetModifier());
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_vip_logo, startRestartGroup, 0), null, null, null, null, 0.0F, null,
                    startRestartGroup, painterFlags | 0x30, 124);
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.membership_privileges, startRestartGroup, 0), null, ComposeJ.colorWhite(), null,
                    TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup,
                    24960, 0, 262122);
            // Closes, in order, the membership box, the main column and the root box, balancing
            // the three startReusableNode calls still open.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the effective avatar callback for the restart lambda; on the skip path
            // avatarClick is the raw argument instead.
            avatarClick = avatarClickHandler;
        }
        // endRestartGroup returns null when there is no scope to restart, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Copies into fresh locals because several of these variables were reassigned above,
            // and a Java lambda may only capture effectively final locals.
            String displayNameFinal = displayNameValue;
            Integer sexFinal = sexValue;
            String signatureFinal = signatureValue;
            Long birthdayFinal = birthdayValue;
            String birthdaySignFinal = birthdaySignValue;
            String backImageFinal = backImageValue;
            boolean hasBackgroundImageFinal = hasBackgroundImage;
            Function0 nicknameClickFinal = nicknameClick;
            Function0 sexClickFinal = sexClick;
            Function0 signatureClickFinal = signatureClick;
            Function0 birthdayClickFinal = birthdayClick;
            Function0 birthdayAndSignClickFinal = birthdayAndSignClick;
            Function0 backgroundClickFinal = backgroundClick;
            Function0 tagClickFinal = tagClick;
            Function1 avatarClickFinal = avatarClick;
            Function0 avatarEditClickFinal = avatarEditClick;
            // The restart lambda replays the effective values together with the original masks.
            // onBackClick and userDetail are captured directly because neither is reassigned.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> editInfoScreenWithFlags(userDetail,
                    displayNameFinal, sexFinal, signatureFinal, birthdayFinal, birthdaySignFinal, backImageFinal,
                    hasBackgroundImageFinal, onBackClick, nicknameClickFinal, sexClickFinal, signatureClickFinal,
                    birthdayClickFinal, birthdayAndSignClickFinal, backgroundClickFinal, tagClickFinal,
                    avatarClickFinal, avatarEditClickFinal, changed, changed1, defaults, (Composer) restartComposer,
                    (Integer) restartChanged));
        }
    }

    // 将秒级生日时间戳格式化为 yyyy-MM-dd，空或 0 返回空字符串
    public static final String formatBirthday(Long birthdaySeconds) {
        // Every call logs its input, the converted millisecond value and the result, so this runs
        // on each composition of the birthday row.
        LogUtil logUtil = LogUtil.instance;
        LogUtil.logWithDefaults(logUtil, "formatBirthday 输入: birthdaySeconds=" + birthdaySeconds, null, 2, null);
        // Both null and exactly 0 return "". Negative values pass through and format as dates
        // before 1970.
        if (birthdaySeconds == null || birthdaySeconds.longValue() == 0) {
            LogUtil.logWithDefaults(logUtil, "formatBirthday: 生日为空或为0，返回空字符串", null, 2, null);
            return "";
        }
        // Seconds become milliseconds. Example: 1000000000 becomes 1000000000000, which is
        // 2001-09-09 01:46:40 UTC. Values above Long.MAX_VALUE / 1000 wrap around in this
        // multiplication.
        long longValue = birthdaySeconds.longValue() * 1000;
        LogUtil.logWithDefaults(logUtil, "formatBirthday: 转换后毫秒时间戳=" + longValue, null, 2, null);
        // Locale.CHINA fixes the locale used for formatting, but SimpleDateFormat still uses the
        // device's default time zone. The timestamp above prints 2001-09-09 at UTC or UTC+8 and
        // 2001-09-08 at UTC-5. A new formatter is built per call, so no instance is shared between
        // threads.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(longValue));
        LogUtil.logWithDefaults(logUtil, "formatBirthday: 格式化结果=" + format, null, 2, null);
        // Guards the non-null String return; format does not return null here.
        Intrinsics.checkNotNull(format);
        return format;
    }

    public static final void AvatarPreviewDialog(String imageUrl, Function0 onDismiss, Composer composer, int changed) {
        // Both arguments must be non-null; a null one fails before the restart group opens.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(1767773083);
        int dirty;
        // imageUrl occupies slot mask 6 and onDismiss occupies 0x30, each set to 4 when changed
        // and 2 when not, unless the caller already filled them.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(imageUrl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both slots read 2 (or carry that bit). A changed URL
        // or callback redraws the dialog.
        if ((dirty & 0x13) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1767773083, dirty, -1,
                        "com.jalvivo.uniya.ui.user.editInfo.AvatarPreviewDialog (EditInfoActivity.kt:800)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullSizeModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
            Color.Companion colorCompanion = Color.Companion;
            // Root: a full-size box with black at 0.9 alpha in a rectangle, centre-aligned so the
            // image sits in the middle.
            Modifier rootModifier = ComposeJ.background(fullSizeModifier, ComposeJ.copyAlpha(ComposeJ.colorBlack(), 0.9F), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int rootKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap rootLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rootConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rootConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, rootPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, rootLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, rootKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, rootMaterialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Builds a Coil ImageRequest from the current LocalContext with imageUrl as its data
            // and crossfade enabled. It is rebuilt on every composition of this body.
            ImageRequest imageRequest = coil3.request.ImageRequestsKt.crossfade(new ImageRequest.Builder((Context) startRestartGroup.consume(
                    AndroidCompositionLocals_androidKt.getLocalContext())).data(imageUrl), true).build();
            String imageDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.avatar_preview, startRestartGroup, 0);
            Modifier imageModifier = ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1f), 16);
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            // The image fills the box minus padding 16 and uses Fit scaling, so the whole picture
            // stays visible. Its content description comes from the avatar_preview string.
            ComposeJ.asyncImage(imageRequest, imageDescription, imageModifier, null, null, null, contentScaleCompanion.getFit(), 0.0F,
                    null, 0, false, startRestartGroup, 1573248, 0, 1976);
            // Close bar: a full-size top-start box above the image, padded by
            // navigationBarsPadding and by 20 on two edges; the close icon is aligned top-end
            // inside it.
            Modifier closeBarBase = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1f));
            float closeBarPadding = 20;
            Modifier closeBarModifier = ComposeJ.padding(closeBarBase, 0f, closeBarPadding, closeBarPadding, 0f);
            MeasurePolicy closeBarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int closeBarKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap closeBarLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier closeBarMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, closeBarModifier);
            Function0 closeBarConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(closeBarConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, closeBarPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, closeBarLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, closeBarKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, closeBarMaterialized, nodeCompanion.getSetModifier());
            Painter closeIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_guanbi, startRestartGroup, 0);
            String closeDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.close, startRestartGroup, 0);
            Modifier closeModifier = ComposeJ.size(boxScope.align(modifierCompanion, alignmentCompanion.getTopEnd()), 40);
            startRestartGroup.startReplaceGroup(-1842996568);
            // Rebuilt only when onDismiss's slot reads 4; otherwise the remembered lambda from the
            // first composition is reused.
            boolean dismissChanged = (dirty & 0x70) == 32;
            Object dismissRemembered = startRestartGroup.rememberedValue();
            if (dismissChanged || dismissRemembered == Composer.Companion.getEmpty()) {
                dismissRemembered = (Function0) () -> runDismiss(onDismiss);
                startRestartGroup.updateRememberedValue(dismissRemembered);
            }
            Function0 dismissClick = (Function0) dismissRemembered;
            startRestartGroup.endReplaceGroup();
            // The close icon has size 40, a white tint and a circular background of black at 0.5
            // alpha. The background is added after clickable, so it sits inside the clickable
            // area.
            ImageKt.Image(closeIcon, closeDescription,
                    ComposeJ.background(ComposeJ.clickable(closeModifier, true, null, null, dismissClick), ComposeJ.copyAlpha(ComposeJ.colorBlack(), 0.5F), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                    null, contentScaleCompanion.getFit(), 0.0F,
                    ComposeJ.tint(ComposeJ.colorWhite()), startRestartGroup, Painter.$stable | 0x186000, 40);
            // The first endNode closes the close bar and the second closes the root box.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-enters through avatarPreviewWithFlags with the same URL and
            // callback.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> avatarPreviewWithFlags(imageUrl, onDismiss, changed,
                    (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Target of the remembered close-button lambda; it runs onDismiss and returns Unit.INSTANCE.
     */
    private static final Unit runDismiss(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    public static final void EditInfoItem(String title, String content, boolean showArrow, String emptyState,
            boolean showEditIcon, Function0 onClick, Composer composer, int changed, int defaults) {
        // title, content and onClick must be non-null; emptyState may be null. Slots follow the
        // same 6, 4 or 2 scheme as EditInfoScreen: title at 6, content at 0x30, and so on up to
        // onClick at 0x30000.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-1226881365);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(content) ? 32 : 16;
        }
        int showArrowDefault = defaults & 4;
        if (showArrowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(showArrow) ? 256 : 128;
        }
        int emptyStateDefault = defaults & 8;
        if (emptyStateDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(emptyState) ? 2048 : 1024;
        }
        int showEditIconDefault = defaults & 0x10;
        if (showEditIconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(showEditIcon) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        // Skips when bit 0 is clear and every one of the six slots has the bit that 2 and 6 share.
        // Any parameter reading 4 redraws the row.
        if ((dirty & 0x12493) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults: no thumbnail, no image source and showEditIcon false. Only these three
            // parameters have defaults applied in the body.
            if (showArrowDefault != 0) {
                showArrow = false;
            }
            if (emptyStateDefault != 0) {
                emptyState = null;
            }
            if (showEditIconDefault != 0) {
                showEditIcon = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1226881365, dirty, -1, "com.jalvivo.uniya.ui.user.editInfo.EditInfoItem (EditInfoActivity.kt:863)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowBase = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            // The row's click lambda is rebuilt only when onClick's slot reads 4, so a stable
            // callback keeps one lambda instance across recompositions.
            startRestartGroup.startReplaceGroup(-722019916);
            boolean clickChanged = (0x70000 & dirty) == 131072;
            Object clickRemembered = startRestartGroup.rememberedValue();
            if (clickChanged || clickRemembered == Composer.Companion.getEmpty()) {
                clickRemembered = (Function0) () -> runItemClick(onClick);
                startRestartGroup.updateRememberedValue(clickRemembered);
            }
            Function0 rowClick = (Function0) clickRemembered;
            startRestartGroup.endReplaceGroup();
            // clickable is applied before the padding, so the whole padded row responds to taps.
            Modifier clickableRow = ComposeJ.clickable(rowBase, true, null, null, rowClick);
            float itemSpacing = 16;
            // The row is padded by 16 and 14, and 16 is reused below as the arrow icon's size.
            // Children are vertically centred.
            Modifier rowModifier = ComposeJ.padding(clickableRow, itemSpacing, 14);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap rowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJ.set(startRestartGroup, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(startRestartGroup, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(startRestartGroup, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(startRestartGroup, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(startRestartGroup, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title uses a fixed colour at 16 sp. dirty & 0xe passes the title's slot into the
            // text call's first-parameter slot so the text can skip when the title is unchanged.
            ComposeJ.text(title, null, ColorKt.Color(4291611852L), null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, startRestartGroup, dirty & 0xe | 0x6180, 0, 262122);
            // A weighted spacer takes the remaining width, pushing the value, thumbnail and arrow
            // to the end of the row.
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0F, true), startRestartGroup, 0);
            // When showArrow is true the row shows an 80 by 40 thumbnail in place of the content
            // text; the trailing arrow icon is drawn in both cases.
            if (showArrow) {
                startRestartGroup.startReplaceGroup(-1827100880);
                // resolveImageSource receives emptyState and showEditIcon. The branches below
                // handle its local, remote and fallback results, each in its own keyed replace
                // group.
                UrlResolver.ImageSource imageSource = UrlResolver.INSTANCE.resolveImageSource(emptyState, showEditIcon);
                if (imageSource instanceof UrlResolver.ImageSource.LocalSource) {
                    startRestartGroup.startReplaceGroup(-1826860134);
                    UrlResolver.ImageSource.LocalSource localSource = (UrlResolver.ImageSource.LocalSource) imageSource;
                    // 以 "/" 开头按本地文件加载，否则按 Uri 解析
                    Object model;
                    // Example: a value starting with "/" loads as a File, while a value without a
                    // leading slash, such as a content-scheme string, goes through Uri.parse.
                    if (kotlin.text.StringsKt.startsWith(localSource.getValue(), "/", false)) {
                        model = new File(localSource.getValue());
                    } else {
                        model = Uri.parse(localSource.getValue());
                    }
                    Intrinsics.checkNotNull(model);
                    Modifier localModifier = androidx.compose.ui.draw.ClipKt.clip(ComposeJ.size(modifierCompanion, 80, 40),
                            ComposeJ.roundedCorners(4));
                    ContentScale localScale = ContentScale.Companion.getCrop();
                    // The local image is clipped to corner radius 4 with Crop scaling, and
                    // placeholder_image is passed in one painter position.
                    ComposeJ.asyncImage(model, null, localModifier, null,
                            androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.placeholder_image, startRestartGroup, 0), null, null, null, null,
                            null, localScale, 0.0F, null, 0, false, startRestartGroup, Painter.$stable << 12 | 0x30, 6, 31720);
                    startRestartGroup.endReplaceGroup();
                } else if (imageSource instanceof UrlResolver.ImageSource.RemoteSource) {
                    startRestartGroup.startReplaceGroup(-1826062101);
                    String remoteUrl = ((UrlResolver.ImageSource.RemoteSource) imageSource).getUrl();
                    Modifier remoteModifier = androidx.compose.ui.draw.ClipKt.clip(ComposeJ.size(modifierCompanion, 80, 40),
                            ComposeJ.roundedCorners(4));
                    ContentScale remoteScale = ContentScale.Companion.getCrop();
                    Painter remotePlaceholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.placeholder_image, startRestartGroup, 0);
                    Painter remoteError = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.placeholder_image, startRestartGroup, 0);
                    int painterFlags = Painter.$stable;
                    // placeholder_image is passed in two painter positions, so the remote
                    // thumbnail shows it whenever the URL has not produced an image.
                    ComposeJ.asyncImage(remoteUrl, null, remoteModifier, remotePlaceholder, remoteError, null, null, null, null,
                            null, remoteScale, 0.0F, null, 0, false, startRestartGroup,
                            painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
                    startRestartGroup.endReplaceGroup();
                } else {
                    // A result that is neither local, remote nor FallbackSource.INSTANCE opens and
                    // closes an empty group and then throws NoWhenBranchMatchedException, ending
                    // composition of this row.
                    if (!Intrinsics.areEqual(imageSource, UrlResolver.ImageSource.FallbackSource.INSTANCE)) {
                        startRestartGroup.startReplaceGroup(79609018);
                        startRestartGroup.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    startRestartGroup.startReplaceGroup(-1825401615);
                    // The fallback draws the static placeholder_image at the same 80 by 40 size,
                    // with the same corner clip and Crop scaling as the loaded cases.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.placeholder_image, startRestartGroup, 0), null,
                            androidx.compose.ui.draw.ClipKt.clip(ComposeJ.size(modifierCompanion, 80, 40), ComposeJ.roundedCorners(4)), null,
                            ContentScale.Companion.getCrop(), 0.0F, null, startRestartGroup, Painter.$stable | 0x6030, 104);
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1824926261);
                // The value text is white at 16 sp. dirty >> 3 & 0xe moves the content slot down
                // into the text call's first slot.
                ComposeJ.text(content, null, ComposeJ.colorWhite(), null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, startRestartGroup, dirty >> 3 & 0xe | 0x6180, 0, 262122);
                startRestartGroup.endReplaceGroup();
            }
            // A spacer of width 8 separates the value from the arrow icon, which is sized with the
            // same 16 used for padding.
            SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 8), startRestartGroup, 6);
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_edit_profile_arrow, startRestartGroup, 0), null,
                    ComposeJ.size(modifierCompanion, itemSpacing), null, null, 0.0F, null, startRestartGroup,
                    Painter.$stable | 0x1b0, 120);
            // Closes the row node opened above, the only node this composable emits.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            boolean showArrowFinal = showArrow;
            String emptyStateFinal = emptyState;
            boolean showEditIconFinal = showEditIcon;
            // The restart lambda captures the effective showArrow, emptyState and showEditIcon.
            // Because defaults is passed unchanged, a defaulted parameter is defaulted again on
            // restart.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> editInfoItemWithFlags(title, content,
                    showArrowFinal, emptyStateFinal, showEditIconFinal, onClick, changed, defaults,
                    (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Target of the row's remembered click lambda; it runs onClick and returns Unit.INSTANCE.
     */
    private static final Unit runItemClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
