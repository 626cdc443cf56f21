/*
 * Records uncaught exceptions to a text file and then ends the process. uncaughtException sends
 * the throwable to handlerException. That method collects the app version and every Build field
 * into deviceInfo, appends the stack trace and its causes, and writes the report under a
 * chats/CrashLogs directory. context must be set before a crash, since the report starts by asking
 * it for package info.
 */
package app.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler; // 系统默认的UncaughtException处理类
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HH-mm-ss");
    public Map<String, String> deviceInfo = new HashMap<String, String>();

    public CrashHandler() {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handlerException always returns true, so defaultHandler runs only when ex is null;
        // otherwise control falls through to the sleep and the kill.
        boolean handler = false;
        if (ex != null) {
            handler = handlerException(ex);
        }
        if (!handler) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
                return;
            }
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The process ends here whether the report was written or not.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    public boolean handlerException(Throwable ex) {
        saveExceptionCollected(ex);
        return true;
    }

    private void saveExceptionCollected(Throwable ex) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Build's fields are static, so the argument to field.get is ignored. deviceInfo is a
        // field, so entries from an earlier crash stay and are overwritten by key.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get("").toString());
                Log.d("CrashHandler", field.getName() + ":" + field.get(""));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        StringBuffer sb = new StringBuffer();
        // deviceInfo is a HashMap, so the key=value lines come out in no fixed order, each ended
        // by \r\n.
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\r\n");
        }

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        ex.printStackTrace();
        Throwable cause = ex.getCause();
        // Each cause is printed again after the main trace, followed by an extra line break.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            printWriter.append("\r\n");
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {

            // The name is chats.xgz, then a yyyy-MM-dd HH-mm-ss timestamp, then .txt, so it
            // contains a space.
            String fileName = "chats.xgz" + new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(new Date()) + ".txt";

            String filePath = null;

            // With external storage mounted the report goes to the external storage's
            // chats/CrashLogs; otherwise it goes to /chats/CrashLogs at the file-system root.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/chats" + "/CrashLogs";

            } else {
                filePath = "/chats" + "/CrashLogs";
            }

            File dir = new File(filePath);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The file opens in append mode, so two reports in the same second share one file, and
            // getBytes uses the platform's default charset. Write failures are only printed, and
            // handlerException still reports the crash as handled.
            FileOutputStream fos = new FileOutputStream(new File(dir, fileName), true);
            try {
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
