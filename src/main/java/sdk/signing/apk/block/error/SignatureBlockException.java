package sdk.signing.apk.block.error;

/** An APK has no (or a malformed) APK Signing Block (sdk.tools.channel.reader.apk.util.Coroutines.findSigningBlock). */
public class SignatureBlockException extends Exception {

    public SignatureBlockException(String message) {
        super(message);
    }
}
