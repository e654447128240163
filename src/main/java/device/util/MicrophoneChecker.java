/*
 * Probes the microphone by opening a mono 16-bit 44100 Hz AudioRecord on the default source,
 * starting it and reading one buffer. The outcome maps to 1, -1 or -2, and each return path
 * releases the recorder first.
 */
package device.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * 麦克风检测类
 * 用于检测录音机是否被占用，以及麦克风是否能够正常通信
 */
public abstract class MicrophoneChecker {

    /**
     * 检测录音机状态
     * 检查录音机是否被占用以及能否正常采集音频
     * @return 麦克风状态码
     * 1: 正常 | -1: 录音机被占用 |  -2: 录音结果为空或发生异常
     */
    public static int checkMicrophoneStatus() {
        final int SAMPLE_RATE = 44100;  // 常用采样率
        final int CHANNEL_IN = AudioFormat.CHANNEL_IN_MONO;
        final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
        final int audioSource = MediaRecorder.AudioSource.DEFAULT;

        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_IN, AUDIO_FORMAT);
        // The recorder gets 100 times the minimum buffer, but each read asks for only bufferSize
        // samples.
        AudioRecord audioRecord = new AudioRecord(audioSource, SAMPLE_RATE, CHANNEL_IN, AUDIO_FORMAT, bufferSize * 100);

        short[] buffer = new short[bufferSize];

        try {
            //尝试开始录音
            audioRecord.startRecording();
        } catch (Exception e) {
            //如果抛出异常，则释放录音机并返回-2
            audioRecord.release();
            return -2;
        }

        //根据开始录音判断是否有录音权限
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            // Covers a recorder that started without throwing but is not recording, which is
            // reported as occupied (-1).
            audioRecord.stop();
            audioRecord.release();
            Log.d("CheckAudioPermission", "录音机被占用");
            return -1;
        }

        //根据读取的数据大小来判断是否有采集到声音
        int readSize = audioRecord.read(buffer, 0, bufferSize);

        // read returns a negative error code or 0 when nothing was captured, and both map to -2.
        if (readSize <= 0) {
            audioRecord.stop();
            audioRecord.release();
            Log.d("CheckAudioPermission", "录音的结果为空");
            return -2;
        }

        audioRecord.stop();
        audioRecord.release();
        return 1;
    }
}
