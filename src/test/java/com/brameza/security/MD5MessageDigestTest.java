/*
 * Checks the digest helper against a fixed hex value and null input, then runs a sign-and-verify
 * round trip with the keystore and certificate under key/.
 */
package com.brameza.security;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.security.PublicKey;
import org.junit.Test;

public class MD5MessageDigestTest {
	@Test
	public void computeMD5()
	{
		// Signum 1 reads the bytes as unsigned, and %032x pads back leading zeros to 32 hex
		// digits.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", String.format("%032x", new BigInteger(1, MD5MessageDigest.computeMD5("abc"))));
		assertNull(MD5MessageDigest.computeMD5(null));
	}
	@Test
	public void signAndVerify()
	{
		byte[] digs = MD5MessageDigest.computeMD5("order");
		byte[] sign = KeyReader.sign(KeyReader.PrivateKey("key/web-client.p12", "KEYSTORE_PASSWORD", "web-client"), digs);
		PublicKey publickey = KeyReader.Publickey("key/web-client11.cer");
		assertTrue(KeyReader.verifySign(publickey, digs, sign));
		assertFalse(KeyReader.verifySign(publickey, MD5MessageDigest.computeMD5("other"), sign));
		assertNull(KeyReader.PrivateKey("key/web-client.p12", "wrong", "web-client"));
	}
}
