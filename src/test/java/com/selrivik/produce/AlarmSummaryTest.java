/*
 * Checks the home-page alarm summary against rows in base_warning_info and farm_device, plus
 * events that a gateway process serves; the process is started once for the whole class. Farm 1
 * has devices and its figures include the gateway's counts, while farm 2 has none and gets only
 * its local figures.
 */
package com.selrivik.produce;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The home-page alarm summary, with the ICC gateway stand-in answering for farm 1.
 */
class AlarmSummaryTest extends ApiTestBase {

    /**
     * Shared by both tests; started in startGateway and closed in stopGateway.
     */
    private static StubProcess gateway;

    @BeforeAll
    static void startGateway(@TempDir Path dir) throws Exception {
        LocalDate today = LocalDate.now();
        Path events = dir.resolve("events.txt");
        // Events from yesterday and tomorrow sit beside today's, some at 00:00:00 and 23:59:59, so
        // the expected counts also pin down where the day is cut.
        Files.write(events, List.of(
                "person," + today + " 08:00:00", "person," + today + " 12:00:00", "person," + today.minusDays(1) + " 12:00:00",
                "vehicle," + today + " 00:00:00", "vehicle," + today + " 01:00:00", "vehicle," + today + " 02:00:00",
                "vehicle," + today + " 03:00:00", "vehicle," + today + " 23:59:59", "vehicle," + today.plusDays(1) + " 00:00:00",
                "perimeter," + today + " 10:00:00,1002871$1$0$0,303",
                "perimeter," + today + " 10:00:00,9999$1$0$0,303",
                "perimeter," + today + " 10:00:00,1002871$1$0$0,302"));
        // Port 18092 keeps the gateway apart from WEIGHING_PORT 18091 of ApiTestBase.
        gateway = new StubProcess("IccGatewayStub.java", 18092, events.toString(), "18092");
    }

    @AfterAll
    static void stopGateway() {
        gateway.close();
    }

    @BeforeEach
    void rows() {
        // Clearing first makes each test start from the same rows, whatever an earlier test left
        // behind.
        clear("base_warning_info", "farm_device");
        // Farm 1 has three alarms today and one from yesterday; farm 2 has one today, which its
        // test reports as a todayAlarm and a warningQuantity of 1 each.
        jdbc.update("INSERT INTO base_warning_info(farm_id, level, alarm_type, warning_time) VALUES "
                + "(1, 3, 7, NOW()), (1, 3, 16, NOW()), (1, 1, 20, NOW()), (1, 3, 8, DATE_SUB(NOW(), INTERVAL 1 DAY)), (2, 3, 9, NOW())");
        // Farm 1 has four devices, so the expected 25% failure rate is one of them; farm 2 has
        // none, which gives 0%.
        jdbc.update("INSERT INTO farm_device(farm_id, state) VALUES (1, 1), (1, 2), (1, 0), (1, 1)");
    }

    @Test
    void farmOneAddsTheGatewayCounts() throws Exception {
        mvc.perform(get("/warning/getMainPageWarning").param("farmId", "1"))
                .andExpect(jsonPath("$.data.todayAlarm").value("4次"))
                .andExpect(jsonPath("$.data.failureRate").value("25%"))
                .andExpect(jsonPath("$.data.todayEventTotal").value("8次"))
                .andExpect(jsonPath("$.data.warningQuantity").value("3次"));
    }

    @Test
    void farmWithoutDevicesGivesLocalFiguresOnly() throws Exception {
        mvc.perform(get("/warning/getMainPageWarning").param("farmId", "2"))
                .andExpect(jsonPath("$.data.todayAlarm").value("1次"))
                .andExpect(jsonPath("$.data.failureRate").value("0%"))
                .andExpect(jsonPath("$.data.todayEventTotal").value("0次"))
                .andExpect(jsonPath("$.data.warningQuantity").value("1次"));
    }
}
