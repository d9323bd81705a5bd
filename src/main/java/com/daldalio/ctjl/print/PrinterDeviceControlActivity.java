/*
 * Lets the user find nearby printers, connect one, and leave the page once it is connected.
 * Discovery goes through this page's own CAPrinterDiscover, whose listeners merge found printers
 * into the adapter on the UI thread and start or stop a 20-second timeout. The shared static
 * connector reports status changes through a registered callback, which rewrites the matching row.
 * On success that callback stores the printer as the default. refreshUI derives every visibility
 * and label from the adapter's item count and the discovery flag, so it is called after each list
 * or state change.
 */
package com.daldalio.ctjl.print;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caysn.autoreplyprint.caprint.CAPrinterConnector;
import com.caysn.autoreplyprint.caprint.CAPrinterDevice;
import com.caysn.autoreplyprint.caprint.CAPrinterDiscover;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.print.entity.PrinterDevice;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PrinterDeviceControlActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, PrinterDeviceControlActivity.class);
        context.startActivity(starter);
    }

    /**
     * Static, so one connector and its connection outlive any single instance of this page, and
     * showConnectedDeviceOnly can restore a printer connected during an earlier visit. This page's
     * listener is added in initView and removed in onDestroy.
     */
    public static CAPrinterConnector printerConnector = new CAPrinterConnector();

    private TextView findPrinterTextView;
    private TextView aboutPrinterTextView;

    private TextView deviceCountTextView;
    private View topInfoLayout;
    private View topFindingView;

    private View emptyProgressBar;
    private TextView emptyStatusText;
    private View emptyLayout;

    private View bannerView;
    private View playIcon;

    private RecyclerView recyclerView;
    private PrinterDeviceAdapter adapter;

    /**
     * A fresh discoverer per page instance, unlike the shared connector; assigned in initView.
     */
    private CAPrinterDiscover printerDiscover;

    @Override
    public int getLayoutId() {
        return R.layout.activity_printer_device_control;
    }

    @Override
    public void initView() {
        setToolbar();

        initList();

        findPrinterTextView = findViewById(R.id.findPrinterText);
        aboutPrinterTextView = findViewById(R.id.aboutPrinterText);

        topInfoLayout = findViewById(R.id.topInfoLayout);
        topFindingView = findViewById(R.id.topFindingView);
        deviceCountTextView = findViewById(R.id.countText);

        emptyLayout = findViewById(R.id.emptyLayout);
        emptyProgressBar = findViewById(R.id.emptyProgressBar);
        emptyStatusText = findViewById(R.id.emptyStatusText);

        bannerView = findViewById(R.id.bannerView);
        playIcon = findViewById(R.id.playIcon);

        TextView emptyTextView = findViewById(R.id.emptyTextView);
        setEmptyClickContent(emptyTextView);

        findPrinterTextView.setOnClickListener(v -> {
            // Taps are ignored while a connection attempt or a discovery is running, the same
            // condition under which refreshUI disables this view.
            if(!printerConnector.isCurrentConnectingPrinter() && !printerDiscover.isDiscovering()) {
                startSearchPrinterWithPermissionCheck();
            }
        });
        aboutPrinterTextView.setOnClickListener(v -> {
            this.purchasePrinter();
        });
        bannerView.setOnClickListener(v -> {
            this.startPrinterIntroVideo();
        });
        playIcon.setOnClickListener(v -> {
            this.startPrinterIntroVideo();
        });

        // The click listeners only read this field when tapped, but initData, onResume and
        // refreshUI read it directly, so initView has to run before them.
        printerDiscover = new CAPrinterDiscover();
        // The listener field is initialised with the instance, so it is non-null here; the
        // matching unregister is in onDestroy.
        printerConnector.registerConnectionStatusChangedEvent(connectionStatusChangedInterface);
    }

    @Override
    public void initData() {
        showConnectedDeviceOnly();
        refreshUI();

        // This only asks for permissions when they are missing and nothing is connected. When
        // permissions are already granted, the search is left to onResume, which also requires an
        // empty list.
        if (!isPermissionsGranted() && !printerConnector.isCurrentConnectedPrinter() && !printerDiscover.isDiscovering()) {
            startSearchPrinterWithPermissionCheck();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // showConnectedDeviceOnly has already put any connected printer in the list, so the
        // connected check and the empty-list check both keep a connected page from rescanning on
        // resume.
        if (isPermissionsGranted() && !printerConnector.isCurrentConnectedPrinter() && !printerDiscover.isDiscovering() && adapter.getData().isEmpty()) {
            startSearchPrinter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The timer is disposed first so its timeout cannot fire after pausing, then discovery
        // stops; onResume may restart it under its own checks.
        stopDiscoverTimer();
        stopSearchPrinter();
    }

    @Override
    public void onDestroy() {
        printerConnector.unregisterConnectionStatusChangedEvent(connectionStatusChangedInterface);

        super.onDestroy();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.device_connect))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void initList() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new PrinterDeviceAdapter();
        recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.connectText);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PrinterDevice printerDevice = PrinterDeviceControlActivity.this.adapter.getItemOrNull(position);
                if (printerDevice != null) {
                    connectPrinter(printerDevice);
                }
            }
        });
    }

    private void refreshUI() {
        // Disabled while connecting or discovering, matching the click guard in initView.
        findPrinterTextView.setEnabled(!printerConnector.isCurrentConnectingPrinter() && !printerDiscover.isDiscovering());

        topInfoLayout.setVisibility((adapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
        topFindingView.setVisibility(printerDiscover.isDiscovering() ? View.VISIBLE : View.GONE);
        // The count includes a connected printer added by showConnectedDeviceOnly, not only
        // discovered ones.
        deviceCountTextView.setText(getString(R.string.found_devices_count_, adapter.getItemCount()));

        // The empty layout and the list exclude each other. With zero items, the empty layout
        // shows a spinner and the finding text during discovery, and the not-found text otherwise.
        emptyLayout.setVisibility((adapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility((adapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);

        emptyProgressBar.setVisibility(printerDiscover.isDiscovering() ? View.VISIBLE : View.GONE);
        emptyStatusText.setText(printerDiscover.isDiscovering() ? getString(R.string.printer_finding) : getString(R.string.printer_not_found));
    }

    private boolean isPermissionsGranted() {
        // From Android 12 (Build.VERSION_CODES.S), Bluetooth scanning and connecting use the
        // Bluetooth runtime permissions. Earlier versions need location permission to scan. Every
        // permission in the chosen set must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return (rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN) &&
                    rxPermissions.isGranted(Manifest.permission.BLUETOOTH_ADVERTISE) &&
                    rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT));
        } else {
            return rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private void startSearchPrinterWithPermissionCheck() {
        if (!isPermissionsGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // A grant leads to startSearchPrinter and a refusal to the tip dialog; errors from
                // the request stream are only printed.
                rxPermissions.request(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT).subscribe(granted -> {
                    if (granted) {
                        startSearchPrinter();
                    } else {
                        showPermissionTip(getString(R.string.need_location_permission_for_bluetooth_to_setting));
                    }
                }, Throwable::printStackTrace);
            } else {
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        startSearchPrinter();
                    } else {
                        showPermissionTip(getString(R.string.need_location_permission_for_bluetooth_to_setting));
                    }
                }, Throwable::printStackTrace);
            }
        } else {
            startSearchPrinter();
        }
    }

    private void startSearchPrinter() {
        // This guards against a second discovery. The listeners below are replaced on every call
        // that gets past it.
        if(printerDiscover.isDiscovering()) {
            return;
        }

        printerDiscover.setOnPrinterDiscoveredListener(new CAPrinterDiscover.OnPrinterDiscoveredListener() {
            @Override
            public void onPrinterDiscovered(CAPrinterDevice caPrinterDevice) {
                // Devices with no name or with the literal text "null" are skipped. Of the rest,
                // only names containing either of two fixed substrings are added to the list.
                if (caPrinterDevice != null && caPrinterDevice.printer_name != null  && !caPrinterDevice.printer_name.equalsIgnoreCase("null")){
                    if (caPrinterDevice.printer_name.contains("P100") || caPrinterDevice.printer_name.contains("Printer")) {
                        PrinterDevice printerDevice = new PrinterDevice(caPrinterDevice.printer_name, caPrinterDevice.port_type, caPrinterDevice.port_address);
                        // The adapter and views are changed here, so the merge is posted to the
                        // main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rows are deduplicated by port type and address. If a device
                                // whose address already sits at index 1 is reported again,
                                // setData(1, ...) replaces that row instead of adding another.
                                int pos = indexOfPrinterByPort(adapter.getData(), printerDevice.port_type, printerDevice.port_address);
                                if (pos == -1) {
                                    adapter.addData(printerDevice);
                                } else {
                                    adapter.setData(pos, printerDevice);
                                }
                                refreshUI();
                            }
                        });
                    }
                }
            }
        });
        printerDiscover.setOnPrinterDiscoverThreadListener(new CAPrinterDiscover.OnPrinterDiscoverThreadListener() {
            @Override
            public void onPrinterDiscoverThreadStarted() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The 20-second timeout is counted from when the discovery thread reports
                        // it has started.
                        startDiscoverTimer();
                        refreshUI();
                    }
                });
            }

            @Override
            public void onPrinterDiscoverThreadFinished() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancels the timeout when discovery ends, whether by itself or through
                        // stopSearchPrinter, then refreshes so the spinner and finding text go
                        // away.
                        stopDiscoverTimer();
                        refreshUI();
                    }
                });
            }
        });

        // Before searching, the list is reset to just the connected printer, if there is one, so
        // rows from an earlier search disappear.
        showConnectedDeviceOnly();
        printerDiscover.startDiscover();
    }

    private void stopSearchPrinter() {
        printerDiscover.stopDiscover();
    }

    private void connectPrinter(PrinterDevice printerDevice) {
        if (printerDevice == null) {
            return;
        }
        // Taps are ignored while an attempt is in progress. Otherwise any current connection is
        // dropped before the new attempt starts.
        if (printerConnector.isCurrentConnectingPrinter()) {
            return;
        }
        disconnectPrinter();

        // connectPrinterSync blocks, so it runs on a new thread. Row status updates arrive through
        // connectionStatusChangedInterface; this code only raises the failure dialog, on the UI
        // thread, when the call returns unconnected.
        new Thread(() -> {
            printerConnector.connectPrinterSync(printerDevice);

            if (!printerConnector.isCurrentConnectedPrinter()) {
                runOnUiThread(this::showConnectPrinterFailedDialog);
            }
        }).start();
    }

    private void disconnectPrinter() {
        // Disconnects only when connecting or connected, so calling it while idle does nothing.
        if (printerConnector.isCurrentConnectingPrinter() || printerConnector.isCurrentConnectedPrinter()) {
            printerConnector.disconnectPrinter();
        }
    }

    private Disposable timeOutDisposable;

    private void startDiscoverTimer() {
        // Disposing any earlier timer first keeps at most one timeout pending.
        stopDiscoverTimer();

        // 20 * 1000 ms is 20 seconds. The callback runs on the main thread and stops discovery
        // only if it is still running.
        timeOutDisposable = Observable.timer(20 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (printerDiscover.isDiscovering()) {
                        stopSearchPrinter();
                    }
                });
    }

    private void stopDiscoverTimer() {
        if (timeOutDisposable != null && !timeOutDisposable.isDisposed()) {
            timeOutDisposable.dispose();
        }
    }

    private void showConnectedDeviceOnly() {
        if (adapter == null) {
            return;
        }
        // The adapter is emptied before the connected device, if any, is added back.
        adapter.setList(null);

        CAPrinterDevice caPrinterDevice = printerConnector.getCurrentPrinterDevice();
        int connectionStatus = printerConnector.getCurrentConnectionStatus();
        // 2 means connected
        if (caPrinterDevice != null && connectionStatus == 2) {
            // The row copies the connector's status, here 2, so the adapter shows its connected
            // view instead of the connect button.
            PrinterDevice printerDevice = new PrinterDevice(caPrinterDevice.printer_name, caPrinterDevice.port_type, caPrinterDevice.port_address);
            printerDevice.connect_status = connectionStatus;
            adapter.addData(printerDevice);
        }
    }

    private void startPrinterIntroVideo() {
        BaseVideoActivity.startTransition(this, bannerView, "https://video-cdn.example/static/video/printer_v.mov", getString(R.string.printer_introduction), 0);
    }

    private void purchasePrinter() {
        PrinterDetailActivity.start(this);
    }

    private void showConnectPrinterFailedDialog() {
        // Shown after a connection attempt ends unconnected; the listener given to the dialog
        // opens the purchase page.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this, getString(R.string.printer_connect_failed), getString(R.string.printer_connect_tip), getString(R.string.known), getString(R.string.purchase_printer),
                        v -> purchasePrinter(),
                        null,
                        false, ""))
                .show();
    }

    private void setEmptyClickContent(TextView emptyTextView) {
        if (emptyTextView == null) {
            return;
        }

        String title = getString(R.string.printer_connect_tip);
        int start = title.indexOf("购买打印机。");
        // 6 is the length of the phrase searched for, so the span ends right after that phrase.
        int end = start + 6;

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.textColorLink));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                purchasePrinter();
            }
        };

        SpannableString content = new SpannableString(title);
        content.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the press background on the tapped text.
        emptyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        emptyTextView.setHighlightColor(Color.TRANSPARENT);
        emptyTextView.setText(content);
    }

    /**
     * Linear search that returns the index of the first row whose port type and port address both
     * equal the given ones (compareTo == 0), or -1 if none match. All compared strings must be
     * non-null, because compareTo throws when called on or given null. Example: for rows (t, a1)
     * and (t, a2), the query (t, a2) returns 1.
     */
    private int indexOfPrinterByPort(List<PrinterDevice> printerDevices, String port_type, String port_address) {
        Objects.requireNonNull(printerDevices, "printerDevices is marked non-null but is null");
        for (int i = 0; i < printerDevices.size(); i++) {
            PrinterDevice printerDevice = printerDevices.get(i);
            if (printerDevice.port_type.compareTo(port_type) == 0 && printerDevice.port_address.compareTo(port_address) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Called by the connector on each status change. The work is posted to the main thread because
     * it changes the adapter. Only a device already in the list is updated: an empty list, no
     * current device, or an unlisted port returns early.
     */
    private final CAPrinterConnector.ConnectionStatusChangedInterface connectionStatusChangedInterface = () -> runOnUiThread(new Runnable() {
        @Override
        public void run() {
            Log.d("printer_dev", "CurrentConnectionStatus() == " + printerConnector.getCurrentConnectionStatus());
            CAPrinterDevice currentPrinterDevice = printerConnector.getCurrentPrinterDevice();
            if (adapter == null || adapter.getData().isEmpty() || currentPrinterDevice == null) {
                return;
            }
            Log.d("printer_dev", "currentDevice == " + currentPrinterDevice.printer_name);

            int pos = indexOfPrinterByPort(adapter.getData(), currentPrinterDevice.port_type, currentPrinterDevice.port_address);
            if (pos < 0) {
                return;
            }

            int connectionStatus = printerConnector.getCurrentConnectionStatus();
            // The row is replaced by a new PrinterDevice carrying the current status, so status 1
            // shows the connecting view and 2 the connected view.
            PrinterDevice printerDeviceStatus = new PrinterDevice(currentPrinterDevice.printer_name, currentPrinterDevice.port_type, currentPrinterDevice.port_address);
            printerDeviceStatus.connect_status = connectionStatus;
            adapter.setData(pos, printerDeviceStatus);

            // 2 means connected: remember the printer and leave the page
            if (connectionStatus == 2) {
                AppRepository.getInstance(PrinterDeviceControlActivity.this).saveDefaultPrinterDevice(printerDeviceStatus);

                // onBackPressed runs 1000 ms later, so the connected row stays on screen for one
                // second before the page closes.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 1000);
            }
        }
    });

    private void showPermissionTip(String content) {
        // An empty message shows no popup.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // No listeners are passed, so the popup only informs and closes when dismissed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", content, "", "我知道了", null, null, true)
                .show();
    }
}
