/*
 * Drives a Jetpack Compose registration screen. ComposeContent reads the activity's snapshot-state
 * form fields, prefills the code field once from a stored invite, and hands the values plus
 * remembered setter callbacks to RegisterScreen, which lays out the background, gender selector,
 * two maskable inputs, the code field, the agreement checkbox with terms and privacy links, and
 * the register button. Tapping the button runs submit, which validates, maps the gender string to
 * a code, shows loading and sends a PasswordRegisterRequest to PasswordRegisterService.
 * onRegisterResult turns a failure into a toast and passes a success to LoginSessionStarter with
 * two callbacks, one of which binds the invite code through InviteBinder. Whether binding succeeds
 * or fails, the flow opens RegisterSuccessActivity and finishes this activity, and the bit
 * arithmetic throughout follows Compose's per-parameter changed-flag layout so that unchanged
 * parts can skip.
 */
package com.jalvivo.uniya.ui.login.register;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.ClickableKt;
import bridge.ComposeJ;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorKt;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.invite2.InviteBinder;
import app.invite2.InviteCode;
import app.invite2.InviteLinkStore;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import app.im.LegalPageLauncher;

import app.login.CompleteProfileKt;
import app.login.LoginSessionStarter;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;


import app.resources.BaseComposeActivity;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;


import app.login.register.ComposableSingletons;
import app.login.register.PasswordError;
import app.login.register.PasswordRegisterRequest;
import app.login.register.PasswordValidator;
import app.login.register.RegisterComposables;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;


/**
 * Registration screen. The form values live in five snapshot states on the activity, so they
 * survive recomposition. ComposeContent reads them and passes them, with setter callbacks, to
 * RegisterScreen. The code field shows the confirmPassword state, and that same value is later
 * sent to bindInvite2.
 */
public final class RegisterActivity extends BaseComposeActivity {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Launches this screen from any Context with an explicit Intent that carries no extras, so
         * a new instance begins with the field defaults declared below plus whatever the invite
         * prefill in ComposeContent supplies.
         */
        public final void start(Context context) {
            // Throws Kotlin's null-parameter exception before any Intent is built when context is
            // null.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, RegisterActivity.class));
        }

