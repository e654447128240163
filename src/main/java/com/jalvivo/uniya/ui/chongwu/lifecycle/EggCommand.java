/*
 * Models each command that can be issued against an egg or its pet record as an immutable value
 * object, all grouped under one sealed interface, so a switch over EggCommand can be exhaustive
 * across its fourteen cases. Seven commands address an egg by eggId, six address a record by upId,
 * and CreateEgg carries only a name. Every command except CreateEgg also carries an
 * expectedVersion, which these classes only store and compare. Each class pairs final fields set
 * once in its constructor with field-by-field equals, a 31-based hashCode and a toString that
 * prints every field, so two commands built from the same arguments are interchangeable as map
 * keys and read the same in logs.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Objects;

/**
 * The permits clause must name every implementing class: a class not listed here cannot implement
 * EggCommand and fails to compile, and code that switches exhaustively over EggCommand must handle
 * any class added to the list.
 */
public sealed interface EggCommand permits EggCommand.AcknowledgeHatchFailure, EggCommand.ActivateHatchedPet, EggCommand.AdjustTemperature, EggCommand.CreateEgg, EggCommand.Decompose, EggCommand.Feed, EggCommand.PlaceEgg, EggCommand.RemoveEgg, EggCommand.Rename, EggCommand.SettleHatchResult, EggCommand.StarUp, EggCommand.StartHatch, EggCommand.UpdateFollow, EggCommand.Wake {

    /**
     * Egg command with no payload beyond expectedVersion, so equality is decided by those two
     * numbers alone.
     */
    public static final class AcknowledgeHatchFailure implements EggCommand {
        private final int eggId;
        /**
         * Version value supplied by the caller; nothing in this class compares it with anything
         * except another command's version in equals.
         */
        private final long expectedVersion;

        /**
         * Accepts any int and long, including zero and negative values; nothing is validated, and
         * because the fields are final the command cannot change after construction.
         */
        public AcknowledgeHatchFailure(int eggId, long expectedVersion) {
            super();
            this.eggId = eggId;
            this.expectedVersion = expectedVersion;
        }

        public final int getEggId() {
            return eggId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            // The identity shortcut returns before any field comparison when a command is compared
            // with itself.
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so a null argument returns false here; the class is
            // final, so no subclass instance can pass this check.
            if (!(other instanceof AcknowledgeHatchFailure)) {
                return false;
            }
            AcknowledgeHatchFailure that = (AcknowledgeHatchFailure) other;
            if (eggId != that.eggId) {
                return false;
            }
            // Two commands are equal only when both the eggId and the version match.
            return expectedVersion == that.expectedVersion;
        }

        @java.lang.Override()
        public int hashCode() {
            // Example: eggId 3 and expectedVersion 5 give 3 * 31 + 5 = 98. Long.hashCode XORs the
            // high and low 32 bits, so a version of 1L << 32 contributes 1, the same as version 1.
            // The int arithmetic wraps on overflow without error.
            return Integer.hashCode(eggId) * 31 + Long.hashCode(expectedVersion);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            // The text names the class and both fields, so log lines from different command types
            // with equal ids stay distinguishable.
            return "AcknowledgeHatchFailure(eggId=" + eggId + ", expectedVersion=" + expectedVersion + ")";
        }
    }

    /**
     * Same shape as AcknowledgeHatchFailure: one eggId and an expectedVersion, compared and hashed
     * the same way. An instance of one never equals an instance of the other, because each equals
     * checks its own class first.
     */
    public static final class ActivateHatchedPet implements EggCommand {
        private final int eggId;
        private final long expectedVersion;

        public ActivateHatchedPet(int eggId, long expectedVersion) {
            super();
            this.eggId = eggId;
            this.expectedVersion = expectedVersion;
        }

