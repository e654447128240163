/*
 * Picks the first sign-in reward whose mall category is 103 and decides whether a reward can be
 * claimed: only on the first sign-in, and only when such an item exists.
 */
package app.task;

import com.jalvivo.uniya.network.basbean.SignInRewardItem;

import java.util.Iterator;
import java.util.List;

public final class SignInRewardFinder {
    public static final SignInRewardFinder INSTANCE = new SignInRewardFinder();

    private SignInRewardFinder() {
    }

    /**
     * A null list returns null right away; otherwise the first match wins and later duplicates are
     * ignored, and no match leaves the result null.
     */
    public final SignInRewardItem findSignInReward(List<SignInRewardItem> signInRewardsList) {
        Object obj = null;
        if (signInRewardsList == null) {
            return null;
        }
        Iterator iterator = signInRewardsList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((SignInRewardItem) next).getMallCate() == 103) {
                obj = next;
                break;
            }
        }
        return (SignInRewardItem) obj;
    }

    public final boolean isRewardAvailable(int signInNum, List<SignInRewardItem> signInRewardsList) {
        // The count must be exactly 1; thanks to short-circuiting, the list is searched only in
        // that case.
        return signInNum == 1 && findSignInReward(signInRewardsList) != null;
    }
}
