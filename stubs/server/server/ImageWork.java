/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The picture work the stand-in does on question photos: erasing handwriting (coloured pen
 * strokes on black print) and finding the question blocks of a page (bands of print between
 * blank rows).
 */
public final class ImageWork {

    /** A pixel whose colour channels differ by more than this is pen ink, not black print. */
    static final int INK_SATURATION = 60;
    /** A pixel darker than this (0-255) is print. */
    static final int PRINT_LEVEL = 160;
    /** Blank rows at least this high separate two questions. */
    static final int MIN_GAP_ROWS = 12;

    private ImageWork() {
    }

    /**
     * Decodes a picture (JPEG, PNG...), or a parameter error when the bytes are none.
     */
    public static BufferedImage decode(byte[] bytes) throws ApiError {
        try {
            BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) {
                throw new ApiError(Envelope.PARAM_ERROR, "图片无法识别");
            }
            return image;
        } catch (IOException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "图片无法识别");
        }
    }

    /**
     * Decodes base64 (with or without a data: prefix), or a parameter error.
     */
    public static byte[] base64(String text) throws ApiError {
        try {
            return Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "图片数据格式错误");
        }
    }

    /**
     * The picture with its coloured pen strokes turned white, as JPEG.
     */
    public static byte[] eraseHandwriting(BufferedImage image) {
        BufferedImage erased = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = rgb >> 16 & 0xff;
                int g = rgb >> 8 & 0xff;
                int b = rgb & 0xff;
                int saturation = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
                erased.setRGB(x, y, saturation > INK_SATURATION ? 0xffffff : rgb & 0xffffff);
            }
        }
        return encode(erased, "jpg");
    }

    /**
     * The blocks of print of a page, top to bottom: each {left, top, right, bottom} around rows
     * of print that no blank gap of MIN_GAP_ROWS splits.
     */
    public static List<int[]> blocks(BufferedImage image) {
        List<int[]> blocks = new ArrayList<>();
        int top = -1;
        int bottom = -1;
        int left = Integer.MAX_VALUE;
        int right = -1;
        for (int y = 0; y <= image.getHeight(); y++) {
            int rowLeft = Integer.MAX_VALUE;
            int rowRight = -1;
            for (int x = 0; y < image.getHeight() && x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int level = ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3;
                if (level < PRINT_LEVEL) {
                    rowLeft = Math.min(rowLeft, x);
                    rowRight = x;
                }
            }
            if (rowRight >= 0) {
                if (top < 0) {
                    top = y;
                }
                bottom = y;
                left = Math.min(left, rowLeft);
                right = Math.max(right, rowRight);
            } else if (top >= 0 && (y - bottom > MIN_GAP_ROWS || y == image.getHeight())) {
                blocks.add(new int[]{left, top, right, bottom});
                top = -1;
                left = Integer.MAX_VALUE;
                right = -1;
            }
        }
        return blocks;
    }

    /**
     * The picture in a format ImageIO writes ("jpg", "png").
     */
    static byte[] encode(BufferedImage image, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
