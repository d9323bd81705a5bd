/*
 * Decodes a QR code from an image addressed by a Uri. scanImage loads the full bitmap through the
 * content resolver and has getSmallerBitmap shrink large images. It then copies the pixels into a
 * luminance source and runs the zxing QR reader once. Every failure (loading, no code found, bad
 * checksum or format) ends in a null result, so callers only need a null check.
 */
package com.daldalio.ctjl.teacher.ui.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * zxing二维码工具类
 */
public class CodeScanningUtil {

    /**
     * 扫描二维码（返回处理结果）
     */
    public static Result scanImage(Uri uri, Context mContext) {
        Result result = null;
        try {
            Bitmap originBitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
            // getSmallerBitmap returns null only for a null input; decoding is then skipped and
            // null is returned.
            Bitmap bitmap = getSmallerBitmap(originBitmap);
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // One ARGB int per pixel, row by row with a stride equal to the width, which is
                // the layout RGBLuminanceSource reads.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
                Reader reader = new QRCodeReader();
                try {
                    result = reader.decode(binaryBitmap);
                } catch (NotFoundException | ChecksumException | FormatException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Bitmap 进行缩放
     */
    private static Bitmap getSmallerBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // Integer division counts how many 400x400 blocks the image holds, truncated:
            // 1600x1200 gives 1,920,000 / 160,000 = 12.
            int size = bitmap.getWidth() * bitmap.getHeight() / (400 * 400);
            if (size <= 1)
                return bitmap;//如果尺寸小于指定尺寸，不做处理。
            Matrix matrix = new Matrix();
            // Scaling both sides by 1/sqrt(size) divides the pixel count by size. For 12 the
            // factor is about 0.289, so 1600x1200 becomes about 462x346, near 160,000 pixels.
            // Images under 320,000 pixels give size ≤ 1 and are returned unchanged.
            matrix.postScale((float) (1 / Math.sqrt(size)), (float) (1 / Math.sqrt(size)));//获得图像的缩放比例
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return null;
    }
}
