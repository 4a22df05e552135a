/*
 * Defines a binary type-length-value format and the byte streams that write and read it. Each
 * record is a 4-byte big-endian type, then a 4-byte big-endian length, then the value bytes.
 * Integers and floats take 4 bytes and longs and dates take 8; a string takes a 4-byte length
 * prefix plus its UTF-8 bytes. Writers take a truewrite flag: when it is false they only return
 * the size a record would take, and writeRawTLV relies on this to learn a nested object's length
 * before emitting it. Two holder types postpone turning read bytes or millis into a String or Date
 * until first use.
 */
package com.selneria.yuikemall.model;

import android.annotation.SuppressLint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * writeTLV must report the same byte count whether truewrite is false or true. writeRawTLV writes
 * the count from the false pass as the length field in front of the bytes from the true pass.
 */
public interface TLV {
	void clearTLVCachedLength();
	void loadTLV(int type, YkByteArrayInputStream ins) throws IOException;
	int writeTLV(YkByteArrayOutputStream outs, boolean truewrite) throws IOException;
	
	// -----------------------------------------------------------------
	
	public static class YkByteArrayOutputStream extends ByteArrayOutputStream{
		public YkByteArrayOutputStream(){
			super();
		}
		
		public YkByteArrayOutputStream(int size){
			super(size);
		}
		
		/**
		 * Writes the most significant byte first; for example, 258 becomes the bytes 00 00 01 02.
		 * The unsigned shift and mask emit a negative value as its two's-complement bytes.
		 */
		public int writeInteger4bytes(final int value) throws IOException{
			byte[] w = new byte[]{
				(byte)((value >>> 24) & 0xFF),
				(byte)((value >>> 16) & 0xFF),
				(byte)((value >>>  8) & 0xFF),
				(byte)((value >>>  0) & 0xFF),
			};
			write(w);
			return 4;
		}
		
		public int writeLong8bytes(final long value) throws IOException{
			byte[] w = new byte[]{
				(byte)((value >>> 56) & 0xFF),
				(byte)((value >>> 48) & 0xFF),
				(byte)((value >>> 40) & 0xFF),
				(byte)((value >>> 32) & 0xFF),
				(byte)((value >>> 24) & 0xFF),
				(byte)((value >>> 16) & 0xFF),
				(byte)((value >>>  8) & 0xFF),
				(byte)((value >>>  0) & 0xFF),
			};
			write(w);
			return 8;
		}
		
		/**
		 * A null date is written as 0 millis, which reads back as the epoch rather than as null.
		 */
		public int writeDate8bytes(final Date value) throws IOException{
			return writeLong8bytes(value == null ? 0l : value.getTime());
		}

		/**
		 * Stores the raw IEEE 754 bit pattern, so signed zero and NaN come back as they were
		 * through readFloat4bytes.
		 */
		public void writeFloat4bytes(final float value) throws IOException{
			writeInteger4bytes(Float.floatToIntBits(value));
		}
		
		/**
		 * Returns the prefix size plus the payload size whether or not it writes. A null string
		 * counts as zero payload bytes.
		 */
		private int writeString(final String value, boolean truewrite) throws IOException {
			byte[] w = value == null ? new byte[0] : value.getBytes("UTF-8");
			if (truewrite){
				writeInteger4bytes(w.length);
				write(w);
			}
			return w.length + 4;
		}

		/**
		 * Always returns 12: 4 bytes for the type, 4 for the fixed length value 4, and 4 for the
		 * value.
		 */
		public int writeIntegerTLV(int type, int value, boolean truewrite) throws IOException {
			if (truewrite){
				writeInteger4bytes(type);
				writeInteger4bytes(4);
				writeInteger4bytes(value);
			}
			return 12;
		}

		/**
		 * Stores the boolean as the integer 1 or 0; readBoolean4bytes treats any non-zero value as
		 * true.
		 */
		public int writeBooleanTLV(int type, boolean value, boolean truewrite) throws IOException {
			return writeIntegerTLV(type, value ? 1 : 0, truewrite);
		}
		
