/*
 * Part of the in-tree video compressor (com.iceteck.silicompressor), written from its callers.
 */
package com.iceteck.silicompressor;

/**
 * One compression job for {@link VideoController#convertVideo(CompressVideoRequest)}: the source,
 * the output file, the quality and the listener told about progress.
 */
public class CompressVideoRequest {

    /**
     * Copied once from the Builder and never changed, so a built request is fixed; no field is
     * checked here, and convertVideo itself rejects a missing source or output path.
     */
    private final SourceVideo sourceVideo;
    private final String compressedVideoAbsoluteFilePath;
    private final CompressQuality compressQuality;
    private final CompressListener compressListener;

    private CompressVideoRequest(Builder builder) {
        this.sourceVideo = builder.sourceVideo;
        this.compressedVideoAbsoluteFilePath = builder.compressedVideoAbsoluteFilePath;
        this.compressQuality = builder.compressQuality;
        this.compressListener = builder.compressListener;
    }

    /**
     * The getters are package-private, so only classes in this package, such as VideoController,
     * read a request.
     */
    SourceVideo getSourceVideo() {
        return sourceVideo;
    }

    String getCompressedVideoAbsoluteFilePath() {
        return compressedVideoAbsoluteFilePath;
    }

    CompressQuality getCompressQuality() {
        return compressQuality;
    }

    CompressListener getCompressListener() {
        return compressListener;
    }

    /**
     * Builds a {@link CompressVideoRequest}.
     */
    public static class Builder {

        private SourceVideo sourceVideo;
        private String compressedVideoAbsoluteFilePath;
        /**
         * Defaults to CUSTOM, the enum's only value, so a request built without setCompressQuality
         * still carries a quality.
         */
        private CompressQuality compressQuality = CompressQuality.CUSTOM;
        /**
         * May stay null; convertVideo then skips every progress call.
         */
        private CompressListener compressListener;

        public Builder() {
        }

        public Builder setSourceVideo(SourceVideo sourceVideo) {
            this.sourceVideo = sourceVideo;
            return this;
        }

        public Builder setCompressedVideoAbsoluteFilePath(String path) {
            this.compressedVideoAbsoluteFilePath = path;
            return this;
        }

        public Builder setCompressQuality(CompressQuality compressQuality) {
            this.compressQuality = compressQuality;
            return this;
        }

        public Builder setCompressListener(CompressListener compressListener) {
            this.compressListener = compressListener;
            return this;
        }

        /**
         * Each call creates a new request from the builder's current values, so setter calls made
         * later leave requests already built unchanged.
         */
        public CompressVideoRequest build() {
            return new CompressVideoRequest(this);
        }
    }
}
