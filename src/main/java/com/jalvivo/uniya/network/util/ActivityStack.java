/*
 * Keeps a process-wide list of activities in the order they were pushed, so code can reach the
 * latest one or close many at once. Callers push an activity when it starts and remove it when it
 * ends. finishAll and finishOthers drop entries from the list and call finish on each dropped one
 * not already destroyed.
 */
package com.jalvivo.uniya.network.util;

import android.app.Activity;

import com.jalvivo.uniya.network.base.BaseActivity;

import java.util.Iterator;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStack {
    public static final ActivityStack instance = new ActivityStack();

    /**
     * Raw Stack used as a plain list; the last element added counts as the top.
     */
    private static final Stack stack = new Stack();

    private ActivityStack() {
    }

    public final void push(Activity activity) {
        stack.add(activity);
    }

    public final void push(BaseActivity baseActivity) {
        stack.add(baseActivity);
    }

    public final void remove(Activity activity) {
        if (!stack.isEmpty() && stack.contains(activity)) {
            stack.remove(activity);
        }
    }

    public final Activity peek() {
        if (!stack.isEmpty()) {
            return (Activity) stack.get(stack.size() - 1);
        }
        return null;
    }

    public final void finishAll() {
        for (Activity activity : (Stack<Activity>) stack) {
            ActivityStack activityStack = instance;
            activityStack.finishActivity(activity);
        }
        // Cleared after the loop rather than inside it, because removing during a for-each would
        // break the iterator.
        stack.clear();
    }

    public final void finishOthers(Activity activity) {
        Iterator it = stack.iterator();
        while (it.hasNext()) {
            Activity activity2 = (Activity) it.next();
            if (!Intrinsics.areEqual(activity2, activity)) {
                // Removing through the iterator keeps the walk valid; only entries equal to the
                // kept activity stay in the list.
                it.remove();
                finishActivity(activity2);
            }
        }
    }

    private final void finishActivity(Activity activity) {
        if (!activity.isDestroyed()) {
            activity.finish();
        }
    }
}
