/*
 * Screens incoming skill messages and leases attacks for sending. acceptMessage parses the content
 * and routes the two private-chat types straight to an event. It passes other attacks and trusted
 * evictions through verifier.load, whose callback re-validates the fresh record before building
 * the event. acceptLease, finishAttack and lookupSequence share the lock, the in-flight set and
 * the receipts' presented marks, so lookupSequence returns null while a send for that record is
 * outstanding or after it was presented. Both callback paths are guarded by an AtomicBoolean, so
 * repeated callbacks act once.
 */
package app.skill;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.Gson;
import com.jalvivo.uniya.network.basbean.SkillAttackAction;
import com.jalvivo.uniya.network.basbean.SkillMessageContract;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.SetsKt;

/** Checks incoming skill messages against the skill contract, verifies them
 * against fresh records and keeps track of which records have been handled or
 * presented. */
public final class SkillMessageProcessor implements LeaseMessageGate {

    private final SkillFxLoader verifier;
    private final SkillRecordStore receipts;
    private final ActionSender actions;
    private final Gson gson;
    /**
     * Record ids of presentable evictions waiting on verifier.load; this stops a second copy of
     * the same record from starting another load.
     */
    private final Set<Long> pendingAttackIds = ConcurrentHashMap.newKeySet();
    /**
     * Record ids handed to ActionSender whose result has not come back; lookupSequence refuses
     * them while they are present.
     */
    private final Set<Long> inFlightAttackIds = ConcurrentHashMap.newKeySet();
    /**
     * Guards the check-then-mark steps on receipts and the in-flight set so two threads cannot
     * both claim one record.
     */
    private final Object lock = new Object();

