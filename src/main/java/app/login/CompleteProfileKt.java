/*
 * Draws a profile-completion screen with Jetpack Compose. The screen shows a logo and title, a
 * two-option gender picker, an invite-code text field, a submit button and a terms line with two
 * clickable links. Each piece of state comes from the caller and each edit goes back through a
 * callback, so the screen holds no state of its own apart from remembered lambdas and the scroll
 * position. CompleteProfileScreen lays out a Box and a scrolling Column. It composes
 * ProfileFormField twice, once with a gender row built from two GenderOption calls and once with
 * the invite row, and adds a ProfileFieldHint under the gender field. Every composable packs
 * per-argument change states into its `changed` int and skips its body when all tracked arguments
 * report Same. When a scope has to be restarted, it registers a lambda that calls the public
 * on...Restart forwarder, which goes through a private recompose... helper back into the
 * composable.
 */
package app.login;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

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
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.StringRes;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Holds static composables, their restart forwarders and two colour constants; the members shown
 * are all static, and nothing here creates an instance.
 */
public abstract class CompleteProfileKt {
    /**
     * Read through getMaleOptionColor and getFemaleOptionColor by the gender row, then used by
     * GenderOption as the border colour, the 0.08-alpha fill and the underline colour of the
     * selected option.
     */
    private static final long maleOptionColor = ColorKt.Color(4280338687L);
    private static final long femaleOptionColor = ColorKt.Color(4294916484L);

    /**
     * Restart forwarder registered by ProfileFormField through updateScope. It passes through to
     * recomposeProfileFormField, and restartChanged goes no further than that helper.
     */
    public static Unit onProfileFormFieldRestart(String label, Function2 content, int changed, Composer composer,
            int restartChanged) {
        return recomposeProfileFormField(label, content, changed, composer, restartChanged);
    }

    /**
     * Re-enters CompleteProfileScreen from its restart scope with the original arguments,
     * `changed` and `defaults`, through recomposeCompleteProfileScreen.
     */
    public static Unit onCompleteProfileScreenRestart(String inviteCode, Function1 onInviteCodeChange,
            String selectedGender, Function1 onGenderChange, boolean isSubmitEnabled, Function0 onSubmit,
            Function0 onCountryClick, String countryName, Function0 onServiceTermsClick,
            Function0 onPrivacyPolicyClick, int changed, int defaults, Composer composer, int restartChanged) {
        return recomposeCompleteProfileScreen(inviteCode, onInviteCodeChange, selectedGender, onGenderChange,
                isSubmitEnabled, onSubmit, onCountryClick, countryName, onServiceTermsClick, onPrivacyPolicyClick,
                changed, defaults, composer, restartChanged);
    }

    /**
     * Restart forwarder for ProfileFieldHint, used by the lambda it passes to updateScope.
     */
    public static Unit onProfileFieldHintRestart(String text, int changed, Composer composer, int restartChanged) {
        return recomposeProfileFieldHint(text, changed, composer, restartChanged);
    }

    /**
     * Called from the semantics block that GenderOption remembers; it sets that option's content
     * description.
     */
    public static Unit onGenderSemantics(String description, SemanticsPropertyReceiver receiver) {
        return applyGenderSemantics(description, receiver);
    }

    /**
     * Restart forwarder for GenderOption, which receives the resolved modifier captured when the
     * group ended.
     */
    public static Unit onGenderOptionRestart(int icon, long accentColor, String description, boolean selected,
            Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
        return recomposeGenderOption(icon, accentColor, description, selected, onClick, modifier, changed, defaults,
                composer, restartChanged);
    }

