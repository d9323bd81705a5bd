/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * VIP area (api/vip/...): renewal terms, VIP orders and their status, payment records,
 * invoices, and recommendation codes with their rewards. An order is paid through WeChat Pay,
 * which is not on this machine: the stand-in answers its prepay parameters and the order stays
 * NOTPAY.
 */
public final class VipHandlers {

    static final int MAX_INVOICE_TITLE = 100;

    private VipHandlers() {
    }

    /**
     * The membership fields of a teacher (TeacherUser and Workmate, by teacher record) or a parent
     * (ParentUser, by parent record) of an account: the due date that the paid orders, the
     * recommendation rewards and the free days taken reach, whether it is still ahead, the free
     * days the store holds for the account and whether they were taken (remindVip 1).
     */
    public static void addMemberFields(Store store, long id, boolean parent, long userId, JsonObject data) {
        Store.Account account = store.accounts.get(userId);
        long due = dueTime(store, id, parent, account);
        data.addProperty("dueDate", due == 0 ? null : format(due, "yyyy-MM-dd"));
        data.addProperty("memberStatus", due > System.currentTimeMillis() ? 1 : 0);
        data.addProperty("remindVip", account.remindedAt > 0 ? 1 : 0);
        data.addProperty("freeVipDay", account.freeVipDay);
        data.addProperty("recommended", recommended(store, id, parent));
    }

    /**
     * Whether a teacher (or a parent) has entered someone's recommendation code.
     */
    public static boolean recommended(Store store, long id, boolean parent) {
        for (VipData.Recommendation recommendation : store.vip.recommendations) {
            if (recommendation.recommendedId == id && recommendation.recommendedParent == parent) {
                return true;
            }
        }
        return false;
    }

