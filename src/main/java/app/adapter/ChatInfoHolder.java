/*
 * Holds a ChatInfoBean and an enabled flag and exposes each through a read-only getter.
 */
package app.adapter;

import com.jalvivo.uniya.network.basbean.ChatInfoBean;

public class ChatInfoHolder {
    private ChatInfoBean chatInfo;

    public ChatInfoBean getChatInfo() {
        return chatInfo;
    }

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