		public int writeFloatTLV(int type, float value, boolean truewrite) throws IOException {
			if (truewrite){
				writeInteger4bytes(type);
				writeInteger4bytes(4);
				writeFloat4bytes(value);
			}
			return 12;
		}
		
		public int writeStringTLV(int type, TLVDelayString value, boolean truewrite) throws IOException {
			// A null holder is written as an empty string record rather than being left out.
			return value == null ? writeStringTLV(type, "", truewrite) : writeStringTLV(type, value.string(), truewrite);
		}
		/**
		 * The first writeString call only measures. The length field therefore includes the 4-byte
		 * inner prefix. Example: "ab" measures 2+4=6, so the whole record is 4+4+6 and the method
		 * returns 14.
		 */
		public int writeStringTLV(int type, String value, boolean truewrite) throws IOException {
			int len = writeString(value, false);
			if (truewrite){
				writeInteger4bytes(type);
				writeInteger4bytes(len);
				writeString(value, true);
			}
			return len + 8;
		}

		public int writeLongTLV(int type, long value, boolean truewrite) throws IOException {
			if (truewrite){
				writeInteger4bytes(type);
				writeInteger4bytes(8);
				writeLong8bytes(value);
			}
			return 16;
		}
		
		public int writeDateTLV(int type, Date value, boolean truewrite) throws IOException {
			if (truewrite){
				writeInteger4bytes(type);
				writeInteger4bytes(8);
				writeDate8bytes(value);
			}
			return 16;
		}

		/**
		 * A null value writes nothing and counts 0 bytes. Otherwise the value is sized first with
		 * truewrite false, because its length must reach the stream before its bytes.
		 */
		public int writeRawTLV(int type, TLV value, boolean truewrite) throws IOException {
			if (value == null) return 0;
			int len = value.writeTLV(this, false);
			if (truewrite){
				writeInteger4bytes(type);
				writeInteger4bytes(len);
				value.writeTLV(this, true);
			}
			return len + 8;
		}
		
		/**
		 * Each element becomes its own record under the same type, so a list is stored as repeated
		 * records. Null elements add 0 bytes.
		 */
		public int writeRawTLVList(int type, List<? extends TLV> value, boolean truewrite) throws IOException {
			if (value == null) return 0;
			int len = 0;
			for (TLV v : value)
				len += writeRawTLV(type, v, truewrite);
			
			return len;
		}

	}
	
	public static class YkByteArrayInputStream extends ByteArrayInputStream {
		public YkByteArrayInputStream(byte[] buf) {
			super(buf);
		}

		public YkByteArrayInputStream(byte[] buf, int offset, int length) {
			super(buf, offset, length);
		}
		
		/**
		 * Rebuilds an int from four big-endian bytes, the inverse of writeInteger4bytes.
		 */
		public int readInteger4bytes() throws IOException{
			byte[] r = new byte[4];
			read(r);
			
			int v = 0;
			v |= ((r[0] & 0xFF) << 24);
			v |= ((r[1] & 0xFF) << 16);
			v |= ((r[2] & 0xFF) <<  8);
			v |= ((r[3] & 0xFF) <<  0);
			return v;
		}
		
		public long readLong8bytes() throws IOException{
			byte[] r = new byte[8];
			read(r);
			
			long v = 0;
			// The 0xFFL mask widens each byte to long before the shift. With an int mask, shifts
			// of 32 or more would wrap around and misplace the high bytes.
			v |= ((r[0] & 0xFFL) << 56);
			v |= ((r[1] & 0xFFL) << 48);
			v |= ((r[2] & 0xFFL) << 40);
			v |= ((r[3] & 0xFFL) << 32);
			v |= ((r[4] & 0xFFL) << 24);
			v |= ((r[5] & 0xFFL) << 16);
			v |= ((r[6] & 0xFFL) <<  8);
			v |= ((r[7] & 0xFFL) <<  0);
			return v;
		}
		
		public Date readDate8bytes() throws IOException {
			return new Date(readLong8bytes());
		}
		
		public TLVDelayDate readDate8bytesDelay() throws IOException {
			return new TLVDelayDate(readLong8bytes());
		}

