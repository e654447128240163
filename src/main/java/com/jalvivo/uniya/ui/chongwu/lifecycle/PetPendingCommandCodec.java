/*
 * Converts pending pet commands to and from JSON through one shared Gson instance, wrapping each
 * in a schema-1 envelope tied to a lifecycle scope, and derives storage keys from SHA-256 hashes
 * of the scope environment and the command's aggregate key. Encoding and decoding both run
 * isWellFormed, so commands that fail it are neither written nor returned. A JSON parse or
 * serialization failure yields null rather than an exception. keyPrefix is shared by every key of
 * one scope, and storageKey extends it with a per-aggregate suffix.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import com.google.gson.Gson;

import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class PetPendingCommandCodec {
    public static final PetPendingCommandCodec INSTANCE = new PetPendingCommandCodec();
    private static final Gson gson = new Gson();
    /**
     * A letter or digit, then 15 to 127 more letters, digits, dots, underscores, colons or
     * hyphens: 16 to 128 characters in all, so a 15-character id fails.
     */
    private static final Regex OPERATION_ID_PATTERN = new Regex("^[A-Za-z0-9][A-Za-z0-9._:-]{15,127}$");

    private PetPendingCommandCodec() {
    }

    // Each flag permits the matching optional field; every field not permitted must be null.
    private final boolean hasOnlyFields(PetPendingCommand petPendingCommand, boolean allowEggName, boolean allowPlaceIndex, boolean allowIntValue, boolean allowPaymentType, boolean allowPetName, boolean allowBackpackId, boolean allowCounterCate, boolean allowDataId, boolean allowUseNum) {
        return (allowEggName || petPendingCommand.getEggName() == null) && (allowPlaceIndex || petPendingCommand.getPlaceIndex() == null) && ((allowIntValue || petPendingCommand.getIntValue() == null) && ((allowPaymentType || petPendingCommand.getPaymentType() == null) && ((allowPetName || petPendingCommand.getPetName() == null) && ((allowBackpackId || petPendingCommand.getBackpackId() == null) && ((allowCounterCate || petPendingCommand.getCounterCate() == null) && ((allowDataId || petPendingCommand.getDataId() == null) && (allowUseNum || petPendingCommand.getUseNum() == null)))))));
    }

    /**
     * First requires the aggregate type implied by the operation: USER for CREATE_EGG, EGG for the
     * seven egg operations, PET for the rest.
     */
    private final boolean hasValidShape(PetPendingCommand petPendingCommand) {
        PetAggregateType petAggregateType;
        switch (petPendingCommand.getOperationType()) {
            case CREATE_EGG:
                petAggregateType = PetAggregateType.USER;
                break;
            case PLACE_EGG:
            case REMOVE_EGG:
            case START_HATCH:
            case ADJUST_TEMPERATURE:
            case SETTLE_HATCH_RESULT:
            case ACTIVATE_HATCHED_PET:
            case ACK_HATCH_FAILURE:
                petAggregateType = PetAggregateType.EGG;
                break;
            default:
                petAggregateType = PetAggregateType.PET;
                break;
        }
        if (petPendingCommand.getAggregateType() != petAggregateType) {
            return false;
        }
        // CREATE_EGG targets the user itself, so its aggregate id must equal the scope's user id
        // and it carries no expected version; every other operation must carry one.
        if (petPendingCommand.getOperationType() == PetOperationType.CREATE_EGG) {
            if (petPendingCommand.getAggregateId() != petPendingCommand.getScope().getUserId() || petPendingCommand.getExpectedVersion() != null) {
                return false;
            }
        } else if (petPendingCommand.getExpectedVersion() == null) {
            return false;
        }
        // Then checks the payload per operation: each case requires its own fields to hold
        // acceptable values and, through hasOnlyFields, every other optional field to be null.
        switch (petPendingCommand.getOperationType()) {
            case CREATE_EGG:
                String eggName = petPendingCommand.getEggName();
                return (eggName == null || StringsKt.isBlank(eggName) || !hasOnlyFields(petPendingCommand, true, false, false, false, false, false, false, false, false)) ? false : true;
            case PLACE_EGG:
                IntRange placeRange = new IntRange(1, 3);
                Integer placeIndex = petPendingCommand.getPlaceIndex();
                // PLACE_EGG needs a slot from 1 to 3 inclusive; 0 or 4 fails.
                return placeIndex != null && placeRange.contains(placeIndex) && hasOnlyFields(petPendingCommand, false, true, false, false, false, false, false, false, false);
            case REMOVE_EGG:
            case START_HATCH:
            case SETTLE_HATCH_RESULT:
            case ACTIVATE_HATCHED_PET:
            case ACK_HATCH_FAILURE:
            case DECOMPOSE:
                return hasOnlyFields(petPendingCommand, false, false, false, false, false, false, false, false, false);
            case ADJUST_TEMPERATURE:
                // Only a step of -1 or +1 is accepted; 2 fails, and so does a null intValue, which
                // is not in the set.
                return CollectionsKt.contains(SetsKt.setOf(new Integer[]{-1, 1}), petPendingCommand.getIntValue()) && hasOnlyFields(petPendingCommand, false, false, true, false, false, false, false, false, false);
            case FEED:
                // Example: backpackId 5, counterCate 0, dataId 7, useNum 1 passes; counterCate may
                // be 0 but useNum 0 fails.
                return isPositive(petPendingCommand.getBackpackId()) && isNonNegative(petPendingCommand.getCounterCate()) && isPositive(petPendingCommand.getDataId()) && isPositive(petPendingCommand.getUseNum()) && hasOnlyFields(petPendingCommand, false, false, false, false, false, true, true, true, true);
            case STAR_UP:
                return CollectionsKt.contains(SetsKt.setOf(new String[]{"COIN", "DIAMOND"}), petPendingCommand.getPaymentType()) && hasOnlyFields(petPendingCommand, false, false, false, true, false, false, false, false, false);
            case WAKE:
                // WAKE takes the same item fields as FEED except that useNum must be null.
                return isPositive(petPendingCommand.getBackpackId()) && isNonNegative(petPendingCommand.getCounterCate()) && isPositive(petPendingCommand.getDataId()) && hasOnlyFields(petPendingCommand, false, false, false, false, false, true, true, true, false);
            case RENAME:
                String petName = petPendingCommand.getPetName();
                return (petName == null || StringsKt.isBlank(petName) || !hasOnlyFields(petPendingCommand, false, false, false, false, true, false, false, false, false)) ? false : true;
            case UPDATE_FOLLOW:
                return CollectionsKt.contains(SetsKt.setOf(new Integer[]{0, 1}), petPendingCommand.getIntValue()) && hasOnlyFields(petPendingCommand, false, false, true, false, false, false, false, false, false);
            default:
                // Reached by any operation type this switch does not name.
                throw new NoWhenBranchMatchedException();
        }
    }

    private final boolean isNonNegative(Integer num) {
        return num != null && num.intValue() >= 0;
    }

    private final boolean isPositive(Integer num) {
        return num != null && num.intValue() > 0;
    }

    private final boolean isWellFormed(PetPendingCommand petPendingCommand) {
        // Cheap scalar checks run before the shape check and any failure short-circuits to false;
        // expectedVersion may be null here, with hasValidShape deciding whether null is allowed.
        return petPendingCommand.getScope().getUserId() > 0 && petPendingCommand.getAggregateId() > 0 && OPERATION_ID_PATTERN.matches(petPendingCommand.getOperationId()) && petPendingCommand.getCreatedAtEpochMs() > 0 && (petPendingCommand.getExpectedVersion() == null || petPendingCommand.getExpectedVersion().longValue() >= 0) && hasValidShape(petPendingCommand);
    }

    private final String sha256Prefix(String value) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // Takes the first 8 digest bytes and joins them with no separator; limit -1 means no
            // truncation, so the result is always 16 lowercase hex characters.
            return CollectionsKt.joinToString(kotlin.collections.ArraysKt.take(digest, 8), "", "", "", -1, "...", it -> formatHexByte((Byte) it));
        } catch (Throwable error) {
            // NoSuchAlgorithmException and anything else thrown above reach the caller unchanged.
            throw sneakyThrow(error);
        }
    }

    private static final CharSequence formatHexByte(byte it) {
        // Masking with 255 turns the signed byte into 0 to 255, so byte -1 prints as "ff" rather
        // than a negative number.
        String hex = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(it & 255)}, 1));
        Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
        return hex;
    }

    public final PetPendingCommand decodeCommand(PetLifecycleScope scope, String raw) {
        Object result;
        Object attempt;
        Intrinsics.checkNotNullParameter(scope, "scope");
        PetPendingCommand petPendingCommand = null;
        // Null or blank input returns null without touching Gson.
        if (raw != null && !StringsKt.isBlank(raw)) {
            try {
                PetPendingCommandEnvelope it = (PetPendingCommandEnvelope) gson.fromJson(raw, PetPendingCommandEnvelope.class);
                // The envelope and the embedded command must both equal the requested scope, so
                // data stored under another scope is rejected even when well-formed.
                if (it.getSchemaVersion() != 1 || !Intrinsics.areEqual(it.getScope(), scope) || !Intrinsics.areEqual(it.getCommand().getScope(), scope)) {
                    it = null;
                } else if (!isWellFormed(it.getCommand())) {
                    it = null;
                }
                attempt = it != null ? it.getCommand() : null;
            } catch (Throwable error) {
                // Malformed JSON, a JSON null that Gson returns as a null envelope, or an envelope
                // without a command throws inside the try, and the result becomes null.
                attempt = kotlin.ResultKt.createFailure(error);
            }
            if (!bridge.ComposeJ.isFailure(attempt)) {
                result = attempt;
            } else {
                result = null;
            }
            petPendingCommand = (PetPendingCommand) result;
        }
        return petPendingCommand;
    }

    public final String encodeCommand(PetLifecycleScope scope, PetPendingCommand command) {
        Object result;
        Object attempt;
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(command, "command");
        String encoded = null;
        // A command from another scope or one failing isWellFormed is never serialized; both cases
        // return null.
        if (Intrinsics.areEqual(scope, command.getScope()) && isEncodable(command)) {
            try {
                attempt = gson.toJson(new PetPendingCommandEnvelope(1, scope, command));
            } catch (Throwable error) {
                attempt = kotlin.ResultKt.createFailure(error);
            }
            if (!bridge.ComposeJ.isFailure(attempt)) {
                result = attempt;
            } else {
                result = null;
            }
            encoded = (String) result;
        }
        return encoded;
    }

    public final boolean isEncodable(PetPendingCommand command) {
        Intrinsics.checkNotNullParameter(command, "command");
        return isWellFormed(command);
    }

    public final String keyPrefix(PetLifecycleScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Example: userId 42 gives "pet_lifecycle_v1_" + 16 hex chars + "_42_"; the environment is
        // hashed, so it never appears in the key as plain text.
        return "pet_lifecycle_v1_" + sha256Prefix(scope.getEnvironment()) + "_" + scope.getUserId() + "_";
    }

    public final String storageKey(PetLifecycleScope scope, PetPendingCommand command) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(command, "command");
        // Appends 16 hex chars from the aggregate key, so commands for the same aggregate in one
        // scope share a key and keyPrefix matches every key of that scope.
        return keyPrefix(scope) + sha256Prefix(command.aggregateKey());
    }

    // Rethrows the original throwable unchanged, including undeclared checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
