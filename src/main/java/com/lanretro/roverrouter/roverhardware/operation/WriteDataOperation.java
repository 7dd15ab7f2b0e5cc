package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.helper.BleHelper;
import com.lanretro.roverrouter.roverhardware.protocol.DataType;

/**
 * Writes up to 127 bytes in chunks. Each ACK reports how many bytes the device holds so far. The
 * next chunk starts at that offset until the count equals the total size.
 */
public class WriteDataOperation extends BaseBleCommandOperation {
    private static final String TAG = "WriteDataOperation";

    private static final int RETRY_COUNT = 0;
    // Max payload allowed
    private static final byte MAX_TOTAL_PAYLOAD_LENGTH = 127;
    /**
     * Limit on the plaintext before encryption. The encrypted result must still pass the 127-byte
     * check in the private constructor.
     */
    private static final byte MAX_TO_ENCRYPT_PAYLOAD_LENGTH = 107;

    private final byte totalSize;
    private final DataType dataType;
    private final BleHelper bleHelper;
    private final OnWriteDataListener onWriteDataListener;
    private final byte[] data; // The data to write.
    // Whether the last writeCommand call succeeded.
    private boolean mWriteSuccess = false;
    // Track how many bytes of the given data have been sent so far.
    // Set after each ACK that asks for more data.
    private byte mDataSoFar = 0;

    private WriteDataOperation(@NonNull DataType dataType, @NonNull byte[] data, @NonNull OnWriteDataListener onWriteDataListener) {
        super(RETRY_COUNT);
        AssertUtil.assertMaxArrayLength(data, MAX_TOTAL_PAYLOAD_LENGTH);
        this.dataType = AssertUtil.assertNotNull(dataType);
        this.onWriteDataListener = AssertUtil.assertNotNull(onWriteDataListener);
        bleHelper = new BleHelper();

        this.data = data;
        totalSize = (byte) data.length;
    }

    /**
     * Send plain text data to Norton Core
     *
     * @param dataType           data type
     * @param data               plain data
     * @param onWriteDataListener {@link OnWriteDataListener}
     */
    public WriteDataOperation(@NonNull DataType dataType, @NonNull String data, @NonNull OnWriteDataListener onWriteDataListener) {
        this(dataType, dataToByteArray(data), onWriteDataListener);
    }

    /**
     * Send encrypted data to Norton Core
     *
     * @param dataType           data type
     * @param data               plain data
     * @param encryptionKey      key which is used to encrypt data
     * @param unlockNonce        nonce which is used to encrypt data
     * @param onWriteDataListener {@link OnWriteDataListener}
     */
    public WriteDataOperation(@NonNull DataType dataType, @NonNull String data,
                              @NonNull byte[] encryptionKey,
                              @NonNull byte[] unlockNonce, @NonNull OnWriteDataListener onWriteDataListener) {
        this(dataType, encryptData(data, encryptionKey, unlockNonce), onWriteDataListener);
    }

    private static byte[] encryptData(@NonNull String data, @NonNull byte[] encryptionKey, @NonNull byte[] unlockNonce) {
        AssertUtil.assertNotNull(encryptionKey);
        AssertUtil.assertNotNull(unlockNonce);
        byte[] dataToEncrypt = dataToByteArray(data);
        AssertUtil.assertMaxArrayLength(dataToEncrypt, MAX_TO_ENCRYPT_PAYLOAD_LENGTH);

        BleHelper bleHelper = new BleHelper();
        return bleHelper.encryptPayload(dataToEncrypt, encryptionKey, unlockNonce);
    }

    private static byte[] dataToByteArray(@NonNull String data) {
        AssertUtil.assertNotNull(data);
        // Encodes as UTF-8, so the size caps count bytes, not characters.
        return data.getBytes(BleHelper.CHARSET_UTF_8);
    }

    @Override
    boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt, @NonNull BluetoothGattService bluetoothGattService,
                            @NonNull OnOperationResultListener onOperationResultListener) {
        if (!super.executeInternal(bluetoothGatt, bluetoothGattService, onOperationResultListener)) {
            onWriteDataListener.onResult(false);
            return false;
        }

        // The first chunk always starts at offset 0.
        mWriteSuccess = writeDataChunk(bluetoothGatt, (byte) 0);
        return true;
    }

    private boolean writeDataChunk(@NonNull BluetoothGatt bluetoothGatt, byte fromIndex) {
        return writeCommand(bluetoothGatt, bleHelper.getDataSetCommand(fromIndex, dataType, data));
    }

    @Override
    public void onCommandResponse(@NonNull byte[] responseBytes, @NonNull BluetoothGatt bluetoothGatt,
                                  @NonNull OnOperationResultListener onOperationResultListener) {
        if (bleHelper.isAck(responseBytes)) {
            // For 50 bytes, an ACK reporting 20 sends the chunk from index 20, and an ACK
            // reporting 50 completes the write. With empty data, the first ACK reporting 0
            // completes it.
            byte accumulatedPayloadSize = bleHelper.parseAckResponse(responseBytes).getAccumulatedPayloadSize();

            // If all the data has been delivered
            if (accumulatedPayloadSize == totalSize) {
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
                onWriteDataListener.onResult(true);
            } else {
                // Else, more data to send. Send the next chunk
                mWriteSuccess = writeDataChunk(bluetoothGatt, accumulatedPayloadSize);
                // Remembered so that onWriteAckArrived can resend from the same offset if this
                // write was not accepted.
                mDataSoFar    = accumulatedPayloadSize;
            }
        } else {
            // A NACK ends the whole write and no chunk is resent.
            RoverLog.e(TAG, "NACK received for dataType: " + dataType);
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
            onWriteDataListener.onResult(false);
        }
    }

    /**
     * Resends the pending chunk from mDataSoFar only when the previous writeCommand returned
     * false, and does nothing while the last write succeeded. If the last ACK already covered all
     * the data, the operation completes instead.
     */
    public void onWriteAckArrived(@NonNull BluetoothGatt bluetoothGatt,
                                  @NonNull OnOperationResultListener onOperationResultListener) {
        // Indicates that the writeCommand failed. So, no need to wait for the ack_received.
        if (!mWriteSuccess) {
            // Need to check if we already have the last ACK delivered.
            if (mDataSoFar == totalSize) {
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
                onWriteDataListener.onResult(true);
            } else {
                // Need to send more packets
                mWriteSuccess = writeDataChunk(bluetoothGatt, mDataSoFar);
            }
        }
    }

    public interface OnWriteDataListener {
        void onResult(boolean writeSuccess);
    }
}
