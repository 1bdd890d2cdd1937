package sdk.tools.channel.reader.apk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import sdk.signing.apk.block.error.SignatureBlockException;

/**
 * Helpers of the ad platform's native callbacks (androidx.appcompat.app.nat.vmn): logging, the app's manifest
 * meta-data, and reading an APK's channel (GCReader): the APK Signing Block's id-value pairs (the block that sits
 * right before the zip central directory, ending in the magic "APK Sig Block 42") and the zip file comment.
 */
public final class Coroutines {

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig " little-endian
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42" little-endian

    private Coroutines() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /** The text of the application's manifest meta-data [key]; "" when it has none. */
    public static String getMetaData(Context context, String key) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object value = metaData.get(key);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The id-value pairs part of the APK's signing block (little-endian, array-backed). */
    public static ByteBuffer findSigningBlock(File apk) throws IOException, SignatureBlockException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) {
                throw new SignatureBlockException("no zip end of central directory");
            }
            long centralDirOffset = readUInt32(file, eocd + 16);
            if (centralDirOffset < 32) {
                throw new SignatureBlockException("no room for an APK signing block");
            }
            ByteBuffer footer = readBytes(file, centralDirOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
                throw new SignatureBlockException("no APK signing block magic");
            }
            long blockStart = centralDirOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE - 8) {
                throw new SignatureBlockException("APK signing block size out of range: " + blockSize);
            }
            if (readBytes(file, blockStart, 8).getLong(0) != blockSize) {
                throw new SignatureBlockException("APK signing block sizes differ");
            }
            // The pairs lie between the leading size and the trailing size + magic.
            return readBytes(file, blockStart + 8, (int) (blockSize - 24));
        }
    }

    /** The pairs of a signing block: each a 64-bit length, a 32-bit id and (length - 4) bytes of value. */
    public static Map<Integer, ByteBuffer> readIdValues(ByteBuffer pairs) throws SignatureBlockException {
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        ByteBuffer buffer = pairs.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.remaining() >= 8) {
            long length = buffer.getLong();
            if (length < 4 || length > buffer.remaining()) {
                throw new SignatureBlockException("APK signing block pair length out of range: " + length);
            }
            int id = buffer.getInt();
            int valueLength = (int) (length - 4);
            ByteBuffer value = buffer.slice();
            value.limit(valueLength);
            values.put(id, value.order(ByteOrder.LITTLE_ENDIAN));
            buffer.position(buffer.position() + valueLength);
        }
        return values;
    }

    /** The APK's zip file comment as UTF-8 text; fails when the APK has none. */
    public static String readZipComment(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) {
                throw new IOException("no zip end of central directory");
            }
            ByteBuffer lengthBytes = readBytes(file, eocd + 20, 2);
            int length = lengthBytes.getShort(0) & 0xffff;
            if (length == 0) {
                throw new IOException("no zip comment");
            }
            ByteBuffer comment = readBytes(file, eocd + EOCD_MIN_SIZE, length);
            return new String(comment.array(), StandardCharsets.UTF_8);
        }
    }

    /** Where the end-of-central-directory record starts, -1 when the file has none. */
    private static long findEocd(RandomAccessFile file) throws IOException {
        long size = file.length();
        if (size < EOCD_MIN_SIZE) {
            return -1;
        }
        int window = (int) Math.min(size, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = readBytes(file, size - window, window);
        for (int i = window - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                int commentLength = tail.getShort(i + 20) & 0xffff;
                if (i + EOCD_MIN_SIZE + commentLength == window) {
                    return size - window + i;
                }
            }
        }
        return -1;
    }

    private static long readUInt32(RandomAccessFile file, long position) throws IOException {
        return readBytes(file, position, 4).getInt(0) & 0xffffffffL;
    }

    private static ByteBuffer readBytes(RandomAccessFile file, long position, int length) throws IOException {
        byte[] bytes = new byte[length];
        file.seek(position);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
