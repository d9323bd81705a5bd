/*
 * Part of the in-tree video compressor (com.iceteck.silicompressor), written from its callers.
 */
package com.iceteck.silicompressor;

/**
 * Quality setting of a compression request.
 */
public enum CompressQuality {
    /**
     * The app's own setting; {@link VideoController} keeps the streams as they are.
     */
    CUSTOM
}
