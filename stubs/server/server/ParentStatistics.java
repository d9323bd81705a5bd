/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * The parent side's statistics replies (the app's StatisticResponse): one entry per day of a
 * week or month range (yyyy-MM-dd) or per month of a year (yyyy-MM), the children's ranking by
 * their totals, the child's total and the share of children below it.
 */
final class ParentStatistics {

    static final int RANK_SIZE = 10;

    private ParentStatistics() {
    }

    static JsonObject response(Store store, LocalDate[] range, String type, Map<LocalDate, Integer> counts,
                               ToIntFunction<Long> totalOf) {
        boolean byMonth = "year".equals(type);
        int total = counts.values().stream().mapToInt(Integer::intValue).sum();
        JsonArray list = new JsonArray();
        for (LocalDate day = range[0]; !day.isAfter(range[1]); day = byMonth ? day.plusMonths(1) : day.plusDays(1)) {
            int count = 0;
            for (Map.Entry<LocalDate, Integer> entry : counts.entrySet()) {
                boolean same = byMonth ? entry.getKey().getYear() == day.getYear()
                        && entry.getKey().getMonth() == day.getMonth() : entry.getKey().equals(day);
                count += same ? entry.getValue() : 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", byMonth ? day.toString().substring(0, 7) : day.toString());
            item.addProperty("inputCount", count);
            item.addProperty("rate", (total == 0 ? 0 : count * 100 / total) + "%");
            list.add(item);
        }
        List<ParentData.Child> children = new ArrayList<>(store.parentData.children.values());
        children.removeIf(child -> totalOf.applyAsInt(child.studentId) == 0);
        children.sort((a, b) -> Integer.compare(totalOf.applyAsInt(b.studentId), totalOf.applyAsInt(a.studentId)));
        JsonArray ranks = new JsonArray();
        for (int i = 0; i < Math.min(RANK_SIZE, children.size()); i++) {
            ParentData.Child child = children.get(i);
            JsonObject rank = new JsonObject();
            rank.addProperty("studentId", child.studentId);
            rank.addProperty("studentName", child.name);
            rank.addProperty("inputCount", totalOf.applyAsInt(child.studentId));
            rank.addProperty("rankNum", i + 1);
            rank.add("photo", ParentData.photoJson(child.photoUrl));
            ranks.add(rank);
        }
        JsonObject data = new JsonObject();
        data.add("statisticList", list);
        data.add("rankList", ranks);
        data.addProperty("totalCount", total);
        data.addProperty("totalRate", ParentReviewHandlers.exceed(store, total, totalOf));
        return data;
    }
}
