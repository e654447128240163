/*
 * Records microphone audio into AMR narrowband files under one directory, which the constructor
 * creates if it is missing. Each file gets a random UUID name. startRecording builds and starts a
 * MediaRecorder and then notifies the listener. stopRecording releases the recorder and keeps the
 * file, while discardRecording also deletes the file and clears its path. getAmplitudeLevel scales
 * the live amplitude into 1..maxLevel.
 */
package com.jalvivo.uniya.chat.record;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/** @noinspection ALL*/
public class AmrRecorder {

    private MediaRecorder recorder;

    /**
     * Absolute path of the current or last file. It is replaced by each startRecording and stays
     * set after stopRecording so callers can read it, but discardRecording clears it.
     */
    private String outputPath;

    private String directory;

    private boolean recording;

    private RecordStartListener listener;

    public AmrRecorder(String directory) {
        this.directory = directory;
        ensureDirectory();
    }

    private String generateFileName() {
        String name = UUID.randomUUID().toString();
        return name + ".amr";
    }

    private void ensureDirectory() {
        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    public void discardRecording() {
        // Stopping first releases the recorder so that its file is closed before it is deleted.
        stopRecording();
        if (outputPath != null) {
            File file = new File(outputPath);
            if (file.exists()) {
                file.delete();
            }
            outputPath = null;
        }
    }

    public String getOutputPath() {
        return outputPath;
    }

    /**
     * Maps the peak amplitude, which MediaRecorder reports in 0..32767, onto 1..maxLevel. For
     * example, maxLevel 7 and amplitude 16384 give 7*16384/32768+1 = 4. It returns 1 when not
     * recording or when the call throws.
     */
    public int getAmplitudeLevel(int maxLevel) {
        int baseLevel = 1;
        if (recording) {
            try {
                baseLevel = Math.min((maxLevel * recorder.getMaxAmplitude()) / 32768 + 1, maxLevel);
            } catch (Exception e) {
                //ignore
            }
        }
        return baseLevel;
    }

    public void startRecording() {
        try {
            // The path is set before any step can fail, so after a failed start it may name a file
            // that was never written; discardRecording checks that the file exists.
            outputPath = new File(directory, generateFileName()).getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setOutputFile(outputPath);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            recording = true;
            if (listener != null) {
                listener.onRecordStarted();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only a recorder that never reached start is released here; once recording is true,
            // releasing is left to stopRecording.
            if (recorder != null && !recording) {
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * Any exception, including a null recorder, is caught. The recorder is still released and
     * recording cleared then.
     */
    public void stopRecording() {
        try {
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recording = false;
        }
    }


    public void setListener(RecordStartListener listener) {
        this.listener = listener;
    }

    public interface RecordStartListener {

        void onRecordStarted();
    }
}