    public SkillMessageProcessor(
            SkillFxLoader verifier,
            SkillRecordStore receipts,
            ActionSender actions,
            Gson gson) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifier, "verifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receipts, "receipts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "actions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        this.verifier = verifier;
        this.receipts = receipts;
        this.actions = actions;
        this.gson = gson;
    }

    // Uses a new Gson when bit 8 of the mask is set.
    public SkillMessageProcessor(
            SkillFxLoader verifier,
            SkillRecordStore receipts,
            ActionSender actions,
            Gson gson,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Only the gson argument has a default; the other three are passed through unchanged.
        this(verifier, receipts, actions, (defaultsMask & 8) != 0 ? new Gson() : gson);
    }

    private final SkillMessageEvent buildEvent(
            SystemMessageContentBean verifiedBean,
            SkillDialogKind route,
            SkillMessageInput input) {
        SkillMessageMetadata metadata = input.getMetadata();
        // Serializes the verified bean, not the received text, so an event built after a reload
        // carries the fresh record.
        String json = this.gson.toJson(verifiedBean);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return new SkillMessageEvent(verifiedBean, route, metadata, json);
    }

    private final SystemMessageContentBean parseBean(String content) {
        SystemMessageContentBean bean = null;
        // Blank text, or text whose trimmed form does not start with an opening brace, is rejected
        // without calling Gson; the untrimmed content is what gets parsed.
        if (!kotlin.text.StringsKt.isBlank(content) && kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trim(content)
                .toString(), "{", false)) {
            Object result;
            try {
                result = this.gson.fromJson(content, SystemMessageContentBean.class);
            } catch (Throwable th) {
                // A parse exception becomes a failure value, so malformed JSON yields null instead
                // of propagating.
                result = kotlin.ResultKt.createFailure(th);
            }
            SystemMessageContentBean bean2 = (SystemMessageContentBean) (bridge.ComposeJ.isFailure(result) ? null : result);
            // A bean is kept only if it has a positive record id and a type in the listed set; an
            // id of 0 or below, or any other type, gives null.
            if (bean2 != null && bean2.getRecordId() > 0) {
                Integer[] arrays = new Integer[3];
                arrays[0] = 123;
                arrays[1] = 124;
                arrays[2] = 127;
                if (SetsKt.setOf(arrays).contains(bean2.getTypeInt())) {
                    bean = bean2;
                }
            }
        }
        return bean;
    }

    @Override
    public boolean acceptLease(
            SkillMessageEvent event,
            long expectedUserId,
            kotlin.jvm.functions.Function2 onResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
        // The contract turns the message into an attack action for this user, or null, which means
        // there is nothing to lease.
        SkillAttackAction action = SkillMessageContract.INSTANCE.attackActionOrNull(
                event.getMessage(), expectedUserId);
        if (action == null)
            return false;

        synchronized (this.lock) {
            // Checking the presented mark and adding to the in-flight set under one lock makes the
            // claim atomic: a record that is already presented, or already claimed by a concurrent
            // lease, returns false.
            if (this.receipts.isPresented(action.getRecordId()) ||
                    !this.inFlightAttackIds.add(Long.valueOf(action.getRecordId()))) {
                return false;
            }
        }

        // Ensures the result handler runs once even if the sender calls back more than once.
        AtomicBoolean handled = new AtomicBoolean(false);
        boolean accepted = this.actions.trySend(
                event.getMessage(), expectedUserId,
                (status, reason) -> finishAttack(
                        handled, this, action, onResult,
                        (Boolean) status, (String) reason));
        // When the sender refuses, the claim is dropped here so the record can be leased again;
        // accepted sends release it in finishAttack.
        if (!accepted) {
            this.inFlightAttackIds.remove(action.getRecordId());
        }
        return accepted;
    }

    @Override
    public boolean acceptMessage(
            SkillMessageInput input,
            long localUserId,
            Function1 onResolved) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResolved, "onResolved");
        // parseBean passes only the three listed types, so null here covers malformed text, bad
        // ids and other types alike.
        SystemMessageContentBean bean = parseBean(input.getContent());
        if (bean == null)
            return false;

        // This type is accepted only from the local user's own custom element whose actor is the
        // local user; if any check fails, the method still returns true and resolves with null.
        if (bean.getTypeInt() == 123) {
            boolean validInbound = input.isCustomElement()
                    && input.getMetadata().isSelf()
                    && bean.getActorUserId() == localUserId
                    && SkillMessageContract.INSTANCE.isFromDeclaredSender(bean, input.getSenderId())
                    && SkillMessageContract.INSTANCE.validate(bean);
            SystemMessageContentBean verifiedUserBean = validInbound ? bean : null;
            Function1 valueCallback = onResolved;
            SkillMessageEvent skillMessageEvent = null;
            if (verifiedUserBean != null)
                skillMessageEvent = buildEvent(verifiedUserBean, SkillDialogKind.PRIVATE_CHAT, input);
            valueCallback.invoke(skillMessageEvent);
            return true;
        }

        // Same checks as above, except the message must come from someone else; both routes open a
        // private chat without reloading the record.
        if (bean.getTypeInt() == 127) {
            boolean validInbound = input.isCustomElement()
                    && !input.getMetadata().isSelf()
                    && bean.getActorUserId() == localUserId
                    && SkillMessageContract.INSTANCE.isFromDeclaredSender(bean, input.getSenderId())
                    && SkillMessageContract.INSTANCE.validate(bean);
            SystemMessageContentBean verifiedUserBean = validInbound ? bean : null;
            Function1 valueCallback = onResolved;
            SkillMessageEvent skillMessageEvent = null;
            if (verifiedUserBean != null)
                skillMessageEvent = buildEvent(verifiedUserBean, SkillDialogKind.PRIVATE_CHAT, input);
            valueCallback.invoke(skillMessageEvent);
            return true;
        }

        // Only type 124 reaches this point. The user's own custom-element messages with the local
        // user as actor and a valid contract count as attacks; other users' messages pass only as
        // trusted private attack notifications.
        boolean isAttack = (input.getMetadata().isSelf() && input.isCustomElement()
                && bean.getActorUserId() == localUserId
                && SkillMessageContract.INSTANCE.isFromDeclaredSender(bean, input.getSenderId())
                && SkillMessageContract.INSTANCE.validate(bean));
        boolean isTrustedEviction = !input.getMetadata().isSelf()
                && SkillMessageContract.INSTANCE.isTrustedPrivateAttackNotification(
                        bean, localUserId, input.getSenderId(), input.isCustomElement());
        // When neither route applies, the message is consumed and returns true, but resolves to
        // null.
        if (!isAttack && !isTrustedEviction) {
            onResolved.invoke(null);
            return true;
        }

        // Only evictions marked as presentation-eligible get duplicate suppression; plain attacks
        // and ineligible evictions skip both checks and go straight to the load.
        boolean presentableEviction = isTrustedEviction && input.isPresentationEligible();
        // A record that is already handled resolves to null before any reload.
        if (presentableEviction && this.receipts.isHandled(bean.getRecordId())) {
            onResolved.invoke(null);
            return true;
        }
        if (presentableEviction && !this.pendingAttackIds.add(bean.getRecordId())) {
            // Another copy of the same record is already waiting for verification.
            onResolved.invoke(null);
            return true;
        }

        // The flags are copied into effectively final locals for the lambda, and deliveredOnce
        // makes only the first load callback count.
        AtomicBoolean deliveredOnce = new AtomicBoolean(false);
        SystemMessageContentBean beanCopy = bean;
        boolean acceptedAttack = isAttack;
        boolean eviction = presentableEviction;
        this.verifier.load(bean.getRecordId(), (freshness) -> deliverAttackOrPrivate(
            deliveredOnce, eviction, this, beanCopy, localUserId, onResolved, acceptedAttack, input,
            (SystemMessageContentBean) freshness));
        // Returns true before the load finishes; the event or null arrives later through
        // onResolved.
        return true;
    }

    @Override
    public Long lookupSequence(SkillMessageEvent event, long expectedUserId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        SkillAttackAction attackAction = SkillMessageContract.INSTANCE
                .attackActionOrNull(event.getMessage(), expectedUserId);
        if (attackAction == null)
            return null;
        // Under the same lock as leasing, a free record is marked presented and its attacker id is
        // returned; a second call, or a call during a send, returns null.
        synchronized (this.lock) {
            if (this.receipts.isPresented(attackAction.getRecordId()) ||
                    this.inFlightAttackIds.contains(Long.valueOf(attackAction.getRecordId()))) {
                return null;
            }
            this.receipts.markPresented(attackAction.getRecordId());
            return attackAction.getAttackerUserId();
        }
    }

    private static final kotlin.Unit deliverAttackOrPrivate(
            AtomicBoolean deliveredOnce,
            boolean pendingEviction,
            SkillMessageProcessor processor,
            SystemMessageContentBean bean,
            long localUserId,
            Function1 onResolved,
            boolean isAttack,
            SkillMessageInput input,
            SystemMessageContentBean freshBean) {
        // Later callbacks are ignored, so onResolved fires once per load.
        if (!deliveredOnce.compareAndSet(false, true)) {
            return kotlin.Unit.INSTANCE;
        }
        if (pendingEviction) {
            // The pending mark is released before validation, so a record that fails here can be
            // retried by a later copy.
            processor.pendingAttackIds.remove(bean.getRecordId());
        }
        SystemMessageContentBean verifiedUserBean = null;
        SystemMessageContentBean freshUserBean = null;
        // The fresh bean must carry the same record id and pass the contract; a null or mismatched
        // reload resolves to null.
        if (freshBean != null && freshBean.getRecordId() == bean.getRecordId() &&
                SkillMessageContract.INSTANCE.validate(freshBean)) {
            freshUserBean = freshBean;
        }
        if (freshUserBean != null) {
            // The bean returned by forViewer for the local user is what all later checks and the
            // event use; a null from it resolves to null.
            verifiedUserBean = freshUserBean.forViewer(localUserId);
        }
        SystemMessageContentBean resolvedBean = verifiedUserBean;
        if (resolvedBean == null) {
            onResolved.invoke(null);
            return kotlin.Unit.INSTANCE;
        }

        boolean authorized = false;
        // Authorization is re-run on the fresh bean. An attack must be type 123, with the local
        // user as actor and a matching declared sender; otherwise the trusted-notification check
        // is repeated with the original sender and element flag.
        if (isAttack) {
            authorized = (resolvedBean.getTypeInt() == 123 &&
                    resolvedBean.getActorUserId() == localUserId &&
                    SkillMessageContract.INSTANCE.isFromDeclaredSender(
                            resolvedBean, input.getSenderId()));
        } else {
            authorized = SkillMessageContract.INSTANCE.isTrustedPrivateAttackNotification(
                    resolvedBean, localUserId, input.getSenderId(), input.isCustomElement());
        }
        if (!authorized) {
            onResolved.invoke(null);
            return kotlin.Unit.INSTANCE;
        }

        // isHandled and markHandled are paired under the lock so two concurrent loads of one
        // record cannot both open the attack dialog; the loser resolves to null.
        if (pendingEviction) {
            boolean claimed = false;
            synchronized (processor.lock) {
                if (!processor.receipts.isHandled(resolvedBean.getRecordId())) {
                    processor.receipts.markHandled(resolvedBean.getRecordId());
                    claimed = true;
                }
            }
            SkillMessageEvent skillMessageEvent = null;
            if (claimed) {
                skillMessageEvent = processor.buildEvent(resolvedBean, SkillDialogKind.ATTACK_DIALOG, input);
            }
            onResolved.invoke(skillMessageEvent);
        } else {
            // Authorized attacks, and trusted evictions that are not eligible for presentation,
            // resolve to a private-chat event without a handled mark.
            onResolved.invoke(processor.buildEvent(resolvedBean, SkillDialogKind.PRIVATE_CHAT, input));
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit finishAttack(
            AtomicBoolean handled,
            SkillMessageProcessor processor,
            SkillAttackAction action,
            kotlin.jvm.functions.Function2 onResult,
            boolean status,
            String sequence) {
        // Ignores repeated sender callbacks, so the claim is released and onResult is invoked only
        // once.
        if (!handled.compareAndSet(false, true)) {
            return kotlin.Unit.INSTANCE;
        }
        // The in-flight claim is released on both outcomes, under the lock with the presented
        // mark, so lookupSequence never sees the record neither in flight nor presented. Only a
        // successful send marks the record presented, so a failed one can be leased again.
        synchronized (processor.lock) {
            processor.inFlightAttackIds.remove(action.getRecordId());
            if (status) {
                processor.receipts.markPresented(action.getRecordId());
            }
        }
        // onResult is invoked outside the lock with the sender's status and text.
        onResult.invoke(status, sequence);
        return kotlin.Unit.INSTANCE;
    }
}
