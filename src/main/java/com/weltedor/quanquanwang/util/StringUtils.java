package com.weltedor.quanquanwang.util;

public class StringUtils {

    /**
     * True when str has only letters and digits and at least one of each.
     */
    public static boolean isLetterDigit(String str) {
        return str.matches("^[a-zA-Z0-9]+$") && str.matches(".*[a-zA-Z].*") && str.matches(".*[0-9].*");
    }
}