        private Companion() {
        }
    }

    /**
     * Single shared instance, so callers write RegisterActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    /**
     * Guards the one-time prefill in ComposeContent. It is an ordinary field, not saved state, so a
     * new activity instance prefills again and overwrites whatever the code field held.
     */
    private boolean prefilled;

    /**
     * Starts as "male", the same literal GenderSelector compares against, so the male option
     * renders as selected on first show and genderToCode receives "male" if the user never touches
     * the selector. With structural equality, setting an equal string does not invalidate readers.
     */
    private final MutableState gender = SnapshotStateKt.mutableStateOf("male", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Account text. submit reads it twice, once for the validator and once for the request body,
     * so both see the value at the moment of the tap.
     */
    private final MutableState account = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Password text, read for display in ComposeContent and handed to PasswordValidator in submit.
     */
    private final MutableState password = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Empty until the one-time prefill runs. An empty string here is what requestBinding sends
     * when no invite was pending and the user typed nothing into the code field.
     */
    private final MutableState confirmPassword = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Boxed Boolean state. The checkbox writes it through updateAgreed, and submit passes it to
     * the validator, which can answer AGREEMENT_REQUIRED.
     */
    private final MutableState agreed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Runs on every recomposition of the activity content. Reading the five states through the
     * getters subscribes this scope to them, so each setter call later schedules this method
     * again.
     */
    @Override
    public void ComposeContent(Composer composer, int changed) {
        // Every path through the method must reach the matching endReplaceGroup at the bottom,
        // including when tracing is on, or the composer's group stack goes out of balance.
        composer.startReplaceGroup(-499935138);

        // Tracing work happens only while a composition trace is active, and each traceEventStart
        // needs the traceEventEnd near the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-499935138, changed, -1, "com.jalvivo.uniya.ui.login.register.RegisterActivity.ComposeContent (RegisterActivity.kt:91)");
        }

        // Prefilled once from a pending invite, if any.
        if (!this.prefilled) {
            // Set before loading, so later recompositions never reload the invite, even when
            // loadPendingInvite returns null.
            this.prefilled = true;
            // Uses this activity as the context for reading the stored invite.
            InviteCode pendingInvite = InviteLinkStore.INSTANCE.loadPendingInvite(this);
            String code;
            if (pendingInvite != null) {
                code = pendingInvite.getInviteCode();
            } else {
                code = null;
            }
            // A missing invite and a null code both collapse to "", so the code field state holds
            // a String in every case.
            setConfirmPassword(code == null ? "" : code);
        }

        String currentGender = getGender();
        composer.startReplaceGroup(527043157);
        // Each callback sits in its own replace group and is rebuilt only when the activity
        // instance differs or the slot is still empty. Reusing the same lambda object across
        // recompositions lets RegisterScreen's changedInstance checks report "same" and skip work.
        boolean genderChanged = composer.changedInstance(this);
        Object genderRemembered = composer.rememberedValue();
        if (genderChanged || genderRemembered == Composer.Companion.getEmpty()) {
            // Goes through lambdaUpdateGender to setGender; GenderSelector invokes it with "male"
            // or "female".
            genderRemembered = (Function1) given0 -> lambdaUpdateGender(this, (String) given0);
            composer.updateRememberedValue(genderRemembered);
        }
        Function1 onGenderChange = (Function1) genderRemembered;
        composer.endReplaceGroup();

        String currentAccount = getAccount();
        composer.startReplaceGroup(527045751);
        boolean accountChanged = composer.changedInstance(this);
        Object accountRemembered = composer.rememberedValue();
        if (accountChanged || accountRemembered == Composer.Companion.getEmpty()) {
            // Every keystroke in the first PasswordField reaches setAccount through this callback.
            accountRemembered = (Function1) given0 -> lambdaUpdateAccount(this, (String) given0);
            composer.updateRememberedValue(accountRemembered);
        }
        Function1 onAccountChange = (Function1) accountRemembered;
        composer.endReplaceGroup();

        String currentPassword = getPassword();
        composer.startReplaceGroup(527048310);
        boolean passwordChanged = composer.changedInstance(this);
        Object passwordRemembered = composer.rememberedValue();
        if (passwordChanged || passwordRemembered == Composer.Companion.getEmpty()) {
            // Edits from the second PasswordField reach setPassword through this callback.
            passwordRemembered = (Function1) given0 -> lambdaUpdatePassword(this, (String) given0);
            composer.updateRememberedValue(passwordRemembered);
        }
        Function1 onPasswordChange = (Function1) passwordRemembered;
        composer.endReplaceGroup();

        String currentConfirmPassword = getConfirmPassword();
        composer.startReplaceGroup(527051129);
        boolean confirmPasswordChanged = composer.changedInstance(this);
        Object confirmPasswordRemembered = composer.rememberedValue();
        if (confirmPasswordChanged || confirmPasswordRemembered == Composer.Companion.getEmpty()) {
            // Edits from the code field reach setConfirmPassword, overwriting the value the
            // prefill placed there.
            confirmPasswordRemembered = (Function1) given0 -> lambdaUpdateConfirmPassword(this, (String) given0);
            composer.updateRememberedValue(confirmPasswordRemembered);
        }
        Function1 onConfirmPasswordChange = (Function1) confirmPasswordRemembered;
        composer.endReplaceGroup();

        boolean currentAgreed = isAgreed();
        composer.startReplaceGroup(527053653);
        boolean agreedChanged = composer.changedInstance(this);
        Object agreedRemembered = composer.rememberedValue();
        if (agreedChanged || agreedRemembered == Composer.Companion.getEmpty()) {
            // The checkbox delivers a boxed Boolean; the cast unboxes it for updateAgreed, which
            // stores it in agreed.
            agreedRemembered = (Function1) given0 -> lambdaUpdateAgreed(this, (Boolean) given0);
            composer.updateRememberedValue(agreedRemembered);
        }
        Function1 onAgreedChange = (Function1) agreedRemembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(527054926);
        boolean submitChanged = composer.changedInstance(this);
        Object submitRemembered = composer.rememberedValue();
        if (submitChanged || submitRemembered == Composer.Companion.getEmpty()) {
            // The register button's click runs submit through forwardSubmit; the lambda returns
            // Unit to satisfy Function0.
            submitRemembered = (Function0) () -> {
                forwardSubmit(this);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(submitRemembered);
        }
        Function0 onSubmit = (Function0) submitRemembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(527056356);
        boolean termsChanged = composer.changedInstance(this);
        Object termsRemembered = composer.rememberedValue();
        if (termsChanged || termsRemembered == Composer.Companion.getEmpty()) {
            // Captured as a local so the lambda holds this activity for LegalPageLauncher.
            RegisterActivity activity = this;
            termsRemembered = (Function0) () -> openTerms(activity);
            composer.updateRememberedValue(termsRemembered);
        }
        Function0 onTermsClick = (Function0) termsRemembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(527058502);
        boolean privacyChanged = composer.changedInstance(this);
        Object privacyRemembered = composer.rememberedValue();
        if (privacyChanged || privacyRemembered == Composer.Companion.getEmpty()) {
            RegisterActivity activity = this;
            // Same pattern as the terms callback, opening the privacy page instead.
            privacyRemembered = (Function0) () -> openPrivacy(activity);
            composer.updateRememberedValue(privacyRemembered);
        }
        Function0 onPrivacyClick = (Function0) privacyRemembered;
        composer.endReplaceGroup();

        // Arguments follow RegisterScreen's parameter order. The first flag word is 0, so all ten
        // leading slots are uncertain and RegisterScreen compares each one itself. In the second
        // word, changed << 9 & 0x1c00 moves bits 1-3 of this method's flags to bits 10-12, the
        // slot RegisterScreen reads for the activity instance; for example changed = 2 becomes
        // 1024, which RegisterScreen reads as "same".
        RegisterScreen(
                currentGender,
                onGenderChange,
                currentAccount,
                onAccountChange,
                currentPassword,
                onPasswordChange,
                currentConfirmPassword,
                onConfirmPasswordChange,
                currentAgreed,
                onAgreedChange,
                onSubmit,
                onTermsClick,
                onPrivacyClick,
                composer,
                0,
                changed << 9 & 0x1c00
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Closes the group opened at the top of the method.
        composer.endReplaceGroup();
    }

    /**
     * Renders one text field inside InputBox, with its own show/hide state. The restart group lets
     * Compose re-run just this field when its inputs or its visibility state change.
     */
    private final void PasswordField(String value, Function1 onValueChange, String placeholder, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1835819187);

        int dirty;
        // Each parameter owns three bits, starting at bit 1. When the caller left a slot at 0
        // (uncertain), the field compares against its stored value and records 4 (different) or 2
        // (same) for the first slot, 32 or 16 for the second, and 256 or 128 for the third.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 256 : 128;
        }

        // For example, with all three inputs unchanged dirty holds 2|16|128 = 146, and 146 & 147 =
        // 146, so the body is skipped. If value changed, slot 0 holds 4 instead: 4|16|128 = 148
        // and 148 & 147 = 144, so the field recomposes. Bit 0, the forced-recompose flag, is in
        // the mask as well and blocks skipping when set.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1835819187, dirty, -1, "com.jalvivo.uniya.ui.login.register.RegisterActivity.PasswordField (RegisterActivity.kt:281)");
            }

            restartComposer.startReplaceGroup(-634790526);
            // The visibility flag is remembered per call position, so the two PasswordField calls
            // in RegisterScreen each keep their own toggle. It starts false (hidden) and is lost
            // when the field leaves composition.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState passwordVisible = (MutableState) remembered;
            restartComposer.endReplaceGroup();

            // The content lambda is remembered under its own key. A fresh PasswordInput carrying
            // the current value, callback, visibility state and placeholder becomes its body each
            // time this runs.
            app.login.LoginIdScreenKt.InputBox(
                    ComposableLambdaKt.rememberComposableLambda(-1459974175, true, new PasswordInput(value, onValueChange, passwordVisible, placeholder), restartComposer, 54),
                    restartComposer,
                    6
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when nothing in this body can be invalidated; otherwise the
        // scope is told how to call this method again with the same arguments.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // On invalidation, Compose calls back through lambdaRenderPasswordField, which
            // re-enters PasswordField with the original flags.
            recomposeScope.updateScope((given0, given1) -> lambdaRenderPasswordField(this, value, onValueChange, placeholder, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Unboxes the stored Boolean. The only writer, writePasswordVisible, stores a primitive
     * boolean, and the remembered state starts at FALSE.
     */
    private static final boolean readPasswordVisible(MutableState passwordVisible$delegate) {
        return (Boolean) passwordVisible$delegate.getValue();
    }

    /**
     * Autoboxes the flag; every reader of the state is invalidated when the value actually flips.
     */
    private static final void writePasswordVisible(MutableState passwordVisible$delegate, boolean visible) {
        passwordVisible$delegate.setValue(visible);
    }

    /**
     * OR-ing bit 0 into changed forces the re-entered call past the skip check. The remaining
     * original bits go through updateChangedFlags before being handed back.
     */
    private static final Unit renderPasswordField(RegisterActivity activity, String value, Function1 onValueChange, String placeholder, int changed, Composer composer, int changed1) {
        activity.PasswordField(value, onValueChange, placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the whole screen: a full-size Box holding a cropped background image and a scrolling,
     * system-bar-padded Column centred horizontally. The Column holds the title, gender selector,
     * two maskable fields, the code field, the agreement row and the register button. It owns no
     * form state; it only passes values down and callbacks up.
     */
    private final void RegisterScreen(String gender, Function1 onGenderChange, String account, Function1 onAccountChange, String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmPasswordChange, boolean agreed, Function1 onAgreedChange, Function0 onSubmit, Function0 onTermsClick, Function0 onPrivacyClick, Composer composer, int changed, int changed1) {
        int dirty = changed;
        int dirty1 = changed1;
        Composer restartComposer = composer.startRestartGroup(-1462220935);

        // The first flag word covers the ten parameters from gender through onAgreedChange, three
        // bits each starting at bit 1. The second word covers onSubmit, onTermsClick and
        // onPrivacyClick, and its fourth slot holds this activity.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(gender) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onGenderChange) ? 32 : 16;
        }
        // 128 is reused below as the "same" code for onPrivacyClick's slot in the second word, and
        // 1024 as the "same" code for the activity slot.
        int unchangedFlag = 128;
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(account) ? 256 : 128;
        }
        int unchangedFlag1 = 1024;
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onAccountChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(password) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(onPasswordChange) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(confirmPassword) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onConfirmPasswordChange) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed(agreed) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(onAgreedChange) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onSubmit) ? 4 : 2);
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changedInstance(onTermsClick) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= restartComposer.changedInstance(onPrivacyClick) ? 256 : unchangedFlag;
        }
        // The activity slot is compared with changedInstance only when the caller left its bits
        // clear; ComposeContent usually fills them from its own flags.
        int dirtyAll = (changed1 & 3072) == 0 ? dirty1 | (restartComposer.changedInstance(this) ? 2048 : unchangedFlag1) : dirty1;

        // Skipping needs bit 0 clear and the "same" bit set in all fourteen slots. 306783378 is
        // 2+16+128+…+268435456, the ten low bits of the first word's slots, and 1170 is
        // 2+16+128+1024 for the second word. If only password changed, its slot holds 16384
        // instead of 8192, bit 13 drops out of the masked value, and the screen recomposes.
        if ((dirty & 306783379) == 306783378 && (dirtyAll & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1462220935, dirty, dirtyAll, "com.jalvivo.uniya.ui.login.register.RegisterActivity.RegisterScreen (RegisterActivity.kt:183)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root Box fills the available space and aligns children top-start without
            // propagating minimum constraints.
            Modifier boxModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Alignment.Companion alignment = Alignment.Companion;

            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);

            // The composite key hash identifies this position in the composition and is stored on
            // the node below.
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);

            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();

            // Fails when the composer has no applier, since a layout node can only be emitted into
            // a UI tree.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }

            Composer boxUpdater = restartComposer;
            // These five calls push the measure policy, composition locals, key hash, deactivation
            // check and modifier onto the node opened just above. The same block repeats for the
            // Column and the Row, and it must follow startReusableNode.
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Drawn first, so later Box children paint over it. Crop scales the image to cover the
            // whole screen, keeping its aspect ratio and trimming the overflow. A null content
            // description makes it decorative to accessibility.
            ImageKt.Image(
                    PainterResources_androidKt.painterResource(DrawableRes.registerBackground, restartComposer, 0),
                    null,
                    SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                    null,
                    ContentScale.Companion.getCrop(),
                    0.0F,
                    null,
                    restartComposer,
                    Painter.$stable | 0x61b0,
                    104
            );

            // Modifier order matters here: fill size, then system-bar insets, then vertical
            // scrolling with remembered state starting at offset 0, then padding. Because the
            // scroll state is remembered, the scroll position survives recomposition.
            Modifier columnModifier = ComposeJ.padding(
                    ScrollKt.verticalScroll(
                            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F)),
                            ScrollKt.rememberScrollState(0, restartComposer, 0, 0),
                            true,
                            null,
                            false
                    ),
                    24,
                    0.0F
            );

            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;

            // The Column stacks children from the top and centres them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, restartComposer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnFactory = node.getConstructor();

            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }

            Composer columnUpdater = restartComposer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Spacer heights of 36, 28, 20, 16 and 32 separate the sections; the 20 and 16 values
            // are kept in mediumSpace and smallSpace because they recur.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 36), restartComposer, 6);

            // Title from resources at 18 sp.
            String title = StringResources_androidKt.stringResource(ResourceIds2.registerTitle, restartComposer, 0);
            long titleSize = TextUnitKt.getSp(18);

            ComposeJ.text(
                    title,
                    null,
                    ColorKt.Color(4289956095L),
                    null,
                    titleSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    restartComposer,
                    24960,
                    0,
                    262122
            );

            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 28), restartComposer, 6);

            // The gender row sits inside ProfileFormField under the genderTitle label.
            // GenderSelector receives the current gender, so its highlight follows the state on
            // every recomposition.
            CompleteProfileKt.ProfileFormField(
                    StringResources_androidKt.stringResource(ResourceIds2.genderTitle, restartComposer, 0),
                    ComposableLambdaKt.rememberComposableLambda(-161149470, true, new GenderSelector(gender, onGenderChange), restartComposer, 54),
                    restartComposer,
                    48
            );

            // Helper text under the gender row.
            CompleteProfileKt.ProfileFieldHint(StringResources_androidKt.stringResource(ResourceIds2.genderHint, restartComposer, 0), restartComposer, 0);

            float mediumSpace = 20;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, mediumSpace), restartComposer, 6);

            // Placeholder for the first PasswordField, which is bound to the account state and its
            // callback.
            String passwordHint = StringResources_androidKt.stringResource(ResourceIds2.passwordHint, restartComposer, 0);

            // Forwards the changed-state bits of this activity to the field calls.
            int selfFlags = dirtyAll & 0x1c00;

            // dirty >> 6 moves account's bits 7-9 and onAccountChange's bits 10-12 down to bits
            // 1-6, and & 0x7e keeps exactly those bits. That leaves the placeholder slot at 0, so
            // PasswordField compares the hint itself. For example, 128 and 1024 (both "same")
            // become 2 and 16. selfFlags then adds the activity's bits 10-12.
            PasswordField(account, onAccountChange, passwordHint, restartComposer, dirty >> 6 & 0x7e | selfFlags);

            float smallSpace = 16;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, smallSpace), restartComposer, 6);

            // Same idea with a shift of 12: password's bits 13-15 and onPasswordChange's bits
            // 16-18 land in bits 1-6, so 8192 becomes 2. This field shows the confirmPasswordHint
            // placeholder.
            PasswordField(password, onPasswordChange, StringResources_androidKt.stringResource(ResourceIds2.confirmPasswordHint, restartComposer, 0), restartComposer, dirty >> 12 & 0x7e | selfFlags);

            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, smallSpace), restartComposer, 6);

            // CodeField gets the confirmPassword value and its setter. It adds no visibility
            // toggle or password transformation of its own.
            app.login.LoginIdScreenKt.InputBox(
                    ComposableLambdaKt.rememberComposableLambda(1046875407, true, new CodeField(confirmPassword, onConfirmPasswordChange), restartComposer, 54),
                    restartComposer,
                    6
            );

            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, mediumSpace), restartComposer, 6);

            // The agreement row is 320 wide, starts its children at the leading edge and centres
            // them vertically.
            Modifier rowModifier = ComposeJ.width(modifierCompanion, 320);

            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 rowFactory = node.getConstructor();

            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }

            Composer rowUpdater = restartComposer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // dirty >> 24 & 0x7e moves agreed's bits 25-27 and onAgreedChange's bits 28-30 into
            // the checkbox's first two slots; for example, 33554432 >> 24 = 2, meaning "same".
            androidx.compose.material3.CheckboxKt.Checkbox(
                    agreed,
                    onAgreedChange,
                    null,
                    false,
                    ComposeJ.checkboxColors(ColorKt.Color(4286201081L), RegisterComposables.getFieldFocusColor(), restartComposer, 0),
                    null,
                    restartComposer,
                    dirty >> 24 & 0x7e,
                    44
            );

            // Agreement text with clickable terms and privacy links.
            restartComposer.startReplaceGroup(-915845371);
            // The 1 returned below when the privacy slot reads "different".
            int flagSet = 1;
            // Appends in order: prefix text, the terms link, the joining text, then the privacy
            // link.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

            builder.append(StringResources_androidKt.stringResource(ResourceIds2.agreementPrefix, restartComposer, 0));

            restartComposer.startReplaceGroup(-915841707);
            TextLinkStyles termsStyles = new TextLinkStyles(
                    ComposeJ.spanStyle(RegisterComposables.getFieldUnfocusedColor()),
                    null,
                    null,
                    null);
            restartComposer.startReplaceGroup(-1196682973);
            // The listener is rebuilt only when onTermsClick's slot (mask 0x70, bits 4-6) reads
            // 32, "different". Otherwise the remembered listener, which captured the earlier
            // onTermsClick, is reused.
            int termsChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object termsRemembered = restartComposer.rememberedValue();
            if (termsChanged != 0 || termsRemembered == Composer.Companion.getEmpty()) {
                termsRemembered = (LinkInteractionListener) link -> forwardTermsClick(onTermsClick, link);
                restartComposer.updateRememberedValue(termsRemembered);
            }
            LinkInteractionListener termsListener = (LinkInteractionListener) termsRemembered;
            restartComposer.endReplaceGroup();
            // pushLink returns the depth to pop back to; everything appended before that pop is
            // one clickable span tagged "terms".
            int termsIndex = builder.pushLink(new LinkAnnotation.Clickable("terms", termsStyles, termsListener));

            // The finally block pops the link even if the resource lookup throws, which keeps the
            // builder's push/pop stack balanced.
            try {
                builder.append(StringResources_androidKt.stringResource(ResourceIds2.termsOfService, restartComposer, 0));
                Unit appended = Unit.INSTANCE;
            } finally {
                builder.pop(termsIndex);
            }

            restartComposer.endReplaceGroup();

            // Plain joining text between the two links, outside any link span.
            builder.append(StringResources_androidKt.stringResource(ResourceIds2.agreementAnd, restartComposer, 0));

            restartComposer.startReplaceGroup(-915830951);
            TextLinkStyles privacyStyles = new TextLinkStyles(
                    ComposeJ.spanStyle(RegisterComposables.getFieldUnfocusedColor()),
                    null,
                    null,
                    null);
            restartComposer.startReplaceGroup(-1196672156);
            // onPrivacyClick's slot is bits 7-9 (mask 0x380); 256 means "different" and triggers a
            // rebuild of the listener.
            int privacyChanged = (dirtyAll & 0x380) != 256 ? 0 : flagSet;
            Object privacyRemembered = restartComposer.rememberedValue();
            if (privacyChanged != 0 || privacyRemembered == Composer.Companion.getEmpty()) {
                privacyRemembered = (LinkInteractionListener) link -> forwardPrivacyClick(onPrivacyClick, link);
                restartComposer.updateRememberedValue(privacyRemembered);
            }
            LinkInteractionListener privacyListener = (LinkInteractionListener) privacyRemembered;
            restartComposer.endReplaceGroup();
            // The privacy span is tagged "privacy" and styled like the terms link.
            int privacyIndex = builder.pushLink(new LinkAnnotation.Clickable("privacy", privacyStyles, privacyListener));

            // The same try/finally pairing as the terms link.
            try {
                builder.append(StringResources_androidKt.stringResource(ResourceIds2.privacyPolicy, restartComposer, 0));
            } finally {
                builder.pop(privacyIndex);
            }

            restartComposer.endReplaceGroup();
            AnnotatedString agreementText = builder.toAnnotatedString();
            // Closes the outer group opened before the builder. The three nested replace groups
            // close innermost first.
            restartComposer.endReplaceGroup();

            long agreementSize = TextUnitKt.getSp(12);
            // The agreement text is 12 sp in the field focus colour. Link taps reach the
            // LinkAnnotation listeners through the AnnotatedString rather than through a click
            // modifier.
            ComposeJ.annotatedText(
                    agreementText,
                    null,
                    RegisterComposables.getFieldFocusColor(),
                    null,
                    agreementSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    restartComposer,
                    24960,
                    0,
                    524266
            );
            // Closes the Row node; the two endNode calls further down close the Column and then
            // the Box, reversing the order in which they were started.
            restartComposer.endNode();

            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, mediumSpace), restartComposer, 6);

            // dirtyAll << 3 & 0x70 moves onSubmit's bits 1-3 into bits 4-6, PrimaryButton's
            // second-parameter slot; for example, 2 << 3 = 16, "same". The label slot is left at
            // 0.
            RegisterComposables.PrimaryButton(StringResources_androidKt.stringResource(ResourceIds2.registerButton, restartComposer, 0), onSubmit, restartComposer, dirtyAll << 3 & 0x70);

            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 32), restartComposer, 6);

            // Closes the Column, then the Box, matching the two earlier startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // As in PasswordField, a non-null scope learns how to re-run this screen with the captured
        // arguments and flags.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((given0, given1) -> lambdaRenderRegisterScreen(this, gender, onGenderChange, account, onAccountChange, password, onPasswordChange, confirmPassword, onConfirmPasswordChange, agreed, onAgreedChange, onSubmit, onTermsClick, onPrivacyClick, changed, changed1, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Adapts a link click to the hoisted callback. It ignores which annotation was clicked and
     * throws when the link argument is null.
     */
    private static final void forwardTermsClick(Function0 onTermsClick, LinkAnnotation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onTermsClick.invoke();
    }

    /**
     * Same adapter for the privacy link.
     */
    private static final void forwardPrivacyClick(Function0 onPrivacyClick, LinkAnnotation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onPrivacyClick.invoke();
    }

    /**
     * Restart target for RegisterScreen. The first flag word gets bit 0 to force the re-run; the
     * second word is passed through updateChangedFlags without forcing.
     */
    private static final Unit renderRegisterScreen(RegisterActivity activity, String gender, Function1 onGenderChange, String account, Function1 onAccountChange,
                                                   String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmPasswordChange, boolean agreed, Function1 onAgreedChange,
                                                   Function0 onSubmit, Function0 onTermsClick, Function0 onPrivacyClick, int changed, int changed1, Composer composer, int changed2) {
        activity.RegisterScreen(gender, onGenderChange, account, onAccountChange, password, onPasswordChange, confirmPassword, onConfirmPasswordChange, agreed, onAgreedChange, onSubmit, onTermsClick, onPrivacyClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point that the restart lambda calls; it forwards unchanged to
     * renderRegisterScreen.
     */
    public static Unit lambdaRenderRegisterScreen(RegisterActivity activity, String gender, Function1 onGenderChange, String account, Function1 onAccountChange,
                                                  String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmPasswordChange, boolean agreed, Function1 onAgreedChange,
                                                  Function0 onSubmit, Function0 onTermsClick, Function0 onPrivacyClick, int changed, int changed1, Composer composer, int changed2) {
        return renderRegisterScreen(activity, gender, onGenderChange, account, onAccountChange, password, onPasswordChange, confirmPassword, onConfirmPasswordChange, agreed, onAgreedChange, onSubmit, onTermsClick, onPrivacyClick, changed, changed1, composer, changed2);
    }

    /**
     * These public lambda* methods forward to the matching private static helpers; the lambdas
     * built in ComposeContent and requestBinding call them.
     */
    public static Unit lambdaUpdateGender(RegisterActivity activity, String it) {
        return updateGender(activity, it);
    }

    /**
     * Forwards to updateAccount.
     */
    public static Unit lambdaUpdateAccount(RegisterActivity activity, String it) {
        return updateAccount(activity, it);
    }

    /**
     * Forwards to updatePassword.
     */
    public static Unit lambdaUpdatePassword(RegisterActivity activity, String it) {
        return updatePassword(activity, it);
    }

    /**
     * Stores the code field's new text. Writing the state schedules ComposeContent to recompose,
     * and a later requestBinding reads this value.
     */
    private static final Unit updateConfirmPassword(RegisterActivity activity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.setConfirmPassword(it);
        return Unit.INSTANCE;
    }

    /**
     * Opens the terms page with this activity as context and returns Unit to satisfy Function0.
     */
    private static final Unit openTerms(RegisterActivity activity) {
        LegalPageLauncher.INSTANCE.openTerms(activity);
        return Unit.INSTANCE;
    }

    /**
     * Opens the privacy policy page in the same way.
     */
    private static final Unit openPrivacy(RegisterActivity activity) {
        LegalPageLauncher.INSTANCE.openPrivacyPolicy(activity);
        return Unit.INSTANCE;
    }

    /**
     * Forwards to updateConfirmPassword.
     */
    public static Unit lambdaUpdateConfirmPassword(RegisterActivity activity, String it) {
        return updateConfirmPassword(activity, it);
    }

    /**
     * Forwards to updateAgreed.
     */
    public static Unit lambdaUpdateAgreed(RegisterActivity activity, boolean it) {
        return updateAgreed(activity, it);
    }

    /**
     * Forwards a binding failure, with its result kind and optional message, to handleBindFailure.
     */
    public static Unit lambdaHandleBindFailure(RegisterActivity activity, String personalId, InviteBinder.BindResult failure, String message) {
        return handleBindFailure(activity, personalId, failure, message);
    }

    /**
     * Stores the selected gender; from GenderSelector this is "male" or "female".
     */
    private static final Unit updateGender(RegisterActivity activity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.setGender(it);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null string, then writes the account state.
     */
    private static final Unit updateAccount(RegisterActivity activity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.setAccount(it);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null string, then writes the password state.
     */
    private static final Unit updatePassword(RegisterActivity activity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.setPassword(it);
        return Unit.INSTANCE;
    }

    /**
     * Public restart entry for PasswordField; forwards to renderPasswordField.
     */
    public static Unit lambdaRenderPasswordField(RegisterActivity activity, String value, Function1 onValueChange, String placeholder, int changed, Composer composer, int changed1) {
        return renderPasswordField(activity, value, onValueChange, placeholder, changed, composer, changed1);
    }

    /**
     * No null check here because the value arrives as a primitive boolean.
     */
    private static final Unit updateAgreed(RegisterActivity activity, boolean it) {
        activity.setAgreed(it);
        return Unit.INSTANCE;
    }

    /**
     * The getters read snapshot state. Inside composition a read subscribes the current scope;
     * from submit or requestBinding it just returns the current value.
     */
    private final String getAccount() {
        return (String) this.account.getValue();
    }

    private final String getConfirmPassword() {
        return (String) this.confirmPassword.getValue();
    }

    private final String getGender() {
        return (String) this.gender.getValue();
    }

    private final String getPassword() {
        return (String) this.password.getValue();
    }

    private final boolean isAgreed() {
        return (Boolean) this.agreed.getValue();
    }

    /**
     * Both binding outcomes end here: loading is hidden, RegisterSuccessActivity opens with the
     * personal id, and finish removes this form from the back stack.
     */
    private final void navigateToSuccess(String personalId) {
        hideLoading();
        RegisterSuccessActivity.Companion.start(this, personalId);
        finish();
    }

    /**
     * Sends the current code field text to bindInvite2. Both callbacks carry personalId, so
     * success and failure each reach the success screen.
     */
    private final void requestBinding(String personalId) {
        RegisterActivity activity = this;
        InviteBinder.INSTANCE.bindInvite2(
                this,
                getConfirmPassword(),
                () -> onBindSuccess(activity, personalId),
                (given0, given1) -> lambdaHandleBindFailure(this, personalId, (InviteBinder.BindResult) given0, (String) given1)
        );
    }

    /**
     * Success path for binding: goes straight to navigateToSuccess.
     */
    private static final Unit onBindSuccess(RegisterActivity activity, String personalId) {
        activity.navigateToSuccess(personalId);
        return Unit.INSTANCE;
    }

    /**
     * Chooses a warning message, shows it, and then continues to the success screen, so a failed
     * bind never keeps the user on this form. For example, INVALID with message "x" shows the
     * inviteInvalid string and ignores "x", while REQUEST shows "x" itself.
     */
    private static final Unit handleBindFailure(RegisterActivity activity, String personalId, InviteBinder.BindResult failure, String message) {
        // Throws when the failure kind is null, before the switch runs.
        Intrinsics.checkNotNullParameter(failure, "failure");

        switch (failure) {
            case ALREADY_BOUND_OTHER:
                message = activity.getString(ResourceIds2.inviteAlreadyBound);
                break;
            case INVALID:
                message = activity.getString(ResourceIds2.inviteInvalid);
                break;
            case REQUEST:
                // A REQUEST failure without a message falls back to the inviteInvalid text.
                if (message == null) {
                    message = activity.getString(ResourceIds2.inviteInvalid);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                break;
            // A failure kind not matched above throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The warning toast is shown before navigation, using this activity as its host.
        activity.showWarnToast(message);
        activity.navigateToSuccess(personalId);
        return Unit.INSTANCE;
    }

    /**
     * Maps each failure reason to a localized string. Only REQUEST can show a message carried by
     * the failure itself.
     */
    private final String getResultMessage(RegisterResult.Failure failure) {
        RegisterFailureReason reason = failure.getReason();

        switch (reason) {
            case CLOSED:
                // Each getString result is checked non-null before being returned.
                String text = getString(ResourceIds2.registerClosed);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                return text;
            case RATE_LIMITED:
                String rateLimitedText = getString(ResourceIds2.registerRateLimited);
                Intrinsics.checkNotNullExpressionValue(rateLimitedText, "getString(...)");
                return rateLimitedText;
            case NOT_CHINA_NETWORK:
                String notChinaNetworkText = getString(ResourceIds2.registerNotChinaNetwork);
                Intrinsics.checkNotNullExpressionValue(notChinaNetworkText, "getString(...)");
                return notChinaNetworkText;
            case UPDATE_REQUIRED:
                String updateRequiredText = getString(ResourceIds2.registerUpdateRequired);
                Intrinsics.checkNotNullExpressionValue(updateRequiredText, "getString(...)");
                return updateRequiredText;
            case PASSWORD_INVALID:
                String passwordInvalidText = getString(ResourceIds2.passwordInvalid);
                Intrinsics.checkNotNullExpressionValue(passwordInvalidText, "getString(...)");
                return passwordInvalidText;
            case CHALLENGE_INVALID:
                String challengeInvalidText = getString(ResourceIds2.registerChallengeInvalid);
                Intrinsics.checkNotNullExpressionValue(challengeInvalidText, "getString(...)");
                return challengeInvalidText;
            // REQUEST prefers the failure's own message; when that is null, it falls back to the
            // registerChallengeInvalid text.
            case REQUEST:
                String message = failure.getMessage();
                if (message == null) {
                    message = getString(ResourceIds2.registerChallengeInvalid);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                return message;
            // A reason not listed above throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Routes the registration outcome: Success goes to LoginSessionStarter, Failure becomes a
     * toast.
     */
    private final void onRegisterResult(RegisterResult result) {
        if (result instanceof RegisterResult.Success) {
            RegisterActivity activity = this;
            // The first callback starts invite binding with the personal id from this same success
            // result; the second shows the sessionStartFailed toast. This method does not navigate
            // itself, since those callbacks decide what happens next.
            LoginSessionStarter.INSTANCE.startSession(
                    this,
                    ((RegisterResult.Success) result).getInfo(),
                    () -> retryBinding(activity, result),
                    () -> onBindDismissed(activity)
            );
            return;
        }
        // A result that is neither Success nor Failure throws.
        if (!(result instanceof RegisterResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        // The message comes from getResultMessage, so each failure reason gets its own text.
        showToast(2, getResultMessage((RegisterResult.Failure) result));
    }

    /**
     * The cast holds because this lambda is only created in the Success branch of
     * onRegisterResult.
     */
    private static final Unit retryBinding(RegisterActivity activity, RegisterResult result) {
        activity.requestBinding(((RegisterResult.Success) result).getPersonalId());
        return Unit.INSTANCE;
    }

    /**
     * Shows sessionStartFailed as a toast; the user stays on the form.
     */
    private static final Unit onBindDismissed(RegisterActivity activity) {
        activity.showToast(2, activity.getString(ResourceIds2.sessionStartFailed));
        return Unit.INSTANCE;
    }

    /**
     * Each setter writes snapshot state, which schedules every composition scope that read it.
     */
    private final void setAccount(String value) {
        this.account.setValue(value);
    }

    private final void setAgreed(boolean agreed) {
        this.agreed.setValue(agreed);
    }

    /**
     * Used both by the one-time prefill and by edits in the code field, so whichever runs last
     * wins.
     */
    private final void setConfirmPassword(String value) {
        this.confirmPassword.setValue(value);
    }

    private final void setGender(String value) {
        this.gender.setValue(value);
    }

    private final void setPassword(String value) {
        this.password.setValue(value);
    }

    /**
     * Runs on the register tap. A validation error shows an info toast and returns before loading
     * starts. An unmapped gender returns without any message. Only then does loading start and the
     * request go out.
     */
    private final void submit() {
        // Gets account, password and the agreement flag; a null result means every check passed.
        PasswordError failure = PasswordValidator.INSTANCE.validate(
                getAccount(),
                getPassword(),
                isAgreed()
        );

        if (failure != null) {
            switch (failure) {
                case PASSWORD_INVALID:
                    showInfoToast(getString(ResourceIds2.passwordInvalid));
                    return;
                case PASSWORD_MISMATCH:
                    showInfoToast(getString(ResourceIds2.passwordMismatch));
                    return;
                case AGREEMENT_REQUIRED:
                    showInfoToast(getString(ResourceIds2.agreementRequired));
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // genderToCode gives null for a value it does not map, and submit then stops silently.
        Integer genderCode = CompleteProfileKt.genderToCode(getGender());
        if (genderCode == null) {
            return;
        }

        int code = genderCode;

        // Loading appears only after both checks pass; navigateToSuccess hides it later.
        showDefaultLoading();

        // The request carries the gender code, the account text and InviteLinkStore's installation
        // id. The callback passes the result through forwardRegisterResult to onRegisterResult.
        PasswordRegisterService.INSTANCE.register(
                new PasswordRegisterRequest(
                        code,
                        getAccount(),
                        InviteLinkStore.INSTANCE.getInstallationId(this)
                ),
                (Function1) given -> {
                    // Throws when the service hands back a null result, before it reaches
                    // onRegisterResult.
                    Intrinsics.checkNotNullParameter(given, "p0");
                    forwardRegisterResult(this, (RegisterResult) given);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Public accessors through which PasswordInput and PasswordVisibilityToggle read and flip a
     * field's visibility state.
     */
    public static final boolean isPasswordVisible(MutableState passwordVisible$delegate) {
        return readPasswordVisible(passwordVisible$delegate);
    }

    public static final void setPasswordVisible(MutableState passwordVisible$delegate, boolean visible) {
        writePasswordVisible(passwordVisible$delegate, visible);
    }

    /**
     * Entry point that the register callback uses to reach the private onRegisterResult.
     */
    public static final void forwardRegisterResult(RegisterActivity registerActivity, RegisterResult result) {
        registerActivity.onRegisterResult(result);
    }

    /**
     * Entry point that the remembered submit lambda uses to reach the private submit.
     */
    public static final void forwardSubmit(RegisterActivity registerActivity) {
        registerActivity.submit();
    }

    /**
     * Body of PasswordField's InputBox, holding the arguments it was built with. PasswordField
     * creates a new one on each run, so the fields are read-only snapshots of that call.
     */
    private static final class PasswordInput implements Function2 {
        final String value;
        final Function1 onValueChange;
        final MutableState passwordVisible;
        final String placeholder;

        PasswordInput(String value, Function1 onValueChange, MutableState passwordVisible, String placeholder) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.passwordVisible = passwordVisible;
            this.placeholder = placeholder;
        }

        /**
         * (changed & 3) == 2 means bit 0 is clear (no forced run) and the caller reports no
         * change, so the body is skipped when the composer allows it.
         */
        public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1459974175, changed, -1,
                        "com.jalvivo.uniya.ui.login.register.RegisterActivity.PasswordField.<anonymous> (RegisterActivity.kt:284)");
            }
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // When visible, no transformation is applied and the text shows as typed; when hidden,
            // each character is drawn as a bullet. Reading the state here ties this body to the
            // toggle, so a flip re-renders the field.
            androidx.compose.ui.text.input.VisualTransformation transformation = RegisterActivity.isPasswordVisible(passwordVisible)
                    ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone()
                    : new androidx.compose.ui.text.input.PasswordVisualTransformation('\u2022');
            TextFieldColors colors = RegisterComposables.fieldColors(composer, 0);
            TextStyle textStyle = RegisterComposables.getDefaultTextStyle();
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = ComposeJ.keyboardOptions(true);
            // The placeholder and visibility-toggle lambdas are remembered under their own keys,
            // and the shared icon slot comes from ComposableSingletons.
            androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, false, false, textStyle, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1577921254, true, new PasswordPlaceholder(placeholder), composer, 54),
                    (Function2) ComposableSingletons.INSTANCE.getIconSlot(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1844635480, true, new PasswordVisibilityToggle(passwordVisible), composer, 54),
                    null, null, null, false, transformation, keyboardOptions,
                    null, true, 0, 0, null, null, colors, composer, 918749568, 12779520, 0, 4013144);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Adapts Function2's untyped invoke to content; the flags arrive boxed as a Number.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the placeholder text at 13 sp in the field focus colour.
     */
    private static final class PasswordPlaceholder implements Function2 {
        final String placeholder;

        PasswordPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        /**
         * Uses the same skip rule as PasswordInput.content.
         */
        public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1577921254, changed, -1,
                        "com.jalvivo.uniya.ui.login.register.RegisterActivity.PasswordField.<anonymous>.<anonymous> (RegisterActivity.kt:288)");
            }
            ComposeJ.text(placeholder, null, RegisterComposables.getFieldFocusColor(), null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24960, 0, 262122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Trailing icon that shows and flips a field's visibility state.
     */
    private static final class PasswordVisibilityToggle implements Function2 {
        final MutableState passwordVisible;

        PasswordVisibilityToggle(MutableState passwordVisible) {
            this.passwordVisible = passwordVisible;
        }

        /**
         * Reads and writes the same state object, so each tap inverts the current value.
         */
        private static final Unit toggle(MutableState visible) {
            RegisterActivity.setPasswordVisible(visible, !RegisterActivity.isPasswordVisible(visible));
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1844635480, changed, -1,
                        "com.jalvivo.uniya.ui.login.register.RegisterActivity.PasswordField.<anonymous>.<anonymous> (RegisterActivity.kt:291)");
            }
            // The drawable follows the state: the shown icon while visible, the hidden icon
            // otherwise.
            Painter icon = PainterResources_androidKt.painterResource(RegisterActivity.isPasswordVisible(passwordVisible) ? DrawableRes.passwordShownIcon : DrawableRes.passwordHiddenIcon, composer, 0);
            long tint = ColorKt.Color(4287137962L);
            Modifier modifier = ComposeJ.size(ComposeJ.padding(Modifier.Companion, 0.0F, 0.0F, 25.5F, 0.0F), 25);
            composer.startReplaceGroup(368845076);
            MutableState visible = passwordVisible;
            Object remembered = composer.rememberedValue();
            // Remembered without a key, because the state object is itself remembered for the
            // field's lifetime, so one click lambda is enough.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> toggle(visible);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The icon is clickable, and its click runs the remembered toggle.
            ComposeJ.icon(icon, null, ComposeJ.clickable(modifier, true, null, null, onClick), tint, composer, Painter.$stable | 0xc30, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Row of two equal-width gender options. The current gender string decides which one is
     * highlighted, and each click reports its literal through onGenderChange.
     */
    private static final class GenderSelector implements Function2 {
        final String gender;
        final Function1 onGenderChange;

        GenderSelector(String gender, Function1 onGenderChange) {
            this.gender = gender;
            this.onGenderChange = onGenderChange;
        }

        /**
         * Reports "male", the literal the gender state starts with.
         */
        private static final Unit selectMale(Function1 onSelect) {
            onSelect.invoke("male");
            return Unit.INSTANCE;
        }

        /**
         * Reports "female", the only other value GenderSelector produces.
         */
        private static final Unit selectFemale(Function1 onSelect) {
            onSelect.invoke("female");
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-161149470, changed, -1,
                        "com.jalvivo.uniya.ui.login.register.RegisterActivity.RegisterScreen.<anonymous>.<anonymous>.<anonymous> (RegisterActivity.kt:204)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row fills the width, and selectableGroup marks it as one group of selectable
            // items for accessibility.
            Modifier rowModifier = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(SizeKt.fillMaxWidth(modifierCompanion, 1.0F));
            // 12 units of space between the two options, with both centred vertically.
            Arrangement.HorizontalOrVertical spacing = ComposeJ.spacedBy(12);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            String selected = gender;
            Function1 onSelect = onGenderChange;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int maleIcon = DrawableRes.maleIcon;
            long maleColor = CompleteProfileKt.getMaleOptionColor();
            String maleLabel = StringResources_androidKt.stringResource(ResourceIds2.genderMale, composer, 0);
            // Exact string match, so any gender value other than "male" or "female" leaves both
            // options unselected.
            boolean maleSelected = Intrinsics.areEqual(selected, "male");
            composer.startReplaceGroup(-1196763095);
            // The click lambda is rebuilt only when onSelect differs; ComposeContent keeps
            // onGenderChange stable, so normally it is built once.
            boolean maleChanged = composer.changed(onSelect);
            Object maleRemembered = composer.rememberedValue();
            if (maleChanged || maleRemembered == Composer.Companion.getEmpty()) {
                maleRemembered = (Function0) () -> selectMale(onSelect);
                composer.updateRememberedValue(maleRemembered);
            }
            Function0 onMaleClick = (Function0) maleRemembered;
            composer.endReplaceGroup();
            // Weight 1 with fill on each option splits the row width equally between male and
            // female.
            Modifier maleModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            Function1 onSelectFemale = onSelect;
            CompleteProfileKt.GenderOption(maleIcon, maleColor, maleLabel, maleSelected, onMaleClick, maleModifier, composer, 48, 0);
            int femaleIcon = DrawableRes.femaleIcon;
            long femaleColor = CompleteProfileKt.getFemaleOptionColor();
            String femaleLabel = StringResources_androidKt.stringResource(ResourceIds2.genderFemale, composer, 0);
            boolean femaleSelected = Intrinsics.areEqual(selected, "female");
            composer.startReplaceGroup(-1196747637);
            // Same keyed remember for the female option, in its own replace group.
            boolean femaleChanged = composer.changed(onSelectFemale);
            Object femaleRemembered = composer.rememberedValue();
            if (femaleChanged || femaleRemembered == Composer.Companion.getEmpty()) {
                femaleRemembered = (Function0) () -> selectFemale(onSelectFemale);
                composer.updateRememberedValue(femaleRemembered);
            }
            Function0 onFemaleClick = (Function0) femaleRemembered;
            composer.endReplaceGroup();
            CompleteProfileKt.GenderOption(femaleIcon, femaleColor, femaleLabel, femaleSelected, onFemaleClick, rowScope.weight(modifierCompanion, 1.0F, true), composer, 48, 0);
            // Closes the Row node opened above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Plain text field for the code. It sets no password transformation, so the code is shown as
     * typed, and its title and icon slots come from ComposableSingletons.
     */
    private static final class CodeField implements Function2 {
        final String value;
        final Function1 onValueChange;

        CodeField(String value, Function1 onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }

        /**
         * Uses the same skip rule as the other composable bodies.
         */
        public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1046875407, changed, -1,
                        "com.jalvivo.uniya.ui.login.register.RegisterActivity.RegisterScreen.<anonymous>.<anonymous>.<anonymous> (RegisterActivity.kt:237)");
            }
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            TextFieldColors colors = RegisterComposables.fieldColors(composer, 0);
            TextStyle textStyle = RegisterComposables.getDefaultTextStyle();
            String text = value;
            Function1 onChange = onValueChange;
            ComposableSingletons singletons = ComposableSingletons.INSTANCE;
            // Every keystroke goes to onValueChange, which ComposeContent wires to the
            // confirmPassword state.
            androidx.compose.material3.TextFieldKt.TextField(text, onChange, modifier, false, false, textStyle, null, (Function2) singletons.getTitleSlot(), (Function2) singletons.getIconSlot(), null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, colors, composer, 113443200, 12582912, 0, 4062808);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Adapts the untyped Function2 call to content, unboxing the flags.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
