/*
 * Stand-in for the Caysn AutoReplyPrint SDK (com.caysn.autoreplyprint.caprint): a printer as the
 * discovery reports it. No vendor code; written from the app's use.
 */
package com.caysn.autoreplyprint.caprint;

import android.text.TextUtils;

/**
 * A printer: its name, the kind of port it is reached through (for example "BT") and the port
 * address (for example a Bluetooth MAC). The fields are public, as the app reads them directly.
 */
public class CAPrinterDevice {

    /**
     * Separator of the three parts in a uid string and in the {@code caysn.printers} entries.
     */
    static final char SEPARATOR = '|';

    public String printer_name;
    public String port_type;
    public String port_address;

    public CAPrinterDevice(String printer_name, String port_type, String port_address) {
        this.printer_name = printer_name;
        this.port_type = port_type;
        this.port_address = port_address;
    }

    /**
     * Writes the device as "name|portType|address", the form {@link #fromUidString(String)} reads.
     */
    public static String toUidString(CAPrinterDevice device) {
        if (device == null) {
            return "";
        }
        return nullToEmpty(device.printer_name) + SEPARATOR + nullToEmpty(device.port_type)
                + SEPARATOR + nullToEmpty(device.port_address);
    }

    /**
     * Reads a device written by {@link #toUidString(CAPrinterDevice)}. The port type and address are
     * the last two parts, so a name may itself contain the separator. Returns null for a null,
     * empty or malformed string.
     */
    public static CAPrinterDevice fromUidString(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        int addressStart = uid.lastIndexOf(SEPARATOR);
        if (addressStart <= 0) {
            return null;
        }
        int typeStart = uid.lastIndexOf(SEPARATOR, addressStart - 1);
        if (typeStart < 0) {
            return null;
        }
        String name = uid.substring(0, typeStart).trim();
        String type = uid.substring(typeStart + 1, addressStart).trim();
        String address = uid.substring(addressStart + 1).trim();
        if (type.isEmpty() || address.isEmpty()) {
            return null;
        }
        return new CAPrinterDevice(name, type, address);
    }

    /**
     * Two devices are the same printer when port type and address agree.
     */
    boolean isSamePort(CAPrinterDevice other) {
        return other != null && TextUtils.equals(port_type, other.port_type)
                && TextUtils.equals(port_address, other.port_address);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
