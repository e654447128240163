/*
 * Static avatar helpers for room views. They switch between the plain avatar and the family views
 * based on member type, and map a role to a GenderStyle by comparing AvatarGenderResolver's colour
 * string. They draw a circular border in that colour through Compose and hand frame binding to
 * AvatarFrameBinder. withGenderBorder builds on resolveGenderStyle, and applyAvatarVisibility
 * builds on isFamilyMember.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import android.graphics.Color;
import android.view.View;

import avatar.AvatarFrameBinder;
import avatar.AvatarGenderResolver;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.Modifier;

public abstract class ChannelAvatarUtils {
    
    /** Shows the square container and family badge instead of the avatar for family members. */
    public static final boolean applyAvatarVisibility(@org.jetbrains.annotations.Nullable()
    java.lang.Integer memberType, @org.jetbrains.annotations.NotNull()
    View avatar, @org.jetbrains.annotations.NotNull()
    View squareContainer, @org.jetbrains.annotations.NotNull()
    View familyBadge) {
        boolean familyMember = isFamilyMember(memberType);
        // 8 and 0 are View.GONE and View.VISIBLE, so the three calls always leave the avatar in
        // the opposite state to the container and badge.
        avatar.setVisibility(familyMember ? 8 : 0);
        squareContainer.setVisibility(familyMember ? 0 : 8);
        familyBadge.setVisibility(!familyMember ? 8 : 0);
        return familyMember;
    }
    
    /**
     * Maps the resolver's hex string to a style by exact, case-sensitive string equality; for
     * example "#20C8FF" gives MALE_BLUE, while null or any unmatched string falls through to
     * NEUTRAL.
     */
    @org.jetbrains.annotations.NotNull()
    public static final GenderStyle resolveGenderStyle(@org.jetbrains.annotations.Nullable()
    java.lang.Integer role, boolean showPhantom) {
        AvatarGenderResolver resolver = AvatarGenderResolver.instance;
        java.lang.String color = resolver.resolveColor(role, showPhantom);
        GenderStyle male = GenderStyle.MALE_BLUE;
        if (Intrinsics.areEqual(color, male.getColorHex())) {
            return male;
        }
        java.lang.String color1 = resolver.resolveColor(role, showPhantom);
        GenderStyle female = GenderStyle.FEMALE_RED;
        if (Intrinsics.areEqual(color1, female.getColorHex())) {
            return female;
        }
        return GenderStyle.NEUTRAL;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final Modifier withGenderBorder(@org.jetbrains.annotations.NotNull()
    Modifier modifier, @org.jetbrains.annotations.Nullable()
    java.lang.Integer role, boolean showPhantom) {
        // NEUTRAL is the only style with a null hex, so a role that resolves to neither colour
        // returns the modifier untouched, with no border.
        java.lang.String colorHex = resolveGenderStyle(role, showPhantom).getColorHex();
        if (colorHex == null) {
            return modifier;
        }
        // Color.parseColor turns the "#RRGGBB" string into an ARGB int, which is wrapped as a
        // Compose Color and drawn as a width-2 circular border.
        return bridge.ComposeJ.border(modifier, 2, ColorKt.Color(Color.parseColor(colorHex)), RoundedCornerShapeKt.getCircleShape());
    }
    
    public static final void bindAvatarFrame(@org.jetbrains.annotations.NotNull()
    CircleImageView view, @org.jetbrains.annotations.Nullable()
    java.lang.Integer role, boolean highlighted) {
        AvatarFrameBinder.bind(view, role, highlighted);
    }
    
    /**
     * Kotlin default-argument bridge: bit 2 in mask means showPhantom was omitted and becomes
     * false; marker is not read.
     */
    public static Modifier withGenderBorder$default(Modifier modifier, java.lang.Integer role, boolean showPhantom, int mask,
            Object marker) {
        return withGenderBorder(modifier, role, (mask & 2) != 0 ? false : showPhantom);
    }
    
    /**
     * Same bridge pattern: bit 2 in mask defaults highlighted to false.
     */
    public static void bindAvatarFrame$default(CircleImageView view, java.lang.Integer role, boolean highlighted, int mask,
            Object marker) {
        bindAvatarFrame(view, role, (mask & 2) != 0 ? false : highlighted);
    }
    
    public static final boolean isFamilyMember(@org.jetbrains.annotations.Nullable()
    java.lang.Integer memberType) {
        // Only a boxed value of exactly 1 counts; null, 0 or any other number means not a family
        // member.
        return memberType != null && memberType.intValue() == 1;
    }
}
