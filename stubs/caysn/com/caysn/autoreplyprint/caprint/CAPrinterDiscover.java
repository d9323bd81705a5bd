/*
 * Stand-in for the Caysn AutoReplyPrint SDK: printer discovery. This machine has no printer and no
 * Bluetooth, so the printers "found" are the ones configured in the system property
 * caysn.printers.
 */
package com.caysn.autoreplyprint.caprint;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Discovers printers on a background thread. The printers are read from the system property
 * {@code caysn.printers}: entries separated by ';', each "name|portType|address", for example
 * {@code -Dcaysn.printers="P100 Printer|BT|00:11:22:33:44:55;Printer-58|BT|66:77:88:99:AA:BB"}.
 * Malformed entries are skipped. Each printer is reported once per scan, then the thread finishes.
 */
public class CAPrinterDiscover {

    /**
     * System property naming the printers that are present.
     */
    static final String PROPERTY_PRINTERS = "caysn.printers";

    private OnPrinterDiscoveredListener onPrinterDiscoveredListener;
    private OnPrinterDiscoverThreadListener onPrinterDiscoverThreadListener;
    private volatile boolean discovering;
    private volatile boolean stopRequested;

    public CAPrinterDiscover() {
    }

    public void setOnPrinterDiscoveredListener(OnPrinterDiscoveredListener listener) {
        this.onPrinterDiscoveredListener = listener;
    }

    public void setOnPrinterDiscoverThreadListener(OnPrinterDiscoverThreadListener listener) {
        this.onPrinterDiscoverThreadListener = listener;
    }

    /**
     * Starts a scan unless one is running. The listeners are called on the scan thread.
     */
    public synchronized void startDiscover() {
        if (discovering) {
            return;
        }
        discovering = true;
        stopRequested = false;
        final OnPrinterDiscoveredListener discoveredListener = onPrinterDiscoveredListener;
        final OnPrinterDiscoverThreadListener threadListener = onPrinterDiscoverThreadListener;
        Thread thread = new Thread(() -> {
            try {
                if (threadListener != null) {
                    threadListener.onPrinterDiscoverThreadStarted();
                }
                for (CAPrinterDevice device : configuredPrinters()) {
                    if (stopRequested) {
                        break;
                    }
                    if (discoveredListener != null) {
                        discoveredListener.onPrinterDiscovered(device);
                    }
                }
            } finally {
                discovering = false;
                if (threadListener != null) {
                    threadListener.onPrinterDiscoverThreadFinished();
                }
            }
        }, "CAPrinterDiscover");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Asks a running scan to end; the thread then reports that it finished.
     */
    public void stopDiscover() {
        stopRequested = true;
    }

    public boolean isDiscovering() {
        return discovering;
    }

    /**
     * The printers present on this machine, as configured in {@code caysn.printers}.
     */
    static List<CAPrinterDevice> configuredPrinters() {
        List<CAPrinterDevice> devices = new ArrayList<>();
        String value = System.getProperty(PROPERTY_PRINTERS);
        if (TextUtils.isEmpty(value)) {
            return devices;
        }
        for (String entry : value.split(";")) {
            CAPrinterDevice device = CAPrinterDevice.fromUidString(entry.trim());
            if (device != null) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * Called once for every printer a scan finds.
     */
    public interface OnPrinterDiscoveredListener {
        void onPrinterDiscovered(CAPrinterDevice device);
    }

    /**
     * Called when the scan thread starts and when it ends.
     */
    public interface OnPrinterDiscoverThreadListener {
        void onPrinterDiscoverThreadStarted();

        void onPrinterDiscoverThreadFinished();
    }
}
