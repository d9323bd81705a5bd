/*
 * Declares callbacks for the start, success with a file path and failure with error text, plus
 * progress inherited from CompressProgressListener.
 */
package com.iceteck.silicompressor;

public interface CompressListener extends CompressProgressListener {

    void onStart();

    void onSuccess(String filePath);

    void onFail(String error);

    /**
     * Gives all four callbacks empty bodies, so a subclass overrides only the ones it needs.
     */
    class InnerCompressListener implements CompressListener {

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(String filePath) {
        }

        @Override
        public void onFail(String error) {
        }

        @Override
        public void onProgress(float progress) {
        }
    }

}
