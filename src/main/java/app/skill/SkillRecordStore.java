/*
 * Context-free contract to query and record handled and presented status by long record id.
 */
package app.skill;

public interface SkillRecordStore {
    boolean isHandled(long recordId);

    boolean isPresented(long recordId);

    void markHandled(long recordId);

    void markPresented(long recordId);
}
