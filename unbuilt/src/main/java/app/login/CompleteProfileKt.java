package app.login;

import Ba.Function0;
import Ba.Function1;
import Ba.Function2;

import Ca.Intrinsics;

import D0.ClipKt;

import E.ColumnScopeInstance;
import E.PaddingKt;
import E.V1_2;
import E.RowKt;
import E.RowScope;
import E.RowScopeInstance;
import E.SizeKt;
import E.SpacerKt;
import E.BoxScopeInstance;
import E.ColumnKt;

import G0.Color;
import G0.ColorKt;

import app.resources.DrawableRes;
import app.resources.StringRes;

import J0.Painter;

import V0.MeasurePolicy;
import V0.ContentScale;

import X0.ComposeUiNode;

import b0.TextKt;

import e1.SemanticsPropertyReceiver;

import f0.CompositionLocalMap;
import f0.RecomposeScopeImplKt;
import f0.Updater;
import f0.ScopeUpdateScope;
import f0.Composer;
import f0.ComposerKt;

import h1.AnnotatedString;
import h1.SpanStyle;
import h1.LinkAnnotation;
import h1.TextLinkStyles;
import h1.TextStyle;

import ma.Unit;

import t1.Dp;

import y.ScrollKt;
import y.BackgroundKt;

import y0.Alignment;
import y0.Modifier;

/**
 * Composables for the profile-completion screen. Each public composable computes a dirty mask from
 * its changed and defaults flags, may skip its body, and then registers a restart lambda that
 * re-enters it through the matching on...Restart and recompose... pair.
 */
public abstract class CompleteProfileKt {
    /**
     * Accent colors for the two gender options. They are read only through getMaleOptionColor and
     * getFemaleOptionColor and are tinted for the selected fill, border and underline.
     */
    private static final long maleOptionColor = ColorKt.d(4280338687L);
    private static final long femaleOptionColor = ColorKt.d(4294916484L);

    /**
     * Restart entry points. The lambda handed to ScopeUpdateScope calls these with the original
     * changed and defaults values, so a restart resolves defaults the same way as the first run.
     */
    public static Unit onProfileFormFieldRestart(String label, Function2 content, int changed, Composer composer,
            int restartChanged) {
        return recomposeProfileFormField(label, content, changed, composer, restartChanged);
    }

    public static Unit onCompleteProfileScreenRestart(String inviteCode, Function1 onInviteCodeChange,
            String selectedGender, Function1 onGenderChange, boolean isSubmitEnabled, Function0 onSubmit,
            Function0 onCountryClick, String countryName, Function0 onServiceTermsClick,
            Function0 onPrivacyPolicyClick, int changed, int defaults, Composer composer, int restartChanged) {
        return recomposeCompleteProfileScreen(inviteCode, onInviteCodeChange, selectedGender, onGenderChange,
                isSubmitEnabled, onSubmit, onCountryClick, countryName, onServiceTermsClick, onPrivacyPolicyClick,
                changed, defaults, composer, restartChanged);
    }

    public static Unit onProfileFieldHintRestart(String text, int changed, Composer composer, int restartChanged) {
        return recomposeProfileFieldHint(text, changed, composer, restartChanged);
    }

    public static Unit onGenderSemantics(String description, SemanticsPropertyReceiver receiver) {
        return applyGenderSemantics(description, receiver);
    }

    public static Unit onGenderOptionRestart(int icon, long accentColor, String description, boolean selected,
            Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
        return recomposeGenderOption(icon, accentColor, description, selected, onClick, modifier, changed, defaults,
                composer, restartChanged);
    }

