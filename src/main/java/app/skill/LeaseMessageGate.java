/*
 * Declares a gate of three checks on skill message events and inputs, each measured against an
 * accepted-through sequence number.
 */
package app.skill;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface LeaseMessageGate {
    public Long lookupSequence(SkillMessageEvent event, long acceptedThroughSeq);
    public boolean acceptLease(SkillMessageEvent event, long acceptedThroughSeq, Function2 cmd);
    public boolean acceptMessage(SkillMessageInput input, long acceptedThroughSeq, Function1 callback);
}
