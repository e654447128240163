/*
 * Drives BaseHttpObserver.dispatchResponse with hand-built envelopes and records which overridable
 * hook gets which text. The table test maps each status to hooks: 0 and 200 to handleData, 401 and
 * 998 to onErrorMessage with fixed resource strings, and the other failures to showError, some
 * followed by onResponseError. A second test shows that an exception thrown in handleData becomes
 * the request-failed text on showError and then onResponseError. The last test sends a real call
 * that the server has no answer for and expects the not-supported text.
 */
package com.jalvivo.uniya.network.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalvivo.uniya.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How BaseHttpObserver routes an envelope by its status (backend.md §4). */
@RunWith(RobolectricTestRunner.class)
public class BaseHttpObserverTest {
    /** Records which hook got which text: data / error / message / responseError. */
    static final class Recorder extends BaseHttpObserver<String> {
        /**
         * Calls are recorded in order, so an assertion checks both the order and that no other
         * hook fired.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void handleData(BaseResponse<String> response) {
            calls.add("data:" + response.getData());
        }

        @Override
        public void showError(String message) {
            calls.add("error:" + message);
        }

        @Override
        public void onErrorMessage(String message) {
            calls.add("message:" + message);
        }

        @Override
        public void onResponseError(String message, BaseResponse<String> response) {
            calls.add("responseError:" + message);
        }
    }

    /**
     * Builds an envelope with data "d" and uses a new Recorder for each call so that results do
     * not mix.
     */
    private static List<String> dispatch(int status, String msg) {
        BaseResponse<String> response = new BaseResponse<>();
        response.setStatus(status);
        response.setMsg(msg);
        response.setData("d");
        Recorder recorder = new Recorder();
        recorder.dispatchResponse(response);
        return recorder.calls;
    }

    @Test
    public void dispatchesEachStatusToItsHook() throws Exception {
        TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // Both 0 and 200 count as success and reach only handleData.
        assertEquals(List.of("data:d"), dispatch(0, null));
        assertEquals(List.of("data:d"), dispatch(200, null));
        // For 401 the server's message is ignored and the token-expired resource text is used.
        assertEquals(List.of("message:" + context.getString(R.string.net_token_expired)), dispatch(401, ""));
        // With a null message, 504 falls back to the request-failed text; with a message, that
        // text is shown as it is.
        assertEquals(List.of("error:" + context.getString(R.string.net_request_failed)), dispatch(504, null));
        assertEquals(List.of("error:gateway busy"), dispatch(504, "gateway busy"));
        // The server text "banned" is replaced by the account-error resource.
        assertEquals(List.of("message:" + context.getString(R.string.net_account_error)), dispatch(998, "banned"));
        String e10003 = context.getString(R.string.net_error_10003);
        // 10003 uses its own resource instead of the server text, and that text reaches showError
        // and then onResponseError.
        assertEquals(List.of("error:" + e10003, "responseError:" + e10003), dispatch(10003, "server text"));
        // A message containing "not supported" in any letter case maps to the not-supported
        // resource with no onResponseError. The same status with "odd" shows the message as it is
        // and also reaches onResponseError.
        assertEquals(List.of("error:" + context.getString(R.string.net_not_supported)), dispatch(7, "Feature NOT SUPPORTED here"));
        assertEquals(List.of("error:odd", "responseError:odd"), dispatch(7, "odd"));
    }

    @Test
    public void handlerFailureShowsRequestFailedThenResponseError() throws Exception {
        TestBackend.start();
        String failed = RuntimeEnvironment.getApplication().getString(R.string.net_request_failed);
        List<String> calls = new ArrayList<>();
        BaseHttpObserver<String> observer = new BaseHttpObserver<String>() {
            @Override
            public void handleData(BaseResponse<String> response) {
                throw new IllegalStateException("broken bean");
            }

            @Override
            public void showError(String message) {
                calls.add("error:" + message);
            }

            @Override
            public void onResponseError(String message, BaseResponse<String> response) {
                calls.add("responseError:" + message);
            }
        };
        // Status 0 sends this envelope to handleData, which throws; no data is set because the
        // throw ignores it.
        BaseResponse<String> ok = new BaseResponse<>();
        ok.setStatus(0);
        observer.dispatchResponse(ok);
        assertEquals(List.of("error:" + failed, "responseError:" + failed), calls);
    }

    @Test
    public void anAnswerTheServerDoesNotHaveShowsNotSupported() throws Exception {
        TestBackend.start();
        List<String> errors = new ArrayList<>();
        // Only showError is overridden, so the expected error reaches the test through that hook
        // alone.
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().zhuchiDaka(1), new BaseHttpObserver<Object>() {
            @Override
            public void showError(String message) {
                errors.add(message);
            }
        });
        // Waits for the first error; the assertion then requires exactly one.
        TestBackend.await(() -> !errors.isEmpty());
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.net_not_supported)), errors);
    }
}
