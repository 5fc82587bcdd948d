/*
 * Exercises the sales, client-home, work-plan screen and day-weight endpoints against rows set up
 * before each test. Beside the rows that should match, each table holds rows from another farm,
 * day or month, so the expected figures show which rows each statement takes in.
 */
package com.selrivik.produce;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The endpoints that run through the mapper XML statements.
 */
class MapperSqlTest extends ApiTestBase {

    @BeforeEach
    void rows() {
        // Emptying the tables first leaves each test with exactly these rows.
        clear("prod_sales", "prod_work_plan", "prod_warning_msg", "prod_sow_piglet_status", "weight_information");
        String sales = "INSERT INTO prod_sales(farm_id, add_date, today_quantity, today_money, month_quantity, month_money) VALUES ";
        // Farm 1 has rows for this month, last month and the month before, all dated by the
        // database's CURDATE; farm 2's row is there to be left out.
        jdbc.update(sales + "(1, CURDATE(), 10, 1000.5, 30, 3000)");
        jdbc.update(sales + "(1, DATE_SUB(CURDATE(), INTERVAL 1 MONTH), 20, 2000, 200, 20000)");
        jdbc.update(sales + "(1, DATE_SUB(CURDATE(), INTERVAL 2 MONTH), 16, 1600, 160, 16000)");
        jdbc.update(sales + "(2, CURDATE(), 99, 9900, 99, 9900)");
        String plan = "INSERT INTO prod_work_plan(farm_id, plan_name, plan_times, add_time) VALUES ";
        // Farm 1 today has 日常计划 3 and 2, 免疫计划 4 and 保健计划 6; its 转舍计划 row is a week old, and the
        // 普免计划 row belongs to farm 2.
        jdbc.update(plan + "(1, '日常计划', 3, CURDATE()), (1, '日常计划', 2, CURDATE()), (1, '免疫计划', 4, CURDATE())");
        jdbc.update(plan + "(1, '保健计划', 6, CURDATE()), (1, '转舍计划', 7, DATE_SUB(CURDATE(), INTERVAL 7 DAY))");
        jdbc.update(plan + "(2, '普免计划', 9, CURDATE())");
        jdbc.update("INSERT INTO prod_warning_msg(farm_id, add_time) VALUES (1, CURDATE()), (1, CURDATE()), "
                + "(1, DATE_SUB(CURDATE(), INTERVAL 1 DAY)), (2, CURDATE())");
        jdbc.update("INSERT INTO prod_sow_piglet_status(farm_id, hybridization, delivery, weaning, add_date) "
                + "VALUES (1, 3, 4, 5, CURDATE()), (2, 30, 40, 50, CURDATE())");
        String weight = "INSERT INTO weight_information(stationname, variety, gross_weight, tare_weight, net_weight, weighing_time) VALUES ";
        jdbc.update(weight + "('A', 'corn', 500, 100, 400, '2026-03-01 08:00:00'), ('A', 'corn', 300, 100, 200, '2026-03-01 17:00:00')");
        jdbc.update(weight + "('A', 'corn', 250, 50, 200, '2026-03-02 09:00:00'), ('B', 'corn', 900, 100, 800, '2026-03-02 10:00:00')");
        // The station A corn rows fall on the first, second and fifth day; the B row and the soy
        // row share the second day but differ in station or variety.
        jdbc.update(weight + "('A', 'soy', 700, 100, 600, '2026-03-02 11:00:00'), ('A', 'corn', 100, 10, 90, '2026-03-05 11:00:00')");
    }

    /**
     * startDate and endDate are spliced in unquoted, so a caller passes null for JSON null, or
     * text already wrapped in quotes.
     */
    private String salesBody(int type, String startDate, String endDate) {
        return "{\"farmId\":1,\"type\":" + type + ",\"startDate\":" + startDate + ",\"endDate\":" + endDate + "}";
    }

