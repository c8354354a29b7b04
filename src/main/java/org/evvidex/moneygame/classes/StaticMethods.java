/*
 * Holds static helpers: one formats an amount for display with thousands grouping.
 */
package org.evvidex.moneygame.classes;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class StaticMethods {

    // Non-zero amounts get three extra zeros appended.
    public  static String intToString(int num) {
        // For example, 1500 formats as "1,500" plus ",000", giving "1,500,000". Zero gives "0"
        // with no suffix, and -5 gives "-5,000".
        NumberFormat formatter = new DecimalFormat("#,###");
        String suffix=(num==0)?"":",000";
        return formatter.format(num)+suffix;
    }

    public static boolean checkToken(String token1,String token2){
        int tokenLength1=token1.length();
        int tokenLength2=token2.length();
        return false;
    }
}
