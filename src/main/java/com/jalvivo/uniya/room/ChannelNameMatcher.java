/*
 * Null-tolerant, trim-then-compare check that two names are equal and not blank.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ChannelNameMatcher {
    @org.jetbrains.annotations.NotNull()
    public static final ChannelNameMatcher instance = new ChannelNameMatcher();
    
    private ChannelNameMatcher() {
        super();
    }
    
    /**
     * Null becomes "" after trimming, and equality is case-sensitive. " Gold " matches "Gold", but
     * "  " against "  " and null against null are both false because an empty side never matches.
     */
    public final boolean isSameNonBlank(@org.jetbrains.annotations.Nullable()
    java.lang.String left, @org.jetbrains.annotations.Nullable()
    java.lang.String right) {
        java.lang.CharSequence rightTrimmed = null;
        java.lang.CharSequence leftValue;
        if (left != null) {
            leftValue = StringsKt.trim(left).toString();
        } else {
            leftValue = null;
        }
        java.lang.CharSequence rightValue = "";
        if (leftValue == null) {
            leftValue = "";
        }
        if (right != null) {
            rightTrimmed = StringsKt.trim(right).toString();
        }
        if (rightTrimmed != null) {
            rightValue = rightTrimmed;
        }
        return leftValue.length() > 0 && rightValue.length() > 0 && Intrinsics.areEqual(leftValue, rightValue);
    }
}
