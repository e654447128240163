/*
 * Press-and-hold voice recording control built on AmrRecorder. A long press starts the recorder,
 * and its start callback posts message 1 to a main-looper handler, which launches two threads.
 * Every 100 ms these threads advance recordSeconds and elapsedMillis and post messages 4 and 5 to
 * redraw the label and progress bar. Touch events move state between 1 (idle), 2 (held inside) and
 * 3 (dragged outside); release then keeps the file, deletes it, or shows a too-short tip. reset
 * clears the shared flags, which ends both thread loops.
 */
package com.jalvivo.uniya.chat.record;

import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources2.ViewIds;

import app.video.CacheDirs;

import common.ErrorMapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivo.uniya.network.util.LogUtil;
import com.jalvivo.uniya.network.view.BGAProgressBar;

import java.io.File;

/** @noinspection ALL*/
public class AudioRecorderLayout extends LinearLayout implements View.OnLongClickListener, AmrRecorder.RecordStartListener {

    private View rootView;

    private RelativeLayout voiceLayout;

    private BGAProgressBar progressBar;

    private TextView timeText;

    private TextView tipText;

    /**
     * 1 idle, 2 finger held inside, 3 finger dragged outside so release will delete; the handler,
     * setVoiceSelect and ACTION_UP all branch on it.
     */
    private int state = 1;

    /**
     * Set true on the main thread only once MediaRecorder has started; both counter threads loop
     * while it is true, so clearing it in reset stops them.
     */
    private volatile boolean recording = false;

    private volatile boolean cancelled = false;

    private volatile boolean released = false;

    /**
     * Tells a hold from a tap; an ACTION_UP without it only resets.
     */
    private boolean longPressed = false;

    private int maxSeconds = 60;

    /**
     * Progress in milliseconds, matched to the bar's maximum of maxSeconds*1000.
     */
    private volatile int elapsedMillis;

    /**
     * Grows in 0.1 steps from the seconds thread; the label shows it truncated to whole seconds.
     */
    private volatile float recordSeconds;

    private Handler handler;

    private AmrRecorder recorder;

    @SuppressLint("HandlerLeak")
    public AudioRecorderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(LayoutIds.audioRecorderLayout, this);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bindViews();

        File sdDir = CacheDirs.getBaseDir(context);
        if (sdDir != null) {
            File recordPath = new File(sdDir, "AudioRecorder");
            if (!recordPath.exists()) {
                recordPath.mkdirs();
            }
            String path = recordPath.getAbsolutePath();
            recorder = new AmrRecorder(path);
        } else {
            // No storage directory - use temp directory
            String tempPath = new File(System.getProperty("java.io.tmpdir"), "FAMILY/AudioRecorder").getAbsolutePath();
            // AmrRecorder creates this directory itself if it does not exist.
            recorder = new AmrRecorder(tempPath);
        }

