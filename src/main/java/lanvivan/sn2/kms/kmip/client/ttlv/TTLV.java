/*
 * Encodes and decodes tag-type-length-value items whose value section is padded to a multiple of 8
 * bytes. Each item has an 8-byte header: a three-byte tag, one type byte and a four-byte
 * big-endian length, followed by the value. Subclasses supply the type byte, their own init() step
 * and the value encoding in makeSendData(byte[], int), calling makeTTL to write the header.
 * getBinaryDataSize sizes the output buffer that makeSendData and printTTLV fill. The static
 * helpers convert between big-endian byte sequences and numbers, and format bytes as hex for
 * display.
 */
package lanvivan.sn2.kms.kmip.client.ttlv;

import java.util.ArrayList;

import lanvivan.sn2.kms.util.SJkmsLogUtil;

/**
 * Base for every concrete item type. It holds the shared tag byte and value length and writes the
 * common header. Subclasses decide how the value bytes are laid out after POS_VALUE and what
 * length holds, so getBinaryDataSize and printTTLV depend on them keeping length equal to the
 * unpadded value size.
 */
public abstract class TTLV {

	private static final String module = TTLV.class.getSimpleName();
	/**
	 * Byte offsets inside one encoded item, measured from its start: the tag fills bytes 0-2, the
	 * type is byte 3, the length fills bytes 4-7 and the value begins at byte 8, so POS_VALUE is
	 * also the header size.
	 */
	public static final byte POS_TAG = 0;
	public static final byte POS_TYPE = 3;
	public static final byte POS_LENGTH = 4;
	public static final byte POS_VALUE = 8;
	/*Tagsのテーブル*/
	public static final byte TAG_HEADER = (byte)0x42;
	/**
	 * Declared next to TAG_HEADER, but makeTTL writes only TAG_HEADER. Its value 0x54 is also the
	 * value of TAG_NAME_TYPE.
	 */
	public static final byte TAG_HEADER_EXT = (byte)0x54;
	/**
	 * Each TAG_ constant below is only the third tag byte (offset POS_TAG + 2). makeTTL supplies
	 * the first two bytes itself, and the byte-array constructor reads back only this one.
	 */
	public static final byte TAG_ACTIVATION_DATE = (byte)0x01;
	public static final byte TAG_APPLICATION_DATA = (byte)0x02;
	public static final byte TAG_APPLICATION_NAMESPACE = (byte)0x03;
	public static final byte TAG_APPLICATION_SPECIFIC_INFORMATION = (byte)0x04;
	public static final byte TAG_ARCHIVE_DATE = (byte)0x05;
	public static final byte TAG_ASYNCHRONOUS_CORRELATION_VALUE = (byte)0x06;
	public static final byte TAG_ASYNCHRONOUS_INDICATOR = (byte)0x07;
	public static final byte TAG_ATTRIBUTE = (byte)0x08;
	public static final byte TAG_ATTRIBUTE_INDEX = (byte)0x09;
	public static final byte TAG_ATTRIBUTE_NAME = (byte)0x0A;
	public static final byte TAG_ATTRIBUTE_VALUE = (byte)0x0B;
	public static final byte TAG_AUTHENTICATION = (byte)0x0C;
	public static final byte TAG_BATCH_COUNT = (byte)0x0D;
	public static final byte TAG_BATCH_ERROR_CONTINUATION_OPTION = (byte)0x0E;
	public static final byte TAG_BATCH_ITEM = (byte)0x0F;
	public static final byte TAG_BATCH_ORDER_OPTION = (byte)0x10;
	public static final byte TAG_BLOCK_CIPHER_MODE = (byte)0x11;
	public static final byte TAG_CANCELLATION_RESULT = (byte)0x12;
	public static final byte TAG_CERTIFICATE = (byte)0x13;
	public static final byte TAG_CERTIFICATE_IDENTIFIER = (byte)0x14;
	public static final byte TAG_CERTIFICATE_ISSUER = (byte)0x15;
	public static final byte TAG_CERTIFICATE_ISSUER_ALTERNATIVE_NAME = (byte)0x16;
	public static final byte TAG_CERTIFICATE_ISSUER_DISTINGUISHED_NAME = (byte)0x17;
	public static final byte TAG_CERTIFICATE_REQUEST = (byte)0x18;
	public static final byte TAG_CERTIFICATE_REQUEST_TYPE = (byte)0x19;
	public static final byte TAG_CERTIFICATE_SUBJECT = (byte)0x1A;
	public static final byte TAG_CERTIFICATE_SUBJECT_ALTERNATIVE_NAME = (byte)0x1B;
	public static final byte TAG_CERTIFICATE_SUBJECT_DISTINGUISHED_NAME = (byte)0x1C;
	public static final byte TAG_CERTIFICATE_TYPE = (byte)0x1D;
	public static final byte TAG_CERTIFICATE_VALUE = (byte)0x1E;
	public static final byte TAG_COMMON_TEMPLATE_ATTRIBUTE = (byte)0x1F;
	public static final byte TAG_COMPROMISE_DATE = (byte)0x20;
	public static final byte TAG_COMPROMISE_OCCURRENCE_DATE = (byte)0x21;
	public static final byte TAG_CONTACT_INFORMATION = (byte)0x22;
	public static final byte TAG_CREDENTIAL = (byte)0x23;
	public static final byte TAG_CREDENTIAL_TYPE = (byte)0x24;
	public static final byte TAG_CREDENTIAL_VALUE = (byte)0x25;
	public static final byte TAG_CRITICALITY_INDICATOR = (byte)0x26;
	public static final byte TAG_CRT_COEFFICIENT = (byte)0x27;
	public static final byte TAG_CRYPTOGRAPHIC_ALGORITHM = (byte)0x28;
	public static final byte TAG_CRYPTOGRAPHIC_DOMAIN_PARAMETERS = (byte)0x29;
	public static final byte TAG_CRYPTOGRAPHIC_LENGTH = (byte)0x2A;
	public static final byte TAG_CRYPTOGRAPHIC_PARAMETERS = (byte)0x2B;
	public static final byte TAG_CRYPTOGRAPHIC_USAGE_MASK = (byte)0x2C;
	public static final byte TAG_CUSTOM_ATTRIBUTE = (byte)0x2D;
	public static final byte TAG_D = (byte)0x2E;
	public static final byte TAG_DEACTIVATION_DATE = (byte)0x2F;
	public static final byte TAG_DERIVATION_DATA = (byte)0x30;
	public static final byte TAG_DERIVATION_METHOD = (byte)0x31;
	public static final byte TAG_DERIVATION_PARAMETERS = (byte)0x32;
	public static final byte TAG_DESTROY_DATE = (byte)0x33;
	public static final byte TAG_DIGEST = (byte)0x34;
	public static final byte TAG_DIGEST_VALUE = (byte)0x35;
	public static final byte TAG_ENCRYPTION_KEY_INFORMATION = (byte)0x36;
	public static final byte TAG_G = (byte)0x37;
	public static final byte TAG_HASHING_ALGORITHM = (byte)0x38;
	public static final byte TAG_INITIAL_DATE = (byte)0x39;
	public static final byte TAG_INITIALIZATION_VECTOR = (byte)0x3A;
	public static final byte TAG_ISSUER = (byte)0x3B;
	public static final byte TAG_ITERATION_COUNTITERATION = (byte)0x3C;
	public static final byte TAG_IV_COUNTER_NONCE = (byte)0x3D;
	public static final byte TAG_J = (byte)0x3E;
	public static final byte TAG_KEY = (byte)0x3F;
	public static final byte TAG_KEY_BLOCK = (byte)0x40;
	public static final byte TAG_KEY_COMPRESSION_TYPE = (byte)0x41;
	public static final byte TAG_KEY_FORMAT_TYPE = (byte)0x42;
	public static final byte TAG_KEY_MATERIAL = (byte)0x43;
	public static final byte TAG_KEY_PART_IDENTIFIER = (byte)0x44;
	public static final byte TAG_KEY_VALUE = (byte)0x45;
	public static final byte TAG_KEY_WRAPPING_DATA = (byte)0x46;
	public static final byte TAG_KEY_WRAPPING_SPECIFICATION = (byte)0x47;
	public static final byte TAG_LAST_CHANGE_DATE = (byte)0x48;
	public static final byte TAG_LEASE_TIME = (byte)0x49;
	public static final byte TAG_LINK = (byte)0x4A;
	public static final byte TAG_LINK_TYPE = (byte)0x4B;
	public static final byte TAG_LINKED_OBJECT_IDENTIFIER = (byte)0x4C;
	public static final byte TAG_MAC_SIGNATURE = (byte)0x4D;
	public static final byte TAG_MAC_SIGNATURE_KEY_INFROMATION = (byte)0x4E;
	public static final byte TAG_MAXIMUM_ITEMS = (byte)0x4F;
	public static final byte TAG_MAXIMUM_RESPONSE_SIZE = (byte)0x50;
	public static final byte TAG_MESSAGE_EXTENSION = (byte)0x51;
	public static final byte TAG_MODULUS = (byte)0x52;
	public static final byte TAG_NAME = (byte)0x53;
	public static final byte TAG_NAME_TYPE = (byte)0x54;
	public static final byte TAG_NAME_VALUE = (byte)0x55;
	public static final byte TAG_OBJECT_GROUP = (byte)0x56;
	public static final byte TAG_OBJECT_TYPE = (byte)0x57;
	public static final byte TAG_OFFSET = (byte)0x58;
	public static final byte TAG_OPAQUE_DATA_TYPE = (byte)0x59;
	public static final byte TAG_OPAQUE_DATA_VALUE = (byte)0x5A;
	public static final byte TAG_OPAQUE_OBJECT = (byte)0x5B;
	public static final byte TAG_OPERATION = (byte)0x5C;
	public static final byte TAG_OPERATION_POLICY_NAME = (byte)0x5D;
	public static final byte TAG_P = (byte)0x5E;
	public static final byte TAG_PADDING_METHOD = (byte)0x5F;
	public static final byte TAG_PRIME_EXPONENT_P = (byte)0x60;
	public static final byte TAG_PRIME_EXPONENT_Q = (byte)0x61;
	public static final byte TAG_PRIME_FIELD_SIZE = (byte)0x62;
	public static final byte TAG_PRIVATE_EXPONENT = (byte)0x63;
	public static final byte TAG_PRIVATE_KEY = (byte)0x64;
	public static final byte TAG_PRIVATE_KEY_TEMPLATE_ATTRIBUTE = (byte)0x65;
	public static final byte TAG_PRIVATE_KEY_UNIQUE_IDENTIFIER = (byte)0x66;
	public static final byte TAG_PROCESS_START_DATE = (byte)0x67;
	public static final byte TAG_PROTECT_STOP_DATE = (byte)0x68;
	public static final byte TAG_PROTOCOL_VERSION = (byte)0x69;
	public static final byte TAG_PROTOCOL_VERSION_MAJOR = (byte)0x6A;
	public static final byte TAG_PROTOCOL_VERSION_MINOR = (byte)0x6B;
	public static final byte TAG_PUBLIC_EXPONENT = (byte)0x6C;
	public static final byte TAG_PUBLIC_KEY = (byte)0x6D;
	public static final byte TAG_PUBLIC_KEY_TEMPLATE_ATTRIBUTE = (byte)0x6E;
	public static final byte TAG_PUBLIC_KEY_UNIQUE_IDENTIFIER = (byte)0x6F;
	public static final byte TAG_PUT_FUNCTION = (byte)0x70;
	public static final byte TAG_Q = (byte)0x71;
	public static final byte TAG_Q_STRING = (byte)0x72;
	public static final byte TAG_QLENGTH = (byte)0x73;
	public static final byte TAG_QUERY_FUNCTION = (byte)0x74;
	public static final byte TAG_RECOMMENDED_CURVE = (byte)0x75;
	public static final byte TAG_REPLACED_UNIQUE_IDENTIFIER = (byte)0x76;
	public static final byte TAG_REQUEST_HEADER = (byte)0x77;
	public static final byte TAG_REQUEST_MESSAGE = (byte)0x78;
	public static final byte TAG_REQUEST_PAYLOAD = (byte)0x79;
	public static final byte TAG_RESPONSE_HEADER = (byte)0x7A;
	public static final byte TAG_RESPONSE_MESSAGE = (byte)0x7B;
	public static final byte TAG_RESPONSE_PAYLOAD = (byte)0x7C;
	public static final byte TAG_RESULT_MESSAGE = (byte)0x7D;
	public static final byte TAG_RESULT_REASON = (byte)0x7E;
	public static final byte TAG_RESULT_STATUS = (byte)0x7F;
	public static final byte TAG_REVOCATION_MESSAGE = (byte)0x80;
	public static final byte TAG_REVOCATION_REASON = (byte)0x81;
	public static final byte TAG_REVOCATION_REASON_CODE = (byte)0x82;
	public static final byte TAG_KEY_ROLE_TYPE = (byte)0x83;
	public static final byte TAG_SALT = (byte)0x84;
	public static final byte TAG_SECRET_DATA = (byte)0x85;
	public static final byte TAG_SECRET_DATA_TYPE = (byte)0x86;
	public static final byte TAG_SERIAL_NUMAER = (byte)0x87;
	public static final byte TAG_SERVER_INFORMATION = (byte)0x88;
	public static final byte TAG_SPLIT_KEY = (byte)0x89;
	public static final byte TAG_SPLIT_KEY_METHOD = (byte)0x8A;
	public static final byte TAG_SPLIT_KEY_PARTS = (byte)0x8B;
	public static final byte TAG_SPLIT_KEY_THRESHOLD = (byte)0x8C;
	public static final byte TAG_STATE = (byte)0x8D;
	public static final byte TAG_STORAGE_STATUS_MASK = (byte)0x8E;
	public static final byte TAG_SYMMETRIC_KEY = (byte)0x8F;
	public static final byte TAG_TEMPLATE = (byte)0x90;
	public static final byte TAG_TEMPLATE_ATTRIBUTE = (byte)0x91;
	public static final byte TAG_TIME_STAMP = (byte)0x92;
	public static final byte TAG_UNIQUE_BATCH_ITEM_ID = (byte)0x93;
	public static final byte TAG_UNIQUE_IDENTIFIER = (byte)0x94;
	public static final byte TAG_USAGE_LIMITS = (byte)0x95;
	public static final byte TAG_USAGE_LIMITS_COUNT = (byte)0x96;
	public static final byte TAG_USAGE_LIMITS_TOTAL = (byte)0x97;
	public static final byte TAG_USAGE_LIMITS_UNIT = (byte)0x98;
	public static final byte TAG_USERNAME = (byte)0x99;
	public static final byte TAG_VALIDITY_DATE = (byte)0x9A;
	public static final byte TAG_VALIDITY_INDICATOR = (byte)0x9B;
	public static final byte TAG_VENDOR_EXTENSION = (byte)0x9C;
	public static final byte TAG_VENDOR_IDENTIFICATION = (byte)0x9D;
	public static final byte TAG_WRAPPING_METHOD = (byte)0x9E;
	public static final byte TAG_X = (byte)0x9F;
	public static final byte TAG_Y = (byte)0xA0;
	public static final byte TAG_PASSWORD = (byte)0xA1;
	public static final byte TAG_DEVICE_IDENTIFIER = (byte)0xA2;
	public static final byte TAG_ENCODING_OPTION = (byte)0xA3;
	public static final byte TAG_EXTENSION_INFORMATION = (byte)0xA4;
	public static final byte TAG_EXTENSION_NAME = (byte)0xA5;
	public static final byte TAG_EXTENSION_TAG = (byte)0xA6;
	public static final byte TAG_EXTENSION_TYPE = (byte)0xA7;
	public static final byte TAG_FRESH = (byte)0xA8;
	public static final byte TAG_MACHINE_IDENTIFIER = (byte)0xA9;
	public static final byte TAG_MEDIA_IDENTIFIER = (byte)0xAA;
	public static final byte TAG_NETWORK_IDENTIFIER = (byte)0xAB;
	public static final byte TAG_OBJECT_GROUP_MEMBER = (byte)0xAC;
	public static final byte TAG_CERTIFICATE_LENGTH = (byte)0xAD;
	public static final byte TAG_DIGITAL_SIGNATURE_ALGORITHM = (byte)0xAE;
	public static final byte TAG_CERTIFICATE_SERIAL_NUMBER = (byte)0xAF;
	public static final byte TAG_DEVICE_SERIAL_NUMBER = (byte)0xB0;
	public static final byte TAG_ISSUER_ALTERNATIVE_NAME = (byte)0xB1;
	public static final byte TAG_ISSUER_DISTINGUISHED_NAME = (byte)0xB2;
	public static final byte TAG_SUBJECT_ALTERNATIVE_NAME = (byte)0xB3;
	public static final byte TAG_SUBSUBJECT_DISTINGUISHED_NAME = (byte)0xB4;
	public static final byte TAG_X_509_CERTIFICATE_IDENTIFIER = (byte)0xB5;
	public static final byte TAG_X_509_CERTIFICATE_ISSUER = (byte)0xB6;
	public static final byte TAG_X_509_CERTIFICATE_SUBJECT = (byte)0xB7;
	
