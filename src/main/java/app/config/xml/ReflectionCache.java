/*
 * Declares one public Method field, cachedMethod, which nothing here assigns, and a static
 * initializer that makes four decoding calls through ByteText and StringDecryptor without keeping
 * any result.
 */
package app.config.xml;

import java.lang.reflect.Method;

import app.crypto.StringDecryptor;
import ooo0Oo0.text.codec.ByteText;

public class ReflectionCache {
    public Method cachedMethod;

    static {
        ByteText.ByteStrings.decode(new byte[]{
        }, 189);
        StringDecryptor.decrypt2(new byte[]{
        }, 111);
        ByteText.ByteStrings.decode(new byte[]{
        }, 85);
        ByteText.ByteStrings.decode(new byte[]{
        }, 3);
    }

}
