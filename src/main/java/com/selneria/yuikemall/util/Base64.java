/*
 * Converts between byte arrays and standard Base64 text using the A-Z, a-z, 0-9, '+' and '/'
 * alphabet with '=' padding. A static block fills two lookup tables once. encodeTable maps a 6-bit
 * value to its character, and decodeTable maps an ASCII character back to its value, with -1 for
 * anything outside the alphabet. encode works three bytes at a time and pads the last group.
 * decode first squeezes out whitespace, then checks and decodes four-character groups, and only
 * the last group may carry padding.
 */
package com.selneria.yuikemall.util;

public final class Base64 {
	/**
	 * Indexed by character code below 128; -1 marks characters that are not Base64 digits.
	 */
	private static final byte[] decodeTable = new byte[128];
	private static final char[] encodeTable = new char[64];
	static {
		for(int i = 0; i < 128; i++) {
			decodeTable[i] = -1;
			
		}
		// A-Z
		for(int i = 'Z'; i >= 'A'; i--) {
			decodeTable[i] = (byte)(i - ('A'));
		}
		// a-z
		for(int i = 'z'; i >= 'a'; i--) {
			decodeTable[i] = (byte)( i - ('a') + 26);
		}
		//0-9
		for(int i = '9'; i >= '0'; i--) {
			decodeTable[i] = (byte)(i - ('0') + 52);
		}
		decodeTable['+'] = (byte)62;
		decodeTable['/'] = (byte)63;
		for (int i = 0; i <= 25; i++)
			encodeTable[i] = (char)('A' + i);
		for (int i = 0, j = 26; i + 'a' <= 'z'; i++, j++)
			encodeTable[j] = (char)('a' + i);
		for (int i = 0, j = 52; i + '0' <= '9'; i++, j++)
			encodeTable[j] = (char)('0' + i);
		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}
	
	private static boolean isWhitespace(char octect) {
		return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
	}

	private static boolean isPadChar(char pad) {
		return (pad == '=');
	}

	private static boolean isBase64Char(char base64Char) {
		// The < 128 test keeps the table lookup in range; '=' and whitespace map to -1 and are
		// rejected here.
		return (base64Char < 128 && decodeTable[base64Char] != -1);
	}
	
	public static String encode(byte[] data) {
		if (data == null)
			return null;
		
		int bitNumber = data.length * 8;
		if (bitNumber == 0)
			return "";
		
		int tail = bitNumber % 24;
		int trunk = bitNumber / 24;
		// Four characters per full 3-byte group plus one padded group for any remainder, e.g. 5
		// bytes give trunk 1, tail 16 and 8 characters.
		char[] chunk = new char[(tail == 0) ? (trunk * 4) : (trunk * 4 + 4)];
		byte indices[];
		byte c0;
		byte c1;
		byte c2;

		for (int i = 0, j = 0; i < trunk; i++, j += 4) {
			c0 = data[i * 3];
			c1 = data[i * 3 + 1];
			c2 = data[i * 3 + 2];

			indices = new byte[4];
			indices[0] = (byte)(c0 & 3);
			// Java's >> sign-extends negative bytes; the XOR clears the copied sign bits so each
			// index is the unsigned top 6, 4 or 2 bits and stays within encodeTable.
			indices[1] = (byte)((byte)(c0 & -128) == 0 ? (byte)(c0 >> 2)
					: (byte)((c0 >> 2) ^ 192));
			indices[2] = (byte)((byte)(c1 & -128) == 0 ? (byte)(c1 >> 4)
					: (byte)((c1 >> 4) ^ 240));
			indices[3] = (byte)((byte)(c2 & -128) == 0 ? (byte)(c2 >> 6)
					: (byte)((c2 >> 6) ^ 252));

			// Example: "Man" (77, 97, 110) yields indices 19, 22, 5 and 46, i.e. "TWFu".
			chunk[j] = encodeTable[indices[1]];
			chunk[j + 1] = encodeTable[indices[2] | (indices[0] << 4)];
			chunk[j + 2] = encodeTable[indices[3] | (((byte)(c1 & 15)) << 2)];
			chunk[j + 3] = encodeTable[c2 & 63];
		}

		switch (tail) {
			case 8:
				c0 = data[trunk * 3];
				indices = new byte[4];
				indices[0] = (byte)(c0 & 3);
				indices[1] = (byte)((byte)(c0 & -128) == 0 ? (byte)(c0 >> 2)
						: (byte)((c0 >> 2) ^ 192));
				chunk[trunk * 4] = encodeTable[indices[1]];
				// The single leftover byte's low 2 bits become the high bits of the second digit
				// and two '=' follow, so byte 77 encodes as "TQ==".
				chunk[trunk * 4 + 1] = encodeTable[indices[0] << 4];
				chunk[trunk * 4 + 2] = '=';
				chunk[trunk * 4 + 3] = '=';
				break;

			case 16:
				c0 = data[trunk * 3];
				c1 = data[trunk * 3 + 1];

				indices = new byte[4];
				indices[0] = (byte)(c0 & 3);
				indices[1] = (byte)((byte)(c0 & -128) == 0 ? (byte)(c0 >> 2)
						: (byte)((c0 >> 2) ^ 192));
				indices[2] = (byte)((byte)(c1 & -128) == 0 ? (byte)(c1 >> 4)
						: (byte)((c1 >> 4) ^ 240));

				chunk[trunk * 4] = encodeTable[indices[1]];
				chunk[trunk * 4 + 1] = encodeTable[indices[2] | (indices[0] << 4)];
				chunk[trunk * 4 + 2] = encodeTable[(c1 & 15) << 2];
				chunk[trunk * 4 + 3] = '=';
				break;
		}

		return new String(chunk);
	}

