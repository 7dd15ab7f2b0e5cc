/*
 * Wraps a nonce byte array, which is passed through assertNotNull at construction and exposed
 * through getNonce.
 */
package com.lanretro.roverrouter.roverhardware.response;

import android.support.annotation.NonNull;

import static com.lanretro.rover.utils.AssertUtil.assertNotNull;

public class Nonce {

    @NonNull
    private final byte[] nonce;

    public Nonce(@NonNull byte[] nonce) {
        this.nonce = assertNotNull(nonce);
    }

    @NonNull
    public byte[] getNonce() {
        return nonce;
    }
}
