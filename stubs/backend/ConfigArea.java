// Stand-in for the app's backend server: the config lists operators keep (State.setConfig).
package backend;

final class ConfigArea implements BackendServer.Area {
    private static final String[] LISTS = {"emoji-list", "medal-category", "activity-list", "contact-info",
            "sys-page", "res-config", "recharge-list"};

    @Override
    public void register(BackendServer server) {
        for (String name : LISTS) {
            server.secured("uniya/config/" + name, r -> server.state().config(name));
        }
    }
}
