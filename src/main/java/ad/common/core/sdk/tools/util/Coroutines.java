package ad.common.core.sdk.tools.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

/** The ad SDK's small helpers: its log, asset text, removing an overlay view, tidying ad params. */
public final class Coroutines {
    private Coroutines() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** The asset's text (UTF-8), or "" when it can't be read. */
    public static String readAsset(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** Takes the view out of its parent; a null view or one without a parent is left alone. */
    public static void removeFloatView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Drops the params that have no value. */
    public static void normalizeParams(Map<String, String> params) {
        if (params == null) {
            return;
        }
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == null) {
                it.remove();
            }
        }
    }
}