		public float readFloat4bytes() throws IOException {
			return Float.intBitsToFloat(readInteger4bytes());
		}
		
		public boolean readBoolean4bytes() throws IOException {
			int int4bytes = readInteger4bytes();
			return int4bytes != 0;
		}

		/**
		 * Reads the 4-byte length prefix written by writeString, then that many bytes, and decodes
		 * them as UTF-8.
		 */
		public String readString() throws IOException {
			int len = readInteger4bytes();
			byte[] w = new byte[len];
			read(w);
			String value = new String(w, "UTF-8");
			return value;
		}
		
		/**
		 * Keeps the raw bytes and leaves the UTF-8 decoding to TLVDelayString.string().
		 */
		public TLVDelayString readStringDelay() throws IOException {
			int len = readInteger4bytes();
			byte[] w = new byte[len];
			read(w);
			return new TLVDelayString(w);
		}
		
		
	}
	
	/**
	 * Holds either raw millis or a Date, builds the Date on the first call to date(), and reuses
	 * it afterwards.
	 */
	public static class TLVDelayDate {
		private long value;
		private Date date;
		
		public TLVDelayDate(long value){
			this.value = value;
		}
		
		public TLVDelayDate(Date date){
			this.date = date;
		}
		
		public Date date(){
			if (date == null){
				date = new Date(value);
			}
			return date;
		}
		
		@Override
		@SuppressLint("SimpleDateFormat")
		public String toString() {
			// SimpleDateFormat uses the default time zone, so the same millis can print as
			// different days on different devices.
			return new SimpleDateFormat("yyyy-MM-dd").format(date());
		}

		/**
		 * Raises the time to at least value2 and never lowers it, moving both the raw millis and
		 * any Date already built. Example: value 100 with value2 250 becomes 250, while value 300
		 * stays 300.
		 */
		public void sureAfter(Long value2){
			if (this.value < value2)
				this.value = value2;
			if (this.date != null && this.date.getTime() < value2)
				this.date = new Date(value2);
		}
	}
	
	/**
	 * Wraps either decoded text or raw UTF-8 bytes. string() decodes the bytes once, caches the
	 * text and drops the byte array.
	 */
	public static class TLVDelayString{
		private String string;
		private byte[] bytes;
		
		public TLVDelayString(byte[] bytes){
			this.bytes = bytes;
		}
		
		public TLVDelayString(String string){
			this.string = string;
		}
		
		public boolean bool(){
			return BaseModel.boolValue(string());
		}
		
		/**
		 * Synchronized so that concurrent first calls decode only once and never see the bytes
		 * cleared in the middle of decoding.
		 */
		public synchronized String string(){
			if (string == null && bytes != null){
				try {
					string = new String(bytes, "UTF-8");
				} catch (UnsupportedEncodingException ignore) {
					string = null;
				}
				bytes = null;
			}
			return string;
		}

		/**
		 * This helper and the comparison helpers below all go through string(), so whichever is
		 * called first triggers the decoding.
		 */
		public String toLowerCase() {
			return string().toLowerCase();
		}

		public boolean equalsIgnoreCase(String str) {
			return string().equalsIgnoreCase(str);
		}

		public boolean equals(String str) {
			return string().equals(str);
		}

		public boolean contains(String str) {
			return string().contains(str);
		}

		public boolean startsWith(String string) {
			return string().startsWith(string);
		}

		public boolean endsWith(String string) {
			return string().endsWith(string);
		}

		public boolean equalsIgnoreCase(TLVDelayString str) {
			return string().equalsIgnoreCase(str.string());
		}

		public boolean equals(TLVDelayString str) {
			return string().equals(str.string());
		}

		public boolean contains(TLVDelayString str) {
			return string().contains(str.string());
		}

		public boolean startsWith(TLVDelayString str) {
			return string().startsWith(str.string());
		}

		public boolean endsWith(TLVDelayString str) {
			return string().endsWith(str.string());
		}

		@Override
		public String toString() {
			return string();
		}

	}

}
