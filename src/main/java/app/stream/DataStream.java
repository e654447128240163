/*
 * Random-access byte source: read into buffers, seek, query length, close.
 */
package app.stream;

public interface DataStream {
    int read(byte[] buffer) throws StreamException;

    void seek(long position) throws StreamException;

    void close();

    long length() throws StreamException;
}