    private static long dueTime(Store store, long id, boolean parent, Store.Account account) {
        List<long[]> spans = new ArrayList<>();
        for (VipData.Order order : store.vip.orders.values()) {
            if (!parent && VipData.SUCCESS.equals(order.tradeState) && order.teacherIds.contains(id)) {
                spans.add(new long[]{order.paidAt, order.month, 0});
            }
        }
        for (VipData.Recommendation recommendation : store.vip.recommendations) {
            if (recommendation.recommendedParent == parent && recommendation.recommendedId == id) {
                spans.add(new long[]{recommendation.createdAt, 0, VipData.REGISTER_REWARD_DAY});
            }
            if (recommendation.recommenderParent == parent && recommendation.recommenderId == id) {
                spans.add(new long[]{recommendation.createdAt, 0, rewardDays(store, recommendation)});
            }
        }
        if (account.remindedAt > 0 && account.freeVipDay > 0) {
            spans.add(new long[]{account.remindedAt, 0, account.freeVipDay});
        }
        spans.sort((a, b) -> Long.compare(a[0], b[0]));
        long due = 0;
        for (long[] span : spans) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Math.max(due, span[0]));
            calendar.add(Calendar.MONTH, (int) span[1]);
            calendar.add(Calendar.DAY_OF_MONTH, (int) span[2]);
            due = calendar.getTimeInMillis();
        }
        return due;
    }

    /**
     * The days a recommender gets for one recommendation: the sign-up reward, and the paid
     * reward once the recommended teacher has paid an order.
     */
    private static long rewardDays(Store store, VipData.Recommendation recommendation) {
        return VipData.REGISTER_REWARD_DAY + (paid(store, recommendation) ? VipData.PAID_REWARD_DAY : 0);
    }

    private static boolean paid(Store store, VipData.Recommendation recommendation) {
        if (recommendation.recommendedParent) {
            return false;
        }
        for (VipData.Order order : store.vip.orders.values()) {
            if (VipData.SUCCESS.equals(order.tradeState) && order.teacherIds.contains(recommendation.recommendedId)) {
                return true;
            }
        }
        return false;
    }

    static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static JsonArray termsJson(Store store) {
        JsonArray list = new JsonArray();
        for (VipData.Term term : store.vip.terms) {
            JsonObject data = new JsonObject();
            data.addProperty("id", term.id);
            data.addProperty("type", 0);
            data.addProperty("month", term.month);
            data.addProperty("price", term.price);
            data.addProperty("scribingPrice", term.scribingPrice);
            data.addProperty("discountNumber", term.discountNumber);
            data.addProperty("discountPrice", term.discountPrice);
            data.addProperty("remark", term.remark);
            data.addProperty("promote", term.promote);
            list.add(data);
        }
        return list;
    }

    /**
     * The caller's membership (as a Workmate) and the terms on sale.
     */
    static Object getVipCenterInfo(Call call) throws ApiError {
        Store store = call.store();
        JsonObject data = OrganizationHandlers.workmateJson(store, OrganizationHandlers.currentTeacher(call));
        data.add("priceList", termsJson(store));
        return data;
    }

    /**
     * The teachers of the caller's organization with their membership, and the terms on sale.
     */
    static Object getMultiVipRenewInfo(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        JsonArray workmates = new JsonArray();
        for (Store.Teacher teacher : OrganizationHandlers.teachersOf(store, me.companyId)) {
            workmates.add(OrganizationHandlers.workmateJson(store, teacher));
        }
        JsonObject data = new JsonObject();
        data.add("colleagueList", workmates);
        data.add("priceList", termsJson(store));
        return data;
    }

    private static VipData.Term term(Call call) throws ApiError {
        VipData.Term term = call.store().vip.term(call.lng("memberPriceId", 0));
        if (term == null) {
            throw new ApiError(Envelope.NOT_FOUND, "续费时长不存在");
        }
        return term;
    }

    /**
     * The price of one term for a number of people: total, discount and what is to pay.
     */
    static Object calculateMultiRenewPrice(Call call) throws ApiError {
        OrganizationHandlers.currentTeacher(call);
        VipData.Term term = term(call);
        long number = call.lng("number", 0);
        if (number < 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择续费的同事");
        }
        long total = term.price * number;
        long discount = VipData.discount(term, (int) number);
        JsonObject data = new JsonObject();
        data.addProperty("totalFee", total);
        data.addProperty("discountFee", discount);
        data.addProperty("actualFee", total - discount);
        return data;
    }

    /**
     * Places a VIP order of one term for teachers of the caller's organization (payType 0: the
     * caller alone; 1: the chosen workmates) and answers the WeChat Pay parameters. The order
     * stays NOTPAY: WeChat Pay is not here to report it paid.
     */
    static Object payOrder(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        VipData.Term term = term(call);
        long payType = call.lng("payType", 0);
        if (payType != 0 && payType != 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "支付类型错误");
        }
        JsonElement ids = call.body().get("userIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择续费的老师");
        }
        Set<Long> teacherIds = new HashSet<>();
        List<Long> ordered = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            Store.Teacher teacher = id.isJsonPrimitive() ? store.teachers.get(id.getAsLong()) : null;
            if (teacher == null || teacher.companyId != me.companyId) {
                throw new ApiError(Envelope.NOT_FOUND, "续费的老师不在本机构");
            }
            if (teacherIds.add(teacher.id)) {
                ordered.add(teacher.id);
            }
        }
        if (payType == 0 && (ordered.size() != 1 || ordered.get(0) != me.id)) {
            throw new ApiError(Envelope.PARAM_ERROR, "个人续费只能为自己续费");
        }
        VipData.Order order = new VipData.Order();
        order.id = store.newId();
        order.outTradeNo = tradeNo(store, "V");
        order.userId = me.userId;
        order.companyId = me.companyId;
        order.payType = (int) payType;
        order.termId = term.id;
        order.month = term.month;
        order.teacherIds.addAll(ordered);
        order.totalFee = term.price * ordered.size();
        order.discountFee = payType == 1 ? VipData.discount(term, ordered.size()) : 0;
        order.payFee = order.totalFee - order.discountFee;
        order.createdAt = System.currentTimeMillis();
        store.vip.orders.put(order.outTradeNo, order);
        return orderResponse(store, order.outTradeNo);
    }

    /**
     * A new merchant trade number: a prefix, the time and random digits.
     */
    static String tradeNo(Store store, String prefix) {
        return prefix + format(System.currentTimeMillis(), "yyyyMMddHHmmss") + store.randomString("0123456789", 6);
    }

    /**
     * The app's OrderResponse: the trade number and, as a JSON text, the parameters that the
     * app hands to WeChat Pay (those a prepay order of WeChat Pay answers).
     */
    static JsonObject orderResponse(Store store, String outTradeNo) {
        // Every value in these parameters is fixed or random: the prepayid is not issued by a
        // WeChat Pay prepay order, and the sign is random hex, unlike WeChat Pay, where the sign
        // is computed over the other parameters with the merchant key.
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("appid", "YOUR_WX_APP_ID");
        payInfo.addProperty("partnerid", "1900000000");
        payInfo.addProperty("prepayid", "wx" + store.randomString("0123456789abcdef", 30));
        payInfo.addProperty("package", "Sign=WXPay");
        payInfo.addProperty("noncestr", store.randomString("0123456789abcdefghijklmnopqrstuvwxyz", 32));
        payInfo.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payInfo.addProperty("sign", store.randomString("0123456789ABCDEF", 32));
        JsonObject data = new JsonObject();
        data.addProperty("payInfo", payInfo.toString());
        data.addProperty("outTradeNo", outTradeNo);
        return data;
    }

    /**
     * The WeChat Pay trade state of one of the caller's orders (VIP or printer).
     */
    static Object queryOrderStatus(Call call) throws ApiError {
        Store store = call.store();
        String outTradeNo = call.str("outTradeNo");
        if (outTradeNo == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少订单号");
        }
        String state = null;
        VipData.Order order = store.vip.orders.get(outTradeNo);
        if (order != null && order.userId == call.session().userId) {
            state = order.tradeState;
        }
        PrinterData.Order printerOrder = store.printers.orders.get(outTradeNo);
        if (printerOrder != null && printerOrder.userId == call.session().userId) {
            state = printerOrder.tradeState;
        }
        if (state == null) {
            throw new ApiError(Envelope.NOT_FOUND, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("tradeState", state);
        return data;
    }

    /**
     * A page of the caller's paid VIP orders in their current organization, newest first.
     */
    static Object queryPayOrder(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        List<VipData.Order> paid = new ArrayList<>();
        for (VipData.Order order : store.vip.orders.values()) {
            if (order.userId == me.userId && order.companyId == me.companyId && VipData.SUCCESS.equals(order.tradeState)) {
                paid.add(0, order);
            }
        }
        JsonArray list = new JsonArray();
        for (VipData.Order order : OrganizationHandlers.page(call, paid)) {
            JsonObject data = new JsonObject();
            data.addProperty("orderId", order.id);
            data.addProperty("paymentType", order.payType == 0 ? 1 : 2);
            data.addProperty("month", order.month);
            data.addProperty("payFee", order.payFee);
            data.addProperty("payTime", format(order.paidAt, "yyyy-MM-dd HH:mm:ss"));
            data.addProperty("invoiceStatus", order.invoiceStatus);
            JsonArray workmates = new JsonArray();
            for (long teacherId : order.teacherIds) {
                Store.Teacher teacher = store.teachers.get(teacherId);
                if (teacher != null) {
                    workmates.add(OrganizationHandlers.workmateJson(store, teacher));
                }
            }
            data.add("colleagueList", workmates);
            list.add(data);
        }
        return list;
    }

    /**
     * Applies for the invoice of one of the caller's paid orders: personal (type 0) or company
     * (type 1, with its tax number); once per order.
     */
    static Object applyInvoice(Call call) throws ApiError {
        Store store = call.store();
        VipData.Order order = store.vip.orderById(call.lng("orderId", 0));
        if (order == null || order.userId != call.session().userId) {
            throw new ApiError(Envelope.NOT_FOUND, "订单不存在");
        }
        if (!VipData.SUCCESS.equals(order.tradeState)) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "订单未支付，不能开具发票");
        }
        if (order.invoiceStatus != 0) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "该订单已申请过发票");
        }
        long type = call.lng("type", -1);
        if (type != 0 && type != 1) {
            throw new ApiError(Envelope.PARAM_ERROR, "发票类型错误");
        }
        String headerName = call.str("headerName");
        if (headerName == null || headerName.length() > MAX_INVOICE_TITLE) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入正确的发票抬头");
        }
        String email = call.str("contactEmail");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入正确的联系邮箱");
        }
        String mobile = Call.requirePhone(call.str("mobile"));
        String taxNumber = call.str("taxNumber");
        if (type == 1 && (taxNumber == null || !taxNumber.matches("[0-9A-Z]{15,20}"))) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入正确的单位税号");
        }
        VipData.Invoice invoice = new VipData.Invoice();
        invoice.id = store.newId();
        invoice.orderId = order.id;
        invoice.type = (int) type;
        invoice.headerName = headerName;
        invoice.contactEmail = email;
        invoice.mobile = mobile;
        if (type == 1) {
            invoice.taxNumber = taxNumber;
            invoice.address = call.str("address");
            invoice.telephone = call.str("telephone");
            invoice.accountBank = call.str("accountBank");
            invoice.bankCardNo = call.str("bankCardNo");
        }
        invoice.createdAt = System.currentTimeMillis();
        store.vip.invoices.add(invoice);
        order.invoiceStatus = 1;
        Store.Teacher teacher = store.teacherOf(order.userId, order.companyId);
        if (teacher != null) {
            store.messages.notify(store, MessageData.TO_TEACHER, teacher.id, order.companyId, "发票申请已提交",
                    "发票“" + headerName + "”将在7个工作日内发送至" + email, MessageData.TYPE_TEXT, null, null, null);
        }
        return null;
    }

    /**
     * The caller's recommendation code and the VIP days their recommendations have earned.
     */
    static Object getPersonalRecommendCode(Call call) throws ApiError {
        Store store = call.store();
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        return recommendInfo(store, me.recommendCode, me.id, false);
    }

    static Object getParentRecommendCode(Call call) throws ApiError {
        Store store = call.store();
        Store.Parent me = currentParent(call);
        String code = store.vip.parentCodes.get(me.id);
        if (code == null) {
            code = store.randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
            store.vip.parentCodes.put(me.id, code);
        }
        return recommendInfo(store, code, me.id, true);
    }

    private static JsonObject recommendInfo(Store store, String code, long id, boolean parent) {
        long days = 0;
        for (VipData.Recommendation recommendation : store.vip.recommendations) {
            if (recommendation.recommenderId == id && recommendation.recommenderParent == parent) {
                days += rewardDays(store, recommendation);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("recommendCode", code);
        data.addProperty("day", days);
        data.addProperty("content", "好友填写您的推荐码，双方各得" + VipData.REGISTER_REWARD_DAY + "天VIP会员");
        return data;
    }

    private static Store.Parent currentParent(Call call) throws ApiError {
        if (call.session().type != Store.PARENTS) {
            throw new ApiError(Envelope.FORBIDDEN, "请以家长身份登录");
        }
        Store store = call.store();
        return store.parents.get(store.accounts.get(call.session().userId).parentId);
    }

    /**
     * The caller (a teacher) enters someone else's recommendation code, once; both get VIP days.
     */
    static Object writeRecommendCode(Call call) throws ApiError {
        return writeRecommendCode(call, call.query("recommendCode"));
    }

    private static Object writeRecommendCode(Call call, String code) throws ApiError {
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        write(call, code, me.id, false, me.name == null ? AccountHandlers.hidePhone(me.phone) : me.name);
        return null;
    }

    /**
     * The caller (a teacher) takes the free VIP days the store holds for them, once: they count
     * from now on and the gift is not offered again (remindVip 1); a recommendation code entered
     * with it counts as in writeRecommendCode. Replies the teacher with the new membership.
     */
    static Object confirmRemindVip(Call call) throws ApiError {
        Store.Teacher me = OrganizationHandlers.currentTeacher(call);
        Store.Account account = call.store().accounts.get(me.userId);
        String code = call.str("recommendCode");
        if (code != null) {
            writeRecommendCode(call, code);
        }
        account.remindedAt = account.remindedAt > 0 ? account.remindedAt : System.currentTimeMillis();
        return TeacherHandlers.teacherJson(call.store(), me);
    }

    static Object writeParentRecommendCode(Call call) throws ApiError {
        Store store = call.store();
        Store.Parent me = currentParent(call);
        Store.Account account = store.accounts.get(me.userId);
        write(call, call.query("recommendCode"), me.id, true,
                me.name == null ? AccountHandlers.hidePhone(account.phone) : me.name);
        return null;
    }

    private static void write(Call call, String code, long id, boolean parent, String name) throws ApiError {
        Store store = call.store();
        if (code == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入推荐码");
        }
        if (recommended(store, id, parent)) {
            throw new ApiError(Envelope.BUSINESS_ERROR, "您已填写过推荐码");
        }
        VipData.Recommendation recommendation = new VipData.Recommendation();
        for (Store.Teacher teacher : store.teachers.values()) {
            if (code.equalsIgnoreCase(teacher.recommendCode)) {
                recommendation.recommenderId = teacher.id;
                if (teacher.userId == call.session().userId) {
                    throw new ApiError(Envelope.BUSINESS_ERROR, "不能填写自己的推荐码");
                }
            }
        }
        for (Map.Entry<Long, String> entry : store.vip.parentCodes.entrySet()) {
            if (code.equalsIgnoreCase(entry.getValue())) {
                recommendation.recommenderId = entry.getKey();
                recommendation.recommenderParent = true;
                if (store.parents.get(entry.getKey()).userId == call.session().userId) {
                    throw new ApiError(Envelope.BUSINESS_ERROR, "不能填写自己的推荐码");
                }
            }
        }
        if (recommendation.recommenderId == 0) {
            throw new ApiError(Envelope.NOT_FOUND, "推荐码不存在");
        }
        recommendation.id = store.newId();
        recommendation.recommendedId = id;
        recommendation.recommendedParent = parent;
        recommendation.recommendedName = name;
        recommendation.createdAt = System.currentTimeMillis();
        store.vip.recommendations.add(recommendation);
    }

    /**
     * A page of the people who entered the caller's code, newest first.
     */
    static Object getRecommendRewardRecord(Call call) throws ApiError {
        return records(call, OrganizationHandlers.currentTeacher(call).id, false);
    }

    static Object getParentRecommendRewardRecord(Call call) throws ApiError {
        return records(call, currentParent(call).id, true);
    }

    private static Object records(Call call, long id, boolean parent) throws ApiError {
        Store store = call.store();
        List<VipData.Recommendation> mine = new ArrayList<>();
        for (VipData.Recommendation recommendation : store.vip.recommendations) {
            if (recommendation.recommenderId == id && recommendation.recommenderParent == parent) {
                mine.add(0, recommendation);
            }
        }
        JsonArray list = new JsonArray();
        for (VipData.Recommendation recommendation : OrganizationHandlers.page(call, mine)) {
            JsonObject data = new JsonObject();
            data.addProperty("recommendedName", recommendation.recommendedName);
            data.addProperty("createTime", format(recommendation.createdAt, "yyyy-MM-dd HH:mm:ss"));
            data.addProperty("payStatus", paid(store, recommendation) ? 1 : 0);
            data.addProperty("getDay", rewardDays(store, recommendation));
            list.add(data);
        }
        return list;
    }
}
