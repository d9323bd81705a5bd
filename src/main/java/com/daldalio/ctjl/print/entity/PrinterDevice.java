/*
 * Extends CAPrinterDevice with a public connect_status field, passing name, port type and port
 * address straight to the superclass constructor.
 */
package com.daldalio.ctjl.print.entity;

import com.caysn.autoreplyprint.caprint.CAPrinterDevice;

public class PrinterDevice extends CAPrinterDevice {
    public int connect_status;

    public PrinterDevice(String printer_name, String port_type, String port_address){
        super(printer_name, port_type, port_address);
    }
}
