/*
 * Static helpers for a package version lookup, a blank test and a query-string parser;
 * AnalyticsManager uses the parser to read referrer parameters.
 */
package com.selvarel;

import android.content.Context;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class StringUtils {
    /**
     * Returns -1 when the package is not installed or the lookup throws for any other reason.
     */
    public static int getVersionCode(Context context, String packageName) {
        int version = -1;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        }catch (Exception ignored) {}
        return version;
    }

    /**
     * Whitespace-only strings such as "  " count as blank.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * Splits on & and then splits each piece at its first =, URL-decoding key and value. A key
     * with no = maps to an empty string, and empty keys are skipped. A later duplicate overwrites
     * the earlier value but keeps its first position; for example, "a=1&b&=x&a=%32" gives {a=2,
     * b=}. A piece whose decoding fails is logged and skipped, and null or blank input gives an
     * empty map.
     */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> result = new LinkedHashMap<String, String>();
        //取得查询字符串
        query = query != null ? query.trim() : null;
        if (query != null && !query.isEmpty()) {
            String[] maps = query.split("&");
            for (String map : maps) {
                try {
                    String[] m = map.split("=", 2);
                    String key = m.length > 0 ? m[0] : null;
                    String value = m.length > 1 ? m[1] : null;
                    if (key != null && !key.isEmpty()) {
                        key = URLDecoder.decode(key, "UTF-8");
                        if (value != null) {
                            value = URLDecoder.decode(value, "UTF-8");
                            //存入map中
                            result.put(key, value);
                        } else {
                            result.put(key, "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
