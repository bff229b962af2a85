/*
 * A single in-place transform applied to two byte arrays supplied by the caller.
 */
package unnamed;

/**
 * Mixes a held state in place; the two arrays are the caller's data and seed holder.
 */
interface Permutation {
    void permute(byte[] data, byte[] seedHolder);
}