    /**
     * Screen body: a background image, then a column with the logo, title, gender field,
     * invite-code field, submit button and terms line. inviteCode and selectedGender are only
     * displayed here. A tap or keystroke reaches the screen again only when the caller passes new
     * values back in.
     */
    public static final void CompleteProfileScreen(String inviteCode, Function1 onInviteCodeChange,
            String selectedGender, Function1 onGenderChange, boolean isSubmitEnabled, Function0 onSubmit,
            Function0 onCountryClick, String countryName, Function0 onServiceTermsClick,
            Function0 onPrivacyPolicyClick, Composer composer, int changed, int defaults) {
        // dirty packs three bits per parameter, starting at bit 1 in declaration order; bit 0
        // comes straight from changed. A slot set to 6 marks a defaulted parameter. A slot set to
        // 4 or 2 follows the composer's comparison of that argument.
        int dirty = changed;
        Intrinsics.h(inviteCode, "inviteCode");
        Intrinsics.h(onInviteCodeChange, "onInviteCodeChange");
        Intrinsics.h(selectedGender, "selectedGender");
        Intrinsics.h(onGenderChange, "onGenderChange");
        Intrinsics.h(onSubmit, "onSubmit");
        Intrinsics.h(onCountryClick, "onCountryClick");
        Composer restartComposer = composer.q(-1976318309);
        // A defaulted parameter gets 6 so it never prevents a skip. Otherwise the slot is computed
        // only when the caller left it at 0; a value the caller supplied is kept as is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.V(inviteCode) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onInviteCodeChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.V(selectedGender) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.l(onGenderChange) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.c(isSubmitEnabled) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.l(onSubmit) ? 131072 : 65536;
        }
        // Defaults bits 0x100 and 0x200 stand for the two link callbacks. In that case the value
        // passed in is ignored and a stored no-op lambda is used instead, but only when the body
        // actually runs.
        int serviceTermsDefault = 0x100 & defaults;
        Function0 serviceTermsClick;
        if (serviceTermsDefault != 0) {
            dirty |= 0x6000000;
            serviceTermsClick = onServiceTermsClick;
        } else {
            serviceTermsClick = onServiceTermsClick;
            if ((changed & 0x6000000) == 0) {
                dirty |= restartComposer.l(onServiceTermsClick) ? 67108864 : 33554432;
            }
        }
        int privacyPolicyDefault = defaults & 0x200;
        Function0 privacyPolicyClick;
        if (privacyPolicyDefault != 0) {
            dirty |= 0x30000000;
            privacyPolicyClick = onPrivacyPolicyClick;
        } else {
            privacyPolicyClick = onPrivacyPolicyClick;
            if ((changed & 0x30000000) == 0) {
                dirty |= restartComposer.l(onPrivacyPolicyClick) ? 536870912 : 268435456;
            }
        }
        // Skip when no argument changed since the last composition
        if ((dirty & 0x12012493) == 302064786 && restartComposer.t()) {
            restartComposer.C();
        } else {
            // Defaults bit 0x80 makes countryName null. The resolved value is written back to
            // countryName, and the restart lambda captures it from there.
            String country = (0x80 & defaults) != 0 ? null : countryName;
            if (serviceTermsDefault != 0) {
                restartComposer.W(788570239);
                // The no-op is built only when the stored value equals the Composer.a.a()
                // sentinel, so every later run reuses the same instance. The terms link listener
                // below then sees an unchanged callback.
                Object remembered = restartComposer.f();
                if (remembered == Composer.a.a()) {
                    remembered = (Function0) () -> defaultServiceTermsClick();
                    restartComposer.M(remembered);
                }
                serviceTermsClick = (Function0) remembered;
                restartComposer.L();
            }
            if (privacyPolicyDefault != 0) {
                restartComposer.W(788571615);
                Object remembered = restartComposer.f();
                if (remembered == Composer.a.a()) {
                    remembered = (Function0) () -> defaultPrivacyPolicyClick();
                    restartComposer.M(remembered);
                }
                privacyPolicyClick = (Function0) remembered;
                restartComposer.L();
            }
            if (ComposerKt.k()) {
                ComposerKt.o(-1976318309, dirty, -1,
                        "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen (CompleteProfileActivity.kt:208)");
            }
            Modifier.Companion modifierCompanion = Modifier.c;
            countryName = country;
            // A full-size box with a solid color. Its children are emitted in order, so the
            // background image comes first and the scrolling column is laid over it.
            Modifier screenModifier = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    ColorKt.d(4278849063L), null, 2, null);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy boxPolicy = E.BoxKt.i(alignmentCompanion.o(), false);
            int compositeKeyHash = Long.hashCode(f0.ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.I();
            Modifier materializedModifier = y0.ComposedModifierKt.e(restartComposer, screenModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.T;
            Function0 nodeFactory = nodeCompanion.b();
            if (restartComposer.w() == null) {
                f0.ComposablesKt.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(nodeFactory);
            } else {
                restartComposer.K();
            }
            Composer boxUpdater = Updater.b(restartComposer);
            Updater.f(boxUpdater, boxPolicy, nodeCompanion.d());
            Updater.f(boxUpdater, localMap, nodeCompanion.f());
            Updater.f(boxUpdater, compositeKeyHash, nodeCompanion.c());
            Updater.d(boxUpdater, nodeCompanion.a());
            Updater.f(boxUpdater, materializedModifier, nodeCompanion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Same painter flags as the logo below: Painter.g combined with the constant 0x61b0.
            Painter backgroundPainter = c1.PainterResources_androidKt.c(DrawableRes.bg_complete_profile, restartComposer, 0);
            Modifier backgroundModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            ContentScale.Companion contentScaleCompanion = ContentScale.a;
            ContentScale backgroundScale = contentScaleCompanion.b();
            int painterStable = Painter.g;
            y.ImageKt.c(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, restartComposer,
                    painterStable | 0x61b0, 104);
            // The scroll modifier sits inside the 24dp horizontal padding modifier. The whole
            // column, not just one field, scrolls when the content is taller than the screen.
            Modifier scrollModifier = V1_2.s(ScrollKt.i(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    ScrollKt.d(0, restartComposer, 0, 1), false, null, false, 14, null));
            float horizontalPadding = 24;
            Modifier columnModifier = PaddingKt.t(scrollModifier, Dp.g(horizontalPadding), 0.0F, 2, null);
            Alignment.Horizontal columnAlignment = alignmentCompanion.g();
            MeasurePolicy columnPolicy = ColumnKt.a(E.Arrangement.a.i(), columnAlignment, restartComposer, 48);
            int columnKeyHash = Long.hashCode(f0.ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.I();
            Modifier materializedColumn = y0.ComposedModifierKt.e(restartComposer, columnModifier);
            Function0 columnFactory = nodeCompanion.b();
            if (restartComposer.w() == null) {
                f0.ComposablesKt.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(columnFactory);
            } else {
                restartComposer.K();
            }
            Composer columnUpdater = Updater.b(restartComposer);
            Updater.f(columnUpdater, columnPolicy, nodeCompanion.d());
            Updater.f(columnUpdater, columnLocalMap, nodeCompanion.f());
            Updater.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            Updater.d(columnUpdater, nodeCompanion.a());
            Updater.f(columnUpdater, materializedColumn, nodeCompanion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Top gap of 60, then a logo sized 100.
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(60)), restartComposer, 6);
            y.ImageKt.c(c1.PainterResources_androidKt.c(DrawableRes.ic_logo, restartComposer, 0), null,
                    SizeKt.q(modifierCompanion, Dp.g(100)), null, contentScaleCompanion.e(), 0.0F, null,
                    restartComposer, painterStable | 0x61b0, 104);
            // smallGap (12) separates logo, title and subtitle. largeGap (32) is reused later as
            // the bottom padding of the terms text.
            float smallGap = 12;
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(smallGap)), restartComposer, 6);
            String title = c1.StringResources_androidKt.a(StringRes.complete_profile_title, restartComposer, 0);
            long titleSize = t1.TextUnitKt.f(22);
            l1.FontWeight titleWeight = l1.FontWeight.b.a();
            Color.Companion colorCompanion = Color.b;
            long titleColor = colorCompanion.g();
            s1.TextAlign.Companion textAlignCompanion = s1.TextAlign.b;
            TextKt.j(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null,
                    s1.TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0,
                    261034);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(smallGap)), restartComposer, 6);
            String subtitle = c1.StringResources_androidKt.a(StringRes.complete_profile_subtitle, restartComposer, 0);
            long subtitleSize = t1.TextUnitKt.f(14);
            TextKt.j(subtitle, null, ColorKt.d(4287137962L), null, subtitleSize, null, null, null, 0L, null,
                    s1.TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0,
                    261098);
            float largeGap = 32;
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(largeGap)), restartComposer, 6);
            // The 32 and 20 gaps follow each other, giving 52dp between the subtitle and the
            // gender field. sectionGap (20) also separates the gender hint from the invite-code
            // field.
            float sectionGap = 20;
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(sectionGap)), restartComposer, 6);
            // Gender field. Which option is selected depends only on selectedGender equal to
            // "male" or "female". Any other value, including an empty string, shows neither
            // selected.
            ProfileFormField(c1.StringResources_androidKt.a(StringRes.gender_label, restartComposer, 0),
                    r0.ComposableLambdaKt.d(808629188, true, new Function2() {
                // These literals must match the keys in genderToCode. Otherwise a tapped option
                // maps to a null code.
                private static final Unit selectMale(Function1 onGenderSelected) {
                    onGenderSelected.invoke("male");
                    return Unit.a;
                }

                private static final Unit selectFemale(Function1 onGenderSelected) {
                    onGenderSelected.invoke("female");
                    return Unit.a;
                }

                public final void content(Composer contentComposer, int contentChanged) {
                    // The lambda has no parameters of its own, so only bits 0 and 1 are tested. It
                    // skips when bit 0 is clear and bit 1 is set.
                    if ((contentChanged & 3) == 2 && contentComposer.t()) {
                        contentComposer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(808629188, contentChanged, -1,
                                "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen.<anonymous>.<anonymous>.<anonymous> (CompleteProfileActivity.kt:271)");
                    }
                    Modifier.Companion rowCompanion = Modifier.c;
                    Modifier rowModifier = L.c_2.b(SizeKt.h(rowCompanion, 0.0F, 1, null));
                    E.Arrangement.HorizontalOrVertical spacing = E.Arrangement.a.p(Dp.g(12));
                    Alignment.Vertical rowAlignment = Alignment.a.i();
                    // Captured from the enclosing call. A new anonymous instance is created on
                    // every run of the screen body, so it always holds the current arguments.
                    String gender = selectedGender;
                    Function1 genderChange = onGenderChange;
                    MeasurePolicy rowPolicy = RowKt.b(spacing, rowAlignment, contentComposer, 54);
                    int rowKeyHash = Long.hashCode(f0.ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap rowLocalMap = contentComposer.I();
                    Modifier materializedRow = y0.ComposedModifierKt.e(contentComposer, rowModifier);
                    ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.T;
                    Function0 rowFactory = rowNodeCompanion.b();
                    if (contentComposer.w() == null) {
                        f0.ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(rowFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer rowUpdater = Updater.b(contentComposer);
                    Updater.f(rowUpdater, rowPolicy, rowNodeCompanion.d());
                    Updater.f(rowUpdater, rowLocalMap, rowNodeCompanion.f());
                    Updater.f(rowUpdater, rowKeyHash, rowNodeCompanion.c());
                    Updater.d(rowUpdater, rowNodeCompanion.a());
                    Updater.f(rowUpdater, materializedRow, rowNodeCompanion.e());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    int maleIcon = DrawableRes.ic_gender_male;
                    long maleColor = CompleteProfileKt.getMaleOptionColor();
                    String maleLabel = c1.StringResources_androidKt.a(StringRes.gender_male, contentComposer, 0);
                    boolean isMale = Intrinsics.c(gender, "male");
                    contentComposer.W(-1764736045);
                    // The click lambda is rebuilt when genderChange compares as different, or when
                    // the stored value is the sentinel. Otherwise GenderOption receives the same
                    // onClick instance and can skip.
                    boolean maleChanged = contentComposer.V(genderChange);
                    Object maleClick = contentComposer.f();
                    if (maleChanged || maleClick == Composer.a.a()) {
                        maleClick = (Function0) () -> selectMale(genderChange);
                        contentComposer.M(maleClick);
                    }
                    Function0 onMaleClick = (Function0) maleClick;
                    contentComposer.L();
                    Modifier maleModifier = RowScope.b(rowScope, rowCompanion, 1.0F, false, 2, null);
                    // The same genderChange is reused for the female option. Both options call one
                    // callback and differ only in the literal they pass.
                    Function1 femaleGenderChange = genderChange;
                    // 48 sets accentColor's slot (bits 4–6) to 6, the same value a defaulted
                    // parameter gets, since the color comes from a constant getter.
                    CompleteProfileKt.GenderOption(maleIcon, maleColor, maleLabel, isMale, onMaleClick, maleModifier,
                            contentComposer, 48, 0);
                    int femaleIcon = DrawableRes.ic_gender_female;
                    long femaleColor = CompleteProfileKt.getFemaleOptionColor();
                    String femaleLabel = c1.StringResources_androidKt.a(StringRes.gender_female, contentComposer, 0);
                    boolean isFemale = Intrinsics.c(gender, "female");
                    contentComposer.W(-1764721643);
                    boolean femaleChanged = contentComposer.V(femaleGenderChange);
                    Object femaleClick = contentComposer.f();
                    if (femaleChanged || femaleClick == Composer.a.a()) {
                        femaleClick = (Function0) () -> selectFemale(femaleGenderChange);
                        contentComposer.M(femaleClick);
                    }
                    Function0 onFemaleClick = (Function0) femaleClick;
                    contentComposer.L();
                    CompleteProfileKt.GenderOption(femaleIcon, femaleColor, femaleLabel, isFemale, onFemaleClick,
                            RowScope.b(rowScope, rowCompanion, 1.0F, false, 2, null), contentComposer, 48, 0);
                    contentComposer.T();
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), restartComposer, 48);
            ProfileFieldHint(c1.StringResources_androidKt.a(StringRes.gender_hint, restartComposer, 0), restartComposer, 0);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(sectionGap)), restartComposer, 6);
            // Invite-code field: a bordered row of height 52 with a 28 icon, a 12 gap and the text
            // field. The 16 horizontal padding keeps the icon off the border.
            ProfileFormField(c1.StringResources_androidKt.a(StringRes.invite_code_label, restartComposer, 0),
                    r0.ComposableLambdaKt.d(-923235859, true, new Function2() {
                public final void content(Composer contentComposer, int contentChanged) {
                    // The lambda has no parameters of its own, so only bits 0 and 1 are tested.
                    if ((contentChanged & 3) == 2 && contentComposer.t()) {
                        contentComposer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(-923235859, contentChanged, -1,
                                "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen.<anonymous>.<anonymous>.<anonymous> (CompleteProfileActivity.kt:305)");
                    }
                    Modifier.Companion fieldCompanion = Modifier.c;
                    Modifier fieldModifier = SizeKt.i(SizeKt.h(fieldCompanion, 0.0F, 1, null), Dp.g(52));
                    float borderWidth = Dp.g(1);
                    long borderColor = ColorKt.d(4281012354L);
                    b0.MaterialTheme theme = b0.MaterialTheme.a;
                    int themeStable = b0.MaterialTheme.b;
                    Modifier rowModifier = PaddingKt.t(BackgroundKt.c(y.BorderKt.h(fieldModifier, borderWidth, borderColor,
                            theme.d(contentComposer, themeStable).g()), ColorKt.d(4279440687L),
                            theme.d(contentComposer, themeStable).g()), Dp.g(16), 0.0F, 2, null);
                    Alignment.Vertical rowAlignment = Alignment.a.i();
                    // The text field shows code and reports edits through codeChange. Nothing is
                    // stored here, so typed text stays only if the caller feeds it back as
                    // inviteCode.
                    String code = inviteCode;
                    Function1 codeChange = onInviteCodeChange;
                    MeasurePolicy rowPolicy = RowKt.b(E.Arrangement.a.h(), rowAlignment, contentComposer, 48);
                    int rowKeyHash = Long.hashCode(f0.ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap rowLocalMap = contentComposer.I();
                    Modifier materializedRow = y0.ComposedModifierKt.e(contentComposer, rowModifier);
                    ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.T;
                    Function0 rowFactory = rowNodeCompanion.b();
                    if (contentComposer.w() == null) {
                        f0.ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(rowFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer rowUpdater = Updater.b(contentComposer);
                    Updater.f(rowUpdater, rowPolicy, rowNodeCompanion.d());
                    Updater.f(rowUpdater, rowLocalMap, rowNodeCompanion.f());
                    Updater.f(rowUpdater, rowKeyHash, rowNodeCompanion.c());
                    Updater.d(rowUpdater, rowNodeCompanion.a());
                    Updater.f(rowUpdater, materializedRow, rowNodeCompanion.e());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    y.ImageKt.c(c1.PainterResources_androidKt.c(DrawableRes.ic_invite_code, contentComposer, 0), null,
                            SizeKt.q(fieldCompanion, Dp.g(28)), null, null, 0.0F, null, contentComposer,
                            Painter.g | 0x1b0, 120);
                    SpacerKt.a(SizeKt.u(fieldCompanion, Dp.g(12)), contentComposer, 6);
                    TextStyle fieldTextStyle = new TextStyle(Color.b.g(), t1.TextUnitKt.f(16), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                            16777212, null);
                    // The decoration box gets its own CompleteProfilePlaceholder built from the
                    // current code, so the placeholder follows the value the field shows.
                    N.BasicTextFieldKt.h(code, codeChange, RowScope.b(rowScope, fieldCompanion, 1.0F, false, 2, null),
                            false, false, fieldTextStyle, null, null, true, 0, 0, null, null, null, null,
                            r0.ComposableLambdaKt.d(1627427372, true, new CompleteProfilePlaceholder(code),
                                    contentComposer, 54),
                            contentComposer, 100859904, 196608, 32472);
                    contentComposer.T();
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), restartComposer, 48);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(40)), restartComposer, 6);
            // Submit button: full width, height 56, enabled by isSubmitEnabled, with zero content
            // padding so the inner box covers the whole button.
            b0.ButtonKt.d(onSubmit, SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(56)), isSubmitEnabled,
                    b0.MaterialTheme.a.d(restartComposer, b0.MaterialTheme.b).e(),
                    b0.ButtonDefaults.a.b(colorCompanion.e(), 0L, colorCompanion.e(), 0L, restartComposer,
                            b0.ButtonDefaults.r << 12 | 0x186, 10),
                    null, null, PaddingKt.f(Dp.g(0)), null,
                    r0.ComposableLambdaKt.d(-718768593, true, new Ba.Function3() {
                // The RowScope receiver is not read, so its slot (bits 1–3) is left out of the
                // test. Only bit 0 and bit 4 are checked.
                public final void content(RowScope thisButton, Composer contentComposer, int contentChanged) {
                    Intrinsics.h(thisButton, "$this$Button");
                    if ((contentChanged & 0x11) == 16 && contentComposer.t()) {
                        contentComposer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(-718768593, contentChanged, -1,
                                "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen.<anonymous>.<anonymous>.<anonymous> (CompleteProfileActivity.kt:371)");
                    }
                    // The visible fill comes from this inner box. Its corner value 28 is half of
                    // 56, so the ends are fully round. When disabled, the same color is drawn at
                    // 0.4 alpha and the label at 0.6.
                    Modifier buttonModifier = PaddingKt.t(BackgroundKt.d(ClipKt.a(
                            SizeKt.i(SizeKt.h(Modifier.c, 0.0F, 1, null), Dp.g(56)), M.RoundedCornerShapeKt.c(Dp.g(28))),
                            isSubmitEnabled ? ColorKt.d(4286201081L)
                                    : Color.l(ColorKt.d(4286201081L), 0.4F, 0.0F, 0.0F, 0.0F, 14, null),
                            null, 2, null), Dp.g(16), 0.0F, 2, null);
                    Alignment center = Alignment.a.e();
                    boolean enabled = isSubmitEnabled;
                    MeasurePolicy boxPolicy = E.BoxKt.i(center, false);
                    int boxKeyHash = Long.hashCode(f0.ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap boxLocalMap = contentComposer.I();
                    Modifier materializedBox = y0.ComposedModifierKt.e(contentComposer, buttonModifier);
                    ComposeUiNode.Companion boxNodeCompanion = ComposeUiNode.T;
                    Function0 boxFactory = boxNodeCompanion.b();
                    if (contentComposer.w() == null) {
                        f0.ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(boxFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer boxUpdater = Updater.b(contentComposer);
                    Updater.f(boxUpdater, boxPolicy, boxNodeCompanion.d());
                    Updater.f(boxUpdater, boxLocalMap, boxNodeCompanion.f());
                    Updater.f(boxUpdater, boxKeyHash, boxNodeCompanion.c());
                    Updater.d(boxUpdater, boxNodeCompanion.a());
                    Updater.f(boxUpdater, materializedBox, boxNodeCompanion.e());
                    BoxScopeInstance buttonBoxScope = BoxScopeInstance.a;
                    String submitText = c1.StringResources_androidKt.a(StringRes.complete_profile_submit,
                            contentComposer, 0);
                    Color.Companion colors = Color.b;
                    TextKt.j(submitText, null,
                            enabled ? colors.g() : Color.l(colors.g(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), null,
                            t1.TextUnitKt.f(18), null, l1.FontWeight.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, contentComposer, 1597440, 0, 262058);
                    contentComposer.T();
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    content((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), restartComposer, dirty >> 15 & 0xe | 0x30c30030 | dirty >> 6 & 0x380, 320);
            // horizontalPadding (24) is reused here as the vertical gap between the button and the
            // terms text.
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(horizontalPadding)), restartComposer, 6);
            restartComposer.W(308895566);
            // Terms line, in order: prefix, the "service_terms" link, the conjunction, then the
            // "privacy_policy" link. The tag strings identify the two links.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.g(c1.StringResources_androidKt.a(StringRes.terms_agreement_prefix, restartComposer, 0));
            restartComposer.W(308898400);
            TextLinkStyles serviceTermsStyles = new TextLinkStyles(new SpanStyle(ColorKt.d(4288298213L), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), null, null, null,
                    14, null);
            restartComposer.W(-1933658637);
            // A service-terms slot (bits 25–27) equal to 4, that is 0x4000000, rebuilds the
            // listener. A defaulted callback reads 6 (0x6000000), so the listener built on the
            // first run is kept.
            int serviceTermsChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object serviceTermsListener = restartComposer.f();
            if (serviceTermsChanged != 0 || serviceTermsListener == Composer.a.a()) {
                Function0 termsClick = serviceTermsClick;
                serviceTermsListener = (h1.LinkInteractionListener) link -> onServiceTermsLinkClick(termsClick, link);
                restartComposer.M(serviceTermsListener);
            }
            h1.LinkInteractionListener serviceTermsLinkListener = (h1.LinkInteractionListener) serviceTermsListener;
            restartComposer.L();
            // The index returned here is handed to builder.l in the finally block. Only text
            // appended in between belongs to this link, and the pairing holds even if appending
            // throws.
            int serviceTermsIndex = builder.m(new LinkAnnotation.Clickable("service_terms", serviceTermsStyles,
                    serviceTermsLinkListener));
            try {
                builder.g(c1.StringResources_androidKt.a(StringRes.service_terms, restartComposer, 0));
                Unit unit = Unit.a;
            } finally {
                builder.l(serviceTermsIndex);
            }
            restartComposer.L();
            builder.g(c1.StringResources_androidKt.a(StringRes.terms_conjunction, restartComposer, 0));
            restartComposer.W(308912323);
            TextLinkStyles privacyPolicyStyles = new TextLinkStyles(new SpanStyle(ColorKt.d(4288298213L), 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), null, null,
                    null, 14, null);
            restartComposer.W(-1933644684);
            // Same rule for the privacy-policy slot (bits 28–30): only 4, that is 0x20000000,
            // rebuilds the listener.
            int privacyPolicyChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object privacyPolicyListener = restartComposer.f();
            if (privacyPolicyChanged != 0 || privacyPolicyListener == Composer.a.a()) {
                Function0 policyClick = privacyPolicyClick;
                privacyPolicyListener = (h1.LinkInteractionListener) link -> onPrivacyPolicyLinkClick(policyClick, link);
                restartComposer.M(privacyPolicyListener);
            }
            h1.LinkInteractionListener privacyPolicyLinkListener = (h1.LinkInteractionListener) privacyPolicyListener;
            restartComposer.L();
            // Same pairing as the service-terms link: the text appended before
            // builder.l(privacyPolicyIndex) belongs to this link.
            int privacyPolicyIndex = builder.m(new LinkAnnotation.Clickable("privacy_policy", privacyPolicyStyles,
                    privacyPolicyLinkListener));
            try {
                builder.g(c1.StringResources_androidKt.a(StringRes.privacy_policy, restartComposer, 0));
            } finally {
                builder.l(privacyPolicyIndex);
            }
            restartComposer.L();
            AnnotatedString termsText = builder.p();
            restartComposer.L();
            long termsSize = t1.TextUnitKt.f(12);
            long termsColor = ColorKt.d(4284901000L);
            int termsAlign = textAlignCompanion.a();
            // Bottom padding reuses largeGap (32), so the last line of the scrolling column keeps
            // a gap above the screen edge.
            TextKt.k(termsText, PaddingKt.v(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.g(largeGap), 7, null), termsColor,
                    null, termsSize, null, null, null, 0L, null, s1.TextAlign.h(termsAlign), 0L, 0, false, 0, 0, null,
                    null, null, restartComposer, 25008, 0, 523240);
            restartComposer.T();
            restartComposer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        // Captured after defaults were resolved. The restart still passes the original defaults,
        // so omitted callbacks are replaced again by the stored no-ops.
        String restartCountry = countryName;
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            Function0 restartServiceTermsClick = serviceTermsClick;
            Function0 restartPrivacyPolicyClick = privacyPolicyClick;
            scope.a((composerArg, changedArg) -> onCompleteProfileScreenRestart(inviteCode, onInviteCodeChange,
                    selectedGender, onGenderChange, isSubmitEnabled, onSubmit, onCountryClick, restartCountry,
                    restartServiceTermsClick, restartPrivacyPolicyClick, changed, defaults, (Composer) composerArg,
                    (Integer) changedArg));
        }
    }

    private static final Unit defaultServiceTermsClick() {
        return Unit.a;
    }

    /**
     * Every tap on the span calls the callback. The LinkAnnotation argument is not used past the
     * null check.
     */
    private static final void onServiceTermsLinkClick(Function0 onClick, LinkAnnotation it) {
        Intrinsics.h(it, "it");
        onClick.invoke();
    }

    private static final void onPrivacyPolicyLinkClick(Function0 onClick, LinkAnnotation it) {
        Intrinsics.h(it, "it");
        onClick.invoke();
    }

    private static final Unit recomposeCompleteProfileScreen(String inviteCode, Function1 onInviteCodeChange,
            String selectedGender, Function1 onGenderChange, boolean isSubmitEnabled, Function0 onSubmit,
            Function0 onCountryClick, String countryName, Function0 onServiceTermsClick,
            Function0 onPrivacyPolicyClick, int changed, int defaults, Composer composer, int restartChanged) {
        CompleteProfileScreen(inviteCode, onInviteCodeChange, selectedGender, onGenderChange, isSubmitEnabled,
                onSubmit, onCountryClick, countryName, onServiceTermsClick, onPrivacyPolicyClick, composer,
                RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    private static final Unit defaultPrivacyPolicyClick() {
        return Unit.a;
    }

    /**
     * A selectable gender tile of height 72 with corner radius 14. When selected it gets an
     * accent-tinted fill, a 1.5 accent border instead of 1, full icon alpha instead of 0.9, and an
     * 18 by 2 underline.
     */
    public static final void GenderOption(int icon, long accentColor, String description, boolean selected,
            Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.h(description, "description");
        Intrinsics.h(onClick, "onClick");
        Composer restartComposer = composer.q(596007660);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.h(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(accentColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.V(description) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(selected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.l(onClick) ? 16384 : 8192;
        }
        // Defaults bit 0x20 replaces modifier with Modifier.c, but only when the body runs. A
        // skipped run leaves optionModifier as the passed value, and the restart lambda captures
        // that value.
        int modifierDefault = defaults & 0x20;
        Modifier optionModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            optionModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            optionModifier = modifier;
            dirty |= restartComposer.V(modifier) ? 131072 : 65536;
        } else {
            optionModifier = modifier;
        }
        // 0x12493 tests bit 0 and bits 1, 4, 7, 10, 13 and 16. This covers all six parameters, so
        // any argument reading 4 or 0 runs the body.
        if ((0x12493 & dirty) == 74898 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                optionModifier = Modifier.c;
            }
            if (ComposerKt.k()) {
                ComposerKt.o(596007660, dirty, -1,
                        "com.jalvivo.uniya.ui.login.method.GenderOption (CompleteProfileActivity.kt:479)");
            }
            M.RoundedCornerShape shape = M.RoundedCornerShapeKt.c(Dp.g(14));
            Modifier clippedModifier = BackgroundKt.d(ClipKt.a(SizeKt.i(optionModifier, Dp.g(72)), shape),
                    ColorKt.d(4279440687L), null, 2, null);
            long fillColor;
            if (selected) {
                // The selected fill is accentColor at 0.08 alpha. The tile's own background is
                // drawn before it, so the tint shows over that color.
                fillColor = Color.l(accentColor, 0.08F, 0.0F, 0.0F, 0.0F, 14, null);
            } else {
                fillColor = Color.b.e();
            }
            Modifier selectableModifier = L.d_2.c(y.BorderKt.h(BackgroundKt.d(clippedModifier, fillColor, null, 2, null),
                    selected ? Dp.g((float) 1.5) : Dp.g(1), selected ? accentColor : ColorKt.d(4281012354L), shape),
                    selected, false, e1.Role.j(e1.Role.b.f()), null, onClick, 10, null);
            restartComposer.W(1680324665);
            // The slot at bits 7–9 equal to 4 (256) means description compared as different. Only
            // then, or when the stored value is the sentinel, is the semantics block rebuilt.
            int descriptionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object semanticsBlock = restartComposer.f();
            if (descriptionChanged != 0 || semanticsBlock == Composer.a.a()) {
                semanticsBlock = (Function1) receiver -> onGenderSemantics(description,
                        (SemanticsPropertyReceiver) receiver);
                restartComposer.M(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            restartComposer.L();
            Modifier semanticsModifier = e1.SemanticsModifierKt.c(selectableModifier, false, semantics, 1, null);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy boxPolicy = E.BoxKt.i(alignmentCompanion.e(), false);
            int compositeKeyHash = Long.hashCode(f0.ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.I();
            Modifier materializedModifier = y0.ComposedModifierKt.e(restartComposer, semanticsModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.T;
            Function0 nodeFactory = nodeCompanion.b();
            if (restartComposer.w() == null) {
                f0.ComposablesKt.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(nodeFactory);
            } else {
                restartComposer.K();
            }
            Composer boxUpdater = Updater.b(restartComposer);
            Updater.f(boxUpdater, boxPolicy, nodeCompanion.d());
            Updater.f(boxUpdater, localMap, nodeCompanion.f());
            Updater.f(boxUpdater, compositeKeyHash, nodeCompanion.c());
            Updater.d(boxUpdater, nodeCompanion.a());
            Updater.f(boxUpdater, materializedModifier, nodeCompanion.e());
            E.BoxScope boxScope = BoxScopeInstance.a;
            // dirty & 0xe passes icon's slot through unchanged, so the painter lookup sees the
            // same flags as this composable.
            Painter iconPainter = c1.PainterResources_androidKt.c(icon, restartComposer, dirty & 0xe);
            Modifier.Companion modifierCompanion = Modifier.c;
            y.ImageKt.c(iconPainter, null, D0.AlphaKt.a(SizeKt.q(modifierCompanion, Dp.g(64)), selected ? 1.0F : 0.9F),
                    null, null, 0.0F, null, restartComposer, Painter.g | 0x30, 120);
            restartComposer.W(-1036292821);
            // Underline indicator shown below the selected option
            if (selected) {
                E.BoxKt.b(BackgroundKt.c(SizeKt.r(PaddingKt.v(boxScope.a(modifierCompanion, alignmentCompanion.b()),
                        0.0F, 0.0F, 0.0F, Dp.g(4), 7, null), Dp.g(18), Dp.g(2)), accentColor,
                        M.RoundedCornerShapeKt.c(Dp.g(1))), restartComposer, 0);
            }
            restartComposer.L();
            restartComposer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            Modifier restartModifier = optionModifier;
            scope.a((composerArg, changedArg) -> onGenderOptionRestart(icon, accentColor, description, selected,
                    onClick, restartModifier, changed, defaults, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Gives the tile the description string in its semantics, so each option is labelled by its
     * own localized text.
     */
    private static final Unit applyGenderSemantics(String description, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.h($this$semantics, "$this$semantics");
        e1.SemanticsPropertiesKt.Y($this$semantics, description);
        return Unit.a;
    }

    private static final Unit recomposeGenderOption(int icon, long accentColor, String description, boolean selected,
            Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
        GenderOption(icon, accentColor, description, selected, onClick, modifier, composer,
                RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Small hint text under a field (size 12, top padding 6). Only text's slot is tracked, so it
     * skips when bit 0 is clear and bit 1 is set.
     */
    public static final void ProfileFieldHint(String text, Composer composer, int changed) {
        Intrinsics.h(text, "text");
        Composer restartComposer = composer.q(1005092575);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.V(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(1005092575, dirty, -1,
                        "com.jalvivo.uniya.ui.login.method.ProfileFieldHint (CompleteProfileActivity.kt:426)");
            }
            long hintColor = ColorKt.d(4287137962L);
            long hintSize = t1.TextUnitKt.f(12);
            TextKt.j(text, PaddingKt.v(SizeKt.h(Modifier.c, 0.0F, 1, null), 0.0F, Dp.g(6), 0.0F, 0.0F, 13, null),
                    hintColor, null, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, dirty & 0xe | 0x61b0, 0, 262120);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a((composerArg, changedArg) -> onProfileFieldHintRestart(text, changed, (Composer) composerArg,
                    (Integer) changedArg));
        }
    }

    private static final Unit recomposeProfileFieldHint(String text, int changed, Composer composer,
            int restartChanged) {
        ProfileFieldHint(text, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * A labelled column: the label at size 15, a gap of 8, then the caller's content. The skip
     * test covers bit 0 and the low bits of both slots (mask 0x13, expected 18).
     */
    public static final void ProfileFormField(String label, Function2 content, Composer composer, int changed) {
        Intrinsics.h(label, "label");
        Intrinsics.h(content, "content");
        Composer restartComposer = composer.q(-274355127);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.V(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // This tests changed rather than dirty for the content slot. The label slot computed above
        // does not affect whether content is compared.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(-274355127, dirty, -1,
                        "com.jalvivo.uniya.ui.login.method.ProfileFormField (CompleteProfileActivity.kt:444)");
            }
            Modifier.Companion modifierCompanion = Modifier.c;
            Modifier fieldModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy columnPolicy = ColumnKt.a(E.Arrangement.a.i(), Alignment.a.k(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(f0.ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.I();
            Modifier materializedModifier = y0.ComposedModifierKt.e(restartComposer, fieldModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.T;
            Function0 nodeFactory = nodeCompanion.b();
            if (restartComposer.w() == null) {
                f0.ComposablesKt.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(nodeFactory);
            } else {
                restartComposer.K();
            }
            Composer columnUpdater = Updater.b(restartComposer);
            Updater.f(columnUpdater, columnPolicy, nodeCompanion.d());
            Updater.f(columnUpdater, localMap, nodeCompanion.f());
            Updater.f(columnUpdater, compositeKeyHash, nodeCompanion.c());
            Updater.d(columnUpdater, nodeCompanion.a());
            Updater.f(columnUpdater, materializedModifier, nodeCompanion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            TextKt.j(label, null, Color.b.g(), null, t1.TextUnitKt.f(15), null, l1.FontWeight.b.c(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe | 0x186180, 0, 262058);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(8)), restartComposer, 6);
            // content's slot (bits 4–6) shifts down 3 into the lambda's slot 0. Example: content
            // at 4 (32) becomes 4. A caller passing 48 gives 6, so content sees its own slot as 6.
            content.invoke(restartComposer, dirty >> 3 & 0xe);
            restartComposer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a((composerArg, changedArg) -> onProfileFormFieldRestart(label, content, changed,
                    (Composer) composerArg, (Integer) changedArg));
        }
    }

    private static final Unit recomposeProfileFormField(String label, Function2 content, int changed,
            Composer composer, int restartChanged) {
        // changed | 1 sets bit 0. The skip test expects bit 0 clear, so a restart always runs the
        // body.
        ProfileFormField(label, content, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    public static final long getFemaleOptionColor() {
        return femaleOptionColor;
    }

    public static final long getMaleOptionColor() {
        return maleOptionColor;
    }

    // Maps the selected gender to its numeric code, or null when none is selected
    public static final Integer genderToCode(String gender) {
        if (Intrinsics.c(gender, "male")) {
            return 1;
        }
        if (Intrinsics.c(gender, "female")) {
            return 2;
        }
        return null;
    }
}
