/*
 * Tests the TTLV base class through a small Integer subclass: building an item, writing its bytes,
 * printing them as hex, parsing them back, and using the static byte helpers. The subclass shows
 * what a concrete item supplies: a type byte, a length set in its constructor, and a makeSendData
 * that writes the header through makeTTL and then the value at POS_VALUE.
 */
package lanvivan.sn2.kms.kmip.client.ttlv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TTLVTest {

	/** A caller's own Integer item: 4-byte value, padded to 8. */
	static class IntegerItem extends TTLV {
		static final byte TYPE_INTEGER = 0x02;
		int value;

		IntegerItem(byte tag, int value) {
			super(tag);
			this.value = value;
			// The length is set after super(tag), and the size and header both depend on it.
			this.length = 4;
		}

		IntegerItem(byte[] data, int pos) {
			super(data, pos);
			// The super constructor reads the tag and length. The value is then taken from the
			// length bytes at POS_VALUE.
			value = convertInteger(Arrays.copyOfRange(data, pos + POS_VALUE, pos + POS_VALUE + length));
		}

		protected void init() {
		}

		public byte getType() {
			return TYPE_INTEGER;
		}

		public void makeSendData(byte[] data, int pos) {
			makeTTL(data, pos);
			byte[] v = new byte[4];
			convertByte(value, v);
			System.arraycopy(v, 0, data, pos + POS_VALUE, 4);
		}
	}

	@Test
	public void encodesHeaderValueAndPaddingAndPrintsThem() {
		IntegerItem item = new IntegerItem(TTLV.TAG_BATCH_COUNT, 258);
		// The expected bytes show a 3-byte tag, a type byte and a 4-byte length, then the 4 value
		// bytes padded to 8: 8 + 8 = 16.
		assertEquals(16, item.getBinaryDataSize());
		byte[] data = new byte[item.getBinaryDataSize()];
		item.makeSendData(data);
		// The value 258 is written as 00 00 01 02, followed by four zero bytes of padding.
		assertArrayEquals(new byte[] { 0x42, 0x00, 0x0D, 0x02, 0, 0, 0, 4, 0, 0, 1, 2, 0, 0, 0, 0 }, data);
		assertEquals(" 42 00 0D 02 00 00 00 04 00 00 01 02 00 00 00 00\n", item.printTTLV(0));
		// Indent level 2 puts two tabs before the hex dump.
		assertEquals("\t\t 42", item.printTTLV(2).substring(0, 5));

		IntegerItem parsed = new IntegerItem(data, 0);
		assertEquals(0x0D, parsed.getTag());
		assertEquals(4, parsed.getLength());
		assertEquals(258, parsed.value);

		// a value that is already a multiple of 8 gets no padding
		parsed.length = 8;
		// With length 8, the 8-byte header plus 8 value bytes gives 16 with no padding.
		assertEquals(16, parsed.getBinaryDataSize());
	}

	@Test
	public void staticHelpersFollowTheirComments() {
		// The length is the big-endian 4 bytes starting 4 past pos. With pos 2, bytes 6 to 9 are
		// 0, 0, 1, 0x10, which gives 0x0110.
		assertEquals(0x0110, TTLV.parseLength(new byte[] { 9, 9, 0, 0, 0, 0, 0, 0, 1, 0x10 }, 2));
		// All FF bytes read as the signed int -1.
		assertEquals(-1, TTLV.parseLength(new byte[] { 0, 0, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF }, 0));

		byte[] dst = new byte[2];
		// The array form keeps only the low bytes that fit. 0x10203 into 2 bytes gives 02 03, and
		// -2 into 3 bytes gives FF FF FE.
		TTLV.convertByte(0x10203, dst);
		assertArrayEquals(new byte[] { 0x02, 0x03 }, dst);
		byte[] neg = new byte[3];
		TTLV.convertByte(-2, neg);
		assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFE }, neg);

		ArrayList<Byte> list = new ArrayList<Byte>();
		// The list form clears the list first and then writes the value lowest byte first, using
		// as few bytes as needed. 0x0102 gives 02 01 and 0 gives one zero byte.
		TTLV.convertByte(0x0102, list);
		assertEquals(Arrays.asList((byte) 0x02, (byte) 0x01), list);
		TTLV.convertByte(0, list);
		assertEquals(Arrays.asList((byte) 0x00), list);
		TTLV.convertByte(-5, list);
		// A negative value leaves the list empty.
		assertEquals(0, list.size());

		// Null prints as "null". Otherwise the output is " binary :" followed by each byte as a
		// space-separated hex pair.
		assertEquals("null", TTLV.printBinaryData(null));
		assertEquals(" binary : 0A FF", TTLV.printBinaryData(new byte[] { 0x0A, (byte) 0xFF }));
	}
}
