package com.weltedor.quanquanwang.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Names the issuing bank of a card number from its first six digits (the BIN).
 */
public class BankInfo {
    private static final Map<String, String> BANKS = new HashMap<>();

    static {
        BANKS.put("622202", "中国工商银行");
        BANKS.put("622208", "中国工商银行");
        BANKS.put("621226", "中国工商银行");
        BANKS.put("622848", "中国农业银行");
        BANKS.put("621700", "中国建设银行");
        BANKS.put("622700", "中国建设银行");
        BANKS.put("436742", "中国建设银行");
        BANKS.put("621661", "中国银行");
        BANKS.put("601382", "中国银行");
        BANKS.put("622262", "交通银行");
        BANKS.put("622588", "招商银行");
        BANKS.put("621483", "招商银行");
        BANKS.put("621799", "中国邮政储蓄银行");
        BANKS.put("622188", "中国邮政储蓄银行");
        BANKS.put("622908", "兴业银行");
        BANKS.put("622909", "兴业银行");
    }

    /**
     * The bank's name, or "" when the number is shorter than six digits or the BIN is unknown.
     * Spaces in the number are ignored.
     */
    public static String getDetailNameOfBank(String cardNumber) {
        String number = cardNumber.replace(" ", "");
        if (number.length() < 6) {
            return "";
        }
        String name = BANKS.get(number.substring(0, 6));
        return name == null ? "" : name;
    }
}
