/*
 * Produces a blurred, shrunken copy of a bitmap by scaling it to 40% per side, running the
 * RenderScript intrinsic blur on it, and copying the result into a new bitmap. All RenderScript
 * objects are released before returning.
 */
package com.daldalio.ctjl.teacher.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    /**
     * Blurring the smaller image means fewer pixels to process; a 1000x500 image is blurred at
     * 400x200.
     */
    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 20f;

    public BlurBitmapUtil() {
    }

    /**
     * 对图片做缩小并模糊处理
     */
    public static Bitmap blur(Context context, Bitmap image) {
        // 计算图片缩小后的长宽
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        // 将缩小后的图片做为预渲染的图片。
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // 创建一张渲染后的输出图片。
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur scriptIntrinsicBlur =
                ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间。
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // outputBitmap is a copy of the scaled input, so both allocations share size and format.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // 设置渲染的模糊程度, 25f是最大模糊度
        scriptIntrinsicBlur.setRadius(BLUR_RADIUS);
        // 设置要对哪个 Allocation 进行操作
        scriptIntrinsicBlur.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        scriptIntrinsicBlur.forEach(tmpOut);
        // 将输出内存中的数据拷贝到输出图片中
        tmpOut.copyTo(outputBitmap);
        // Each call creates its own RenderScript context, so these are destroyed to free native
        // memory.
        tmpIn.destroy();
        tmpOut.destroy();
        scriptIntrinsicBlur.destroy();
        rs.destroy();
        // The result stays at the reduced size; callers wanting the original size must scale it
        // up.
        return outputBitmap;
    }
}
