/*
 * Decrypts Base64 text with a JCA cipher, using a key derived once in the static initializer,
 * which also registers the BouncyCastle provider. decrypt uses the same key bytes as both the
 * secret key and the IV, and it takes the transformation and algorithm names from CipherNames.
 */
package app.console.core.panel.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.common.base.security.cipher.CipherNames;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Base64Decryptor {

  public static String decodedKey;
  static {
    byte[] keyBytes=new byte[1];
    // undo the chained XOR, last byte first
    for (int i = keyBytes.length - 1; i >= 1; i--) {
      keyBytes[i] ^= keyBytes[i - 1];
    }
    keyBytes[0] = (byte) ((byte) 162 ^ keyBytes[0]);
    decodedKey= new String(keyBytes, StandardCharsets.UTF_8);
    // Add BouncyCastle as JCA provider
    try {
      // A registration failure is printed and swallowed so that class loading still completes, and
      // decrypt then relies on whatever providers are installed.
      Security.addProvider(new BouncyCastleProvider());
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * 解密
   * 
   * @param msg 要解密的数据
   * @return 解密结果
   */
  public static String decrypt(String msg) throws Exception {
    byte[] bytesToDecrypt = Base64.decode(msg, Base64.DEFAULT);
    byte[] keyb = decodedKey.getBytes(StandardCharsets.UTF_8);
    byte[] p={};
    // restores the transformation name in place
    CipherNames.unmask(p, 56);
    Cipher cipher = Cipher.getInstance(new String(p, StandardCharsets.UTF_8));
    SecretKeySpec secretKey = new SecretKeySpec(keyb, CipherNames.algorithm());
    AlgorithmParameters params = AlgorithmParameters.getInstance(CipherNames.algorithm());
    // Reusing the key bytes as the IV makes the IV length equal to the key length.
    params.init(new IvParameterSpec(keyb));
    cipher.init(Cipher.DECRYPT_MODE, secretKey, params);
    // Failures in decoding, padding or the key propagate to the caller as exceptions, and decrypt
    // declares Exception.
    byte[] bytes = cipher.doFinal(bytesToDecrypt);
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
