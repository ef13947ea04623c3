/*
 * Reports device memory in bytes: total RAM parsed from /proc/meminfo, and the RAM currently
 * available from ActivityManager.
 */
package com.selvarel;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

public class MemoryUtils {

    /**
     * 获取总的手机内存大小
     * @return 总手机内存
     */
    public static long readTotalMemory() {
        long totalMemorySize = 0;
        try {
            //在Android机器下文件路径为“/proc/meminfo”
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(fr, 8192);
            // Only the first line, the MemTotal line, is read. For example, 'MemTotal: 1945600 kB'
            // splits into fields[1] = 1945600, which gives 1992294400 bytes.
            String content = reader.readLine();
            String[] fields = content.split("\\s+");
            //拿出来的值是以K为单位的:所以*1024转化为B
            totalMemorySize = Long.parseLong(fields[1]) * 1024;
            reader.close();
            fr.close();

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            //忽略读取错误
        }

        // Any read or parse failure leaves the result at 0, which isLowPerformanceDevice treats as
        // too little memory.
        return totalMemorySize;
    }

    /**
     * 获取可用内存大小bytes
     *
     * @param context 上下文
     * @return 可用内存大小
     */
    public static long readAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }
}
