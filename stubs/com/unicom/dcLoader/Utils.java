package com.unicom.dcLoader;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for China Unicom's billing SDK. It records each call and answers unpaid: pay reports
 * result code 2 and customCommand {"result":"2"}. Only a test's own call may set another answer.
 */
public class Utils {
    private static Utils instance;
    /** Each pay index or command that reached the billing SDK, in order. */
    public static final List<String> calls = new ArrayList<String>();
    private static int payResultCode = 2;
    private static String commandResult = "2";

    public interface UnipayPayResultListener {
        void PayResult(String pluginId, int resultCode, int type, String resultInfo);
    }

    public interface UnipayCommandResultListener {
        void CommandResult(String message);
    }

    public static Utils getInstances() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /** For tests: the answers that the next calls get. */
    public static void answer(int payResult, String commandResultValue) {
        payResultCode = payResult;
        commandResult = commandResultValue;
    }

    /** For tests: forgets the calls and answers unpaid again. */
    public static void reset() {
        answer(2, "2");
        calls.clear();
    }

    public void pay(Activity activity, String index, UnipayPayResultListener listener) {
        calls.add(index);
        listener.PayResult("unicom", payResultCode, 0, String.valueOf(payResultCode));
    }

    public void customCommand(Activity activity, String json, UnipayCommandResultListener listener) {
        calls.add(json);
        listener.CommandResult("{\"result\":\"" + commandResult + "\"}");
    }
}
