/*
 * Switches status bar text between dark and light. setLightStatusBar chooses a strategy code: 3 on
 * Android M and later, otherwise 0 or 1 depending on the ROM that RomDetector reports. It passes
 * that code to applyLightStatusBar, which branches on it. Codes 0 and 1 reach ROM-specific flags
 * through reflection by name, and any other code uses SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.crypto.StringDecryptor;
import app.text.ByteText;

/**
 * desc: 对系统状态栏设置深色字体的功能
 * <hr/>
 */
public class StatusBarHelper {


    /**
     * desc: 设置状态栏字体颜色是否为深色字体
     *
     * @param activity       调用的activity
     * @param isFontColorDark 是否为深色字体
     * @return 当前 rom 支持深色字体模式返回 true，不支持返回 false
     * <hr/>
     */
    public static boolean setLightStatusBar(Activity activity, boolean isFontColorDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Code 3 has no case of its own and falls into the default branch. The returned
            // boolean is not checked, so true only means a strategy was chosen.
            applyLightStatusBar(activity, 3, isFontColorDark);
            return true;
        } else {
            String currentRomType = RomDetector.romType;
            // The first isRom call may trigger full ROM detection, and the second reuses the
            // cached romType.
            if (RomDetector.isRom(ByteText.decrypt(new byte[]{}, 36))) {
                applyLightStatusBar(activity, 0, isFontColorDark);
                return true;
            } else if (RomDetector.isRom(StringDecryptor.decrypt(new byte[]{}, 79))) {
                applyLightStatusBar(activity, 1, isFontColorDark);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * desc: 应用黑色字体模式
     *
     * @param activity       调用的 activity
     * @param rom            rom 类型
     * @param isFontColorDark 是否为深色字体
     * @return 设置成功位 true，失败为 false
     * <hr/>
     */
    public static boolean applyLightStatusBar(Activity activity, int rom, boolean isFontColorDark) {
        Window window;
        switch (rom) {
            case 0: {
                try {
                    window = activity.getWindow();
                    Class clazz = activity.getWindow().getClass();
                    Class layoutParams = Class.forName(StringDecryptor.decrypt(new byte[]{}, 114));
                    // The flag is read from a static field, so the receiver passed to getInt is
                    // ignored.
                    int darkModeFlag = layoutParams.getField(StringDecryptor.decrypt(new byte[]{}, 122)).getInt(layoutParams);
                    Method extraFlagField = clazz.getDeclaredMethod(ByteText.decrypt(new byte[]{}, 236), int.class, int.class);
                    extraFlagField.setAccessible(true);
                    if (isFontColorDark) { //黑色字体
                        // The window method receives the flag twice to set dark text, and 0 plus
                        // the flag to clear it.
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                    } else { //清除黑色字体
                        extraFlagField.invoke(window, 0, darkModeFlag);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            case 1: {
                try {
                    window = activity.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, 112));
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField(ByteText.decrypt(new byte[]{}, 26));
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The bit comes from a static field, hence the null receiver, while the flags
                    // word belongs to lp. For example, flags 0b0100 with bit 0b0001 become 0b0101
                    // for dark text and return to 0b0100 otherwise.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (isFontColorDark) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // Edits to lp take effect only once written back to the window.
                    window.setAttributes(lp);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            default: {
                // Checked again because any code other than 0 or 1 reaches this branch, even on
                // releases older than M.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final View decorView = activity.getWindow().getDecorView();
                    if (decorView != null) {
                        int oldSystemUiFlags = decorView.getSystemUiVisibility();
                        int newSystemUiFlags = oldSystemUiFlags;
                        if (isFontColorDark) {
                            newSystemUiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        } else {
                            newSystemUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        }
                        // The update is skipped when the bits already match, so repeating the same
                        // choice changes nothing.
                        if (decorView.getSystemUiVisibility() != newSystemUiFlags) {
                            decorView.setSystemUiVisibility(newSystemUiFlags);
                        }
                        return true;
                    }
                }
                return false;
            }
        }
    }

}
