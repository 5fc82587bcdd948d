/*
 * Drives the warning endpoints through mvc and postJson. It uses alarm rows set up before each
 * test and the thresholds, phones and warning settings that each test writes itself. Farm 1's
 * alarms sit beside a farm 2 row and rows days or years old, so the listings show which dates,
 * types and farms they filter on.
 */
package com.selrivik.produce;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Alarm lists, warning messages, thresholds, contacts and warning settings of two farms.
 */
class WarningTest extends ApiTestBase {

    @BeforeEach
    void rows() {
        clear("base_warning_info", "prod_warning_msg", "sys_threshold", "sys_warning_phone", "sys_warning_set", "sys_warning_set_base");
        // Today's rows are minutes after midnight, so their order (early, late, third) is fixed
        // whatever time the tests run. The other rows lie 3 days, 40 days and years back.
        jdbc.update("INSERT INTO base_warning_info(farm_id, msg, alarm_type, level, warning_name, warning_time) VALUES "
                + "(1, 'z-today-early', 7, 1, '生物安防', DATE_ADD(CURDATE(), INTERVAL 1 MINUTE)), "
                + "(1, 'z-today-late', 9, 3, '生物安防', DATE_ADD(CURDATE(), INTERVAL 2 MINUTE)), "
                + "(1, 'z-today-third', 10, 2, '生物安防', DATE_ADD(CURDATE(), INTERVAL 3 MINUTE)), "
                + "(1, 'z-40-days', 8, 3, '生物安防', DATE_SUB(NOW(), INTERVAL 40 DAY)), "
                + "(1, 's-today', 15, 3, '环境监测', DATE_ADD(CURDATE(), INTERVAL 4 MINUTE)), "
                + "(1, 's-3-days', 16, 3, '环境监测', DATE_SUB(NOW(), INTERVAL 3 DAY)), "
                + "(1, 'other-2020', 3, 1, '其他', '2020-03-02 10:00:00'), "
                + "(2, 'z-farm-2', 7, 3, '生物安防', NOW())");
    }

    @Test
    void zoologyPagesTodaysBiosecurityAlarmsNewestFirst() throws Exception {
        // Type 1 keeps farm 1's biosecurity rows of today, three of them, newest first.
        postJson("/warningInfo/listWarningInfoZoology", "{\"farmId\":\"1\",\"type\":\"1\",\"current\":\"1\",\"size\":\"2\"}")
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.records[*].msg", contains("z-today-third", "z-today-late")));
        // With only alarmType 8 the 40-day-old row comes back, so no today limit applies when type
        // is absent.
        postJson("/warningInfo/listWarningInfoZoology", "{\"farmId\":\"1\",\"alarmType\":\"8\"}")
                .andExpect(jsonPath("$.data.records[*].msg", contains("z-40-days")));
    }

    @Test
    void sewagePagesEnvironmentAlarmsOfTheWeek() throws Exception {
        // Three days back may fall inside or outside the current week depending on the weekday.
        // Eight days back is outside either way, so the result does not depend on the run date.
        jdbc.update("UPDATE base_warning_info SET warning_time = DATE_SUB(CURDATE(), INTERVAL 8 DAY) WHERE msg = 's-3-days'");
        postJson("/warningInfo/listWarningInfoSewage", "{\"farmId\":\"1\",\"type\":\"2\"}")
                .andExpect(jsonPath("$.data.records[*].msg", contains("s-today")));
    }

    @Test
    void warningInfoPagesEveryTypeInADateRangeOrThisMonth() throws Exception {
        // The end date 2020-03-02 includes its 10:00 row, so the whole end day is covered.
        postJson("/warningInfo/listWarningInfo", "{\"farmId\":\"1\",\"type\":\"4\",\"startDate\":\"2020-03-01\",\"endDate\":\"2020-03-02\"}")
                .andExpect(jsonPath("$.data.records[*].msg", contains("other-2020")));
        // Which rows fall in this month depends on the run date. So the expected total is counted
        // from the table itself: farm 1's rows since the first of this month.
        postJson("/warningInfo/listWarningInfo", "{\"farmId\":\"1\",\"type\":\"3\",\"size\":\"1\"}")
                .andExpect(jsonPath("$.data.records", hasSize(1)))
                .andExpect(jsonPath("$.data.total").value(jdbc.queryForObject("SELECT COUNT(*) FROM base_warning_info "
                        + "WHERE farm_id = 1 AND warning_time >= DATE_FORMAT(CURDATE(), '%Y-%m-01')", Integer.class)));
    }

    @Test
    void screenGivesAtMostNineAlarmsByType() throws Exception {
        // Eight more biosecurity rows stamped now give farm 1 eleven rows of today, and the screen
        // list stops at nine.
        for (int i = 0; i < 8; i++) {
            jdbc.update("INSERT INTO base_warning_info(farm_id, msg, level, warning_name, warning_time) VALUES (1, 'more', 1, '生物安防', NOW())");
        }
        postJson("/warningInfo/listWarningInfoScreen", "{\"farmId\":\"1\",\"type\":\"1\"}").andExpect(jsonPath("$.data", hasSize(9)));
        postJson("/warningInfo/listWarningInfoScreen", "{\"farmId\":\"1\",\"type\":\"2\"}")
                .andExpect(jsonPath("$.data[*].msg", contains("s-today")));
        // Type 5 gives farm 1's level 3 rows from recent days, in no fixed order. The 3-day-old
        // row is in; the 40-day-old row, farm 2's row and the level 1 and 2 rows are out.
        postJson("/warningInfo/listWarningInfoScreen", "{\"farmId\":\"1\",\"type\":\"5\"}")
                .andExpect(jsonPath("$.data[*].msg", containsInAnyOrder("z-today-late", "s-today", "s-3-days")));
    }

