/*
 * Stand-in for the Caysn AutoReplyPrint SDK: the connection to one printer. A connection succeeds
 * when the printer is one of those configured in the system property caysn.printers (see
 * CAPrinterDiscover); no port is opened.
 */
package com.caysn.autoreplyprint.caprint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the current printer and its connection status, and tells the registered callbacks each
 * time the status changes. Status values: 0 never connected, 1 connecting, 2 connected,
 * 3 disconnected (after a disconnect or a failed connect).
 */
public class CAPrinterConnector {

    private static final int STATUS_NONE = 0;
    private static final int STATUS_CONNECTING = 1;
    private static final int STATUS_CONNECTED = 2;
    private static final int STATUS_DISCONNECTED = 3;

    private final List<ConnectionStatusChangedInterface> statusCallbacks = new CopyOnWriteArrayList<>();
    private volatile CAPrinterDevice currentDevice;
    private volatile int status = STATUS_NONE;

    public CAPrinterConnector() {
    }

    /**
     * Connects on the calling thread and returns whether the printer is now connected. An existing
     * connection to another printer is dropped first.
     */
    public boolean connectPrinterSync(CAPrinterDevice device) {
        if (device == null) {
            return false;
        }
        synchronized (this) {
            if (status == STATUS_CONNECTING) {
                return false;
            }
            if (status == STATUS_CONNECTED && device.isSamePort(currentDevice)) {
                return true;
            }
            currentDevice = device;
            status = STATUS_CONNECTING;
        }
        fireStatusChanged();

        boolean present = false;
        for (CAPrinterDevice configured : CAPrinterDiscover.configuredPrinters()) {
            if (configured.isSamePort(device)) {
                present = true;
                break;
            }
        }
        synchronized (this) {
            status = present ? STATUS_CONNECTED : STATUS_DISCONNECTED;
        }
        fireStatusChanged();
        return present;
    }

    /**
     * Connects on a background thread; the result arrives through the status callbacks.
     */
    public void connectPrinterAsync(CAPrinterDevice device) {
        Thread thread = new Thread(() -> connectPrinterSync(device), "CAPrinterConnector");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Drops the connection. The printer stays the current device, with status 3.
     */
    public void disconnectPrinter() {
        synchronized (this) {
            if (status != STATUS_CONNECTED && status != STATUS_CONNECTING) {
                return;
            }
            status = STATUS_DISCONNECTED;
        }
        fireStatusChanged();
    }

    public int getCurrentConnectionStatus() {
        return status;
    }

    public CAPrinterDevice getCurrentPrinterDevice() {
        return currentDevice;
    }

    public boolean isCurrentConnectedPrinter() {
        return status == STATUS_CONNECTED;
    }

    public boolean isCurrentConnectingPrinter() {
        return status == STATUS_CONNECTING;
    }

    public void registerConnectionStatusChangedEvent(ConnectionStatusChangedInterface callback) {
        if (callback != null && !statusCallbacks.contains(callback)) {
            statusCallbacks.add(callback);
        }
    }

    public void unregisterConnectionStatusChangedEvent(ConnectionStatusChangedInterface callback) {
        statusCallbacks.remove(callback);
    }

    /**
     * Callbacks run on the thread that changed the status.
     */
    private void fireStatusChanged() {
        for (ConnectionStatusChangedInterface callback : statusCallbacks) {
            callback.onConnectionStatusChanged();
        }
    }

    /**
     * Told after every status change; read the new state from the connector.
     */
    public interface ConnectionStatusChangedInterface {
        void onConnectionStatusChanged();
    }
}
