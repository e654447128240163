// Stand-in for the refresh listener of the geaosu RefreshX PullToRefreshLayout, which is not served
// here, under the name the app's files import: told when a pull starts, when a refresh is wanted
// (pull down far enough, or autoRefresh) and when more is wanted (pull up far enough).
package refresh;

public interface OnRefreshListener {
    void onRefresh();

    default void onLoadMore() {
    }

    default void onPullDown() {
    }
}
