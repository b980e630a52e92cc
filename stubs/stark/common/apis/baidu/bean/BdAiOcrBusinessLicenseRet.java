// Stand-in for the SDK's bean of a business licence OCR answer: {"log_id":..,"words_result_num":..,
// "words_result":{"<field>":{"words":".."},..}}.
package stark.common.apis.baidu.bean;

import java.util.Map;

public class BdAiOcrBusinessLicenseRet {
    private long log_id;
    private int words_result_num;
    private Map<String, Words> words_result;

    public long getLog_id() {
        return log_id;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public Map<String, Words> getWords_result() {
        return words_result;
    }

    public static class Words {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
