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
 * VIP membership: the renewal terms on sale, VIP orders (paid through WeChat Pay, which is not
 * here, so they stay unpaid), invoices, and the recommendation codes and rewards. A teacher's
 * membership follows from the paid orders and the rewards that cover them.
 */
public class VipData {

    /** WeChat Pay trade states, as the app's order status query reads them. */
    public static final String NOTPAY = "NOTPAY";
    public static final String SUCCESS = "SUCCESS";
    /** VIP days the recommended person gets for entering a code, and the recommender. */
    public static final int REGISTER_REWARD_DAY = 7;
    /** VIP days the recommender gets once the recommended teacher pays. */
    public static final int PAID_REWARD_DAY = 30;

    /** A renewal term: months of VIP at a price (cents), with a discount from the n-th person. */
    public static class Term {
        public long id;
        public int month;
        public long price;
        public long scribingPrice;
        public int discountNumber;
        public long discountPrice;
        public String remark;
        public String promote;
    }

    /** A VIP order for one or more teachers of an organization. */
    public static class Order {
        public long id;
        public String outTradeNo;
        public long userId;
        public long companyId;
        /** 0: the buyer renews only themself; 1: the buyer renews workmates. */
        public int payType;
        public long termId;
        public int month;
        public List<Long> teacherIds = new ArrayList<>();
        public long totalFee;
        public long discountFee;
        public long payFee;
        public String tradeState = NOTPAY;
        public long createdAt;
        /** When WeChat Pay reported the order paid; 0 while unpaid. */
        public long paidAt;
        public int invoiceStatus;
    }

    /** An invoice application for a paid order. */
    public static class Invoice {
        public long id;
        public long orderId;
        public int type;
        public String headerName;
        public String taxNumber;
        public String contactEmail;
        public String mobile;
        public String address;
        public String telephone;
        public String accountBank;
        public String bankCardNo;
        public long createdAt;
    }

    /** One person entering another's recommendation code. */
    public static class Recommendation {
        public long id;
        /** Who recommended: a teacher id, or a parent id when {@code recommenderParent}. */
        public long recommenderId;
        public boolean recommenderParent;
        /** Who entered the code: a teacher id, or a parent id when {@code recommendedParent}. */
        public long recommendedId;
        public boolean recommendedParent;
        public String recommendedName;
        public long createdAt;
    }

    public final List<Term> terms = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Invoice> invoices = new ArrayList<>();
    public final List<Recommendation> recommendations = new ArrayList<>();
    /** Recommendation codes of parents, by parent id (teachers keep theirs on their record). */
    public final Map<Long, String> parentCodes = new LinkedHashMap<>();

    public VipData() {
        addTerm(1, 1, 3000, 3800, 3, 300, "1个月", "");
        addTerm(2, 6, 15000, 22800, 3, 1500, "6个月", "热销");
        addTerm(3, 12, 26800, 45600, 3, 3000, "12个月", "超值");
    }

    private void addTerm(long id, int month, long price, long scribingPrice, int discountNumber, long discountPrice,
                         String remark, String promote) {
        Term term = new Term();
        term.id = id;
        term.month = month;
        term.price = price;
        term.scribingPrice = scribingPrice;
        term.discountNumber = discountNumber;
        term.discountPrice = discountPrice;
        term.remark = remark;
        term.promote = promote;
        terms.add(term);
    }

    public Term term(long id) {
        for (Term term : terms) {
            if (term.id == id) {
                return term;
            }
        }
        return null;
    }

    public Order orderById(long id) {
        for (Order order : orders.values()) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    /**
     * The discount of an order for {@code number} people: every person from the term's
     * discountNumber-th on gets discountPrice off.
     */
    public static long discount(Term term, int number) {
        return number >= term.discountNumber ? term.discountPrice * (number - term.discountNumber + 1) : 0;
    }
}
