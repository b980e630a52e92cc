// Stand-in for the SDK's bean of a recognition answer that wraps its result: {"log_id":..,"result":{..}}.
package stark.common.apis.baidu.bean;

public class BdAiImgRet<T> {
    private long log_id;
    private T result;

    public long getLog_id() {
        return log_id;
    }

    public T getResult() {
        return result;
    }
}
