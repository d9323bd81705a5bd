/*
 * Binds each PrinterDevice to a list row, showing its name and port address and using
 * connect_status to pick which of the three status views is visible.
 */
package com.daldalio.ctjl.print;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.print.entity.PrinterDevice;
import com.daldalio.ctjl.teacher.R;

public class PrinterDeviceAdapter extends BaseQuickAdapter<PrinterDevice, BaseViewHolder> {
    public PrinterDeviceAdapter() {
        super(R.layout.list_item_printer_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrinterDevice item) {
        if (item == null) {
            return;
        }

        holder.setText(R.id.nameText, item.printer_name);
        holder.setText(R.id.macText, item.port_address);
        // The connect button is only shown for status 0 and 3
        holder.setGone(R.id.connectText, item.connect_status != 0 && item.connect_status != 3);
        // Status 1 shows the connecting view and 2 the connected view; any value outside 0 to 3,
        // such as 4, hides all three views, leaving the row with no status control.
        holder.setGone(R.id.connectingView, item.connect_status != 1);
        holder.setGone(R.id.connectedView, item.connect_status != 2);
    }
}
