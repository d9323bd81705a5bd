/*
 * Stand-in for the Caysn AutoReplyPrint SDK: printing. The "printer" takes a bitmap by writing it
 * as a PNG file into the folder named by the system property caysn.output (default: the JVM temp
 * folder), so a print can be checked on this machine.
 */
package com.caysn.autoreplyprint.caprint;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Print helpers working on a connected {@link CAPrinterConnector}.
 */
public class CAPrintCommon {

    /**
     * System property naming the folder printed bitmaps are written to.
     */
    static final String PROPERTY_OUTPUT = "caysn.output";

    /**
     * A 58 mm receipt printer: 48 mm printable at 8 dots per mm, 384 dots a line.
     */
    private static final int WIDTH_MM = 48;
    private static final int DOTS_PER_MM = 8;

    private static final AtomicInteger printCount = new AtomicInteger();

    private CAPrintCommon() {
    }

    /**
     * The resolution of the connected printer, or null when none is connected.
     */
    public static CAPrinterResolution getPrinterResolution(CAPrinterConnector connector) {
        if (connector == null || !connector.isCurrentConnectedPrinter()) {
            return null;
        }
        return new CAPrinterResolution(WIDTH_MM, DOTS_PER_MM);
    }

    /**
     * Prints the bitmap: writes it as "caysn_print_&lt;n&gt;_&lt;time&gt;.png" into the output folder.
     * The print settings are accepted as the printer would take them and do not change the file.
     * Returns false when no printer is connected, the bitmap is missing or recycled, or the file
     * cannot be written.
     */
    public static boolean printBitmap(CAPrinterConnector connector, Bitmap bitmap,
                                      int binaryzationMethod, int compressionMethod, int paperType,
                                      int printAlignment, int printSpeed, int printDensity,
                                      boolean kickDrawer, double feedPaper, int cutPaper,
                                      int waitPrintFinished) {
        if (connector == null || !connector.isCurrentConnectedPrinter()) {
            return false;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File folder = new File(System.getProperty(PROPERTY_OUTPUT, System.getProperty("java.io.tmpdir")));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        File file = new File(folder, "caysn_print_" + printCount.incrementAndGet() + "_"
                + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
