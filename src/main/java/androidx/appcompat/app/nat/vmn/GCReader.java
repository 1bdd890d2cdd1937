package androidx.appcompat.app.nat.vmn;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import sdk.common.text.format.StringAppender;
import sdk.tools.channel.reader.apk.util.Coroutines;
import sdk.signing.apk.block.error.SignatureBlockException;

/**
 * Reads the channel string from an APK. It tries the signing-block entry with id -2012129793
 * first, then the zip comment, and returns "" when neither gives a value.
 */
public final class GCReader {
    public static String getChannel(File file) {
        String channel;
        StringBuilder message = StringAppender.newBuilder("try to read channel info from apk : ");
        message.append(file.getAbsolutePath());
        System.out.println(message.toString());
        // A missing path or a directory skips the signing block but still reaches the zip-comment
        // attempt below.
        if (!file.exists() || !file.isFile()) {
            channel = null;
        } else {
            byte[] byteArray = null;
            if (file.exists() && file.isFile()) {
                ByteBuffer byteBuffer = null;
                if (file.exists() && file.isFile()) {
                    Map<Integer, ByteBuffer> map = null;
                    if (file.exists() && file.isFile()) {
                        try {
                            map = Coroutines.readIdValues(Coroutines.findSigningBlock(file));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (SignatureBlockException e) {
                            StringBuilder blockMessage = StringAppender.newBuilder("APK : ");
                            blockMessage.append(file.getAbsolutePath());
                            blockMessage.append(" not have apk signature block");
                            System.out.println(blockMessage.toString());
                        }
                    }
                    StringBuilder mapMessage = StringAppender.newBuilder("getByteBufferValueById , destApk ");
                    mapMessage.append(file.getAbsolutePath());
                    mapMessage.append(" IdValueMap = ");
                    mapMessage.append(map);
                    System.out.println(mapMessage.toString());
                    if (map != null) {
                        byteBuffer = map.get(-2012129793);
                    }
                }
                System.out.println("getByteValueById , id = -2012129793 , value = " + byteBuffer);
                if (byteBuffer != null) {
                    // Only the bytes between position and limit are copied, shifted by
                    // arrayOffset. For example, position 4, limit 10 and arrayOffset 2 copy
                    // backing indices 6 to 9 plus 10 and 11, which is 6 bytes. This relies on the
                    // buffer being array-backed.
                    byteArray = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position() + byteBuffer.arrayOffset(), byteBuffer.limit() + byteBuffer.arrayOffset());
                }
            }
            String str = null;
            if (byteArray != null) {
                try {
                    // An empty entry is treated like a missing one, so the zip comment is tried
                    // next.
                    if (byteArray.length > 0) {
                        str = new String(byteArray, "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            channel = str;
        }
        if (channel == null) {
            try {
                channel = Coroutines.readZipComment(file);
            } catch (Exception unused) {
                StringBuilder commentMessage = StringAppender.newBuilder("APK : ");
                commentMessage.append(file.getAbsolutePath());
                commentMessage.append(" not have channel info from Zip Comment");
                System.out.println(commentMessage.toString());
            }
        }
        // Never returns null.
        return channel == null ? "" : channel;
    }

    /**
     * Returns null when there is no ApplicationInfo or when reading it throws.
     */
    private static String getSourceDir(Context context) {
        String str = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            str = applicationInfo.sourceDir;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return str;
    }

    /**
     * Returns "" when the installed APK path cannot be found.
     */
    public static String getChannel(Context context) {
        String sourceDir = getSourceDir(context);
        if (sourceDir != null) {
            return getChannel(new File(sourceDir));
        }
        return "";
    }
}
