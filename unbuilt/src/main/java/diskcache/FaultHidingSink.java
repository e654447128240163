/*
 * Wraps another Sink and forwards timeout, write, flush and close to it. A failure in write, flush
 * or close sets the hasErrors flag, but only write reads that flag.
 */
package diskcache;

import kotlin.jvm.functions.Function1;
import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

// Reports I/O failures to the callback instead of throwing, and drops further writes after one.
public final class FaultHidingSink implements Sink {
    private final Sink delegate;
    private final Function1 onException;
    private boolean hasErrors;

    public FaultHidingSink(Sink delegate, Function1 onException) {
        this.delegate = delegate;
        this.onException = onException;
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (this.hasErrors) {
            // Once an error is latched, the bytes are still consumed from the source, so the
            // caller's buffer drains as if the write had succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            this.delegate.write(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            // flush and close still reach the delegate after an error, and each new failure
            // invokes the callback again.
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }
}
