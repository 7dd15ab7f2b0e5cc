/*
 * Builds outgoing byte frames and parses incoming ones for the rover's command protocol. Every
 * frame is a command byte, then a length byte whose top bit marks encryption and whose low bits
 * give the payload size, then the payload. Builders cover unlock, role, onboarding state, the
 * HMAC-derived nonce, ack, commit, data-set chunks and data requests; parsers validate and decode
 * data, ack, nack and nonce responses into response objects. encryptPayload appends a truncated
 * SHA-256 hash and AES-encrypts the result, while getDataSetCommand slices any payload into chunks
 * of at most 13 bytes. The class keeps no mutable state, so callers drive chunked transfers by
 * passing the offset already sent.
 */
package com.lanretro.roverrouter.roverhardware.helper;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.protocol.CommandType;
import com.lanretro.roverrouter.roverhardware.protocol.DataType;
import com.lanretro.roverrouter.roverhardware.protocol.ErrorCode;
import com.lanretro.roverrouter.roverhardware.protocol.ProtocolVersion;
import com.lanretro.roverrouter.roverhardware.response.Ack;
import com.lanretro.roverrouter.roverhardware.response.Data;
import com.lanretro.roverrouter.roverhardware.response.Nack;
import com.lanretro.roverrouter.roverhardware.response.Nonce;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BleHelper {

    public static final Charset CHARSET_UTF_8 = Charset.forName("UTF-8");

    private static final String TAG = "BleHelper";

    private static final String ENCRYPTION_ALGORITHM_AES = "AES";
    /**
     * The transformation requests AES in CBC mode with PKCS7 padding, so ciphertext is always a
     * multiple of 16 bytes, with a full extra block added when the input is already aligned.
     */
    private static final String ENCRYPTION_ALGORITHM_AES_CBC_NO_PADDING = "AES/CBC/PKCS7Padding";
    private static final String HMAC_SHA_256 = "HmacSHA256";
    private static final String HASH_FUNCTION_SHA_256 = "SHA-256";

    @VisibleForTesting
    static final byte DEP_MAX_PAYLOAD_LENGTH = 16;
    @VisibleForTesting
    static final int DEP_HEADER_LENGTH = 2;
    @VisibleForTesting
    static final int DEP_DATA_SET_HEADER_LENGTH = 3;
    @VisibleForTesting
    static final int DEP_ENCRYPTED_MASK = 1 << 7;

    private static final int DEP_NONCE_SERIAL_NUMBER_LENGTH_LIMIT = 6;
    private static final int DEP_NONCE_PAYLOAD_LENGTH = 16;
    private static final int DEP_NONCE_HMAC_LENGTH = 18;
    private static final int DEP_NONCE_MIN_RESPONSE_ARRAY_LENGTH = 18;
    private static final int DEP_NONCE_NONCE_LENGTH = 16;

    private static final int DEP_COMMIT_PAYLOAD_LENGTH = 0;

    private static final byte DEP_UNLOCK_START_LENGTH = 1;

    private static final int DEP_SET_ROLE_PAYLOAD_LENGTH = 0;

    private static final int DEP_PAYLOAD_LENGTH_INDEX = 1;
    /**
     * Low five bits of the length byte, allowing 0 to 31 before the 16-byte limit is applied.
     */
    private static final int DEP_PAYLOAD_LENGTH_MASK = 0b00011111;
    private static final int DEP_COMMAND_TYPE_INDEX = 0;

    private static final int DEP_DATA_SET_SENT_SIZE_INDEX = 2;
    private static final int DEP_DATA_SET_TOTAL_SIZE_INDEX = 3;
    private static final int DEP_DATA_SET_DATA_TYPE_INDEX = 4;
    private static final int DEP_DATA_SET_DATA_CHUNK_INDEX = 5;
    /**
     * Only the first four bytes of the SHA-256 digest are appended to a payload before encryption.
     */
    private static final int DEP_DATA_SET_DATA_HASH_LENGTH = 4;

    private static final int DEP_DATA_REQ_LENGTH = 2;

    private static final int DEP_ACK_COMMIT_TYPE_PAYLOAD_LENGTH = 0;
    private static final int DEP_ACK_NO_DATA_TYPE_PAYLOAD_LENGTH = 1;
    private static final int DEP_ACK_WITH_DATA_TYPE_PAYLOAD_LENGTH = 2;
    /**
     * parseAckResponse tells ACK variants apart solely by these payload lengths (0, 1, 2, 4, 10,
     * 13, 16), so each value must stay distinct.
     */
    private static final int DEP_ACK_SET_ROLE_ROOT_PAYLOAD_LENGTH = 10;
    private static final int DEP_ACK_SET_ROLE_UNKNOWN_PAYLOAD_LENGTH = 13;
    private static final int DEP_ACK_NONCE_PAYLOAD_LENGTH = 16;

    private static final int DEP_ACK_MIN_RESPONSE_ARRAY_LENGTH = 2;
    private static final int DEP_ACK_NO_DATA_TYPE_PAYLOAD_LENGTH_FOUR = 4;

    private static final int DEP_ACK_DATA_TYPE_INDEX = 3;

    private static final int DEP_ACK_ACCUMULATED_PAYLOAD_SIZE_INDEX = 2;

    private static final int DEP_NACK_NO_ERROR_CODE_PAYLOAD_LENGTH = 0;
    private static final int DEP_NACK_WITH_ERROR_CODE_PAYLOAD_LENGTH = 1;

    private static final int DEP_NACK_MIN_RESPONSE_ARRAY_LENGTH = 2;

    private static final int DEP_NACK_ERROR_CODE_INDEX = 2;
    private static final int DEP_DATA_SET_NONCE_LENGTH = 16;
    private static final int DEP_DATA_SET_ENCRYPTION_KEY_LENGTH = 16;
    @VisibleForTesting
    static final int DEP_DATA_SET_DATA_CHUNK_LENGTH_LIMIT = DEP_MAX_PAYLOAD_LENGTH - DEP_DATA_SET_HEADER_LENGTH;

    /**
     * Data responses reuse the data-set layout, so these aliases keep the indexes in step with the
     * data-set ones.
     */
    private static final int DEP_DATA_RESP_HEADER_LENGTH = DEP_DATA_SET_HEADER_LENGTH;
    private static final int DEP_DATA_RESP_SENT_SIZE_INDEX = DEP_DATA_SET_SENT_SIZE_INDEX;
    private static final int DEP_DATA_RESP_TOTAL_SIZE_INDEX = DEP_DATA_SET_TOTAL_SIZE_INDEX;
    private static final int DEP_DATA_RESP_DATA_TYPE_INDEX = DEP_DATA_SET_DATA_TYPE_INDEX;
    private static final int DEP_DATA_RESP_DATA_CHUNK_INDEX = DEP_DATA_SET_DATA_CHUNK_INDEX;
    /**
     * Upper bound for a data-response length field: 2 + 3 + 16 = 21.
     */
    private static final int DEP_DATA_RESP_PAYLOAD_LENGTH_LIMIT = DEP_HEADER_LENGTH + DEP_DATA_RESP_HEADER_LENGTH +
            DEP_MAX_PAYLOAD_LENGTH;
    /**
     * The smallest accepted data response is 2 + 3 + 1 = 6 bytes, so at least one data byte must
     * follow the headers.
     */
    private static final int DEP_DATA_RESP_MIN_RESPONSE_ARRAY_LENGTH = DEP_HEADER_LENGTH + DEP_DATA_RESP_HEADER_LENGTH + 1;
    private static final int DEP_DATA_RESP_PAYLOAD_MIN_LENGTH = DEP_DATA_RESP_HEADER_LENGTH + 1;

    // -- DEP Verbs

    @NonNull public byte[] getUnlockCommand() {
        // Three-byte frame: the UNLOCK command, length 1, then protocol version V0 as the single
        // payload byte.
        byte[] result = new byte[DEP_HEADER_LENGTH + DEP_UNLOCK_START_LENGTH];

        // Add command type
        result[DEP_COMMAND_TYPE_INDEX] = CommandType.UNLOCK.toByte();

        // Add payload length
        result[DEP_PAYLOAD_LENGTH_INDEX] = DEP_UNLOCK_START_LENGTH;

        // Add the protocol version
        result[2] = ProtocolVersion.V0.toByte();

        return result;
    }

    @NonNull public byte[] getRoleCommand(@NonNull String role) {
        // The length byte is role.length() cast to byte, which counts characters; it equals the
        // number of UTF-8 bytes appended below only when every character encodes to a single byte.
        byte[] header = new byte[] { CommandType.SET_ROLE.toByte(), (byte) role.length()};
        byte[] value = role.getBytes(CHARSET_UTF_8);
        byte[] result = new byte[header.length + value.length];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(value, 0, result, header.length, value.length);
        return result;
    }

    public byte[] getOnboardingStateCommand(@NonNull String onboardingState) {
        // Same layout as getRoleCommand: the SET_ONBOARDING_STATE byte, the character count, then
        // the UTF-8 bytes of the state string.
        byte[] header = new byte[] { CommandType.SET_ONBOARDING_STATE.toByte(), (byte) onboardingState.length()};
        byte[] value = onboardingState.getBytes(CHARSET_UTF_8);
        byte[] result = new byte[header.length + value.length];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(value, 0, result, header.length, value.length);
        return result;
    }

    @NonNull public byte[] getNonceCommandWithHmac(@NonNull String serialNumber, @NonNull byte[] challenge) {
        AssertUtil.assertNotNull(challenge);
        AssertUtil.assertNotNull(serialNumber);
        // The serial number must be exactly six characters and the challenge exactly 16 bytes;
        // anything else throws IllegalArgumentException before any frame is built.
        if(serialNumber.length() != DEP_NONCE_SERIAL_NUMBER_LENGTH_LIMIT) {
            throw new IllegalArgumentException("Serial number is too short/long, expected size "
                + DEP_NONCE_SERIAL_NUMBER_LENGTH_LIMIT + ", got: " + serialNumber.length());
        }
        if(challenge.length != DEP_NONCE_NONCE_LENGTH) {
            throw new IllegalArgumentException("Nonce size must be " + DEP_NONCE_NONCE_LENGTH
                + ", got: " + challenge.length);
        }

        byte[] result = new byte[DEP_HEADER_LENGTH + DEP_NONCE_NONCE_LENGTH];
        result[DEP_COMMAND_TYPE_INDEX] = CommandType.NONCE.toByte();
        result[DEP_PAYLOAD_LENGTH_INDEX] = DEP_NONCE_PAYLOAD_LENGTH;

        // HMAC-SHA256 keyed by the challenge over the serial number yields 32 bytes.
        byte[] hmac = calculateHmac(serialNumber, challenge);

        // Copies the trailing 16 bytes (offset 32 - 16 = 16) into the payload, giving an 18-byte
        // frame.
        System.arraycopy(hmac, hmac.length - DEP_NONCE_NONCE_LENGTH, result, DEP_HEADER_LENGTH,
                DEP_NONCE_NONCE_LENGTH);

        return result;
    }

    @NonNull public byte[] getAckCommand(byte accumulatedPayloadSize, @NonNull DataType dataType) {
        AssertUtil.assertNotNull(dataType);
        // Produces a 4-byte frame: ACK, length 2, the accumulated size at index 2 and the data
        // type at index 3.
        AssertUtil.assertNotNegative(accumulatedPayloadSize);
        byte[] result = new byte[DEP_HEADER_LENGTH + DEP_ACK_WITH_DATA_TYPE_PAYLOAD_LENGTH];

        // Add command type
        result[DEP_COMMAND_TYPE_INDEX] = CommandType.ACK.toByte();

        result[DEP_PAYLOAD_LENGTH_INDEX] = DEP_ACK_WITH_DATA_TYPE_PAYLOAD_LENGTH;

        result[DEP_ACK_ACCUMULATED_PAYLOAD_SIZE_INDEX] = accumulatedPayloadSize;

        result[DEP_ACK_DATA_TYPE_INDEX] = dataType.toByte();

        return result;
    }

    /**
     * Uses the challenge as the HMAC key and the UTF-8 serial number as the message; any
     * exception, checked or not, is wrapped in a RuntimeException.
     */
    @NonNull byte[] calculateHmac(@NonNull String serialNumber,
                                  @NonNull byte[] challenge) {
        try {
            SecretKeySpec signingKey = new SecretKeySpec(challenge, HMAC_SHA_256);
            Mac mac = Mac.getInstance(HMAC_SHA_256);
            mac.init(signingKey);
            return mac.doFinal(serialNumber.getBytes(CHARSET_UTF_8));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equal sizes pass, so a transfer whose last chunk has been sent is accepted; only sent
     * greater than total throws.
     */
    private void checkSentAndTotalSize(int sentSize, int totalSize) {
        if(sentSize > totalSize) {
            throw new IllegalArgumentException("Sent size must be lower or equal total size; " +
                    "total size: " + totalSize + ", sent size: " + sentSize);
        }
    }

    @NonNull public byte[] encryptPayload(@NonNull byte[] payload, @NonNull byte[] nonce,
                                           @NonNull byte[] accessKey) {
        AssertUtil.assertNotNull(payload);
        AssertUtil.assertNotNull(nonce);
        AssertUtil.assertNotNull(accessKey);

        AssertUtil.assertArrayLength(nonce, DEP_DATA_SET_NONCE_LENGTH);
        AssertUtil.assertArrayLength(accessKey, DEP_DATA_SET_ENCRYPTION_KEY_LENGTH);

        // The first four SHA-256 bytes of the plaintext are placed right after it, so they end up
        // inside the ciphertext.
        byte[] hash = calculateHash(payload, HASH_FUNCTION_SHA_256);

        byte[] payloadWithHash = new byte[payload.length + DEP_DATA_SET_DATA_HASH_LENGTH];
        System.arraycopy(payload, 0, payloadWithHash, 0, payload.length);
        System.arraycopy(hash, 0, payloadWithHash, payload.length, DEP_DATA_SET_DATA_HASH_LENGTH);

        try {
            // The 16-byte nonce serves as the CBC IV and the 16-byte access key as an AES-128 key.
            // For example, a 10-byte payload plus 4 hash bytes is 14 bytes and pads to 16, while a
            // 12-byte payload makes exactly 16 and pads to 32.
            IvParameterSpec ivSpec = new IvParameterSpec(nonce);
            Cipher cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM_AES_CBC_NO_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(accessKey, ENCRYPTION_ALGORITHM_AES), ivSpec);
            return cipher.doFinal(payloadWithHash);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException |
                InvalidKeyException | IllegalBlockSizeException |
                InvalidAlgorithmParameterException e) {
            // Algorithm, key and padding errors are logged and rethrown unchecked, so callers
            // never receive partial output.
            RoverLog.e(TAG, "Unable to encrypt the payload");
            throw new RuntimeException(e);
        }
    }

    @NonNull @VisibleForTesting byte[] calculateHash(@NonNull byte[] payload,
                                                     @NonNull String hashFunctionName) {
        try {
            // The name goes straight to MessageDigest, and an unknown algorithm becomes a
            // RuntimeException.
            MessageDigest md = MessageDigest.getInstance(hashFunctionName);
            md.update(payload);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    // -- DEP CTRL commands

    @NonNull public byte[] getCommitCommand() {
        // Two-byte COMMIT frame with a zero length byte and no payload.
        byte[] result = new byte[DEP_HEADER_LENGTH + DEP_COMMIT_PAYLOAD_LENGTH];
        result[DEP_COMMAND_TYPE_INDEX] = CommandType.COMMIT.toByte();

        result[DEP_PAYLOAD_LENGTH_INDEX] = DEP_COMMIT_PAYLOAD_LENGTH;
        return result;
    }

    @NonNull public byte[] getDataSetCommand(byte payloadSize, @NonNull DataType dataType,
                                              @NonNull byte[] payload) {

        AssertUtil.assertNotNull(payload);
        // Capping the payload at 127 bytes keeps the total and sent sizes within a positive signed
        // byte.
        AssertUtil.assertMaxArrayLength(payload, Byte.MAX_VALUE);
        AssertUtil.assertNotNull(dataType);
        AssertUtil.assertNotNegative(payloadSize);

        // payloadSize is the offset already sent, not the chunk size; it may equal the payload
        // length, which yields an empty chunk and a 5-byte frame.
        checkSentAndTotalSize(payloadSize, payload.length);

        int payloadSizeInt = payloadSize;

        // Example: a 20-byte payload sent from offset 0 gives a 13-byte chunk in an 18-byte frame;
        // the next call at offset 13 sends the remaining 7 bytes in a 12-byte frame.
        byte dataChunkLength = (byte) Math.min(payload.length - payloadSizeInt,
                DEP_DATA_SET_DATA_CHUNK_LENGTH_LIMIT);
        byte[] result = new byte[DEP_HEADER_LENGTH + DEP_DATA_SET_HEADER_LENGTH +
                dataChunkLength];

        System.arraycopy(payload, payloadSizeInt, result, DEP_DATA_SET_DATA_CHUNK_INDEX, dataChunkLength);

        result[DEP_COMMAND_TYPE_INDEX] = CommandType.DATA_SET.toByte();

        int payloadLength = dataChunkLength + DEP_DATA_SET_HEADER_LENGTH;
        // The encrypted bit is set on every data-set frame whatever the payload holds; a payload
        // length of 13 + 3 = 16 becomes 0x90.
        int lengthField = payloadLength | DEP_ENCRYPTED_MASK;

        result[DEP_PAYLOAD_LENGTH_INDEX] = (byte) lengthField;
        // The sent size records the offset after this chunk (13, then 20 in the example above),
        // and the total size is the whole payload length.
        result[DEP_DATA_SET_SENT_SIZE_INDEX] = (byte) (payloadSizeInt + dataChunkLength);
        result[DEP_DATA_SET_TOTAL_SIZE_INDEX] = (byte) payload.length;
        result[DEP_DATA_SET_DATA_TYPE_INDEX] = dataType.toByte();

        return result;
    }

    @NonNull public byte[] getDataReqCommand(byte sentSize, @NonNull DataType dataType) {
        AssertUtil.assertNotNull(dataType);
        AssertUtil.assertNotNegative(sentSize);

        // Four-byte request: DATA_REQ, length 2, the sent size at index 2 and the data type at
        // index 3, reusing the ACK field indexes.
        byte[] result = new byte[DEP_HEADER_LENGTH + DEP_DATA_REQ_LENGTH];

        result[DEP_COMMAND_TYPE_INDEX] = CommandType.DATA_REQ.toByte();
        result[DEP_PAYLOAD_LENGTH_INDEX] = DEP_DATA_REQ_LENGTH;

        result[DEP_ACK_ACCUMULATED_PAYLOAD_SIZE_INDEX] = sentSize;
        result[DEP_ACK_DATA_TYPE_INDEX] = dataType.toByte();

        return result;
    }

    @NonNull public Data parseDataResponse(@NonNull byte[] response) {
        AssertUtil.assertNotNull(response);
        // The command byte is read before the length assertion, so an empty array raises
        // ArrayIndexOutOfBoundsException instead.
        byte commandFromDevice = response[DEP_COMMAND_TYPE_INDEX];
        AssertUtil.assertByteEquals(commandFromDevice, CommandType.DATA_RESP.toByte());
        AssertUtil.assertArrayLengthAtLeast(response, DEP_DATA_RESP_MIN_RESPONSE_ARRAY_LENGTH);

        // Validate that payload length is in the appropriate range
        int payloadLength = response[DEP_PAYLOAD_LENGTH_INDEX];

        // The length byte is signed, so a set encrypted bit makes it negative and it fails the
        // range [4, 21].
        if(payloadLength < DEP_DATA_RESP_PAYLOAD_MIN_LENGTH ||
                payloadLength > DEP_DATA_RESP_PAYLOAD_LENGTH_LIMIT) {
            throw new IllegalArgumentException("Invalid payload length, expected value range [" +
                    DEP_DATA_RESP_PAYLOAD_MIN_LENGTH + ", " + DEP_DATA_RESP_PAYLOAD_LENGTH_LIMIT + "], got: " +
                    payloadLength);
        }

        // The length field must exactly match the bytes after the header; for example, a 9-byte
        // response needs a length field of 7.
        if(payloadLength != response.length - DEP_HEADER_LENGTH) {
            throw new IllegalArgumentException("Payload length doesn't match length field, payload length: " +
                    (response.length - DEP_HEADER_LENGTH) + ", length field: " + payloadLength);
        }

        byte sentSize = response[DEP_DATA_RESP_SENT_SIZE_INDEX];
        byte totalSize = response[DEP_DATA_RESP_TOTAL_SIZE_INDEX];

        // A sent size above the total size is rejected.
        checkSentAndTotalSize(sentSize, totalSize);

        byte dataTypeByte = response[DEP_DATA_RESP_DATA_TYPE_INDEX];
        DataType dataType = DataType.fromByte(dataTypeByte);

        // Chunk bytes start at index 5; in the 9-byte example that leaves 4 data bytes, which are
        // returned unchanged.
        int rawDataStart = DEP_HEADER_LENGTH + DEP_DATA_RESP_HEADER_LENGTH;
        byte[] rawData = new byte[response.length - rawDataStart];
        System.arraycopy(response, DEP_DATA_RESP_DATA_CHUNK_INDEX, rawData, 0, rawData.length);
        byte[] data = rawData;

        return new Data(sentSize, totalSize, dataType, data);
    }

    @NonNull public Ack parseAckResponse(@NonNull byte[] response) {
        AssertUtil.assertNotNull(response);

        byte commandFromDevice = response[DEP_COMMAND_TYPE_INDEX];
        AssertUtil.assertByteEquals(commandFromDevice, CommandType.ACK.toByte());

        AssertUtil.assertArrayLengthAtLeast(response, DEP_ACK_MIN_RESPONSE_ARRAY_LENGTH);

        int payloadLength = response[DEP_PAYLOAD_LENGTH_INDEX];
        // ACK variants are chosen only by the length byte: 10 and 13 carry extra bytes, 16 carries
        // a nonce, 0, 1 and 4 carry nothing, and 2 carries a data type with an accumulated size.
        if (payloadLength == DEP_ACK_SET_ROLE_ROOT_PAYLOAD_LENGTH) {
            byte[] extraData = new byte[DEP_ACK_SET_ROLE_ROOT_PAYLOAD_LENGTH];
            // arraycopy throws IndexOutOfBoundsException when the array is shorter than the header
            // plus the declared length, because only two bytes are checked above.
            System.arraycopy(response, DEP_HEADER_LENGTH, extraData, 0,
                    DEP_ACK_SET_ROLE_ROOT_PAYLOAD_LENGTH);
            return new Ack(extraData);
        } else if (payloadLength == DEP_ACK_SET_ROLE_UNKNOWN_PAYLOAD_LENGTH) {
            byte[] extraData = new byte[DEP_ACK_SET_ROLE_UNKNOWN_PAYLOAD_LENGTH];
            System.arraycopy(response, DEP_HEADER_LENGTH, extraData, 0,
                    DEP_ACK_SET_ROLE_UNKNOWN_PAYLOAD_LENGTH);
            return new Ack(extraData);
        } else if (payloadLength == DEP_ACK_NONCE_PAYLOAD_LENGTH) {
            byte[] nonce = new byte[DEP_ACK_NONCE_PAYLOAD_LENGTH];
            System.arraycopy(response, DEP_HEADER_LENGTH, nonce, 0, DEP_ACK_NONCE_PAYLOAD_LENGTH);

            return new Ack(nonce);
        } else if (payloadLength == DEP_ACK_NO_DATA_TYPE_PAYLOAD_LENGTH || payloadLength ==
                DEP_ACK_COMMIT_TYPE_PAYLOAD_LENGTH) {
            return new Ack();
        } else if(payloadLength == DEP_ACK_NO_DATA_TYPE_PAYLOAD_LENGTH_FOUR) {
            return new Ack();
        } else if (payloadLength == DEP_ACK_WITH_DATA_TYPE_PAYLOAD_LENGTH) {
            // The data type comes from index 3 and the accumulated size from index 2, so this case
            // needs a four-byte frame.
            DataType dataType = DataType.fromByte(response[DEP_ACK_DATA_TYPE_INDEX]);

            return new Ack(dataType, response[DEP_ACK_ACCUMULATED_PAYLOAD_SIZE_INDEX]);
        } else {
            // Any other length, including a negative one from a set encrypted bit, throws.
            throw new IllegalArgumentException("Invalid length: " + response[DEP_PAYLOAD_LENGTH_INDEX]);
        }

    }

    @NonNull public Nack parseNackResponse(@NonNull byte[] response) {
        AssertUtil.assertNotNull(response);
        byte commandFromDevice = getPayloadLength(response[DEP_COMMAND_TYPE_INDEX]);

        AssertUtil.assertByteEquals(commandFromDevice, CommandType.NACK.toByte());
        AssertUtil.assertArrayLengthAtLeast(response, DEP_NACK_MIN_RESPONSE_ARRAY_LENGTH);

        int payloadLength = response[DEP_PAYLOAD_LENGTH_INDEX];

        // NACK lengths 0, 10 and 13 give a Nack with no error code, length 1 reads the error code
        // at index 2, and any other length throws.
        if (payloadLength == DEP_NACK_NO_ERROR_CODE_PAYLOAD_LENGTH) {
            return new Nack();
        } else if (payloadLength == DEP_NACK_WITH_ERROR_CODE_PAYLOAD_LENGTH) {
            ErrorCode errorCode = ErrorCode.fromByte(response[DEP_NACK_ERROR_CODE_INDEX]);

            return new Nack(errorCode);
        } else if (payloadLength == DEP_ACK_SET_ROLE_ROOT_PAYLOAD_LENGTH || payloadLength ==
                DEP_ACK_SET_ROLE_UNKNOWN_PAYLOAD_LENGTH) {
            return new Nack();
        } else {
            throw new IllegalArgumentException("Invalid length: " + response[DEP_PAYLOAD_LENGTH_INDEX]);
        }

    }

    @NonNull public Nonce parseNonceResponse(@NonNull byte[] response) {
        AssertUtil.assertNotNull(response);
        // The encrypted bit is checked first, before the command byte or the lengths are examined.
        boolean payloadEncrypted = isPayloadEncrypted(response[DEP_PAYLOAD_LENGTH_INDEX]);
        AssertUtil.assertFalse(payloadEncrypted);

        byte commandFromDevice = response[DEP_COMMAND_TYPE_INDEX];
        byte payloadLength = response[DEP_PAYLOAD_LENGTH_INDEX];

        AssertUtil.assertByteEquals(commandFromDevice, CommandType.NONCE.toByte());
        // Requires a length byte of exactly 16 and an array of 2 + 16 = 18 bytes, from which the
        // 16 nonce bytes are copied.
        AssertUtil.assertByteEquals(payloadLength, (byte) DEP_NONCE_PAYLOAD_LENGTH);
        AssertUtil.assertArrayLength(response, DEP_HEADER_LENGTH + DEP_NONCE_NONCE_LENGTH);

        byte[] nonce = new byte[DEP_NONCE_NONCE_LENGTH];

        System.arraycopy(response, DEP_HEADER_LENGTH, nonce,
                         0, DEP_NONCE_NONCE_LENGTH);

        return new Nonce(nonce);
    }

    // -- Helper methods

    @VisibleForTesting
    boolean isPayloadEncrypted(byte payloadLength) {
        // Example: 0x90 has the top bit set and returns true; 0x10 returns false.
        return (payloadLength & DEP_ENCRYPTED_MASK) == DEP_ENCRYPTED_MASK;
    }

    @VisibleForTesting
    byte getPayloadLength(byte lengthField) {
        // Keeps the low five bits and hands them to assertLowerOrEqual with a limit of 16; for
        // example, 0x90 yields 16, while 0x91 yields 17, which is above the limit.
        return AssertUtil.assertLowerOrEqual((byte) (lengthField & DEP_PAYLOAD_LENGTH_MASK),
                                             DEP_MAX_PAYLOAD_LENGTH);
    }

    public static byte[] stringToBytesNullTerminated(String string) {
        // Each char is narrowed to its low eight bits, so only characters up to U+00FF keep their
        // value; the extra final byte stays zero from array initialisation.
        char[] chars = string.toCharArray();
        byte[] bytes = new byte[chars.length + 1];
        for (int i = 0; i < bytes.length - 1; i++) {
            bytes[i] = (byte)chars[i];
        }
        return bytes;
    }

    public static byte[] stringToBytes(String string) {
        // Same narrowing as above without a terminator; an empty string gives an empty array.
        char[] chars = string.toCharArray();
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte)chars[i];
        }
        return bytes;
    }

    public boolean isAck(byte[] bytes) {
        // Only byte 0 is compared and the rest of the frame is ignored; an empty array throws
        // ArrayIndexOutOfBoundsException.
        int commandFromDevice = bytes[DEP_COMMAND_TYPE_INDEX];
        return (commandFromDevice == CommandType.ACK.toByte());
    }

    @VisibleForTesting
    public boolean isNack(byte[] bytes) {
        // Mirrors isAck, comparing byte 0 with the NACK command code.
        int commandFromDevice = bytes[DEP_COMMAND_TYPE_INDEX];
        return (commandFromDevice == CommandType.NACK.toByte());
    }
}
