/*
 * Asynchronous backend boundary. addFriend2 hands an Integer result code to onSuccess or onError.
 * fetchRelationship hands a FriendRelationship to onResult, or calls onError with no argument.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FriendRequestGateway {
    void addFriend2(String providerUserId, Function1 onSuccess, Function1 onError);
    void fetchRelationship(String providerUserId, Function1 onResult, Function0 onError);
}
