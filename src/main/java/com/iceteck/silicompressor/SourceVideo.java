/*
 * Part of the in-tree video compressor (com.iceteck.silicompressor), written from its callers.
 */
package com.iceteck.silicompressor;

/**
 * A video to compress, given by its local file path.
 */
public class SourceVideo {

    private final String path;

    public SourceVideo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
