package com.telvorix.lbt_jz.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil
{
	private static final IvParameterSpec iv = new IvParameterSpec("5075428636499153".getBytes());

	/**
	 * 
	 * <b>方法名：　</b>：decrypt<br/>
	 * <b>功能说明：　</b>：
	 * json 字符串解密 <br/>
	 * @param text        AES加密数据
	 * @param key         AES密钥
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String decrypt(String text, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{

		byte[] inbuf = Base64Util.decode(text);
		// A key shorter than 16 bytes is padded with zero bytes to 16
		byte[] bkey = java.util.Arrays.copyOf(key.getBytes(), Math.max(16, key.getBytes().length));
		SecretKeySpec keySpec = new SecretKeySpec(bkey, "AES");
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		aes.init(Cipher.DECRYPT_MODE, keySpec, iv);
		byte[] outbuf = aes.doFinal(inbuf);
		return new String(outbuf);
	}
}
