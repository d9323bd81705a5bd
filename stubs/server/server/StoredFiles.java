/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The files the stand-in serves by GET at their path (e.g. files/qrcode/x.png), the one store of
 * them: the QR code images of share codes, the documents of papers, prints and reviews, the
 * explanation videos with their covers, and the invite page (h5/invite-parent.html, from the class
 * path).
 */
public class StoredFiles {

    /** A served file. */
    public static class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final int MODULE_PX = 4;
    static final int COVER_WIDTH = 160;
    static final int COVER_HEIGHT = 90;
    static final String INVITE_PAGE = "h5/invite-parent.html";

    public final Map<String, StoredFile> files = new LinkedHashMap<>();

    StoredFiles() {
        try (InputStream page = StoredFiles.class.getClassLoader().getResourceAsStream(INVITE_PAGE)) {
            put(INVITE_PAGE, "text/html; charset=utf-8", page.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Keeps a file at the path.
     */
    public void put(String path, String contentType, byte[] bytes) {
        files.put(path, new StoredFile(contentType, bytes));
    }

    /**
     * Keeps a plain picture of one colour, a placeholder cover, as a PNG at the path.
     */
    public void putPicture(String path, int rgb) {
        BufferedImage image = new BufferedImage(COVER_WIDTH, COVER_HEIGHT, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[COVER_WIDTH * COVER_HEIGHT];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, COVER_WIDTH, COVER_HEIGHT, pixels, 0, COVER_WIDTH);
        put(path, "image/png", ImageWork.encode(image, "png"));
    }

    /**
     * Keeps a video of one second in one colour (H.264 in MP4) at the path.
     */
    public void putVideo(String path, int rgb) {
        ByteBufferSeekableByteChannel out = ByteBufferSeekableByteChannel.writeToByteBuffer(ByteBuffer.allocate(1 << 16));
        try {
            SequenceEncoder encoder = SequenceEncoder.createWithFps(out, Rational.ONE);
            Picture picture = Picture.create(COVER_WIDTH, COVER_HEIGHT, ColorSpace.RGB);
            byte[] data = picture.getPlaneData(0);
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ((rgb >> (16 - 8 * (i % 3)) & 0xff) - 128);
            }
            encoder.encodeNativeFrame(picture);
            encoder.finish();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        put(path, "video/mp4", Arrays.copyOf(out.getContents().array(), out.getContents().limit()));
    }

    /**
     * Keeps a QR code of the text as a PNG at the path.
     */
    public void putQrCode(String path, String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int size = matrix.getWidth() * MODULE_PX;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(matrix.get(x / MODULE_PX, y / MODULE_PX) ? 0 : 255);
            }
        }
        put(path, "image/png", png(size, raw.toByteArray()));
    }

    /**
     * An 8-bit grey PNG of filtered scanlines.
     */
    private static byte[] png(int size, byte[] scanlines) {
        try {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(data)) {
                deflate.write(scanlines);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 0)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", data.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws java.io.IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(name);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