    @Test
    void listSalesSumsPreviousMonthsAndListsThePeriod() throws Exception {
        // 200 is last month's month total, and 25.0 matches PercentUtil.getGrowth of 200 over the
        // 160 of the month before: (200 − 160) / 160 × 100; money gives the same 25.0 from 20000
        // over 16000.
        postJson("/prodSales/listSales", salesBody(1, null, null))
                .andExpect(jsonPath("$.data.quantityList", contains(10)))
                .andExpect(jsonPath("$.data.moneyList1", contains("1,000.50")))
                .andExpect(jsonPath("$.data.nowQuantity").value(30))
                .andExpect(jsonPath("$.data.quantity").value(200))
                .andExpect(jsonPath("$.data.money").value("20,000.00"))
                .andExpect(jsonPath("$.data.quantityPercent").value(25.0))
                .andExpect(jsonPath("$.data.moneyPercent").value(25.0));
        // Taken from the database, so it equals the date inserted for last month's row.
        String lastMonth = "\"" + jdbc.queryForObject("SELECT DATE_SUB(CURDATE(), INTERVAL 1 MONTH)", String.class) + "\"";
        postJson("/prodSales/listSales", salesBody(3, lastMonth, lastMonth))
                .andExpect(jsonPath("$.data.quantityList", contains(20)));
        postJson("/prodSales/listSales", salesBody(2, null, null))
                .andExpect(jsonPath("$.data.quantityList", contains(10)));
    }

    @Test
    void listSalesWithNoEarlierMonthsGivesZeroGrowth() throws Exception {
        clear("prod_sales");
        jdbc.update("INSERT INTO prod_sales(farm_id, add_date, today_quantity, today_money, month_quantity, month_money) "
                + "VALUES (1, DATE_SUB(CURDATE(), INTERVAL 3 MONTH), 5, 50, 5, 50)");
        // The only row is three months back, so this month has no figure, quantity shows that
        // row's 5, and the growth is 0.0.
        postJson("/prodSales/listSales", salesBody(1, null, null))
                .andExpect(jsonPath("$.data.nowQuantity").isEmpty())
                .andExpect(jsonPath("$.data.quantity").value(5))
                .andExpect(jsonPath("$.data.quantityPercent").value(0.0));
    }

    @Test
    void listClientHomeGivesTheNewestRowOfTheFarm() throws Exception {
        // Farm 1's newest row is today's, with quantity 10 and month money 3000; farm 2's 99 stays
        // out.
        mvc.perform(get("/prodSales/listClientHome").param("farmId", "1"))
                .andExpect(jsonPath("$.data.todayQuantity").value(10))
                .andExpect(jsonPath("$.data.monthMoney").value(3000.0));
    }

    @Test
    void listLargeScreenSumsTodaysPlansByName() throws Exception {
        // daily 5 is the 3 + 2 of today's 日常计划 rows; the 转舍计划 row is a week old and the 普免计划 row
        // is farm 2's, so both give 0.
        mvc.perform(get("/prodWorkPlan/listLargeScreen").param("farmId", "1"))
                .andExpect(jsonPath("$.data.daily").value(5))
                .andExpect(jsonPath("$.data.transferHouse").value(0))
                .andExpect(jsonPath("$.data.ordinary").value(0))
                .andExpect(jsonPath("$.data.immune").value(4));
    }

    @Test
    void listScreenWorkPlanCountsWarningsSowsAndPlans() throws Exception {
        // warning 2 counts farm 1's two messages from today; dayPlan 15 equals 3 + 2 + 4 + 6, all
        // of farm 1's plans dated today.
        mvc.perform(get("/prodWorkPlan/listScreenWorkPlan").param("farmId", "1"))
                .andExpect(jsonPath("$.data.warning").value(2))
                .andExpect(jsonPath("$.data.hybridization").value(3))
                .andExpect(jsonPath("$.data.delivery").value(4))
                .andExpect(jsonPath("$.data.weaning").value(5))
                .andExpect(jsonPath("$.data.dayPlan").value(15))
                .andExpect(jsonPath("$.data.turnPlan").value(15))
                .andExpect(jsonPath("$.data.healthPlan").value(6))
                .andExpect(jsonPath("$.data.immunePlan").value(4));
    }

    @Test
    void dayWeightGroupsTheMatchingWeighingsByDay() throws Exception {
        String body = "{\"startDate\":\"2026-03-01\",\"endDate\":\"2026-03-03\",\"variety\":\"corn\",\"stationName\":\"A\"}";
        // The first day has two matching weighings, net 400 + 200 = 600; the second day keeps only
        // its 200 row; the fifth day lies past endDate.
        postJson("/weightInformation/dayWeight", body)
                .andExpect(jsonPath("$.data[*].weighingDay", contains("2026-03-01", "2026-03-02")))
                .andExpect(jsonPath("$.data[*].weighingTimes", contains(2, 1)))
                .andExpect(jsonPath("$.data[*].netWeight", contains(600, 200)));
    }
}
