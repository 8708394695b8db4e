package com.telvorix.lbt_jz.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This project's own sealing of the saved log-in: AES-GCM under the first 16 bytes of the key's SHA-256, a random
 * 12-byte nonce before the cipher text, all in Base64. decrypt reads only what encrypt wrote and throws on any
 * other text.
 */
public class CryptoUtil {

	public static String encrypt(String text, String key) throws Exception {
		byte[] nonce = new byte[12];
		new SecureRandom().nextBytes(nonce);
		byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, nonce).doFinal(text.getBytes("UTF-8"));
		byte[] out = Arrays.copyOf(nonce, nonce.length + sealed.length);
		System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	public static String decrypt(String text, String key) throws Exception {
		byte[] in = Base64.decode(text, Base64.DEFAULT);
		return new String(cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 12)).doFinal(in, 12, in.length - 12), "UTF-8");
	}

	private static Cipher cipher(int mode, String key, byte[] nonce) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new GCMParameterSpec(128, nonce));
		return cipher;
	}
}
