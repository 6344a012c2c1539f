/*
 * Computes an MD5 digest of a string's UTF-8 bytes. A demo main hashes a sample XML order
 * response, signs that digest through KeyReader with a key from a .p12 keystore, and prints the
 * signature bytes. It then checks the signature with a public key read from a .cer file, passing
 * the same digest.
 */
package com.brameza.security;

import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;

public class MD5MessageDigest {
	/**
	 * 计算消息摘要
	 * 
	 * @param inputStr
	 *            要计算的字符串
	 * @return 计算后的摘要字节，失败时返回 null
	 */
	public static byte[] computeMD5(String inputStr) 
	{
		byte[] result =null;
		try 
		{
				MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// A null inputStr or an unknown charset throws here; the catch turns either into a
			// null return. MD5 always yields 16 bytes.
			messageDigest.update(inputStr.getBytes("utf-8"));	            
			result = messageDigest.digest();		
			;
		} 
		catch (Exception e) 
		{
			System.out.println(e.toString());
			e.printStackTrace();
			return null;
		}
		return result;
	}
	public static void main(String[] args){
		String xmlmsg="<?xml  version=\"1.0\" encoding=\"utf-8\" standalone=\"no\" ?><orderres>"+
		"<orderid>81720110719150226</orderid>"+
		"<thirdcode>null</thirdcode>"+
		"<amt>1200</amt>"+
		"<orderdate>20110927100240</orderdate>"+
		"<datetime>20110927</datetime>"+
		"<mercacc>1000000</mercacc>"+
		"<trantype>null</trantype>"+
		"<personid>33123</personid>"+
		"<personidtype>2</personidtype>"+
		"<account>33123</account>"+
		"<acctype>001</acctype>"+
		"<jnnumber>2</jnnumber>"+
		"<reccode>9</reccode>"+
		"<errnotic>null</errnotic>"+
		"<remark1>null</remark1>"+
		"<remark2>null</remark2>"+
		"<sessionid></sessionid></orderres>";
		// The digest is computed once and reused for both signing and verification, so both steps
		// see identical bytes.
		byte[] digs=MD5MessageDigest.computeMD5(xmlmsg);
		PrivateKey privatekey=KeyReader.PrivateKey("c:/key/web-client.p12", "KEYSTORE_PASSWORD", "web-client");
		byte[] signature=KeyReader.sign(privatekey, digs);
		System.out.println("------------------------"+signature.length+"------------------------");
		// Each signature byte prints as a signed decimal from -128 to 127, one per line.
		for(int i=0;i<signature.length;i++){
			System.out.println(signature[i]);
		}
		PublicKey publickey=KeyReader.Publickey("c:/key/web-client11.cer");
		boolean flage=KeyReader.verifySign(publickey, digs, signature);
		System.out.println(flage);
	
	}
	
}
