package com.jalvivo.uniya.cntranslation;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.File;

import translation.TranslationDirection;
import translation.TranslationPackManager;
import translation.Translator;

/**
 * Runs the on-device translator for FetchGate: a request (what 1, arg1 its id, "text" and
 * "direction") is translated off the main thread and answered with what 2, the same id and
 * "result", which is null when the models are not downloaded or the engine fails.
 */
public class TranslationService extends Service {
    private HandlerThread worker;
    private Messenger messenger;
    private Translator translator;

    /** Where the model packs live, one folder per direction. */
    public static File modelRoot(android.content.Context context) {
        return new File(context.getFilesDir(), "translation");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        translator = new Translator(this, new TranslationPackManager(modelRoot(this), null, null, 6, null));
        worker = new HandlerThread("translation");
        worker.start();
        messenger = new Messenger(new Handler(worker.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) answer(msg.arg1, msg.getData(), msg.replyTo);
            }
        });
    }

    private void answer(int id, Bundle data, Messenger replyTo) {
        String result;
        try {
            result = translator.translate(TranslationDirection.valueOf(data.getString("direction")), data.getString("text"));
        } catch (Exception e) {
            result = null;
        }
        Message reply = Message.obtain(null, 2, id, 0);
        Bundle out = new Bundle();
        out.putString("result", result);
        reply.setData(out);
        try {
            if (replyTo != null) replyTo.send(reply);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        new Handler(worker.getLooper()).post(translator::releaseModel);
        worker.quitSafely();
        super.onDestroy();
    }
}
