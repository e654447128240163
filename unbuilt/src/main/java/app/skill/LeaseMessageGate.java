package app.skill;

import Ba.l_2;
import Ba.p_2;

/**
 * All three calls take the acceptedThroughSeq the caller holds.
 */
public interface LeaseMessageGate {
    public Long lookupSequence(SkillMessageEvent event, long acceptedThroughSeq);
    public boolean acceptLease(SkillMessageEvent event, long acceptedThroughSeq, p_2 cmd);
    public boolean acceptMessage(SkillMessageInput input, long acceptedThroughSeq, l_2 callback);
}
