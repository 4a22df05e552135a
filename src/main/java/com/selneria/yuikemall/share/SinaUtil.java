/*
 * Parses timestamps in the fixed English pattern held by sdf into epoch milliseconds, and converts
 * ids between decimal and base-62. The conversions split the input into groups from the right:
 * four base-62 characters map to one group of up to seven decimal digits, and each group except
 * the leftmost is zero-padded so the groups join and split back at fixed widths.
 */
package com.selneria.yuikemall.share;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SinaUtil {

    private SinaUtil() {
        
    }

    private static final SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy",new Locale("en", "CN"));
    /**
     * Synchronized because the one shared SimpleDateFormat is not thread-safe.
     */
    public static synchronized Date parserWeiboDate(String createAt) throws ParseException{
        return sdf.parse(createAt);
    }

    /**
     * Returns defaultTime instead of throwing when the text does not match the pattern.
     */
    public static long parseCreateAt(final String stringTime, final long defaultTime){
        try {
            return parserWeiboDate(stringTime).getTime();
        } catch (ParseException e) {
            return defaultTime;
        }
    }

    /**
     * A character's index is its digit value: '0'-'9' are 0-9, 'a' is 10 and 'A' is 36.
     */
    private static final String str62keys = "0123456789" 
        + "abcdefghijklmnopqrstuvwxyz"
        + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    //微博62进制转换成10进制
    public static String str62to10(String str62) {
        long i10 = 0;
        for (int i = 0; i < str62.length(); i++) {
            char ch = str62.charAt(i);
            // Characters outside the alphabet are skipped, not rejected.
            int num = str62keys.indexOf(ch);
            if (num < 0)
                continue;
            // Example: "1a" gives 1 * 62 + 10 = 72.
            i10 = 62 * i10 + num;

        }
        return i10+"";
    }

    public static String int10to62(String id10) {
        long id = Long.parseLong(id10);
        StringBuilder sb62 = new StringBuilder();
        // An input of 0 yields an empty string. Example: 72 gives digit 10 ('a'), then 72 / 62 = 1
        // gives '1', so "1a".
        while (id != 0 && sb62.length()<100) {
            sb62.insert(0, str62keys.charAt((int) (id % 62)));
            id /= 62;
        }
        return sb62.toString();
    }

    //将微博url解析成mid
    public static String url2mid(String url) {
        StringBuilder sbmid = new StringBuilder();
        // For a nine-character input, i runs 5, 1, -3, giving the ranges 5-9, 1-5 and 0-1, so only
        // the leftmost group can be short.
        for (int i = url.length() - 4; i > -4; i -= 4) {
            int offset1 = i < 0 ? 0 : i;
            int offset2 = i + 4;
            String str62 = url.substring(offset1, offset2);
            final StringBuilder strM = new StringBuilder(str62to10(str62));
            if (offset1 > 0) {
                while (strM.length() < 7) {
                    strM.insert(0, "0");
                }
            }
            sbmid.insert(0, strM);
        }
        return sbmid.toString();
    }

    //将微博mid转换成微博url
    public static String mid2url(String mid) {
        if (mid != null && mid.matches("^\\d+$")) {
            StringBuilder sburl = new StringBuilder();
            // Null or non-digit input is returned unchanged. An all-zero group such as "0000000"
            // converts to an empty string and is then padded to "0000".
            for (int i = mid.length() - 7; i > -7; i -= 7) {
                int offset1 = i < 0 ? 0 : i;
                int offset2 = i + 7;
                String num = mid.substring(offset1, offset2);
                final StringBuilder strU = new StringBuilder(SinaUtil.int10to62(num));
                if (offset1 > 0) {
                    while (strU.length() < 4) {
                        strU.insert(0, "0");
                    }
                }
                sburl.insert(0, strU);
            }
            mid = sburl.toString();
        }
        return mid;
    }
}
