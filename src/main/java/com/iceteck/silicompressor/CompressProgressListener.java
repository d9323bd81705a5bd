/*
 * Declares one float progress callback, visible only inside this package.
 */
package com.iceteck.silicompressor;

interface CompressProgressListener {

    void onProgress(float percent);
}
