/*
 * Process helpers for a cleanup feature: listing other apps' processes, killing a package's
 * background processes, and a cached check for low-end devices. The listing tries up to three
 * sources in order. It moves to the next source only while no entry from another package has been
 * found, and it keeps whatever earlier sources added.
 */
package com.selvarel;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ProcessUtils {

    public static List<IntStringPair> getOtherProcesses(Context context) {
        List<IntStringPair> res = new ArrayList<>();

        // Source one: running app processes, used only up to API 21, skipping the entry whose name
        // equals our package.
        if (Build.VERSION.SDK_INT <= 21) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
            if (pids != null && pids.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo info : pids) {
                    if (!context.getPackageName().equals(info.processName))
                        res.add(new IntStringPair(info.pid, info.processName));
                }
            }
        }

        // hasForeignProcess matches by prefix while the filters match exactly. So our own
        // 'pkg:remote' process can be listed yet still counts as ours, and the next source runs
        // anyway.
        if (! hasForeignProcess(context, res)
                && Build.VERSION.SDK_INT <= 23) {
            // Android 6.0及以下的版本使用替补方案
            for (AndroidAppProcess appProcess : AndroidProcesses.getRunningAppProcesses()) {
                if (!context.getPackageName().equals(appProcess.getPackageName()))
                    res.add(new IntStringPair(appProcess.pid, appProcess.getPackageName()));
            }
        }

        // Last source: running services, for any API level. The pid set keeps each pid once within
        // this pass only, so a pid found by an earlier source can appear again.
        if (! hasForeignProcess(context, res)){
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> runningServicesList = am.getRunningServices(Integer.MAX_VALUE);
            if (runningServicesList != null) {
                HashSet<Integer> pids = new HashSet<>();
                for (ActivityManager.RunningServiceInfo si : runningServicesList) {
                    if (!context.getPackageName().equals(si.process) && !pids.contains(si.pid)) {
                        pids.add(si.pid);
                        res.add(new IntStringPair(si.pid, si.process));
                    }
                }
            }
        }
        return res;
    }

    /**
     * 利用ActivityManager结束指定的后台应用程序
     *
     * @param ctx 应用上下文
     * @param processName 应用包名
     */
    public static void killBackgroundProcess(Context ctx,String processName) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // A null or empty name is ignored; the call needs the KILL_BACKGROUND_PROCESSES
        // permission.
        if (!TextUtils.isEmpty(processName)) {
            am.killBackgroundProcesses(processName);
        }
    }
    private static boolean hasForeignProcess(Context context, List<IntStringPair> processes) {
        for (IntStringPair info : processes){
            if (!info.getMessage().startsWith(context.getPackageName())){
                return true;
            }
        }
        return false;
    }
    /**
     *是否低配手机
     *
     * @param context 上下文
     * @return 是否低配手机
     */
    public static boolean isLowPerformanceDevice(Context context){
        // A preference value of -1 means not yet computed, 1 means low and 0 means not low. The
        // result is computed once and then served from preferences.
        int value = PrefUtils.getInt(context,"isLowPerformance",-1);
        boolean isLow;
        if(value == -1){
            /*
             * 如果在SharedPreferences中获取不到值
             * 则根据内存、屏幕和系统版本判断并保存
             */
            Point point = new Point();
            ScreenUtils.fillScreenSize(context,point);//该手机的屏幕的大小参数
            int API_VERSION = Build.VERSION.SDK_INT;//获取所处手机的系统版本信息
            // 512*1024*1024 is 536870912 bytes, still within int range. A 720x1280 screen has
            // 921600 pixels, above the 518400 limit, so such a device with enough RAM on API 19 or
            // later counts as not low.
            if(MemoryUtils.readTotalMemory() > 512*1024*1024//如果RAM运行内存大于512MB并且
                    && !(point.y * point.x <= 720 * 720)//屏幕像素数大于720*720并且
                    && ( API_VERSION > 18)){//所处手机的系统版本高于18
                isLow = false;
            }else{
                isLow = true;
            }
            //将值放入到指定的SharedPreferences文件中
            PrefUtils.putInt(context,"isLowPerformance",isLow ? 1 : 0);
        }else{
            isLow = value == 1;
        }
        return isLow;
    }

}