	/* TYPEのテーブル*/
	public static final byte TYPE_STRUCTURE = 0x01;
	public static final byte TYPE_INTEGER = 0x02;
	public static final byte TYPE_LONG_INTEGER = 0x03;
	public static final byte TYPE_BIG_INTEGER = 0x04;
	public static final byte TYPE_ENUMERATION = 0x05;
	public static final byte TYPE_BOOLEAN = 0x06;
	public static final byte TYPE_TEXT_STRING = 0x07;
	public static final byte TYPE_BYTE_STRING = 0x08;
	public static final byte TYPE_DATE_TIME = 0x09;
	public static final byte TYPE_INTERVAL = 0x0A;
	
	//Operation Enumeration
	public static final int OPERATION_CREATE = 0x00000001;
	public static final int OPERATION_CREATE_KEY_PAIR = 0x00000002;
	public static final int OPERATION_REGISTER = 0x00000003;
	public static final int OPERATION_RE_KEY = 0x00000004;
	public static final int OPERATION_DERIVE_KEY = 0x00000005;
	public static final int OPERATION_CERTIFY = 0x00000006;
	public static final int OPERATION_RE_CERTIFY = 0x00000007;
	public static final int OPERATION_LOCATE = 0x00000008;
	public static final int OPERATION_CHECK = 0x00000009;
	public static final int OPERATION_GET = 0x0000000A;
	public static final int OPERATION_GET_ATTRIBUTES = 0x0000000B;
	public static final int OPERATION_GET_ATTRIBUTE_LIST = 0x0000000C;
	public static final int OPERATION_ADD_ATTRIBUTE = 0x0000000D;
	public static final int OPERATION_MODIFY_ATTRIBUTE = 0x0000000E;
	public static final int OPERATION_DELETE_ATTRIBUTE = 0x0000000F;
	public static final int OPERATION_OBTAIN_LEASE = 0x00000010;
	public static final int OPERATION_GET_USAGE_ALLOCATION = 0x00000011;
	public static final int OPERATION_ACTIVATE = 0x00000012;
	public static final int OPERATION_REVOKE = 0x00000013;
	public static final int OPERATION_DESTROY = 0x00000014;
	public static final int OPERATION_ARCHIVE = 0x00000015;
	public static final int OPERATION_RECOVER = 0x00000016;
	public static final int OPERATION_VALIDATE = 0x00000017;
	public static final int OPERATION_QUERY = 0x00000018;
	public static final int OPERATION_CANCEL = 0x00000019;
	public static final int OPERATION_POLL = 0x0000001A;
	public static final int OPERATION_NOTIFY = 0x0000001B;
	public static final int OPERATION_PUT = 0x0000001C;
	public static final int OPERATION_RE_KEY_KEY_PAIR = 0x0000001D;
	public static final int OPERATION_DISCOVER_VERSIONS = 0x0000001E;

