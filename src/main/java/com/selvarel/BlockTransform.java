package com.selvarel;

/** One step over a shared {@link CipherState}; the bitsliced transforms implement it. */
interface BlockTransform {
    void apply(byte[] in, byte[] out);
}
