/*
 * Turns skill server responses into resolution objects. resolveAction accepts a response only if
 * it has code 0 for the requested positive skill id, a non-negative revision and sequence, and a
 * known action result that the requested action allows, and if it also passes
 * SkillProgressContract. resolvePk accepts code 0 with a result from 1 to 3.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

public final class SkillResponseContract {
    public static final SkillResponseContract INSTANCE = new SkillResponseContract();

    public final SkillActionResolution resolveAction(
            SkillUpgradeBean bean,
            int requestedSkillId,
            SkillRequestedAction requestedAction
    ) {
        SkillActionResult actionResult = bean != null ? bean.getActionResult() : null;
        boolean responseIsValid = bean != null
                && bean.getCode() != null
                && bean.getCode() == 0
                && requestedSkillId > 0
                && bean.getSkillId() == requestedSkillId
                && bean.getStateRevision() != null
                && bean.getStateRevision() >= 0
                && bean.getNextActionSeq() != null
                && bean.getNextActionSeq() >= 0L
                && actionResult != null
                && actionResult != SkillActionResult.UNKNOWN
                && accepts(requestedAction, actionResult);
        // Only a response that passed the checks above is handed on, so a null snapshot means
        // either check failed; success is exactly a non-null snapshot.
        SkillUpgradeBean authoritativeSnapshot = SkillProgressContractKt.authoritativeSnapshotOrNull(
                bean != null && responseIsValid ? bean : null
        );
        // The error code is passed on whenever it is non-blank, whether or not the response
        // succeeded.
        String errorCode = bean != null
                ? bean.getErrorCode()
                : null;
        return new SkillActionResolution(
                authoritativeSnapshot != null,
                errorCode != null && !StringsKt.isBlank(errorCode) ? errorCode : null,
                authoritativeSnapshot
        );
    }

    public final SkillPkResolution resolvePk(SkillPkBean bean) {
        // Results outside 1 to 3 become null, which also forces success to false.
        Integer result = bean != null && 1 <= bean.getResult() && bean.getResult() < 4
                ? Integer.valueOf(bean.getResult())
                : null;
        String errorCode = bean != null
                ? bean.getErrorCode()
                : null;
        return new SkillPkResolution(
                bean != null && bean.getCode() == 0 && result != null,
                result,
                errorCode != null && !StringsKt.isBlank(errorCode) ? errorCode : null
        );
    }

    /**
     * Maps each requested action to the results it may produce: ACTIVATE allows only ACTIVATED,
     * and UPGRADE also allows an offered or ready breakthrough.
     */
    private boolean accepts(SkillRequestedAction requestedAction, SkillActionResult actionResult) {
        switch (requestedAction) {
            case ACTIVATE:
                return actionResult == SkillActionResult.ACTIVATED;
            case UPGRADE:
                return actionResult == SkillActionResult.UPGRADED
                        || actionResult == SkillActionResult.BREAKTHROUGH_OFFERED
                        || actionResult == SkillActionResult.BREAKTHROUGH_READY;
            case BREAKTHROUGH:
                return actionResult == SkillActionResult.BREAKTHROUGH_FAILED
                        || actionResult == SkillActionResult.BREAKTHROUGH_SUCCEEDED
                        || actionResult == SkillActionResult.MAX_LEVEL;
        }
        throw new NoWhenBranchMatchedException();
    }

    private SkillResponseContract() {
    }
}
