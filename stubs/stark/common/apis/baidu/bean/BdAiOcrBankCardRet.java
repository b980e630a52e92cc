// Stand-in for the SDK's bean of a bank card OCR result (the "result" of its answer).
package stark.common.apis.baidu.bean;

public class BdAiOcrBankCardRet {
    private String bank_card_number;
    private String valid_date;
    /** 0 unrecognised, 1 debit card, 2 credit card. */
    private int bank_card_type;
    private String bank_name;

    public String getBank_card_number() {
        return bank_card_number;
    }

    public String getValid_date() {
        return valid_date;
    }

    public int getBank_card_type() {
        return bank_card_type;
    }

    public String getBank_name() {
        return bank_name;
    }
}
