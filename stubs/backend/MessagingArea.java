// Stand-in for the app's backend server: messaging. The activity notices list the events the
// operators configured ("activities", set through State.setConfig as the operators' console does).
package backend;

import java.util.Map;

public final class MessagingArea implements BackendServer.Area {
    @Override
    public void register(BackendServer server) {
        server.secured("uniya/config/activity-list", r -> Map.of("activities", server.state().config("activities")));
    }
}
