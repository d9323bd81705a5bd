/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The printer shop: the commodities on sale and the orders of teachers and parents (paid through
 * WeChat Pay, which is not here, so they stay unpaid).
 */
public class PrinterData {

    /** A commodity on sale; prices in cents. */
    public static class Commodity {
        public long id;
        public String name;
        public String logo;
        public String coverUrl;
        public String commodityDescribe;
        public String introduction;
        public String discountReason;
        public long price;
        public long originalPrice;
        public long freight;
        public int type;
    }

    /** One line of an order. */
    public static class Line {
        public long commodityId;
        public String name;
        public String logo;
        public long price;
        public int buyNum;
    }

    /** An order of one buyer (an account in one role) with the address to ship to. */
    public static class Order {
        public long id;
        public String outTradeNo;
        public long userId;
        public int userType;
        public List<Line> lines = new ArrayList<>();
        public long totalFee;
        public String contactName;
        public String contactPhone;
        public String detailAddress;
        public String tradeState = VipData.NOTPAY;
        public long createdAt;
        public long paidAt;
    }

    public final List<Commodity> commodities = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();

    public PrinterData() {
        Commodity printer = new Commodity();
        printer.id = 1;
        printer.name = "错题打印机";
        printer.logo = "https://cdn.example/printer/logo.png";
        printer.coverUrl = "https://cdn.example/printer/cover.png";
        printer.commodityDescribe = "https://cdn.example/printer/describe.png";
        printer.introduction = "蓝牙连接，一键打印错题";
        printer.discountReason = "限时优惠";
        printer.price = 19900;
        printer.originalPrice = 29900;
        printer.freight = 0;
        printer.type = 1;
        commodities.add(printer);
    }

    public Commodity commodity(long id) {
        for (Commodity commodity : commodities) {
            if (commodity.id == id) {
                return commodity;
            }
        }
        return null;
    }
}
