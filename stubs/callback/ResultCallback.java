// Stand-in for the SDK's request callback: how a request hands back its outcome.
package callback;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
