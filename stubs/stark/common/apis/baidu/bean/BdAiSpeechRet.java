// Stand-in for the SDK's bean of a speech recognition answer: {"err_no":0,"err_msg":"..","corpus_no":"..",
// "sn":"..","result":[".."]}.
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiSpeechRet {
    private int err_no;
    private String err_msg;
    private String corpus_no;
    private String sn;
    private List<String> result;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public String getCorpus_no() {
        return corpus_no;
    }

    public String getSn() {
        return sn;
    }

    public List<String> getResult() {
        return result;
    }
}