	//Query Function Enumeration
	public static final int QUERY_FUNCTION_QUERY_OPERATIONS = 0x00000001;
	public static final int QUERY_FUNCTION_QUERY_OBJECTS = 0x00000002;
	public static final int QUERY_FUNCTION_QUERY_SERVER_INFORMATION = 0x00000003;
	public static final int QUERY_FUNCTION_QUERY_APPLICATION_NAMESPACES = 0x00000004;
	public static final int QUERY_FUNCTION_QUERY_EXTENSION_LIST = 0x00000005;
	public static final int QUERY_FUNCTION_QUERY_EXTENSION_MAP = 0x00000006;

	//Revocation Reason Code Enumeration 
	public static final int REVOCATION_REASON_CODE_UNSPECIFIED = 0x00000001;
	public static final int REVOCATION_REASON_CODE_KEY_COMPROMISE = 0x00000002;
	public static final int REVOCATION_REASON_CODE_CA_COMPROMISE = 0x00000003;
	public static final int REVOCATION_REASON_CODE_AFFILIATION_CHANGED = 0x00000004;
	public static final int REVOCATION_REASON_CODE_SUPERSEDED = 0x00000005;
	public static final int REVOCATION_REASON_CODE_CESSATION_OF_OPERATION = 0x00000006;
	public static final int REVOCATION_REASON_CODE_PRIVILEGE_WITHDRAWN = 0x00000007;
	
