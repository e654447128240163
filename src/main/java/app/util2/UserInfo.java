/*
 * Serializable holder for a user's id, name, avatar URL and join time, whose toString prints all
 * four fields on one line.
 */
package app.util2;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String userId;
    public String userName;
    public String avatarUrl;
    public long joinTime;


    @Override
    public String toString() {
        return "TXUserInfo{"
                + "userId='" + userId + '\''
                + ", userName='" + userName + '\''
                + ", avatarURL='" + avatarUrl + '\''
                + ", joinTime='" + joinTime + '\''
                + '}';
    }
}
