/*
 * Works out which ROM the device runs and answers yes/no queries against it. isRom tries a fixed
 * list of system properties through readSystemProperty, then falls back to Build.DISPLAY and
 * finally Build.MANUFACTURER. The outcome is cached in the public static romType, and the value
 * that decided it is kept in romProperty, so the probing runs only on the first call.
 */
package app.ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

import app.crypto.StringDecryptor;
import app.text.ByteText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomDetector {
    public static String romType;
    public static String romProperty;

    static {
        StringDecryptor.decrypt(new byte[]{},
                73);
        ByteText.decrypt(new byte[]{}, 42);
        StringDecryptor.decrypt(new byte[]{},
                95);
        ByteText.decrypt(new byte[]{}, 104);
        ByteText.decrypt(new byte[]{}, 163);
        ByteText.decrypt(new byte[]{}, 117);
        ByteText.decrypt(new byte[]{}, 171);
        StringDecryptor.decrypt(new byte[]{}, 170);
        ByteText.decrypt(new byte[]{}, 99);
        StringDecryptor.decrypt(new byte[]{}, 15);
        ByteText.decrypt(new byte[]{}, 219);
        StringDecryptor.decrypt(new byte[]{}, 10);
    }

    /**
     * 判断当前 rom 是否为指定类型，首次判断的结果缓存在 romType 中
     */
    public static boolean isRom(String rom) {
        // romType is never reset, so after the first detection each call is just a string compare.
        if (romType != null){
            return romType.equals(rom);
        }
        // Properties are tried in order and the first non-empty value wins. The assignment inside
        // the condition leaves romProperty holding that value, and TextUtils.isEmpty treats a null
        // result as empty.
        if (!TextUtils.isEmpty(
            RomDetector.romProperty = readSystemProperty(StringDecryptor.decrypt(new byte[]{}, 45)))) {
            RomDetector.romType = ByteText.decrypt(new byte[]{}, 47);
        } else if (!TextUtils.isEmpty(
            RomDetector.romProperty = readSystemProperty(StringDecryptor.decrypt(new byte[]{}, 133)))) {
            RomDetector.romType = ByteText.decrypt(new byte[]{}, 194);
        } else if (!TextUtils.isEmpty(
            RomDetector.romProperty = readSystemProperty(StringDecryptor.decrypt(new byte[]{}, 30)))) {
            RomDetector.romType = ByteText.decrypt(new byte[]{}, 213);
        } else if (!TextUtils.isEmpty(
            RomDetector.romProperty = readSystemProperty(ByteText.decrypt(new byte[]{}, 253)))) {
            RomDetector.romType = StringDecryptor.decrypt(new byte[]{}, 40);
        } else if (!TextUtils.isEmpty(
            RomDetector.romProperty = readSystemProperty(StringDecryptor.decrypt(new byte[]{}, 38)))) {
            RomDetector.romType = StringDecryptor.decrypt(new byte[]{}, 112);
        } else {
            // 其他 rom 判断方法
            RomDetector.romProperty = Build.DISPLAY;
            // No property matched, so the uppercased Build.DISPLAY is searched for a marker
            // string.
            if (RomDetector.romProperty.toUpperCase().contains(ByteText.decrypt(new byte[]{}, 191))) {
                RomDetector.romType = StringDecryptor.decrypt(new byte[]{}, 55);
            } else {
                RomDetector.romProperty = StringDecryptor.decrypt(new byte[]{}, 126);
                // As a last resort the uppercased manufacturer name becomes romType, so romType is
                // never null after this method returns.
                RomDetector.romType = Build.MANUFACTURER.toUpperCase();
            }
        }
        return RomDetector.romType.equals(rom);
    }

    /**
     * Runs a command made of a fixed prefix followed by propName and returns only the first line
     * it prints. It returns null if there is no output or an IOException occurs.
     */
    public static String readSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec(ByteText.decrypt(new byte[]{}, 205) + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
}
