/*
 * Queues text-translation requests and passes them one at a time to a bound TranslationService
 * over Messenger IPC, giving each caller's callback the reply string, or null on failure or
 * timeout. translate adds a request to pending and either sends it at once or starts binding.
 * ServiceBinding supplies the Messenger and calls sendNext when connected, and fails everything on
 * disconnect. All state is static and shared through the INSTANCE singleton, while replies,
 * timeouts and the idle unbind run on the main looper. Each finished request triggers the next
 * send, and once both queues are empty the service is unbound after a minute of idleness.
 */
package translation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.jalvivo.uniya.cntranslation.TranslationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FetchGate {
    /**
     * Application context saved by translate so that unbind can later call unbindService; it is
     * null until the first bind attempt.
     */
    private static Context appContext;
    /**
     * Messenger to the connected service; it is null while unbound or still connecting, and
     * sendNext sends nothing while it is null.
     */
    private static Messenger service;
    /**
     * True from a successful bindService call until unbind; it stops translate from binding a
     * second time while a connection is still pending.
     */
    private static boolean bound;
    /**
     * Direction of the last request sent, used by sendNext to group same-direction work; unbind
     * clears it.
     */
    private static TranslationDirection currentDirection;
    public static final FetchGate INSTANCE = new FetchGate();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Source of request ids: each translate call takes the current value and increments it, so ids
     * are unique until the int wraps.
     */
    private static int nextId = 1;
    /**
     * Queued Pair(id, Request) entries in arrival order that have not been sent yet.
     */
    private static final ArrayList pending = new ArrayList();
    /**
     * Requests already sent to the service, keyed by id; because of the guard in sendNext this
     * holds at most one entry.
     */
    private static final HashMap inFlight = new HashMap();
    /**
     * Reply target attached to every outgoing message; the reply's arg1 carries the request id and
     * its data bundle carries the "result" string.
     */
    private static final Messenger replyMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            // Only replies (what == 2) carry a result.
            if (msg.what != 2) {
                return;
            }
            FetchGate.deliverOn(FetchGate.INSTANCE, msg.arg1, msg.getData().getString("result"));
        }
    });
    /**
     * One ServiceConnection reused for both bindService and unbindService, so that unbind matches
     * the earlier bind.
     */
    private static final ServiceBinding connection = new ServiceBinding();
    /**
     * Posted 60 s after the queues drain; idleCheck re-tests emptiness when it runs, because work
     * may have been queued in between.
     */
    private static final Runnable idleTask = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            FetchGate.idleCheck();
        }
    };

    /**
     * Immutable holder for one call: the text, its direction and the callback that receives the
     * translated string or null.
     */
    private static final class Request {
        private final Function1 callback;
        private final TranslationDirection direction;
        private final String text;

        public Request(String text, TranslationDirection direction, Function1 callback) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(direction, "direction");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.text = text;
            this.direction = direction;
            this.callback = callback;
        }

        public final Function1 getCallback() {
            return this.callback;
        }

        public final TranslationDirection getDirection() {
            return this.direction;
        }

        public final String getText() {
            return this.text;
        }
    }

    private FetchGate() {
    }

    /**
     * Fails every in-flight and queued request with a null result. Both collections are
     * snapshotted and cleared before any callback runs, so a callback that calls translate again
     * starts from empty queues and is not failed a second time.
     */
    private final void failAll() {
        Collection collection = inFlight.values();
        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
        List list = CollectionsKt.toList((Iterable) collection);
        Iterable queued = pending;
        Collection queuedRequest = new ArrayList(CollectionsKt.collectionSizeOrDefault(queued, 10));
        Iterator it = queued.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            queuedRequest.add((Request) pair.getSecond());
        }
        Iterable allRequests = CollectionsKt.plus((java.util.Collection) list, queuedRequest);
        inFlight.clear();
        pending.clear();
        Iterator requestIterator = allRequests.iterator();
        while (requestIterator.hasNext()) {
            Request r = (Request) requestIterator.next();
            r.getCallback().invoke(null);
        }
    }

    /**
     * Finishes request id with result, where null means failure. The id is looked up in inFlight
     * and then in pending. If neither holds it, the call is a duplicate, such as a 20 s timeout
     * firing after the reply arrived, and it is ignored. After the callback runs, the next queued
     * request is sent; if nothing is left, the idle unbind is rescheduled 60 s out.
     */
    private final void completeRequest(int id, String result) {
        Request r = (Request) inFlight.remove(Integer.valueOf(id));
        if (r == null) {
            Pair match = null;
            Iterator it = pending.iterator();
            while (it.hasNext()) {
                Pair candidate = (Pair) it.next();
                if (((Number) candidate.getFirst()).intValue() == id) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                pending.remove(match);
                r = (Request) match.getSecond();
            }
            if (r == null) {
                return;
            }
        }
        // The request has already left both collections here, so any work the callback enqueues is
        // seen by the sendNext call below.
        r.getCallback().invoke(result);
        sendNext();
        if (inFlight.isEmpty() && pending.isEmpty()) {
            handler.removeCallbacks(idleTask);
            handler.postDelayed(idleTask, 60000L);
        }
    }

    /**
     * Runs from idleTask and unbinds only if no request arrived during the 60 s wait.
     */
    private static final void idleCheck() {
        if (inFlight.isEmpty() && pending.isEmpty()) {
            FetchGate.INSTANCE.unbind();
        }
    }

    /**
     * Records the request as in flight before sending, so that a reply or a send failure can find
     * it by id. The message has what = 1, arg1 = id and a bundle with the text and the direction's
     * enum name. A missing service or a RemoteException completes the request with null at once.
     */
    private final void sendRequest(int id, Request request) {
        inFlight.put(Integer.valueOf(id), request);
        Message msg = Message.obtain(null, 1, id, 0);
        Bundle data = new Bundle();
        data.putString("text", request.getText());
        data.putString("direction", request.getDirection().name());
        msg.setData(data);
        msg.replyTo = replyMessenger;
        try {
            Messenger messenger = service;
            if (messenger != null) {
                messenger.send(msg);
            } else {
                this.completeRequest(id, null);
            }
        } catch (RemoteException e) {
            this.completeRequest(id, null);
        }
    }

    /**
     * Sends at most one request, and returns unless nothing is in flight, something is queued and
     * the service is connected. For example, with pending [(3, direction A), (4, direction B)] and
     * currentDirection B, id 4 is sent before id 3.
     */
    private final void sendNext() {
        if (!inFlight.isEmpty() || pending.isEmpty() || service == null) {
            return;
        }
        // Prefer a queued request in the same direction as the last one sent.
        Pair pair = null;
        Iterator it = pending.iterator();
        while (it.hasNext()) {
            Pair candidate = (Pair) it.next();
            if (((Request) candidate.getSecond()).getDirection() == currentDirection) {
                pair = candidate;
                break;
            }
        }
        if (pair == null) {
            pair = (Pair) CollectionsKt.first(pending);
        }
        pending.remove(pair);
        // Updated before sending so that the following sendNext call keeps favouring this
        // direction.
        currentDirection = ((Request) pair.getSecond()).getDirection();
        final int id = ((Number) pair.component1()).intValue();
        final Request request = (Request) pair.component2();
        // This 20 s timeout is never cancelled; if the reply arrives first, the later
        // completeRequest call finds no matching id and does nothing.
        handler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                FetchGate.timeoutRequest(id);
            }
        }, 20000L);
        sendRequest(id, request);
    }

    private static final void timeoutRequest(int id) {
        FetchGate.INSTANCE.completeRequest(id, null);
    }

    /**
     * Resets the connection state even when not bound. An IllegalArgumentException from
     * unbindService for an unregistered connection is swallowed, so the reset below still happens.
     */
    private final void unbind() {
        if (bound) {
            try {
                Context context = appContext;
                if (context != null) {
                    context.unbindService(connection);
                }
            } catch (IllegalArgumentException e) {
            }
        }
        bound = false;
        service = null;
        currentDirection = null;
    }

    /**
     * Public entry point that queues text and later invokes callback with the result string or
     * null. It cancels any pending idle unbind, then sends at once when connected. Otherwise it
     * binds once through the application context, and if bindService returns false every queued
     * request fails with null. While a bind is in progress, the request waits in pending until
     * onServiceConnected.
     */
    public final void translate(Context context, String text, TranslationDirection direction, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(callback, "callback");
        handler.removeCallbacks(idleTask);
        ArrayList arrayList = pending;
        int n = nextId;
        nextId = n + 1;
        arrayList.add(TuplesKt.to(Integer.valueOf(n), new Request(text, direction, callback)));
        if (service != null) {
            this.sendNext();
            return;
        }
        if (!bound) {
            Context applicationContext = context.getApplicationContext();
            appContext = applicationContext;
            Intent intent = new Intent(applicationContext, TranslationService.class);
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
            // running.
            boolean it = applicationContext.bindService(intent, connection, 1);
            bound = it;
            if (!it) {
                this.failAll();
            }
        }
    }

    /**
     * Static bridges that let the reply handler and ServiceBinding reach the private instance
     * methods.
     */
    public static final void sendNextOn(FetchGate fetchGate) {
        fetchGate.sendNext();
    }

    public static final void setService(Messenger messenger) {
        service = messenger;
    }

    public static final void unbindOn(FetchGate fetchGate) {
        fetchGate.unbind();
    }

    public static final void failAllOn(FetchGate fetchGate) {
        fetchGate.failAll();
    }

    public static final void deliverOn(FetchGate self, int id, String result) {
        self.completeRequest(id, result);
    }

    /**
     * On connect, wraps the binder in a Messenger and starts sending queued requests. On
     * disconnect, clears the service, unbinds, then fails all outstanding requests with null.
     */
    private static final class ServiceBinding implements ServiceConnection {
        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName name, IBinder binder) {
            FetchGate self = FetchGate.INSTANCE;
            FetchGate.setService(new Messenger(binder));
            FetchGate.sendNextOn(FetchGate.INSTANCE);
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName name) {
            FetchGate.setService(null);
            // Unbinding before failAll matters: bound is already false, so a callback that calls
            // translate starts a fresh bind.
            FetchGate.unbindOn(FetchGate.INSTANCE);
            FetchGate.failAllOn(FetchGate.INSTANCE);
        }
    }
}