	//Cryptographic Algorithm Enumeration 
	public static final int CRYPTOGRAPHIC_ALGORITHM_DES = 0x00000001;
	public static final int CRYPTOGRAPHIC_ALGORITHM_3DES = 0x00000002;
	public static final int CRYPTOGRAPHIC_ALGORITHM_AES = 0x00000003;
	public static final int CRYPTOGRAPHIC_ALGORITHM_RSA = 0x00000004;
	public static final int CRYPTOGRAPHIC_ALGORITHM_DSA = 0x00000005;
	public static final int CRYPTOGRAPHIC_ALGORITHM_ECDSA = 0x00000006;
	public static final int CRYPTOGRAPHIC_ALGORITHM_HMAC_SHA1 = 0x00000007;
	public static final int CRYPTOGRAPHIC_ALGORITHM_HMAC_SHA224 = 0x00000008;
	public static final int CRYPTOGRAPHIC_ALGORITHM_HMAC_SHA256 = 0x00000009;
	public static final int CRYPTOGRAPHIC_ALGORITHM_HMAC_SHA384 = 0x0000000A;
	public static final int CRYPTOGRAPHIC_ALGORITHM_HMAC_SHA512 = 0x0000000B;
	public static final int CRYPTOGRAPHIC_ALGORITHM_HMAC_MD5 = 0x0000000C;
	public static final int CRYPTOGRAPHIC_ALGORITHM_DH = 0x0000000D;
	public static final int CRYPTOGRAPHIC_ALGORITHM_ECDH = 0x0000000E;
	public static final int CRYPTOGRAPHIC_ALGORITHM_ECMQV = 0x0000000F;
	public static final int CRYPTOGRAPHIC_ALGORITHM_BLOWFISH = 0x00000010;
	public static final int CRYPTOGRAPHIC_ALGORITHM_CAMELLIA = 0x00000011;
	public static final int CRYPTOGRAPHIC_ALGORITHM_CAST5 = 0x00000012;
	public static final int CRYPTOGRAPHIC_ALGORITHM_IDEA = 0x00000013;	
	public static final int CRYPTOGRAPHIC_ALGORITHM_MARS = 0x00000014;
	public static final int CRYPTOGRAPHIC_ALGORITHM_RC2 = 0x00000015;
	public static final int CRYPTOGRAPHIC_ALGORITHM_RC4 = 0x00000016;
	public static final int CRYPTOGRAPHIC_ALGORITHM_RC5 = 0x00000017;
	public static final int CRYPTOGRAPHIC_ALGORITHM_SKIPJACK = 0x00000018;	
	public static final int CRYPTOGRAPHIC_ALGORITHM_TWOFISH = 0x00000019;
	
