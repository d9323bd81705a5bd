/*
 * Logs two events through EventLogUtil for the logged-in teacher, then reads the server store's
 * event logs, filtered by that teacher's id. Exactly one may arrive: the constant with the _p
 * suffix is expected to be dropped. For the other, app_qidongye_app_dakai arrives split into
 * functionKey app_qidongye and functionOperation app_dakai, with channelType 0 and the params
 * string unchanged.
 */
package com.daldalio.ctjl.teacher.util;

import static org.junit.Assert.assertEquals;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.entity.TeacherUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import server.Store;

/**
 * A usage event of the logged-in user's side reaches the server under that user; an
 * event of the other side is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class EventLogUtilTest {

    @Test
    public void eventOfOwnSideReachesServer() {
        TeacherUser teacher = Host.teacher("13100001011", "明德小学");
        EventLogUtil.logEvent(LogEventEnum.app_qidongye_app_dakai_p);
        EventLogUtil.logEvent(LogEventEnum.app_qidongye_app_dakai, "{\"from\":\"test\"}");
        Host.waitUntil("the event on the server", () -> !events(teacher.getUserId()).isEmpty(), 10000);
        // After the first event shows up, more time passes so that a late second event would also
        // be counted against the size of 1.
        Host.settle(300);

        List<Store.EventLog> events = events(teacher.getUserId());
        assertEquals(1, events.size());
        assertEquals("app_qidongye", events.get(0).event.get("functionKey").getAsString());
        assertEquals("app_dakai", events.get(0).event.get("functionOperation").getAsString());
        assertEquals(0, events.get(0).event.get("channelType").getAsInt());
        assertEquals("{\"from\":\"test\"}", events.get(0).event.get("params").getAsString());
    }

    private static List<Store.EventLog> events(long userId) {
        return Host.server().withStore(store -> store.eventLogs.stream()
                .filter(log -> log.userId == userId).collect(Collectors.toList()));
    }
}