    @Test
    void warningMsgGivesTodaysMessagesOfTheFarm() throws Exception {
        jdbc.update("INSERT INTO prod_warning_msg(farm_id, warning_content, add_time) VALUES (1, 'today', CURDATE()), "
                + "(1, 'yesterday', DATE_SUB(CURDATE(), INTERVAL 1 DAY)), (2, 'other farm', CURDATE())");
        mvc.perform(get("/prodWarningMsg/listWarningMsg").param("farmId", "1"))
                .andExpect(jsonPath("$.data[*].warningContent", contains("today")));
    }

    @Test
    void thresholdIsSavedThenUpdatedAndCheckedAgainstTheWeather() throws Exception {
        postJson("/threshold/addThreshold", "{\"farmId\":1,\"weatherMaxTem\":\"35\",\"weatherMinTem\":\"0\",\"maxTem\":\"30\"}")
                .andExpect(jsonPath("$.message").value("设置成功"));
        // A second add for farm 1 without an id updates the one row. maxTem, absent from this
        // body, keeps its 30.
        postJson("/threshold/addThreshold", "{\"farmId\":1,\"weatherMaxTem\":\"33\",\"weatherMinTem\":\"-5\"}");
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sys_threshold", Integer.class));
        mvc.perform(get("/threshold/getThreshold").param("farmId", "1"))
                .andExpect(jsonPath("$.data.weatherMaxTem").value("33"))
                .andExpect(jsonPath("$.data.maxTem").value("30"));
        // 34 is above the stored 33, so maxTem is true with a message. -5 equals the stored
        // minimum, which does not count as below it.
        postJson("/threshold/listWarningInfoWeater", "{\"farmId\":\"1\",\"maxTem\":\"34\",\"minTem\":\"-5\"}")
                .andExpect(jsonPath("$.data.maxTem").value(true))
                .andExpect(jsonPath("$.data.maxTemStr").value("今日最高温度为34℃,高于阈值33℃"))
                .andExpect(jsonPath("$.data.minTem").value(false));
        // Farm 2 has no threshold, so the check fails with code 10001.
        postJson("/threshold/listWarningInfoWeater", "{\"farmId\":\"2\",\"maxTem\":\"34\",\"minTem\":\"-5\"}")
                .andExpect(jsonPath("$.code").value(10001))
                .andExpect(jsonPath("$.message").value("该牧场未设置天气阈值"));
    }

    @Test
    void warningPhonesAreSavedThenUpdatedAndListedByLevel() throws Exception {
        // Level 2 and level 3 rows appear under two and three, and farm 2's level 3 row must not
        // replace farm 1's. An add that carries an id updates that row, here changing 222 to 333.
        postJson("/warningPhone/addWarningPhone", "[{\"farmId\":1,\"level\":2,\"name\":\"Li\",\"phone\":\"111\"},"
                + "{\"farmId\":1,\"level\":3,\"name\":\"Wang\",\"phone\":\"222\"},{\"farmId\":2,\"level\":3,\"phone\":\"999\"}]");
        Integer id = jdbc.queryForObject("SELECT id FROM sys_warning_phone WHERE phone = '222'", Integer.class);
        postJson("/warningPhone/addWarningPhone", "[{\"id\":" + id + ",\"farmId\":1,\"level\":3,\"name\":\"Wang\",\"phone\":\"333\"}]");
        mvc.perform(get("/warningPhone/getWarningPhone").param("farmId", "1"))
                .andExpect(jsonPath("$.data.two.phone").value("111"))
                .andExpect(jsonPath("$.data.three.phone").value("333"));
        // An empty list is refused with code 10001.
        postJson("/warningPhone/addWarningPhone", "[]")
                .andExpect(jsonPath("$.code").value(10001))
                .andExpect(jsonPath("$.message").value("参数为空"));
    }

    @Test
    void warningSetsAreSavedThenUpdatedOrTheBaseListIsGiven() throws Exception {
        jdbc.update("INSERT INTO sys_warning_set_base(major, content, first_level) VALUES ('环境', '温度', true), ('生物', '人员', false)");
        // Farm 1 has no settings yet, so the base list comes back in insertion order.
        mvc.perform(get("/warningSet/getWarningSet").param("farmId", "1"))
                .andExpect(jsonPath("$.data[*].content", contains("温度", "人员")));
        postJson("/warningSet/addWarningSet", "[{\"farmId\":1,\"major\":\"环境\",\"content\":\"温度\",\"firstLevel\":true}]");
        Integer id = jdbc.queryForObject("SELECT id FROM sys_warning_set WHERE farm_id = 1", Integer.class);
        postJson("/warningSet/addWarningSet", "[{\"id\":" + id + ",\"farmId\":1,\"major\":\"环境\",\"content\":\"温度\",\"firstLevel\":false}]");
        // Once farm 1 has a row, only its own rows come back. The add that carried the id changed
        // that row in place.
        mvc.perform(get("/warningSet/getWarningSet").param("farmId", "1"))
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].firstLevel").value(false));
    }
}