    /**
     * Each argument has a 3-bit slot in `changed`, starting at bit 1: 2 means Same, 4 means
     * Different, 6 means static or defaulted, and 0 means the state is not yet known. In
     * `defaults`, bit 0x80 replaces countryName with null, 0x100 replaces onServiceTermsClick with
     * a remembered no-op, and 0x200 does the same for onPrivacyPolicyClick. selectedGender only
     * marks an option when it equals "male" or "female".
     */
    public static final void CompleteProfileScreen(String inviteCode, Function1 onInviteCodeChange,
            String selectedGender, Function1 onGenderChange, boolean isSubmitEnabled, Function0 onSubmit,
            Function0 onCountryClick, String countryName, Function0 onServiceTermsClick,
            Function0 onPrivacyPolicyClick, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags. Each block below fills in only a slot the caller
        // left at 0, so a state the caller already knows is kept.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        Intrinsics.checkNotNullParameter(onInviteCodeChange, "onInviteCodeChange");
        Intrinsics.checkNotNullParameter(selectedGender, "selectedGender");
        Intrinsics.checkNotNullParameter(onGenderChange, "onGenderChange");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        Intrinsics.checkNotNullParameter(onCountryClick, "onCountryClick");
        // The group key ties this call's remembered slots and restart scope to this function. It
        // must be closed by endRestartGroup on both the skip path and the body path.
        Composer restartComposer = composer.startRestartGroup(-1976318309);
        // inviteCode uses bits 1-3. A defaulted slot is forced to 6. Otherwise, with changed = 0
        // and an unchanged string, changed(inviteCode) is false and dirty becomes 2 (Same).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(inviteCode) ? 4 : 2);
        }
        // The same pattern moves up 3 bits per argument: onInviteCodeChange 0x30, selectedGender
        // 0x180, onGenderChange 0xc00, isSubmitEnabled 0x6000, onSubmit 0x30000. Lambdas are
        // compared with changedInstance, meaning by identity.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onInviteCodeChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(selectedGender) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onGenderChange) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(isSubmitEnabled) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(onSubmit) ? 131072 : 65536;
        }
        // The flag is kept because the body uses it again to swap in the remembered no-op. Slots 6
        // and 7 are not filled here, so this argument sits at bits 25-27.
        int serviceTermsDefault = 0x100 & defaults;
        Function0 serviceTermsClick;
        if (serviceTermsDefault != 0) {
            dirty |= 0x6000000;
            serviceTermsClick = onServiceTermsClick;
        } else {
            serviceTermsClick = onServiceTermsClick;
            if ((changed & 0x6000000) == 0) {
                dirty |= restartComposer.changedInstance(onServiceTermsClick) ? 67108864 : 33554432;
            }
        }
        // The privacy-policy callback is slot 9, at bits 28-30 (0x30000000). It follows the same
        // default handling as the service-terms slot.
        int privacyPolicyDefault = defaults & 0x200;
        Function0 privacyPolicyClick;
        if (privacyPolicyDefault != 0) {
            dirty |= 0x30000000;
            privacyPolicyClick = onPrivacyPolicyClick;
        } else {
            privacyPolicyClick = onPrivacyPolicyClick;
            if ((changed & 0x30000000) == 0) {
                dirty |= restartComposer.changedInstance(onPrivacyPolicyClick) ? 536870912 : 268435456;
            }
        }
        // Skip when no argument changed since the last composition
        if ((dirty & 0x12012493) == 302064786 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // A defaulted countryName is resolved to null before the layout. The value is copied
            // back into countryName further down so the restart lambda carries the resolved value.
            String country = (0x80 & defaults) != 0 ? null : countryName;
            if (serviceTermsDefault != 0) {
                // The replace group gives the remembered no-op its own slot, so that slot does not
                // shift whether or not the default branch runs.
                restartComposer.startReplaceGroup(788570239);
                // The no-op is built only when the stored value equals the
                // Composer.Companion.getEmpty() sentinel, so every later run reuses the same
                // instance. The terms link listener below then sees an unchanged callback.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultServiceTermsClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                serviceTermsClick = (Function0) remembered;
                restartComposer.endReplaceGroup();
            }
            if (privacyPolicyDefault != 0) {
                // The mirror of the service-terms default: one no-op is remembered under its own
                // group key and reused on each later run.
                restartComposer.startReplaceGroup(788571615);
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultPrivacyPolicyClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                privacyPolicyClick = (Function0) remembered;
                restartComposer.endReplaceGroup();
            }
            // Tracing only runs while a trace is being recorded. The matching traceEventEnd is
            // near the end of this branch and must stay paired with this call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1976318309, dirty, -1,
                        "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen (CompleteProfileActivity.kt:208)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            countryName = country;
            // The root Box fills the screen and paints a solid colour behind the background image.
            // Both are drawn under the scrolling column.
            Modifier screenModifier = ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ColorKt.Color(4278849063L), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Children are placed at the top start, and false leaves the Box's minimum constraints
            // unpropagated.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, screenModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // Node emission needs an applier; invalidApplier is reached only when the composer has
            // none.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created from the factory; on later runs
            // the existing node is reused. The node is closed by the second of the two endNode
            // calls at the end of the branch.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            // The Box node receives its measure policy, composition locals, key hash and modifier
            // through the bridge helper, in that order. The column, row and box emissions below
            // repeat the same order.
            ComposeJ.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A full-screen backdrop image cropped to fill the Box. Its content description is
            // null, so accessibility services do not announce it.
            Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.bg_complete_profile, restartComposer, 0);
            Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            ContentScale backgroundScale = contentScaleCompanion.getCrop();
            int painterStable = Painter.$stable;
            // Bit mask 104 (0x68) makes alignment, alpha and colorFilter take their defaults,
            // while the Crop scale passed here is used.
            androidx.compose.foundation.ImageKt.Image(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, restartComposer,
                    painterStable | 0x61b0, 104);
            // The column fills the screen and scrolls vertically with a remembered ScrollState.
            // The status-bar inset and horizontal padding come after the scroll modifier, so they
            // are applied inside the scrolled content.
            Modifier scrollModifier = WindowInsetsPadding_androidKt.statusBarsPadding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                    ScrollKt.rememberScrollState(0, restartComposer, 0, 0), true, null, false));
            // The 24 is reused as the height of the spacer between the submit button and the terms
            // text.
            float horizontalPadding = 24;
            Modifier columnModifier = ComposeJ.padding(scrollModifier, horizontalPadding, 0.0F);
            Alignment.Horizontal columnAlignment = alignmentCompanion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally, so the form fields
            // stretch only because they use fillMaxWidth.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), columnAlignment, restartComposer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, materializedColumn, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 60), restartComposer, 6);
            // The 100-sized logo uses FillWidth scaling. Its mask is 104 again, so alignment,
            // alpha and colorFilter stay at their defaults.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_logo, restartComposer, 0), null,
                    ComposeJ.size(modifierCompanion, 100), null, contentScaleCompanion.getFillWidth(), 0.0F, null,
                    restartComposer, painterStable | 0x61b0, 104);
            // The same 12 gap sits above and below the title.
            float smallGap = 12;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, smallGap), restartComposer, 6);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.complete_profile_title, restartComposer, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            Color.Companion colorCompanion = Color.Companion;
            long titleColor = ColorKt.Color(4294967295L);
            androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
            // Title at 22 sp, bold and centred. The trailing masks mark which positional arguments
            // fall back to their defaults.
            ComposeJ.text(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0, 261034);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, smallGap), restartComposer, 6);
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.complete_profile_subtitle, restartComposer, 0);
            long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            // Subtitle at 14 sp, centred, in a muted colour shared with ProfileFieldHint.
            ComposeJ.text(subtitle, null, ColorKt.Color(4287137962L), null, subtitleSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 261098);
            float largeGap = 32;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, largeGap), restartComposer, 6);
            // Together with the 32 spacer above, this leaves 52 between the subtitle and the
            // gender field; the 20 is reused below the gender hint.
            float sectionGap = 20;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, sectionGap), restartComposer, 6);
            // The gender field's content is a remembered composable lambda under key 808629188. It
            // reads selectedGender and onGenderChange from the enclosing call each time it
            // composes.
            ProfileFormField(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.gender_label, restartComposer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(808629188, true, new Function2() {
                // The literals "male" and "female" passed here must match the isMale and isFemale
                // checks below and genderToCode, or selection and mapping stop lining up.
                private static final Unit selectMale(Function1 onGenderSelected) {
                    onGenderSelected.invoke("male");
                    return Unit.INSTANCE;
                }

                private static final Unit selectFemale(Function1 onGenderSelected) {
                    onGenderSelected.invoke("female");
                    return Unit.INSTANCE;
                }

                // (contentChanged & 3) == 2 means the force bit is clear and the Same bit is set,
                // so the row is skipped while the composer allows skipping.
                public final void content(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(808629188, contentChanged, -1,
                                "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen.<anonymous>.<anonymous>.<anonymous> (CompleteProfileActivity.kt:271)");
                    }
                    Modifier.Companion rowCompanion = Modifier.Companion;
                    // selectableGroup groups the two radio-style options for accessibility.
                    // spacedBy(12) puts a 12 gap between them.
                    Modifier rowModifier = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(SizeKt.fillMaxWidth(rowCompanion, 1.0F));
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeJ.spacedBy(12);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    String gender = selectedGender;
                    Function1 genderChange = onGenderChange;
                    // The options are centred vertically in the row, and 54 is the flag word
                    // passed to the row policy.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, rowAlignment, contentComposer, 54);
                    int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, rowModifier);
                    ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                    Function0 rowFactory = rowNodeCompanion.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rowUpdater = contentComposer;
                    ComposeJ.set(rowUpdater, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(rowUpdater, rowKeyHash, rowNodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(rowUpdater, rowNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(rowUpdater, materializedRow, rowNodeCompanion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    int maleIcon = DrawableRes.ic_gender_male;
                    long maleColor = CompleteProfileKt.getMaleOptionColor();
                    String maleLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.gender_male, contentComposer, 0);
                    // The check is an exact string match, so an empty or unknown gender leaves
                    // both options unselected.
                    boolean isMale = Intrinsics.areEqual(gender, "male");
                    // The click lambda is rebuilt only when genderChange changed or the slot is
                    // still empty. Otherwise the same instance is returned, and GenderOption's
                    // changedInstance check sees no change.
                    contentComposer.startReplaceGroup(-1764736045);
                    boolean maleChanged = contentComposer.changed(genderChange);
                    Object maleClick = contentComposer.rememberedValue();
                    if (maleChanged || maleClick == Composer.Companion.getEmpty()) {
                        maleClick = (Function0) () -> selectMale(genderChange);
                        contentComposer.updateRememberedValue(maleClick);
                    }
                    Function0 onMaleClick = (Function0) maleClick;
                    contentComposer.endReplaceGroup();
                    // Weight 1 with fill true gives each option half of the row width, less the 12
                    // spacing.
                    Modifier maleModifier = rowScope.weight(rowCompanion, 1.0F, true);
                    Function1 femaleGenderChange = genderChange;
                    // Flag 48 (0x30) sets slot 1 to 0b011, which marks accentColor as static; the
                    // remaining arguments are compared inside GenderOption.
                    CompleteProfileKt.GenderOption(maleIcon, maleColor, maleLabel, isMale, onMaleClick, maleModifier,
                            contentComposer, 48, 0);
                    int femaleIcon = DrawableRes.ic_gender_female;
                    long femaleColor = CompleteProfileKt.getFemaleOptionColor();
                    String femaleLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.gender_female, contentComposer, 0);
                    boolean isFemale = Intrinsics.areEqual(gender, "female");
                    // The same remember pattern as the male option, under its own group key, so
                    // the two click lambdas never share a slot.
                    contentComposer.startReplaceGroup(-1764721643);
                    boolean femaleChanged = contentComposer.changed(femaleGenderChange);
                    Object femaleClick = contentComposer.rememberedValue();
                    if (femaleChanged || femaleClick == Composer.Companion.getEmpty()) {
                        femaleClick = (Function0) () -> selectFemale(femaleGenderChange);
                        contentComposer.updateRememberedValue(femaleClick);
                    }
                    Function0 onFemaleClick = (Function0) femaleClick;
                    contentComposer.endReplaceGroup();
                    CompleteProfileKt.GenderOption(femaleIcon, femaleColor, femaleLabel, isFemale, onFemaleClick,
                            rowScope.weight(rowCompanion, 1.0F, true), contentComposer, 48, 0);
                    // Closes the Row node opened above, before the trace ends.
                    contentComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 48);
            // A small hint line placed directly under the gender field, outside the field's
            // Column.
            ProfileFieldHint(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.gender_hint, restartComposer, 0), restartComposer, 0);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, sectionGap), restartComposer, 6);
            // The invite-code field's content is remembered under key -923235859 and reads
            // inviteCode and onInviteCodeChange from the enclosing call.
            ProfileFormField(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.invite_code_label, restartComposer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-923235859, true, new Function2() {
                public final void content(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-923235859, contentChanged, -1,
                                "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen.<anonymous>.<anonymous>.<anonymous> (CompleteProfileActivity.kt:305)");
                    }
                    Modifier.Companion fieldCompanion = Modifier.Companion;
                    // The input row is a fixed 52 tall and as wide as the field.
                    Modifier fieldModifier = ComposeJ.height(SizeKt.fillMaxWidth(fieldCompanion, 1.0F), 52);
                    float borderWidth = 1;
                    long borderColor = ColorKt.Color(4281012354L);
                    androidx.compose.material3.MaterialTheme theme = androidx.compose.material3.MaterialTheme.INSTANCE;
                    int themeStable = androidx.compose.material3.MaterialTheme.$stable;
                    // Modifier order matters here: the border and the background both use the
                    // theme's small shape, and the 16 horizontal padding comes last, so it insets
                    // the icon and text inside the border.
                    Modifier rowModifier = ComposeJ.padding(ComposeJ.background(ComposeJ.border(fieldModifier, borderWidth, borderColor,
                            theme.getShapes(contentComposer, themeStable).getSmall()), ColorKt.Color(4279440687L), theme.getShapes(contentComposer, themeStable).getSmall()), 16, 0.0F);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    String code = inviteCode;
                    Function1 codeChange = onInviteCodeChange;
                    // Children are packed from the start and centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowAlignment, contentComposer, 48);
                    int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, rowModifier);
                    ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                    Function0 rowFactory = rowNodeCompanion.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rowUpdater = contentComposer;
                    ComposeJ.set(rowUpdater, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(rowUpdater, rowKeyHash, rowNodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(rowUpdater, rowNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(rowUpdater, materializedRow, rowNodeCompanion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // A 28-sized decorative icon; mask 120 also leaves the content scale at its
                    // default.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_invite_code, contentComposer, 0), null,
                            ComposeJ.size(fieldCompanion, 28), null, null, 0.0F, null, contentComposer,
                            Painter.$stable | 0x1b0, 120);
                    SpacerKt.Spacer(ComposeJ.width(fieldCompanion, 12), contentComposer, 6);
                    // Entered text uses 16 sp, the same size as the placeholder in
                    // CompleteProfilePlaceholder.
                    TextStyle fieldTextStyle = ComposeJ.textStyle(ColorKt.Color(4294967295L), androidx.compose.ui.unit.TextUnitKt.getSp(16), (androidx.compose.ui.text.font.FontWeight) null);
                    // The field shows `code` and hands each edit to codeChange. The text only
                    // changes when the caller passes a new inviteCode back in. The decoration is a
                    // new CompleteProfilePlaceholder holding the current code, which decides
                    // whether the placeholder is shown.
                    androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(code, codeChange, rowScope.weight(fieldCompanion, 1.0F, true),
                            false, false, fieldTextStyle, null, null, true, 0, 0, null, null, null, null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1627427372, true, new CompleteProfilePlaceholder(code),
                                    contentComposer, 54),
                            contentComposer, 100859904, 196608, 32472);
                    contentComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 48);
            // 40 of space separates the invite field from the submit button.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 40), restartComposer, 6);
            // The flag word moves onSubmit's slot (bits 16-18) down by 15 into slot 0 and
            // isSubmitEnabled's slot (bits 13-15) down by 6 into slot 2. With onSubmit Different
            // (4 << 15), for example, Button sees 4 in slot 0. Container colours and content
            // padding are zeroed, so the inner Box draws the visible surface.
            androidx.compose.material3.ButtonKt.Button(onSubmit, ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 56), isSubmitEnabled,
                    androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(restartComposer, androidx.compose.material3.MaterialTheme.$stable).getLarge(),
                    ComposeJ.buttonContainerColors(ColorKt.Color(0L), ColorKt.Color(0L), restartComposer, 0),
                    null, null, ComposeJ.paddingValues(0, 0, 0, 0), null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-718768593, true, new kotlin.jvm.functions.Function3() {
                // Checks only the force bit and bit 0x10 of the flags; the RowScope receiver is
                // not used beyond the null check.
                public final void content(RowScope thisButton, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(thisButton, "$this$Button");
                    if ((contentChanged & 0x11) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-718768593, contentChanged, -1,
                                "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen.<anonymous>.<anonymous>.<anonymous> (CompleteProfileActivity.kt:371)");
                    }
                    // Clipped to a 28-rounded shape on a full-width 56-tall area. The fill is
                    // fully opaque when enabled and drops to 0.4 alpha when disabled, and the 16
                    // padding keeps the label away from the edges.
                    Modifier buttonModifier = ComposeJ.padding(ComposeJ.background(ClipKt.clip(
                            ComposeJ.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 56), ComposeJ.roundedCorners(28)), isSubmitEnabled ? ColorKt.Color(4286201081L)
                                    : ComposeJ.copyAlpha(ColorKt.Color(4286201081L), 0.4F), RectangleShapeKt.getRectangleShape()), 16, 0.0F);
                    Alignment center = Alignment.Companion.getCenter();
                    // The enabled flag is read again for the label colour, so the fill and the
                    // text dim together.
                    boolean enabled = isSubmitEnabled;
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap boxLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier materializedBox = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, buttonModifier);
                    ComposeUiNode.Companion boxNodeCompanion = ComposeUiNode.Companion;
                    Function0 boxFactory = boxNodeCompanion.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(boxFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer boxUpdater = contentComposer;
                    ComposeJ.set(boxUpdater, boxPolicy, boxNodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(boxUpdater, boxLocalMap, boxNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(boxUpdater, boxKeyHash, boxNodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(boxUpdater, boxNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(boxUpdater, materializedBox, boxNodeCompanion.getSetModifier());
                    BoxScopeInstance buttonBoxScope = BoxScopeInstance.INSTANCE;
                    String submitText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.complete_profile_submit,
                            contentComposer, 0);
                    Color.Companion colors = Color.Companion;
                    // The label is 18 sp and bold, drawn at 0.6 alpha when the button is disabled.
                    ComposeJ.text(submitText, null, enabled ? ColorKt.Color(4294967295L) : ComposeJ.copyAlpha(ColorKt.Color(4294967295L), 0.6F), null, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1597440, 0, 262058);
                    contentComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    content((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty >> 15 & 0xe | 0x30c30030 | dirty >> 6 & 0x380, 320);
            // The height is 24, from the horizontal padding value.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, horizontalPadding), restartComposer, 6);
            // The outer replace group wraps the whole annotated-string build, so the nested groups
            // and remembered listeners below keep stable positions.
            restartComposer.startReplaceGroup(308895566);
            // The builder's initial capacity is 16; pieces are appended in order: prefix, terms
            // link, conjunction, privacy link.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.terms_agreement_prefix, restartComposer, 0));
            restartComposer.startReplaceGroup(308898400);
            // The link span colour is set through the bridge's spanStyle, and the focused, hovered
            // and pressed styles are null.
            TextLinkStyles serviceTermsStyles = new TextLinkStyles(ComposeJ.spanStyle(ColorKt.Color(4288298213L)), null, null, null);
            restartComposer.startReplaceGroup(-1933658637);
            // The test is true only when slot 8 holds Different (1 << 26 = 67108864). A defaulted
            // slot holds 6 (0x6000000), so its listener is never rebuilt and keeps wrapping the
            // same remembered no-op.
            int serviceTermsChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object serviceTermsListener = restartComposer.rememberedValue();
            if (serviceTermsChanged != 0 || serviceTermsListener == Composer.Companion.getEmpty()) {
                Function0 termsClick = serviceTermsClick;
                // The listener ignores which link fired and invokes the callback captured when it
                // was built.
                serviceTermsListener = (androidx.compose.ui.text.LinkInteractionListener) link -> onServiceTermsLinkClick(termsClick, link);
                restartComposer.updateRememberedValue(serviceTermsListener);
            }
            androidx.compose.ui.text.LinkInteractionListener serviceTermsLinkListener = (androidx.compose.ui.text.LinkInteractionListener) serviceTermsListener;
            restartComposer.endReplaceGroup();
            // pushLink returns an index, and pop with that index ends the span. The finally block
            // closes the span even if appending throws, so the link covers exactly the
            // service-terms text.
            int serviceTermsIndex = builder.pushLink(new LinkAnnotation.Clickable("service_terms", serviceTermsStyles,
                    serviceTermsLinkListener));
            try {
                builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.service_terms, restartComposer, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(serviceTermsIndex);
            }
            restartComposer.endReplaceGroup();
            // Plain text between the two links carries no annotation.
            builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.terms_conjunction, restartComposer, 0));
            restartComposer.startReplaceGroup(308912323);
            TextLinkStyles privacyPolicyStyles = new TextLinkStyles(ComposeJ.spanStyle(ColorKt.Color(4288298213L)), null, null, null);
            restartComposer.startReplaceGroup(-1933644684);
            // Privacy is slot 9, and Different there is 1 << 29 = 536870912; the rest is the same
            // rule as the service-terms check.
            int privacyPolicyChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object privacyPolicyListener = restartComposer.rememberedValue();
            if (privacyPolicyChanged != 0 || privacyPolicyListener == Composer.Companion.getEmpty()) {
                Function0 policyClick = privacyPolicyClick;
                // Built only when the privacy callback changed or the slot is empty, like the
                // service-terms listener.
                privacyPolicyListener = (androidx.compose.ui.text.LinkInteractionListener) link -> onPrivacyPolicyLinkClick(policyClick, link);
                restartComposer.updateRememberedValue(privacyPolicyListener);
            }
            androidx.compose.ui.text.LinkInteractionListener privacyPolicyLinkListener = (androidx.compose.ui.text.LinkInteractionListener) privacyPolicyListener;
            restartComposer.endReplaceGroup();
            // Same pairing as the service-terms link: the text appended before
            // builder.pop(privacyPolicyIndex) belongs to this link.
            int privacyPolicyIndex = builder.pushLink(new LinkAnnotation.Clickable("privacy_policy", privacyPolicyStyles,
                    privacyPolicyLinkListener));
            try {
                builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.privacy_policy, restartComposer, 0));
            } finally {
                builder.pop(privacyPolicyIndex);
            }
            restartComposer.endReplaceGroup();
            // The links and their listeners are fixed into an immutable string here, and this is
            // the only value that leaves the groups.
            AnnotatedString termsText = builder.toAnnotatedString();
            restartComposer.endReplaceGroup();
            long termsSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long termsColor = ColorKt.Color(4284901000L);
            int termsAlign = ComposeJ.textAlignCenterValue();
            // Terms text at 12 sp and centred, with a 32 bottom padding (largeGap) so the last
            // line clears the bottom of the scrolled content.
            ComposeJ.annotatedText(termsText, ComposeJ.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, largeGap), ComposeJ.textStyle(termsColor, termsSize, termsAlign), restartComposer, 0);
            // The first endNode closes the Column and the second closes the root Box, in reverse
            // of the order they were opened.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On the body path this holds the resolved country, null when defaulted; on the skip path
        // it holds the argument as given.
        String restartCountry = countryName;
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // re-runs this screen with the same arguments and the original `changed` and `defaults`.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // After a defaulted run these may be the remembered no-ops. Because `defaults` is
            // passed unchanged, the restarted call swaps them for the same remembered instances
            // again.
            Function0 restartServiceTermsClick = serviceTermsClick;
            Function0 restartPrivacyPolicyClick = privacyPolicyClick;
            scope.updateScope((composerArg, changedArg) -> onCompleteProfileScreenRestart(inviteCode, onInviteCodeChange,
                    selectedGender, onGenderChange, isSubmitEnabled, onSubmit, onCountryClick, restartCountry,
                    restartServiceTermsClick, restartPrivacyPolicyClick, changed, defaults, (Composer) composerArg,
                    (Integer) changedArg));
        }
    }

    /**
     * A no-op used when the caller leaves the terms click defaulted.
     */
    private static final Unit defaultServiceTermsClick() {
        return Unit.INSTANCE;
    }

    /**
     * Invoked by the service-terms LinkInteractionListener; the annotation is only null-checked,
     * then the callback runs.
     */
    private static final void onServiceTermsLinkClick(Function0 onClick, LinkAnnotation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onClick.invoke();
    }

    private static final void onPrivacyPolicyLinkClick(Function0 onClick, LinkAnnotation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onClick.invoke();
    }

    /**
     * changed | 1 sets bit 0, and the skip check at the top of CompleteProfileScreen needs that
     * bit clear, so a restarted call always runs its body.
     */
    private static final Unit recomposeCompleteProfileScreen(String inviteCode, Function1 onInviteCodeChange,
            String selectedGender, Function1 onGenderChange, boolean isSubmitEnabled, Function0 onSubmit,
            Function0 onCountryClick, String countryName, Function0 onServiceTermsClick,
            Function0 onPrivacyPolicyClick, int changed, int defaults, Composer composer, int restartChanged) {
        CompleteProfileScreen(inviteCode, onInviteCodeChange, selectedGender, onGenderChange, isSubmitEnabled,
                onSubmit, onCountryClick, countryName, onServiceTermsClick, onPrivacyPolicyClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A no-op used when the caller leaves the privacy click defaulted.
     */
    private static final Unit defaultPrivacyPolicyClick() {
        return Unit.INSTANCE;
    }

    /**
     * Draws one selectable gender card. Argument slots follow the same 3-bit layout: icon 0x6,
     * accentColor 0x30, description 0x180, selected 0xc00, onClick 0x6000, modifier 0x30000. Bit
     * 0x20 in `defaults` replaces the modifier with Modifier.Companion.
     */
    public static final void GenderOption(int icon, long accentColor, String description, boolean selected,
            Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(596007660);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The icon id is compared by value; with changed = 0 and the same id on the next run,
            // the slot becomes 2.
            dirty = (restartComposer.changed(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(accentColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(description) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The modifier default flag is kept so the body can swap in Modifier.Companion after the
        // skip check.
        int modifierDefault = defaults & 0x20;
        Modifier optionModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            optionModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            optionModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        } else {
            optionModifier = modifier;
        }
        // 0x12493 keeps bit 0 and the low bit of slots 0-5, and 74898 (0x12492) needs every one of
        // them Same with the force bit clear.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                optionModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(596007660, dirty, -1,
                        "com.jalvivo.uniya.ui.login.method.GenderOption (CompleteProfileActivity.kt:479)");
            }
            // One 14-rounded shape is shared by the clip and the border, so the outline follows
            // the clipped corners.
            androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeJ.roundedCorners(14);
            // Fixed 72 height, clipped to the rounded shape, over a base colour that is also used
            // as the invite field's background.
            Modifier clippedModifier = ComposeJ.background(ClipKt.clip(ComposeJ.height(optionModifier, 72), shape), ColorKt.Color(4279440687L), RectangleShapeKt.getRectangleShape());
            long fillColor;
            // A selected card adds the accent colour at 0.08 alpha over the base; an unselected
            // card adds Color(0L).
            if (selected) {
                fillColor = ComposeJ.copyAlpha(accentColor, 0.08F);
            } else {
                fillColor = ColorKt.Color(0L);
            }
            // The border is 1.5 wide in the accent colour when selected and 1 wide in a neutral
            // colour otherwise. selectableRadio wires selected and onClick, and the semantics
            // modifier is added after it.
            Modifier selectableModifier = ComposeJ.selectableRadio(ComposeJ.border(ComposeJ.background(clippedModifier, fillColor, RectangleShapeKt.getRectangleShape()), selected ? (float) 1.5 : 1, selected ? accentColor : ColorKt.Color(4281012354L), shape),
                    selected, onClick);
            restartComposer.startReplaceGroup(1680324665);
            // The block is rebuilt only when the description slot holds Different (1 << 8 = 256);
            // otherwise the remembered block is reused.
            int descriptionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object semanticsBlock = restartComposer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> onGenderSemantics(description,
                        (SemanticsPropertyReceiver) receiver);
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            restartComposer.endReplaceGroup();
            // false leaves descendants unmerged; the block only sets the content description.
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(selectableModifier, false, semantics);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The icon is centred in the card, and the underline is placed separately with align.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, semanticsModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            ComposeJ.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, materializedModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 0xe forwards the icon slot's change state to painterResource.
            Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, restartComposer, dirty & 0xe);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The 64-sized icon is fully opaque when selected and at 0.9 alpha when not; mask 120
            // leaves alignment, scale, alpha and colorFilter at their defaults.
            androidx.compose.foundation.ImageKt.Image(iconPainter, null, androidx.compose.ui.draw.AlphaKt.alpha(ComposeJ.size(modifierCompanion, 64), selected ? 1.0F : 0.9F),
                    null, null, 0.0F, null, restartComposer, Painter.$stable | 0x30, 120);
            // The replace group keeps slot positions stable whether or not the underline Box is
            // emitted.
            restartComposer.startReplaceGroup(-1036292821);
            // Underline indicator shown below the selected option
            if (selected) {
                // An 18 by 2 bar, 1-rounded, in the accent colour, aligned to the bottom centre
                // and lifted by 4 of bottom padding.
                androidx.compose.foundation.layout.BoxKt.Box(ComposeJ.background(ComposeJ.size(ComposeJ.padding(boxScope.align(modifierCompanion, alignmentCompanion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 4), 18, 2), accentColor, ComposeJ.roundedCorners(1)), restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved modifier, so a defaulted run passes
        // Modifier.Companion back together with the original `defaults`.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = optionModifier;
            scope.updateScope((composerArg, changedArg) -> onGenderOptionRestart(icon, accentColor, description, selected,
                    onClick, restartModifier, changed, defaults, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Sets only the content description, which is the same localized string shown to the screen
     * for that option.
     */
    private static final Unit applyGenderSemantics(String description, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$semantics, description);
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0, which GenderOption's skip mask requires clear, so the restarted call always
     * draws.
     */
    private static final Unit recomposeGenderOption(int icon, long accentColor, String description, boolean selected,
            Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
        GenderOption(icon, accentColor, description, selected, onClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a 12 sp hint line at full width. It has only the text slot, at bits 1-3.
     */
    public static final void ProfileFieldHint(String text, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(1005092575);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means the text is Same and the force bit is clear.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1005092575, dirty, -1,
                        "com.jalvivo.uniya.ui.login.method.ProfileFieldHint (CompleteProfileActivity.kt:426)");
            }
            long hintColor = ColorKt.Color(4287137962L);
            long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            // A 6 top padding separates the hint from the field above. dirty & 0xe passes the text
            // slot state on to the text call.
            ComposeJ.text(text, ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6, 0.0F, 0.0F), hintColor, null, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe | 0x61b0, 0, 262120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composerArg, changedArg) -> onProfileFieldHintRestart(text, changed, (Composer) composerArg,
                    (Integer) changedArg));
        }
    }

    /**
     * Sets bit 0 so the restarted hint fails its skip check and redraws.
     */
    private static final Unit recomposeProfileFieldHint(String text, int changed, Composer composer,
            int restartChanged) {
        ProfileFieldHint(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Stacks a label, an 8 spacer and the caller's content in a full-width Column aligned to the
     * start. label is slot 0 (0x6) and content is slot 1 (0x30).
     */
    public static final void ProfileFormField(String label, Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-274355127);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bits of both slots, and 18 needs label and content Same
        // with the force bit clear.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-274355127, dirty, -1,
                        "com.jalvivo.uniya.ui.login.method.ProfileFormField (CompleteProfileActivity.kt:444)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, fieldModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Label at 15 sp, semibold; dirty & 0xe passes the label slot state on.
            ComposeJ.text(label, null, ColorKt.Color(4294967295L), null, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe | 0x186180, 0, 262058);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 8), restartComposer, 6);
            // The content slot is moved from bits 4-6 down to bits 1-3. When content is Same,
            // dirty holds 16, and 16 >> 3 & 0xe = 2 reaches the lambda, which then passes its own
            // (changed & 3) == 2 skip check.
            content.invoke(restartComposer, dirty >> 3 & 0xe);
            // Closes the Column node opened above; the label, spacer and content are all inside
            // it.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composerArg, changedArg) -> onProfileFormFieldRestart(label, content, changed,
                    (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Sets bit 0 so the restarted field runs its body instead of skipping.
     */
    private static final Unit recomposeProfileFormField(String label, Function2 content, int changed,
            Composer composer, int restartChanged) {
        ProfileFormField(label, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final long getFemaleOptionColor() {
        return femaleOptionColor;
    }

    public static final long getMaleOptionColor() {
        return maleOptionColor;
    }

    // Maps the selected gender to its numeric code, or null when none is selected
    public static final Integer genderToCode(String gender) {
        // The comparison is null-safe, so a null, empty or unknown gender falls through both
        // checks and returns null.
        if (Intrinsics.areEqual(gender, "male")) {
            return 1;
        }
        if (Intrinsics.areEqual(gender, "female")) {
            return 2;
        }
        return null;
    }
}