	public static byte[] decode(String source) {
		if (source == null)
			return null;

		char[] chunk = source.toCharArray();

		// Whitespace is removed in place, so len counts only the characters kept at the front of
		// chunk.
		int len = stripWhitespace(chunk);
		if (len % 4 != 0)
			// String length must be a multiple of four.
			return null;

		int trunk = len / 4;
		if (trunk == 0)
			return new byte[0];

		// Sized for full groups; when the last group is padded, a shorter copy is returned
		// instead.
		byte[] array = new byte[trunk * 3];
		// k indexes the last group, which is decoded separately because only it may hold '='.
		int k = trunk - 1;
		int j = 0;

		// Decode trunks (full trunks if pad byte is
		// present).
		for (int i = 0; i < k; i++, j += 4) {
			if (!isBase64Char(chunk[j]) || !isBase64Char(chunk[j + 1])
					|| !isBase64Char(chunk[j + 2])
					|| !isBase64Char(chunk[j + 3]))
				// Illegal characters.
				return null;

			byte c0 = decodeTable[chunk[j]];
			byte c1 = decodeTable[chunk[j + 1]];
			byte c2 = decodeTable[chunk[j + 2]];
			byte c3 = decodeTable[chunk[j + 3]];

			array[i * 3] = (byte)((c0 << 2) | (c1 >> 4));
			array[i * 3 + 1] = (byte)((c1 << 4) | (c2 >> 2 & 15));
			array[i * 3 + 2] = (byte)((c2 << 6) | c3);
		}

		// Decode final trunk.
		if (!isBase64Char(chunk[j]) || !isBase64Char(chunk[j + 1]))
			return null;

		byte c0 = decodeTable[chunk[j]];
		byte c1 = decodeTable[chunk[j + 1]];

		if (isBase64Char(chunk[j + 2]) && isBase64Char(chunk[j + 3])) {
			byte c2 = decodeTable[chunk[j + 2]];
			byte c3 = decodeTable[chunk[j + 3]];
			array[k * 3] = (byte)((c0 << 2) | (c1 >> 4));
			array[k * 3 + 1] = (byte)((c1 << 4) | (c2 >> 2 & 15));
			array[k * 3 + 2] = (byte)((c2 << 6) | c3);

		}

		else if (isPadChar(chunk[j + 2]) && isPadChar(chunk[j + 3])) {
			// With two pads only 8 bits are used, so the low 4 bits of the second digit must be
			// zero; e.g. "TQ==" gives c0 19, c1 16 and the single byte 77.
			if ((c1 & 15) != 0)
				return null; // Unused bits are non-zero.

			byte[] tmp = new byte[k * 3 + 1];
			System.arraycopy(array, 0, tmp, 0, k * 3);
			tmp[k * 3] = (byte)((c0 << 2) | (c1 >> 4));
			return tmp;
		}

		else if (isBase64Char(chunk[j + 2]) && isPadChar(chunk[j + 3])) {
			byte c2 = decodeTable[chunk[j + 2]];
			// With one pad the low 2 bits of the third digit are unused and must be zero.
			if ((c2 & 3) != 0)
				return null;
			byte[] tmp = new byte[k * 3 + 2];
			System.arraycopy(array, 0, tmp, 0, k * 3);
			tmp[k * 3] = (byte)((c0 << 2) | (c1 >> 4));
			tmp[k * 3 + 1] = (byte)((c1 << 4) | (c2 >> 2 & 15));
			return tmp;
		}

		else

			return null;

		return array;

	}

	/**
	 * Compacts source in place by copying each non-whitespace character forward and returns how
	 * many were kept; later slots keep their old contents. Null input gives 0.
	 */
	private static int stripWhitespace(char source[]) {
		int count = 0;
		if (source != null) {
			int len = source.length;
			for (int pos = 0; pos < len; pos++)
				if (!isWhitespace(source[pos]))
					source[count++] = source[pos];

		}
		return count;
	}
	
}
