/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Printer area (api/printer/...): the printer on sale, orders with a shipping address and their
 * records, for teachers (teacher*) and parents (parent*). An order is paid through WeChat Pay,
 * which is not on this machine, so it stays NOTPAY; the records list paid orders.
 */
public final class PrinterHandlers {

    static final int MAX_BUY_NUM = 99;
    static final int MAX_ADDRESS_LENGTH = 200;

    private PrinterHandlers() {
    }

    static Object teacherGetPrinterDetail(Call call) throws ApiError {
        return detail(call, Store.TEACHER);
    }

    static Object parentGetPrinterDetail(Call call) throws ApiError {
        return detail(call, Store.PARENTS);
    }

    static Object teacherGetLastOrderAddress(Call call) throws ApiError {
        return lastAddress(call, Store.TEACHER);
    }

    static Object parentGetLastOrderAddress(Call call) throws ApiError {
        return lastAddress(call, Store.PARENTS);
    }

    static Object teacherPrepareCommodityOrder(Call call) throws ApiError {
        return prepare(call, Store.TEACHER);
    }

    static Object parentPrepareCommodityOrder(Call call) throws ApiError {
        return prepare(call, Store.PARENTS);
    }

    static Object teacherGetCommodityOrderRecord(Call call) throws ApiError {
        return records(call, Store.TEACHER);
    }

    static Object parentGetCommodityOrderRecord(Call call) throws ApiError {
        return records(call, Store.PARENTS);
    }

    private static void checkRole(Call call, int role) throws ApiError {
        if (call.session().type != role) {
            throw new ApiError(Envelope.FORBIDDEN, role == Store.TEACHER ? "请以教师身份登录" : "请以家长身份登录");
        }
    }

    /**
     * The printer on sale, as the app's PrinterDetail.
     */
    private static Object detail(Call call, int role) throws ApiError {
        checkRole(call, role);
        List<PrinterData.Commodity> commodities = call.store().printers.commodities;
        if (commodities.isEmpty()) {
            throw new ApiError(Envelope.NOT_FOUND, "商品已下架");
        }
        PrinterData.Commodity commodity = commodities.get(0);
        JsonObject data = new JsonObject();
        data.addProperty("id", commodity.id);
        data.addProperty("name", commodity.name);
        data.addProperty("logo", commodity.logo);
        data.addProperty("coverUrl", commodity.coverUrl);
        data.addProperty("commodityDescribe", commodity.commodityDescribe);
        data.addProperty("introduction", commodity.introduction);
        data.addProperty("discountReason", commodity.discountReason);
        data.addProperty("price", commodity.price);
        data.addProperty("originalPrice", commodity.originalPrice);
        data.addProperty("freight", commodity.freight);
        data.addProperty("type", commodity.type);
        return data;
    }

    /**
     * The address of the caller's last order in this role (UserAddress), or none.
     */
    private static Object lastAddress(Call call, int role) throws ApiError {
        checkRole(call, role);
        PrinterData.Order last = null;
        for (PrinterData.Order order : call.store().printers.orders.values()) {
            if (order.userId == call.session().userId && order.userType == role) {
                last = order;
            }
        }
        if (last == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", last.id);
        data.addProperty("userId", last.userId);
        data.addProperty("contactName", last.contactName);
        data.addProperty("contactPhone", last.contactPhone);
        data.addProperty("detailAddress", last.detailAddress);
        return data;
    }

    /**
     * Places an order of commodities to ship to an address and answers the WeChat Pay
     * parameters; the order stays NOTPAY.
     */
    private static Object prepare(Call call, int role) throws ApiError {
        checkRole(call, role);
        Store store = call.store();
        JsonElement lines = call.body().get("commodityList");
        if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择商品");
        }
        String name = call.str("contactName");
        if (name == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入收货人姓名");
        }
        String phone = Call.requirePhone(call.str("contactPhone"));
        String address = call.str("detailAddress");
        if (address == null || address.length() > MAX_ADDRESS_LENGTH) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入详细的收货地址");
        }
        PrinterData.Order order = new PrinterData.Order();
        long freight = 0;
        for (JsonElement element : lines.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                throw new ApiError(Envelope.PARAM_ERROR, "商品格式错误");
            }
            JsonObject line = element.getAsJsonObject();
            String id = Call.str(line, "commodityId");
            PrinterData.Commodity commodity = id == null || !id.matches("\\d+") ? null
                    : store.printers.commodity(Long.parseLong(id));
            if (commodity == null) {
                throw new ApiError(Envelope.NOT_FOUND, "商品不存在");
            }
            String buyNum = Call.str(line, "buyNum");
            int count = buyNum == null || !buyNum.matches("\\d{1,3}") ? 0 : Integer.parseInt(buyNum);
            if (count < 1 || count > MAX_BUY_NUM) {
                throw new ApiError(Envelope.PARAM_ERROR, "购买数量应在1到" + MAX_BUY_NUM + "之间");
            }
            PrinterData.Line item = new PrinterData.Line();
            item.commodityId = commodity.id;
            item.name = commodity.name;
            item.logo = commodity.logo;
            item.price = commodity.price;
            item.buyNum = count;
            order.lines.add(item);
            order.totalFee += commodity.price * count;
            freight = Math.max(freight, commodity.freight);
        }
        order.totalFee += freight;
        order.id = store.newId();
        order.outTradeNo = VipHandlers.tradeNo(store, "P");
        order.userId = call.session().userId;
        order.userType = role;
        order.contactName = name;
        order.contactPhone = phone;
        order.detailAddress = address;
        order.createdAt = System.currentTimeMillis();
        store.printers.orders.put(order.outTradeNo, order);
        return VipHandlers.orderResponse(store, order.outTradeNo);
    }

    /**
     * A page of the caller's paid orders in this role, newest first (CommodityOrder).
     */
    private static Object records(Call call, int role) throws ApiError {
        checkRole(call, role);
        List<PrinterData.Order> paid = new ArrayList<>();
        for (PrinterData.Order order : call.store().printers.orders.values()) {
            if (order.userId == call.session().userId && order.userType == role
                    && VipData.SUCCESS.equals(order.tradeState)) {
                paid.add(0, order);
            }
        }
        JsonArray list = new JsonArray();
        for (PrinterData.Order order : OrganizationHandlers.page(call, paid)) {
            JsonArray lines = new JsonArray();
            for (PrinterData.Line line : order.lines) {
                JsonObject item = new JsonObject();
                item.addProperty("commodityId", line.commodityId);
                item.addProperty("name", line.name);
                item.addProperty("logo", line.logo);
                item.addProperty("price", line.price);
                item.addProperty("buyNum", line.buyNum);
                lines.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", order.id);
            data.addProperty("outTradeNo", order.outTradeNo);
            data.addProperty("totalFee", order.totalFee);
            data.add("detailList", lines);
            list.add(data);
        }
        return list;
    }
}
