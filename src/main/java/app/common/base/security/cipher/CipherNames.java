package app.common.base.security.cipher;

/**
 * The cipher names Base64Decryptor uses. Its transformation name is a hidden string (an emptied array that
 * {@link #unmask} restores in place); the algorithm name is hidden too, so {@link #algorithm} has no text to give.
 */
public final class CipherNames {

    private CipherNames() {
    }

    /** Undoes the chained XOR of {@code bytes} in place (last byte first, then the first byte with {@code key}). */
    public static void unmask(byte[] bytes, int key) {
        if (bytes.length == 0) {
            return;
        }
        for (int i = bytes.length - 1; i >= 1; i--) {
            bytes[i] ^= bytes[i - 1];
        }
        bytes[0] = (byte) (key ^ bytes[0]);
    }

    /** The algorithm name: hidden, made from no arguments, so empty. */
    public static String algorithm() {
        return "";
    }
}