	//Name Type Enumeration
	public static final int NAME_TYPE_UNINTERPRETED_TEXT_STRING = 0x00000001;
	public static final int NAME_TYPE_URI = 0x00000002;

	//State Enumeration
	public static final int STATE_PRE_ACTIVE = 0x00000001;
	public static final int STATE_ACTIVE = 0x00000002;
	public static final int STATE_DEACTIVATED = 0x00000003;
	public static final int STATE_COMPROMISED = 0x00000004;
	public static final int STATE_DESTROYED = 0x00000005;
	public static final int STATE_DESTROYED_COMPROMISED = 0x00000006;
	
	
	//Credential Type Enumeration
	public static final int CREDENTIAL_TYPE_USERNAME_AND_PASSWORD = 0x00000001;
	public static final int CREDENTIAL_TYPE_USERNAME_DEVICE = 0x00000002;

	
	//Block Cipher Mode Enumeration
	public static final int BLOCK_CIPHER_MODE_CBC = 0x00000001;
	public static final int BLOCK_CIPHER_MODE_ECB = 0x00000002;
	public static final int BLOCK_CIPHER_MODE_PCBC = 0x00000003;
	public static final int BLOCK_CIPHER_MODE_CFB = 0x00000004;
	public static final int BLOCK_CIPHER_MODE_OFB = 0x00000005;
	public static final int BLOCK_CIPHER_MODE_CTR = 0x00000006;
	public static final int BLOCK_CIPHER_MODE_CMAC = 0x00000007;
	public static final int BLOCK_CIPHER_MODE_CCM = 0x00000008;
	public static final int BLOCK_CIPHER_MODE_GCM = 0x00000009;
	public static final int BLOCK_CIPHER_MODE_CBC_MAC = 0x0000000A;
	public static final int BLOCK_CIPHER_MODE_XTS = 0x0000000B;
	public static final int BLOCK_CIPHER_MODE_AESKEYWRAPPADDING = 0x0000000C;
	public static final int BLOCK_CIPHER_MODE_NISTKEYWRAP = 0x0000000D;
	public static final int BLOCK_CIPHER_MODE_X9_102_AESKW = 0x0000000E;
	public static final int BLOCK_CIPHER_MODE_X9_102_TDKW = 0x0000000F;
	public static final int BLOCK_CIPHER_MODE_X9_102_AKW1 = 0x00000010;
	public static final int BLOCK_CIPHER_MODE_X9_102_AKW2 = 0x00000011;	

	
	//Padding Method Enumeration
	public static final int PADDING_METHOD_NONE = 0x00000001;
	public static final int PADDING_METHOD_OAEP = 0x00000002;
	public static final int PADDING_METHOD_PKCS5 = 0x00000003;
	public static final int PADDING_METHOD_SSL3 = 0x00000004;
	public static final int PADDING_METHOD_ZEROS = 0x00000005;
	public static final int PADDING_METHOD_ANSI_X9_23 = 0x00000006;
	public static final int PADDING_METHOD_ISO_10126 = 0x00000007;
	public static final int PADDING_METHOD_PKCS1_V1_5 = 0x00000008;
	public static final int PADDING_METHOD_X9_31 = 0x00000009;
	public static final int PADDING_METHOD_PSS = 0x0000000A;

	
	//Hashing Algorithm Enumeration
	public static final int HASHING_ALGORITHM_MD2 = 0x00000001;
	public static final int HASHING_ALGORITHM_MD4 = 0x00000002;
	public static final int HASHING_ALGORITHM_MD5 = 0x00000003;
	public static final int HASHING_ALGORITHM_SHA_1 = 0x00000004;
	public static final int HASHING_ALGORITHM_SHA_224 = 0x00000005;
	public static final int HASHING_ALGORITHM_SHA_256 = 0x00000006;
	public static final int HASHING_ALGORITHM_SHA_384 = 0x00000007;
	public static final int HASHING_ALGORITHM_SHA_512 = 0x00000008;
	public static final int HASHING_ALGORITHM_RIPEMD_160 = 0x00000009;
	public static final int HASHING_ALGORITHM_TIGER = 0x0000000A;
	public static final int HASHING_ALGORITHM_WHIRLPOOL = 0x0000000B;
	