        public final int getEggId() {
            return eggId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActivateHatchedPet)) {
                return false;
            }
            ActivateHatchedPet that = (ActivateHatchedPet) other;
            if (eggId != that.eggId) {
                return false;
            }
            return expectedVersion == that.expectedVersion;
        }

        @java.lang.Override()
        public int hashCode() {
            return Integer.hashCode(eggId) * 31 + Long.hashCode(expectedVersion);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "ActivateHatchedPet(eggId=" + eggId + ", expectedVersion=" + expectedVersion + ")";
        }
    }

    /**
     * The only egg command with a numeric payload besides the id and version. delta is stored as
     * given, with no range or sign check, so zero and negative values are accepted.
     */
    public static final class AdjustTemperature implements EggCommand {
        private final int eggId;
        private final long expectedVersion;
        private final int delta;

        /**
         * The argument order is eggId, expectedVersion, delta, while the getters below appear in a
         * different order; only the constructor order matters when building a command.
         */
        public AdjustTemperature(int eggId, long expectedVersion, int delta) {
            super();
            this.eggId = eggId;
            this.expectedVersion = expectedVersion;
            this.delta = delta;
        }

        public final int getDelta() {
            return delta;
        }

        public final int getEggId() {
            return eggId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdjustTemperature)) {
                return false;
            }
            AdjustTemperature that = (AdjustTemperature) other;
            if (eggId != that.eggId) {
                return false;
            }
            if (expectedVersion != that.expectedVersion) {
                return false;
            }
            return delta == that.delta;
        }

        @java.lang.Override()
        public int hashCode() {
            // Example: eggId 3, expectedVersion 5 and delta -2 give (3 * 31 + 5) * 31 - 2 = 98 *
            // 31 - 2 = 3036, so commands that differ only in delta also differ in hash.
            return (Integer.hashCode(eggId) * 31 + Long.hashCode(expectedVersion)) * 31 + Integer.hashCode(delta);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "AdjustTemperature(eggId=" + eggId + ", expectedVersion=" + expectedVersion + ", delta=" + delta
                    + ")";
        }
    }

    /**
     * The only command with neither an id nor an expectedVersion; it is identified by its name
     * alone.
     */
    public static final class CreateEgg implements EggCommand {
        @org.jetbrains.annotations.NotNull()
        private final java.lang.String eggName;

        public CreateEgg(@org.jetbrains.annotations.NotNull()
        java.lang.String eggName) {
            super();
            // The NotNull annotation is not checked at run time and the reference is stored as
            // given. A caller must therefore pass a non-null name, because hashCode calls
            // eggName.hashCode() directly and would throw NullPointerException.
            this.eggName = eggName;
        }

        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getEggName() {
            return eggName;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateEgg)) {
                return false;
            }
            CreateEgg that = (CreateEgg) other;
            // Names are compared by String content, so two separately built commands with the same
            // text are equal.
            if (!Objects.equals(eggName, that.eggName)) {
                return false;
            }
            return true;
        }

        @java.lang.Override()
        public int hashCode() {
            // With a single field, the hash is just the name's String hash; for example, a name of
            // "a" hashes to 97.
            return eggName.hashCode();
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "CreateEgg(eggName=" + eggName + ")";
        }
    }

    /**
     * The first of the commands addressed by upId instead of eggId; it carries no payload beyond
     * the version.
     */
    public static final class Decompose implements EggCommand {
        /**
         * Target identifier. Nothing in this type ties it to an eggId, so the two id spaces are
         * told apart only by which command class is used.
         */
        private final int upId;
        private final long expectedVersion;

        public Decompose(int upId, long expectedVersion) {
            super();
            this.upId = upId;
            this.expectedVersion = expectedVersion;
        }

        public final long getExpectedVersion() {
            // Version getter; the same long is compared in equals and mixed in at the second hash
            // step.
            return expectedVersion;
        }

        public final int getUpId() {
            return upId;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Decompose)) {
                return false;
            }
            Decompose that = (Decompose) other;
            if (upId != that.upId) {
                return false;
            }
            return expectedVersion == that.expectedVersion;
        }

        @java.lang.Override()
        public int hashCode() {
            return Integer.hashCode(upId) * 31 + Long.hashCode(expectedVersion);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "Decompose(upId=" + upId + ", expectedVersion=" + expectedVersion + ")";
        }
    }

    /**
     * Carries the most fields of any command: a target upId, the version and four further ints.
     * All are stored without validation.
     */
    public static final class Feed implements EggCommand {
        private final int upId;
        private final long expectedVersion;
        private final int backpackId;
        private final int counterCate;
        private final int dataId;
        /**
         * A plain int with no lower bound checked here, so zero or a negative count is kept as is.
         */
        private final int useNum;

        /**
         * Takes a long and five positional ints. Because the four trailing ints share one type,
         * passing them in the wrong order still compiles, yet it changes both equality and hash.
         */
        public Feed(int upId, long expectedVersion, int backpackId, int counterCate, int dataId, int useNum) {
            super();
            this.upId = upId;
            this.expectedVersion = expectedVersion;
            this.backpackId = backpackId;
            this.counterCate = counterCate;
            this.dataId = dataId;
            this.useNum = useNum;
        }

        public final int getBackpackId() {
            return backpackId;
        }

        public final int getCounterCate() {
            return counterCate;
        }

        public final int getDataId() {
            return dataId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        public final int getUpId() {
            return upId;
        }

        public final int getUseNum() {
            return useNum;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Feed)) {
                return false;
            }
            // Fields are compared in declaration order, and the first mismatch returns false, so
            // all six must match for the commands to be equal.
            Feed that = (Feed) other;
            if (upId != that.upId) {
                return false;
            }
            if (expectedVersion != that.expectedVersion) {
                return false;
            }
            if (backpackId != that.backpackId) {
                return false;
            }
            if (counterCate != that.counterCate) {
                return false;
            }
            if (dataId != that.dataId) {
                return false;
            }
            return useNum == that.useNum;
        }

        @java.lang.Override()
        public int hashCode() {
            // Each step multiplies the running hash by 31 and adds the next field, so order
            // matters. With upId and version 0, backpackId 1 and counterCate 2 give a partial
            // value of 1 * 31 + 2 = 33, while the swapped values give 2 * 31 + 1 = 63.
            return ((((Integer.hashCode(upId) * 31 + Long.hashCode(expectedVersion)) * 31
                    + Integer.hashCode(backpackId)) * 31 + Integer.hashCode(counterCate)) * 31
                    + Integer.hashCode(dataId)) * 31 + Integer.hashCode(useNum);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "Feed(upId=" + upId + ", expectedVersion=" + expectedVersion + ", backpackId=" + backpackId
                    + ", counterCate=" + counterCate + ", dataId=" + dataId + ", useNum=" + useNum + ")";
        }
    }

    /**
     * Egg command with a placeIndex payload. The index is stored without any bounds check; none is
     * made in this class.
     */
    public static final class PlaceEgg implements EggCommand {
        private final int eggId;
        private final long expectedVersion;
        private final int placeIndex;

        public PlaceEgg(int eggId, long expectedVersion, int placeIndex) {
            super();
            this.eggId = eggId;
            this.expectedVersion = expectedVersion;
            this.placeIndex = placeIndex;
        }

        public final int getEggId() {
            return eggId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        public final int getPlaceIndex() {
            return placeIndex;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlaceEgg)) {
                return false;
            }
            PlaceEgg that = (PlaceEgg) other;
            if (eggId != that.eggId) {
                return false;
            }
            if (expectedVersion != that.expectedVersion) {
                return false;
            }
            return placeIndex == that.placeIndex;
        }

        @java.lang.Override()
        public int hashCode() {
            // Example: eggId 1, expectedVersion 2 and placeIndex 4 give (1 * 31 + 2) * 31 + 4 = 33
            // * 31 + 4 = 1027.
            return (Integer.hashCode(eggId) * 31 + Long.hashCode(expectedVersion)) * 31 + Integer.hashCode(placeIndex);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "PlaceEgg(eggId=" + eggId + ", expectedVersion=" + expectedVersion + ", placeIndex=" + placeIndex
                    + ")";
        }
    }

    /**
     * Egg command with only eggId and expectedVersion. Its equals, hashCode and toString follow
     * the same two-field pattern as StartHatch and SettleHatchResult.
     */
    public static final class RemoveEgg implements EggCommand {
        private final int eggId;
        private final long expectedVersion;

        public RemoveEgg(int eggId, long expectedVersion) {
            super();
            this.eggId = eggId;
            this.expectedVersion = expectedVersion;
        }

        public final int getEggId() {
            return eggId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveEgg)) {
                return false;
            }
            RemoveEgg that = (RemoveEgg) other;
            if (eggId != that.eggId) {
                return false;
            }
            return expectedVersion == that.expectedVersion;
        }

        @java.lang.Override()
        public int hashCode() {
            // Example: eggId 7 and expectedVersion 1 give 7 * 31 + 1 = 218.
            return Integer.hashCode(eggId) * 31 + Long.hashCode(expectedVersion);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "RemoveEgg(eggId=" + eggId + ", expectedVersion=" + expectedVersion + ")";
        }
    }

    /**
     * Command that pairs upId and version with a name string; the name is stored without any
     * length or content check.
     */
    public static final class Rename implements EggCommand {
        private final int upId;
        private final long expectedVersion;
        @org.jetbrains.annotations.NotNull()
        private final java.lang.String petName;

        public Rename(int upId, long expectedVersion, @org.jetbrains.annotations.NotNull()
        java.lang.String petName) {
            super();
            this.upId = upId;
            this.expectedVersion = expectedVersion;
            // As with CreateEgg, the name must be non-null, because hashCode dereferences it
            // without a guard.
            this.petName = petName;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getPetName() {
            return petName;
        }

        public final int getUpId() {
            return upId;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rename)) {
                return false;
            }
            Rename that = (Rename) other;
            if (upId != that.upId) {
                return false;
            }
            if (expectedVersion != that.expectedVersion) {
                return false;
            }
            if (!Objects.equals(petName, that.petName)) {
                return false;
            }
            return true;
        }

        @java.lang.Override()
        public int hashCode() {
            // Example: upId 1, expectedVersion 0 and petName "a" give (1 * 31 + 0) * 31 + 97 = 961
            // + 97 = 1058.
            return (Integer.hashCode(upId) * 31 + Long.hashCode(expectedVersion)) * 31 + petName.hashCode();
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "Rename(upId=" + upId + ", expectedVersion=" + expectedVersion + ", petName=" + petName + ")";
        }
    }

    /**
     * Two-field egg command. A SettleHatchResult and a StartHatch with the same eggId and version
     * are still unequal, because each equals tests its own class first.
     */
    public static final class SettleHatchResult implements EggCommand {
        private final int eggId;
        private final long expectedVersion;

        public SettleHatchResult(int eggId, long expectedVersion) {
            super();
            this.eggId = eggId;
            this.expectedVersion = expectedVersion;
        }

        public final int getEggId() {
            return eggId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettleHatchResult)) {
                return false;
            }
            SettleHatchResult that = (SettleHatchResult) other;
            if (eggId != that.eggId) {
                return false;
            }
            return expectedVersion == that.expectedVersion;
        }

        @java.lang.Override()
        public int hashCode() {
            return Integer.hashCode(eggId) * 31 + Long.hashCode(expectedVersion);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "SettleHatchResult(eggId=" + eggId + ", expectedVersion=" + expectedVersion + ")";
        }
    }

    /**
     * Command whose extra field is a paymentType string. Equality requires the exact same text, so
     * values that differ only in letter case are distinct commands.
     */
    public static final class StarUp implements EggCommand {
        private final int upId;
        private final long expectedVersion;
        @org.jetbrains.annotations.NotNull()
        private final java.lang.String paymentType;

        public StarUp(int upId, long expectedVersion, @org.jetbrains.annotations.NotNull()
        java.lang.String paymentType) {
            super();
            this.upId = upId;
            this.expectedVersion = expectedVersion;
            // Stored as given; hashCode requires it to be non-null.
            this.paymentType = paymentType;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getPaymentType() {
            return paymentType;
        }

        public final int getUpId() {
            return upId;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StarUp)) {
                return false;
            }
            StarUp that = (StarUp) other;
            if (upId != that.upId) {
                return false;
            }
            if (expectedVersion != that.expectedVersion) {
                return false;
            }
            if (!Objects.equals(paymentType, that.paymentType)) {
                return false;
            }
            return true;
        }

        @java.lang.Override()
        public int hashCode() {
            // The string hash enters last; for example, upId 0, version 0 and a paymentType of "a"
            // give (0 * 31 + 0) * 31 + 97 = 97.
            return (Integer.hashCode(upId) * 31 + Long.hashCode(expectedVersion)) * 31 + paymentType.hashCode();
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "StarUp(upId=" + upId + ", expectedVersion=" + expectedVersion + ", paymentType=" + paymentType
                    + ")";
        }
    }

    /**
     * Two-field egg command with the same layout as SettleHatchResult; only the class and the
     * toString prefix differ.
     */
    public static final class StartHatch implements EggCommand {
        private final int eggId;
        private final long expectedVersion;

        public StartHatch(int eggId, long expectedVersion) {
            super();
            this.eggId = eggId;
            this.expectedVersion = expectedVersion;
        }

        public final int getEggId() {
            return eggId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartHatch)) {
                return false;
            }
            StartHatch that = (StartHatch) other;
            if (eggId != that.eggId) {
                return false;
            }
            return expectedVersion == that.expectedVersion;
        }

        @java.lang.Override()
        public int hashCode() {
            return Integer.hashCode(eggId) * 31 + Long.hashCode(expectedVersion);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "StartHatch(eggId=" + eggId + ", expectedVersion=" + expectedVersion + ")";
        }
    }

    /**
     * Command with an int isFollow field. The value is not restricted here, so any int is stored
     * and compared as is.
     */
    public static final class UpdateFollow implements EggCommand {
        private final int upId;
        private final long expectedVersion;
        private final int isFollow;

        public UpdateFollow(int upId, long expectedVersion, int isFollow) {
            super();
            this.upId = upId;
            this.expectedVersion = expectedVersion;
            this.isFollow = isFollow;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        public final int getUpId() {
            return upId;
        }

        /**
         * Returns the raw int rather than a boolean, and the getter keeps the field's name without
         * a get prefix, so callers must interpret the number themselves.
         */
        public final int isFollow() {
            return isFollow;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateFollow)) {
                return false;
            }
            UpdateFollow that = (UpdateFollow) other;
            if (upId != that.upId) {
                return false;
            }
            if (expectedVersion != that.expectedVersion) {
                return false;
            }
            return isFollow == that.isFollow;
        }

        @java.lang.Override()
        public int hashCode() {
            // Example: upId 2, expectedVersion 1 and isFollow 1 give (2 * 31 + 1) * 31 + 1 = 63 *
            // 31 + 1 = 1954.
            return (Integer.hashCode(upId) * 31 + Long.hashCode(expectedVersion)) * 31 + Integer.hashCode(isFollow);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "UpdateFollow(upId=" + upId + ", expectedVersion=" + expectedVersion + ", isFollow=" + isFollow
                    + ")";
        }
    }

    /**
     * Shares Feed's first five fields in the same order but has no useNum. A Wake and a Feed built
     * from matching values are still unequal, because they are different classes.
     */
    public static final class Wake implements EggCommand {
        private final int upId;
        private final long expectedVersion;
        private final int backpackId;
        private final int counterCate;
        private final int dataId;

        /**
         * Same parameter order as Feed, without the final useNum.
         */
        public Wake(int upId, long expectedVersion, int backpackId, int counterCate, int dataId) {
            super();
            this.upId = upId;
            this.expectedVersion = expectedVersion;
            this.backpackId = backpackId;
            this.counterCate = counterCate;
            this.dataId = dataId;
        }

        public final int getBackpackId() {
            return backpackId;
        }

        public final int getCounterCate() {
            return counterCate;
        }

        public final int getDataId() {
            return dataId;
        }

        public final long getExpectedVersion() {
            return expectedVersion;
        }

        public final int getUpId() {
            return upId;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Wake)) {
                return false;
            }
            // The five fields are checked in declaration order; the last comparison is returned
            // directly instead of through another branch.
            Wake that = (Wake) other;
            if (upId != that.upId) {
                return false;
            }
            if (expectedVersion != that.expectedVersion) {
                return false;
            }
            if (backpackId != that.backpackId) {
                return false;
            }
            if (counterCate != that.counterCate) {
                return false;
            }
            return dataId == that.dataId;
        }

        @java.lang.Override()
        public int hashCode() {
            // Example: upId 1 with every other field 0 gives 31, then 961, 29791 and finally
            // 923521, since each of the four later fields adds 0 after a multiply by 31.
            return (((Integer.hashCode(upId) * 31 + Long.hashCode(expectedVersion)) * 31
                    + Integer.hashCode(backpackId)) * 31 + Integer.hashCode(counterCate)) * 31
                    + Integer.hashCode(dataId);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            // Prints every field in declaration order, the same order that equals and hashCode
            // use.
            return "Wake(upId=" + upId + ", expectedVersion=" + expectedVersion + ", backpackId=" + backpackId
                    + ", counterCate=" + counterCate + ", dataId=" + dataId + ")";
        }
    }
}
