/*
 * Receives upload progress, the access URL plus local path on success, or a bare failure signal.
 */
package app.upload;

public interface UploadCallback {
    void onProgress(int progress, String completeSize, String targetSize);

    void onSuccess(String accessUrl, String filePath);

    void onFailure();
}