	//Key Role Type Enumeration
	public static final int KEY_ROLE_TYPE_BDK = 0x00000001;
	public static final int KEY_ROLE_TYPE_CVK = 0x00000002;
	public static final int KEY_ROLE_TYPE_DEK = 0x00000003;
	public static final int KEY_ROLE_TYPE_MKAC = 0x00000004;
	public static final int KEY_ROLE_TYPE_MKSMC = 0x00000005;
	public static final int KEY_ROLE_TYPE_MKSMI = 0x00000006;
	public static final int KEY_ROLE_TYPE_MKDAC = 0x00000007;
	public static final int KEY_ROLE_TYPE_MKDN = 0x00000008;
	public static final int KEY_ROLE_TYPE_MKCP = 0x00000009;
	public static final int KEY_ROLE_TYPE_MKOTH = 0x0000000A;
	public static final int KEY_ROLE_TYPE_KEK = 0x0000000B;
	public static final int KEY_ROLE_TYPE_MAC16609 = 0x0000000C;
	public static final int KEY_ROLE_TYPE_MAC97971 = 0x0000000D;
	public static final int KEY_ROLE_TYPE_MAC97972 = 0x0000000E;
	public static final int KEY_ROLE_TYPE_MAC97973 = 0x0000000F;
	public static final int KEY_ROLE_TYPE_MAC97974 = 0x00000010;
	public static final int KEY_ROLE_TYPE_MAC97975 = 0x00000011;
	public static final int KEY_ROLE_TYPE_ZPK = 0x00000012;
	public static final int KEY_ROLE_TYPE_PVKIBM = 0x00000013;
	public static final int KEY_ROLE_TYPE_PVKPVV = 0x00000014;
	public static final int KEY_ROLE_TYPE_PVKOTH = 0x00000015;
    