        // Recording counts as started only when this callback fires, that is, after
        // MediaRecorder.start succeeded.
        this.recorder.setListener(this);
        setOnLongClickListener(this);

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // While the too-short tip has disabled the layout, every message is dropped, ticks
                // included.
                if (!voiceLayout.isEnabled()) {
                    return;
                }
                switch (msg.what) {
                    case 1:
                        recording = true;
                        // Fresh threads are made on each start; older ones have already left their
                        // loops because reset cleared recording.
                        new Thread(secondsRunnable).start();
                        new Thread(progressRunnable).start();
                        break;
                    case 3:// 重置
                        reset();
                        break;
                    case 4:
                        if (state == 2) {
                            // (int) truncates, so 2.9 s shows as 2; at 0 the idle hint shows
                            // instead.
                            if (recordSeconds > 0) {
                                timeText.setText(getResources().getString(StringIds.recordingPrefix) + (int) recordSeconds + "″");
                            } else {
                                timeText.setText(getResources().getString(StringIds.idleHint));
                            }
                        } else if (state == 3) {
                            timeText.setText(getResources().getString(StringIds.cancelPrefix) + (int) recordSeconds + "″");
                        } else {
                            timeText.setText(getResources().getString(StringIds.idleHint));
                            setProgress(0);
                        }
                        // At maxSeconds the file is kept by stopping rather than discarding, and
                        // reset ends both threads.
                        if (recordSeconds >= maxSeconds) {
                            recorder.stopRecording();
                            reset();
                        }
                        break;
                    case 5:
                        // Against a maximum of 60000, a value of 15000 fills a quarter of the bar.
                        setProgress(elapsedMillis);
                        break;
                }
            }
        };

        secondsRunnable = new Runnable() {
            public void run() {
                while (recording) {
                    try {
                        Thread.sleep(100);
                        // The same lock as reset keeps a tick from landing between reset's zeroing
                        // steps; rechecking recording drops a tick that arrives after reset.
                        synchronized (AudioRecorderLayout.this) {
                            if (recording) {
                                recordSeconds += (float) 0.1;
                            }
                        }
                        if (!cancelled && !released) {
                            handler.sendEmptyMessage(2);
                        }
                        handler.sendEmptyMessage(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        progressRunnable = new Runnable() {
            @Override
            public void run() {
                while (recording) {
                    try {
                        Thread.sleep(100);
                        synchronized (AudioRecorderLayout.this) {
                            if (recording) {
                                elapsedMillis = elapsedMillis + 100;
                            }
                        }
                        handler.sendEmptyMessage(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    private Runnable secondsRunnable;

    private Runnable progressRunnable;

    public void setAudioRecorderFinishListener(RecordFinishListener finishListener) {
    }

    private void updateState(int state) {
        // Redraws only on a real change: states 1 and 2 draw the normal look, state 3 the cancel
        // look.
        if (this.state != state) {
            this.state = state;
            if (this.state == 1) {
                setVoiceSelect(false);
            } else if (this.state == 2) {
                setVoiceSelect(false);
            } else if (this.state == 3) {
                setVoiceSelect(true);
            }
        }
    }

    private void bindViews() {

        timeText = rootView.findViewById(ViewIds.timeText);
        voiceLayout = rootView.findViewById(ViewIds.voiceLayout);
        progressBar = rootView.findViewById(ViewIds.progressBar);
        progressBar.setMax(maxSeconds * 1000);
        tipText = rootView.findViewById(ViewIds.tipText);
    }

    private boolean isOutside(int x, int y) {
        // Outside means left or right of the view, more than 10 px below it, or higher than 10 px
        // short of the time label's height measured from the view's top.
        return x < 0 || x > getWidth() || y < (timeText.getHeight() - 10) || y > (getHeight() + 10);
    }

    private void reset() {
        // Cleared under the counter threads' lock; the cleared recording flag also makes
        // setProgress hold the bar at 0.
        synchronized (this) {
            recording = false;
            longPressed = false;
            cancelled = false;
            released = false;
            recordSeconds = 0;
            elapsedMillis = 0;
        }
        setProgress(0);
        updateState(1);
    }

    private void showTooShortTip() {
        tipText.setVisibility(VISIBLE);
        tipText.setSelected(false);
        progressBar.setVisibility(INVISIBLE);
        setProgress(0);
        timeText.setVisibility(VISIBLE);
        timeText.setText(getResources().getString(StringIds.tooShort));
        timeText.setEnabled(false);
        // Disabling voiceLayout for 500 ms makes onTouchEvent, the handler and setVoiceSelect
        // ignore input and ticks.
        voiceLayout.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timeText.setEnabled(true);
                voiceLayout.setEnabled(true);
                // reset already set state 1 while the layout was disabled, so its setVoiceSelect
                // returned early; the idle look is redrawn here once the layout is enabled again.
                state = 1;
                setVoiceSelect(false);
            }
        }, 500);
    }

    @Override
    public void onRecordStarted() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public boolean onLongClick(View v) {
        // If startRecording fails, recording stays false, so the release shows the too-short tip.
        // Returning false leaves the event unconsumed.
        longPressed = true;
        recorder.startRecording();
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.voiceLayout.isEnabled()) {
            return super.onTouchEvent(event);
        }

        LogUtil.instance.log("============" + MotionEvent.actionToString(event.getAction()), "record");

        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Shows the held look at once, before any long press has started the recorder.
                updateState(2);
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Drags matter only once recording has started; each move re-tests the
                    // position, so sliding back inside undoes the cancel.
                    cancelled = isOutside(x, y);
                    if (cancelled) {
                        updateState(3);
                    } else {
                        updateState(2);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                released = true;
                if (!longPressed) {
                    reset();
                    break;
                }

                // Covers a start that never succeeded, or a release inside before one second, such
                // as at 0.7 s in state 2; the partial file is deleted.
                if (!recording || (recordSeconds < 1 && state == 2)) {
                    showTooShortTip();
                    recorder.discardRecording();
                    reset();
                    break;
                }

                // Releasing inside keeps the file; releasing outside deletes it.
                if (state == 2) {
                    recorder.stopRecording();
                } else if (state == 3) {
                    recorder.discardRecording();
                } else {
                    recorder.discardRecording();
                }
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                // The gesture was taken away, so any started recording is deleted.
                if (longPressed) {
                    recorder.discardRecording();
                }
                reset();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // When not recording, the bar is forced back to 0, so a message 5 that arrives after reset
        // cannot leave it partly filled.
        if (!recording) {
            progressBar.setProgress(0);
        }
    }

    @SuppressLint("ResourceType")
    public void setVoiceSelect(boolean isSelect) {
        if (!this.voiceLayout.isEnabled()) {
            return;
        }

        tipText.setVisibility(VISIBLE);
        timeText.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        timeText.setEnabled(true);
        this.voiceLayout.setEnabled(true);
        // The cancel color and the selected state of both texts mark state 3; the label text below
        // follows the current state.
        if (isSelect) {
            progressBar.setReachedColor(ErrorMapper.cancelColor);
        } else {
            progressBar.setReachedColor(ErrorMapper.normalColor);
        }
        tipText.setSelected(isSelect);
        timeText.setSelected(isSelect);
        if (state == 1) {
            timeText.setText(getResources().getString(StringIds.idleHint));
            setProgress(0);
        } else if (state == 2) {
            if (recordSeconds > 0) {
                timeText.setText(getResources().getString(StringIds.recordingPrefix) + (int) recordSeconds + "″");
            } else {
                timeText.setText(getResources().getString(StringIds.idleHint));
            }
        } else if (state == 3) {
            timeText.setText(getResources().getString(StringIds.cancelPrefix) + (int) recordSeconds + "″");
        }
    }

    public interface RecordFinishListener {
    }
}
