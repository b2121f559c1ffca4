/*
 * Holds the three values of an Alipay payV2 result map, copied once in the constructor; a null map
 * leaves all three fields null, and a missing key also leaves its field null.
 */
package app.pay;

import java.util.Map;

/**
 * 支付宝支付结果：payV2 返回的 resultStatus、result 与 memo
 */
public class AlipayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
