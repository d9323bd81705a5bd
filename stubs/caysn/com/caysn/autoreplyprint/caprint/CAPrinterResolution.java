/*
 * Stand-in for the Caysn AutoReplyPrint SDK: the print head resolution of a connected printer.
 */
package com.caysn.autoreplyprint.caprint;

/**
 * Printable width in millimetres and dots per millimetre; their product is the line width in dots.
 */
public class CAPrinterResolution {

    private final int widthMM;
    private final int dotsPerMM;

    CAPrinterResolution(int widthMM, int dotsPerMM) {
        this.widthMM = widthMM;
        this.dotsPerMM = dotsPerMM;
    }

    public int getWidthMM() {
        return widthMM;
    }

    public int getDotsPerMM() {
        return dotsPerMM;
    }
}
