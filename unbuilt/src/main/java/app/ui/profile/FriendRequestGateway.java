package app.ui.profile;

import Ba.a_2;
import Ba.l_2;

/**
 * Both calls are asynchronous, and exactly one callback per call is expected. A missing callback
 * leaves the target held.
 */
public interface FriendRequestGateway {
    void addFriend2(String providerUserId, l_2 onSuccess, l_2 onError);
    void fetchRelationship(String providerUserId, l_2 onResult, a_2 onError);
}
