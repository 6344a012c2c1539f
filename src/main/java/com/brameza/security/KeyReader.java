/*
 * Reads a private key from a PKCS#12 keystore and a public key from an X.509 certificate, then
 * signs and verifies bytes with SHA1withRSA, so keys from matching files let verifySign accept
 * what sign produced. Each method catches every exception, prints its trace and returns null, or
 * false when verifying.
 */
package com.brameza.security;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;

public class KeyReader {
	/** 从 PKCS#12 密钥库读取私钥 */
	public static PrivateKey PrivateKey(String path, String password, String alias)
	{
		try (FileInputStream in = new FileInputStream(path))
		{
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(in, password.toCharArray());
			// The store password also unlocks the key; an unknown alias makes getKey return null,
			// which the cast passes through.
			return (PrivateKey) ks.getKey(alias, password.toCharArray());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	/** 用私钥签名 */
	public static byte[] sign(PrivateKey privateKey, byte[] data)
	{
		try
		{
			Signature s = Signature.getInstance("SHA1withRSA");
			s.initSign(privateKey);
			s.update(data);
			return s.sign();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	/** 从证书读取公钥 */
	public static PublicKey Publickey(String path)
	{
		try (FileInputStream in = new FileInputStream(path))
		{
			return CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	/** 用公钥验证签名 */
	public static boolean verifySign(PublicKey publicKey, byte[] data, byte[] sign)
	{
		try
		{
			Signature s = Signature.getInstance("SHA1withRSA");
			s.initVerify(publicKey);
			s.update(data);
			return s.verify(sign);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
}