	//Key Format Type Enumeration
	public static final int KEY_FORMAT_TYPE_RAW = 0x00000001;
	public static final int KEY_FORMAT_TYPE_OPAQUE = 0x00000002;
	public static final int KEY_FORMAT_TYPE_PKCS1 = 0x00000003;
	public static final int KEY_FORMAT_TYPE_PKCS8 = 0x00000004;
	public static final int KEY_FORMAT_TYPE_X_509 = 0x00000005;
	public static final int KEY_FORMAT_TYPE_ECPRIVATEKEY = 0x00000006;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_SYMMETRIC_KEY = 0x00000007;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_DSA_PRIVATE_KEY = 0x00000008;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_DSA_PUBLIC_KEY = 0x00000009;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_RSA_PRIVATE_KEY = 0x0000000A;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_RSA_PUBLIC_KEY = 0x0000000B;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_DH_PRIVATE_KEY = 0x0000000C;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_DH_PUBLIC_KEY = 0x0000000D;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_ECDSA_PRIVATE_KEY = 0x0000000E;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_ECDSA_PUBLIC_KEY = 0x0000000F;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_ECDH_PRIVATE_KEY = 0x00000010;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_ECDH_PUBLIC_KEY = 0x00000011;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_ECMQV_PRIVATE_KEY = 0x00000012;
	public static final int KEY_FORMAT_TYPE_TRANSPARENT_ECMQV_PUBLIC_KEY = 0x00000013;

	
	//Batch Error Continuation Option Enumeration
	public static final int BATCH_ERROR_CONTINUATION_CONTINUE = 0x00000001;
	public static final int BATCH_ERROR_CONTINUATION_STOP = 0x00000002;
	public static final int BATCH_ERROR_CONTINUATION_UNDO = 0x00000003;

	
	//Secret Data Type Enumeration
	public static final int SECRET_DATA_TYPE_PASSWORD = 0x00000001;
	public static final int SECRET_DATA_TYPE_SEED = 0x00000002;
	
	//Object Type Enumeration
	public static final int OBJECT_TYPE_CERTIFICATE = 0x00000001;
	public static final int OBJECT_TYPE_SYMMETRIC_KEY = 0x00000002;
	public static final int OBJECT_TYPE_PUBLIC_KEY = 0x00000003;
	public static final int OBJECT_TYPE_PRIVATE_KEY = 0x00000004;
	public static final int OBJECT_TYPE_SPLIT_KEY = 0x00000005;
	public static final int OBJECT_TYPE_TEMPLATE = 0x00000006;
	public static final int OBJECT_TYPE_SECRET_DATA = 0x00000007;
	public static final int OBJECT_TYPE_OPAQUE_OBJECT = 0x00000008;

	
	/**
	 * Both are zero bytes. PADDING_DATA fills the bytes between the end of a value and the next
	 * multiple of 8 that getBinaryDataSize counts.
	 */
	public static final byte TAG_DUMMY = 0x00;
	public static final byte PADDING_DATA = 0x00;

	/**
	 * Name attached through setKms and returned by getKms. Nothing else in this class reads it,
	 * and it stays null until set.
	 */
	protected String kmsName = null;
	
	/**
	 * Third tag byte for this item, written back by makeTTL at offset POS_TAG + 2.
	 */
	protected byte tag;
	/**
	 * Size of the value in bytes, excluding the 8-byte header and any padding. getBinaryDataSize
	 * and makeTTL both read it, so subclasses must set it before either is called.
	 */
	protected int length;
	
	/**
	 * Subclass setup hook. Both constructors call it before they assign tag or length, so an
	 * override cannot rely on those. By Java rules it also runs before the subclass's own field
	 * initializers, which then overwrite any value init gave those same fields.
	 */
	protected abstract void init();
	
	/**
	 * Builds an item for encoding. Only the tag is set here and length stays 0, so the subclass
	 * must assign length before the item is sized or serialised.
	 */
	public TTLV(byte tag){
		String method = "constructor";
		SJkmsLogUtil.getLogger();
		init();
		this.tag = tag;
	}
	
	/**
	 * Decodes the header of an item that starts at data[pos]. The array must hold at least pos + 8
	 * bytes or indexing throws ArrayIndexOutOfBoundsException. The type byte and the value are
	 * left for the subclass to read.
	 */
	public TTLV(byte[] data, int pos){
		String method = "constructor";
		SJkmsLogUtil.getLogger();
		init();
		// Only the third tag byte is taken. The two leading bytes that makeTTL writes as
		// TAG_HEADER and 0x00 are not checked here.
		tag = data[pos + POS_TAG + 2];
		// length field is a big-endian 4-byte value
		length = 0;
		// Bytes 4-7 are shifted in most significant first, as parseLength does. For 00 00 01 02
		// the result is 258, and a first byte of 0x80 or more makes length negative.
		for(int i=POS_LENGTH; i<POS_VALUE; i++){
			length = length << 8;
			length += (data[pos + i] & 0xff);
		}
	}	
	public String getKms(){
		return kmsName;
	}
	public void setKms(String kmsName){
		this.kmsName = kmsName;
	}

	
	public byte getTag(){
		String method = "getTag";
		SJkmsLogUtil.getLogger();
		return tag;
	}
	/**
	 * Type code from the TYPE_ table that makeTTL places at offset POS_TYPE.
	 */
	abstract public byte getType();
	public int getLength(){
		String method = "getLength";
		SJkmsLogUtil.getLogger();
		return length;
	}	
	/**
	 * Returns the total encoded size: header plus the value length rounded up to the next multiple
	 * of 8. Callers use it to allocate the buffer for makeSendData, as printTTLV does.
	 */
	public int getBinaryDataSize(){
		String method = "getBinaryDataSize";
		SJkmsLogUtil.getLogger();

		// header plus value padded up to a multiple of 8 bytes
		int surplus = length & 0x07;
		int binaryDataSize = POS_VALUE + length - surplus + ((surplus > 0) ? 8 : 0);
		return binaryDataSize;
	}
	/**
	 * Serialises this item at offset 0. The array must be at least getBinaryDataSize() long.
	 */
	public void makeSendData(byte[] data){
		String method = "makeSendData";
		SJkmsLogUtil.getLogger();
		makeSendData(data, 0);
	}
	/**
	 * Subclass encoder for the whole item at data[pos]. It is expected to write the header through
	 * makeTTL and the value from pos + POS_VALUE onwards.
	 */
	abstract public void makeSendData(byte[] data, int pos);
	/**
	 * Writes the 8-byte header at data[pos]: TAG_HEADER, a zero byte, the tag, the type from
	 * getType(), then length big-endian. It writes nothing past pos + 7, so the value and its
	 * padding are the caller's job.
	 */
	protected void makeTTL(byte[] data, int pos){
		String method = "makeTTL";
		SJkmsLogUtil.getLogger();
		data[pos + POS_TAG] = TAG_HEADER;
		data[pos + POS_TAG + 1] = (byte)0x00;
		data[pos + POS_TAG + 2] = tag;
		data[pos + POS_TYPE] = getType();

		// Fills bytes 7 down to 4 from the lowest byte of length upwards. For length 0x0102 the
		// header ends in 00 00 01 02, the same order the byte-array constructor and parseLength
		// read back.
		for(int l = length, i=POS_VALUE - 1; i >= POS_LENGTH; i--){
			data[pos + i] = (byte)(l & 0xFF);
			l = l >> 8;
		}
	}

