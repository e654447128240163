package app.skill;

import kotlin.jvm.functions.Function2;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

/** Hands a skill action on for sending. A false return means the action was
 * not accepted. */
public interface ActionSender {

    /**
     * On false, the processor releases its in-flight claim on the record.
     */
    boolean trySend(
            SystemMessageContentBean beanForUser,
            long userId,
            Function2 onResult);
}
