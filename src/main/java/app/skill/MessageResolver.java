/*
 * Converts IM SDK messages into skill resolutions by wrapping each one as a SkillMessageInput and
 * handing it to one shared LeaseMessageGate. The gate is built once from a loader that verifies
 * record ids through SkillMessageVerifier, a record store backed by SkillReceiptStore and a sender
 * that delegates to SkillAttackIgnorer. resolveMessage handles one message. resolveAll fans out a
 * list, fills one array slot per message under a lock and delivers a single ordered list after the
 * last slot is filled.
 */
package app.skill;

import appcontext.AppContextHolder;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MessageResolver {
    public static final int batchSize = 8;
    public static final MessageResolver INSTANCE = new MessageResolver();
    /**
     * Shared by every caller of resolveMessage and resolveAll, and exposed unchanged through
     * getResolver.
     */
    private static final LeaseMessageGate resolver = new SkillMessageProcessor(new SkillFxLoader() {
        // Passes the callback the verified-map entry for this record id, or null when the map has
        // no such key.
        private static final kotlin.Unit deliverVerified(final kotlin.jvm.functions.Function1 valueCallback, final long j, Map map) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "verified");
            valueCallback.invoke(map.get(Long.valueOf(j)));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public void load(long recordId, final kotlin.jvm.functions.Function1 callback) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
            // Verifies a single-element list and unwraps the answer for that one id.
            SkillMessageVerifier.INSTANCE.verifyRecordIds(kotlin.collections.CollectionsKt.listOf(Long.valueOf(recordId)), verified -> deliverVerified(callback, recordId, (Map) verified));
        }
    }, new SkillRecordStore() {
        // Looked up on each call rather than stored, so the store uses whatever context the holder
        // has at that moment.
        private final Context getContext() {
            return AppContextHolder.Companion.getContext();
        }

        @Override
        public boolean isHandled(long recordId) {
            return SkillReceiptStore.INSTANCE.isPresented(getContext(), recordId);
        }

        @Override
        public boolean isPresented(long recordId) {
            return SkillReceiptStore.INSTANCE.isHandled(getContext(), recordId);
        }

        @Override
        public void markHandled(long recordId) {
            SkillReceiptStore.INSTANCE.markPresented(getContext(), recordId);
        }

        @Override
        public void markPresented(long recordId) {
            SkillReceiptStore.INSTANCE.markHandled(getContext(), recordId);
        }
    }, new ActionSender() {
        @Override
        public boolean trySend(SystemMessageContentBean message, long rid, kotlin.jvm.functions.Function2 onResult) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
            return SkillAttackIgnorer.INSTANCE.ignore(message, rid, onResult);
        }
    }, null, 8, null);

    private MessageResolver() {
    }

    // Custom elements (type 2) carry the skill payload as raw bytes.
    private final SkillMessageInput buildCandidate(V2TIMMessage message, boolean presentationEligible) {
        // Missing custom elements, missing data and non-custom messages all yield an empty
        // payload, and a null sender yields an empty surface key, so the input never carries a
        // null payload or key; the metadata timestamp is the SDK timestamp multiplied by 1000.
        String payload;
        String surfaceKey;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = message.getCustomElem();
            byte[] data = customElem != null ? customElem.getData() : null;
            payload = data != null ? new String(data, kotlin.text.Charsets.UTF_8) : null;
            if (payload == null) {
                payload = "";
            }
        } else {
            payload = "";
        }
        String sender = message.getSender();
        if (sender != null) {
            surfaceKey = sender;
        } else {
            surfaceKey = "";
        }
        return new SkillMessageInput(payload, surfaceKey, message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new SkillMessageMetadata(message.getUserID(), message.getSender(), message.isSelf(), message.getFaceUrl(), message.getNickName(), message.getTimestamp() * 1000), presentationEligible);
    }

    public final LeaseMessageGate getResolver() {
        return resolver;
    }

    /**
     * The return value is the gate's acceptance result; resolveAll treats false, when the callback
     * has not yet run, as meaning this message is not a skill candidate.
     */
    public final boolean resolveMessage(V2TIMMessage message, final long rid, final boolean presentationEligible, final kotlin.jvm.functions.Function1 onResolved) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResolved, "onResolved");
        return resolver.acceptMessage(buildCandidate(message, presentationEligible), rid, onResolved);
    }

    // Reports all resolutions at once, after every message has filled its slot.
    public final void resolveAll(List<? extends V2TIMMessage> messages, final long rid, final kotlin.jvm.functions.Function1 onResolved) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResolved, "onResolved");
        // An empty list is answered at once, synchronously, with an empty result.
        if (messages.isEmpty()) {
            onResolved.invoke(kotlin.collections.CollectionsKt.emptyList());
            return;
        }
        // One slot per message, so results come back in input order whatever order the callbacks
        // fire in.
        final AndroidSkillMessageResolution[] androidSkillMessageResolutionArr = new AndroidSkillMessageResolution[messages.size()];
        final Object lock = new Object();
        // Counts unfilled slots; it starts at the list size and reaches zero only when each slot
        // has been filled once.
        final kotlin.jvm.internal.Ref.IntRef counterRef = new kotlin.jvm.internal.Ref.IntRef();
        counterRef.element = messages.size();
        int position = 0;
        for (Object element : messages) {
            int nextPosition = position + 1;
            if (position < 0) {
                kotlin.collections.CollectionsKt.emptyList();
            }
            final V2TIMMessage message = (V2TIMMessage) element;
            // Set by markResolved so a callback that already ran inside acceptMessage is not
            // followed by a fallback fill for the same slot.
            final kotlin.jvm.internal.Ref.BooleanRef booleanRef = new kotlin.jvm.internal.Ref.BooleanRef();
            final int index = position;
            if (!resolveMessage(message, rid, false, event -> markResolved(booleanRef, index, message, lock, onResolved, androidSkillMessageResolutionArr, counterRef, (SkillMessageEvent) event))) {
                // Example with three messages where the gate rejects the first and third: slots 0
                // and 2 get non-candidate entries now, the counter drops from 3 to 1, and the list
                // is delivered when the gate's callback fills slot 1.
                if (!booleanRef.element) {
                    resolveSlot(lock, onResolved, androidSkillMessageResolutionArr, counterRef, position, new AndroidSkillMessageResolution(message, false, null));
                }
            }
            position = nextPosition;
        }
    }

    /**
     * Runs as the gate's callback for one message and records it as a skill candidate carrying the
     * delivered event.
     */
    private static final kotlin.Unit markResolved(final kotlin.jvm.internal.Ref.BooleanRef booleanRef, int index, final V2TIMMessage message, final Object lock, final kotlin.jvm.functions.Function1 valueCallback, final AndroidSkillMessageResolution[] androidSkillMessageResolutionArr, final kotlin.jvm.internal.Ref.IntRef counterRef, final SkillMessageEvent skillMessageEvent) {
        booleanRef.element = true;
        resolveSlot(lock, valueCallback, androidSkillMessageResolutionArr, counterRef, index, new AndroidSkillMessageResolution(message, true, skillMessageEvent));
        return kotlin.Unit.INSTANCE;
    }

    // Fills a slot once; the last filled slot hands the complete list to the callback.
    private static final void resolveSlot(Object lock, kotlin.jvm.functions.Function1 onResolved, AndroidSkillMessageResolution[] androidSkillMessageResolutionArr, kotlin.jvm.internal.Ref.IntRef counterRef, int index, AndroidSkillMessageResolution androidSkillMessageResolution) {
        List resolved = null;
        synchronized (lock) {
            // A slot already filled is left as is and not counted again, so a second fill for the
            // same index cannot push the counter below zero or trigger a second delivery.
            if (androidSkillMessageResolutionArr[index] != null) {
                return;
            }
            androidSkillMessageResolutionArr[index] = androidSkillMessageResolution;
            int remaining = counterRef.element - 1;
            counterRef.element = remaining;
            // Each decrement fills a previously empty slot, so zero means every slot is set and
            // the null check below is not reached with a gap.
            if (remaining == 0) {
                ArrayList arrayList = new ArrayList(androidSkillMessageResolutionArr.length);
                for (AndroidSkillMessageResolution androidSkillMessageResolution2 : androidSkillMessageResolutionArr) {
                    if (androidSkillMessageResolution2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    arrayList.add(androidSkillMessageResolution2);
                }
                resolved = arrayList;
            }
        }
        // The callback runs after the lock is released, so it does not execute while other fills
        // wait on the lock.
        if (resolved != null) {
            onResolved.invoke(resolved);
        }
    }
}