	/**
	 * Reads the length field of an item that starts at src[pos] without building an object. It
	 * looks at src[pos+4] through src[pos+7] only, so the array needs pos + 8 bytes. For 00 00 00
	 * 10 it returns 16.
	 */
	public static int parseLength(byte[] src, int pos){
		String method = "parseLength";
		SJkmsLogUtil.getLogger();
		int r = 0;
		for(int i=POS_LENGTH; i<POS_VALUE; i++){
			r = r << 8;
			r += (src[i+pos] & 0xff);
		}
		return r;
	}
	/**
	 * Reads src as a big-endian unsigned number into an int. An empty array gives 0, and {0x01,
	 * 0x00} gives 256. With more than 4 bytes, the leading bytes are shifted out and only the last
	 * 4 remain. A first byte of 0x80 or more in a 4-byte array gives a negative result.
	 */
	protected static int convertInteger(byte[] src){
		String method = "convertInteger";
		SJkmsLogUtil.getLogger();
		int r = 0;
		for(int i=0; i<src.length; i++){
			r = r << 8;
			r += (src[i] & 0xff);
		}
		
		return r;
	}
	/**
	 * Same big-endian accumulation as convertInteger but into a long, so up to 8 bytes are kept.
	 * For more than 8 bytes only the last 8 survive. For example, {0x00, 0x00, 0x01, 0x00} gives
	 * 256.
	 */
	protected static long convertLongInteger(byte[] src){
		String method = "convertLongInteger";
		SJkmsLogUtil.getLogger();
		long r = 0;
		for(int i=0; i<src.length; i++){
			r = r << 8;
			r += src[i] & 0xff;
		}
		return r;
	}
	/**
	 * Writes src big-endian into the whole of dst, filling from the last slot backwards. Bytes
	 * above dst.length are dropped, so src 0x1234 with a 1-byte dst leaves 0x34. With dst longer
	 * than 8, the arithmetic shift fills the extra leading slots with 0x00 for positive src and
	 * 0xFF for negative src.
	 */
	protected static void convertByte(long src, byte[] dst){
		String method = "convertByte";
		SJkmsLogUtil.getLogger();
		
		for(int i=dst.length-1; i>=0; i--){
			dst[i] = (byte)(src & 0xff);
			src = src >> 8;
		}
	}
	// stores the bytes least significant first
	public static void convertByte(long src, ArrayList<Byte> dst){		
		String method = "convertByte";
		SJkmsLogUtil.getLogger();
		
		dst.clear();
		if(src == 0)
			dst.add((byte)0x00);
		for(long l = src; l > 0; l = l >> 8){
			dst.add((byte)(l & 0xff));
			src = src >> 8;
		}
	}
	/**
	 * Builds the " binary :" prefix followed by each byte as two upper-case hex digits with a
	 * leading space. For {0x0A, 0xFF} it returns " binary : 0A FF". A null array returns the text
	 * "null".
	 */
	public static String printBinaryData(byte[] data) {
		if(data == null)
			return "null";

		String str = " binary :";
		for (int i = 0; i < data.length; i++) {
			str += String.format(" %02X", data[i]);
		}
		return str;
	}

	/**
	 * Shows this item's full encoding as hex on one line, indented with level tab characters and
	 * ending in a newline. It serialises into a fresh buffer of getBinaryDataSize() bytes, so
	 * padding bytes appear too, and length must already be correct before the call.
	 */
	public String printTTLV(int level) {
		String msg = "";
		int i;
		for(i = 0; i < level; i++)
			msg += "\t";
		
		byte[] data = new byte[this.getBinaryDataSize()];
		// The buffer starts as all zeros, so any padding the subclass leaves unwritten prints as
		// 00.
		this.makeSendData(data, 0);

		for (i = 0; i < data.length; i++) {
			msg += String.format(" %02X", data[i]);
		}
			
		return msg + "\n";
	}
}
