/*
 * Two fixed JSON-style strings that map a school period id to its subjects and to its terms, for
 * parsing at run time. Keys 1, 2 and 3 are primary school, junior high and senior high, as each
 * entry's periodName states, and every entry repeats a periodId equal to the key it sits under.
 */
package com.daldalio.ctjl.teacher.constant;

public class ConstData {

    /**
     * The map keys are unquoted numbers, which strict JSON forbids, so whatever parses this must
     * accept unquoted names. Subject ids are shared across periods (1 is Chinese in all three), so
     * an entry is fixed by periodId and id together. Order is list order, not id order: period 2
     * has seven subjects with science, id 4, placed after 5, 6 and 7, and period 3 has six with no
     * id 4.
     */
    public static final String PERIOD_SUBJECTS_MAP_JSON = "{" +
            "1:[" +
            "{\"id\":1,\"name\":\"语文\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":2,\"name\":\"数学\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":3,\"name\":\"英语\",\"periodId\":1,\"periodName\":\"小学\"}" +
            "]," +
            "2:[" +
            "{\"id\":1,\"name\":\"语文\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":2,\"name\":\"数学\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":3,\"name\":\"英语\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":5,\"name\":\"物理\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":6,\"name\":\"化学\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":7,\"name\":\"生物\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":4,\"name\":\"科学\",\"periodId\":2,\"periodName\":\"初中\"}" +
            "]," +
            "3:[" +
            "{\"id\":1,\"name\":\"语文\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":2,\"name\":\"数学\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":3,\"name\":\"英语\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":5,\"name\":\"物理\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":6,\"name\":\"化学\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":7,\"name\":\"生物\",\"periodId\":3,\"periodName\":\"高中\"}" +
            "]" +
            "}";

    /**
     * Term ids run 1 to 24 with no repeats across periods, two per grade in upper then lower
     * order: twelve for primary, six each for junior and senior high, so id 13 is the first term
     * of grade seven.
     */
    public static final String PERIOD_TERMS_MAP_JSON = "{" +
            "1:[" +
            "{\"id\":1,\"name\":\"一年级(上)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":2,\"name\":\"一年级(下)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":3,\"name\":\"二年级(上)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":4,\"name\":\"二年级(下)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":5,\"name\":\"三年级(上)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":6,\"name\":\"三年级(下)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":7,\"name\":\"四年级(上)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":8,\"name\":\"四年级(下)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":9,\"name\":\"五年级(上)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":10,\"name\":\"五年级(下)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":11,\"name\":\"六年级(上)\",\"periodId\":1,\"periodName\":\"小学\"}," +
            "{\"id\":12,\"name\":\"六年级(下)\",\"periodId\":1,\"periodName\":\"小学\"}" +
            "]," +
            "2:[" +
            "{\"id\":13,\"name\":\"七年级(上)\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":14,\"name\":\"七年级(下)\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":15,\"name\":\"八年级(上)\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":16,\"name\":\"八年级(下)\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":17,\"name\":\"九年级(上)\",\"periodId\":2,\"periodName\":\"初中\"}," +
            "{\"id\":18,\"name\":\"九年级(下)\",\"periodId\":2,\"periodName\":\"初中\"}" +
            "]," +
            "3:[" +
            "{\"id\":19,\"name\":\"高一(上)\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":20,\"name\":\"高一(下)\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":21,\"name\":\"高二(上)\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":22,\"name\":\"高二(下)\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":23,\"name\":\"高三(上)\",\"periodId\":3,\"periodName\":\"高中\"}," +
            "{\"id\":24,\"name\":\"高三(下)\",\"periodId\":3,\"periodName\":\"高中\"}" +
            "]" +
            "}";
}
