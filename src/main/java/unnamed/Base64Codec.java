/*
 * Encodes bytes to Base64 text and decodes text back with android.util.Base64. The urlsafe flag
 * picks one of two fixed flag sets.
 */
package unnamed;

import android.util.Base64;

public class Base64Codec implements com.google.android.gms.internal.j {

	@Override
	public String a(byte[] raw, boolean urlsafe) {
		return Base64.encodeToString(raw, urlsafe ? 11 : 2);
	}

	/**
	 * Decode with the same urlsafe value used to encode, since both methods map it to the same
	 * flags.
	 */
	@Override
	public byte[] a(String enc, boolean urlsafe) {
		return Base64.decode(enc, urlsafe ? 11 : 2);
	}

}
