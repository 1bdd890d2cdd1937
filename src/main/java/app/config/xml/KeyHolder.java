/*
 * Holds a shared Logger, created once at class load from a name returned by
 * StringDecryptor.decrypt2, and a static int, sequence, that starts at zero.
 */
package app.config.xml;

import app.framework.base.module.support.log.Logger;
import app.crypto.StringDecryptor;

public class KeyHolder {
    public static Logger decoder = Logger.getLogger(StringDecryptor.decrypt2(new byte[]{
    }, 46));
    public static int sequence;
}
