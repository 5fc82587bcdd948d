/*
 * Drives the production endpoints through mvc and postJson after inserting rows with jdbc, then
 * checks the JSON with jsonPath. Beside farm 1's rows each test adds rows of farm 2, of yesterday
 * or of other months, so the asserted lists and sums show which rows an endpoint leaves out. The
 * exact counts assume the tables named in the setup hold only the rows the current test inserts.
 */
package com.selrivik.produce;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.time.LocalDate;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Production, cost, sales, stock and work-plan endpoints over rows of two farms.
 */
class ProductionTest extends ApiTestBase {

    /**
     * YEAR and MONTH come from the JVM's clock, while CURDATE() comes from the database's. Rows
     * stamped with them count as the current month only if both clocks agree on the date when the
     * tests run.
     */
    private static final int YEAR = LocalDate.now().getYear();

    private static final int MONTH = LocalDate.now().getMonthValue();

    @BeforeEach
    void empty() {
        clear("prod_indicator_dynamic", "prod_important_indicator", "prod_cost", "prod_cost_statistics", "prod_goods_warning",
                "prod_payable", "prod_payable_rank", "prod_produce", "prod_sales_detail", "prod_sow_piglet_status", "prod_stock",
                "prod_work_plan", "prod_warning_msg", "weight_information");
    }

    /**
     * The assertions need February as the month shown. count holds farm 1's two February stock
     * rows. The PSY card shows 22, with rise_fall -1 and '3%' made into "-3" and ifPositive false.
     * Its series is 20, 22, without March's 30. '90%' with a rise gives "90" and "+2", and a card
     * with no rows has an empty time list. Farm 2's 50 and 99 appear nowhere.
     */
    @Test
    void dynamicDataGivesFebruaryCountsAndFourCards() throws Exception {
        jdbc.update("INSERT INTO prod_indicator_dynamic(farm_id, year, month, stock_type, stock_quantity) VALUES "
                + "(1, ?, 2, 'sow', 10), (1, ?, 2, 'boar', 2), (1, ?, 3, 'sow', 11), (2, ?, 2, 'sow', 50)", YEAR, YEAR, YEAR, YEAR);
        jdbc.update("INSERT INTO prod_important_indicator(farm_id, year, month, stock_type, stock_quantity, rise_fall, range1) VALUES "
                + "(1, ?, 1, 'psy', '20', 1, '5%'), (1, ?, 2, 'psy', '22', -1, '3%'), (1, ?, 2, 'grice_rate', '90%', 1, '2%'), "
                + "(1, ?, 3, 'psy', '30', 1, '9%'), (2, ?, 2, 'psy', '99', 1, '1%')", YEAR, YEAR, YEAR, YEAR, YEAR);
        mvc.perform(get("/importantDynamic/getDynamicData").param("farmId", "1"))
                .andExpect(jsonPath("$.data.count", hasSize(2)))
                .andExpect(jsonPath("$.data.list[*].title", contains("PSY", "平均窝产仔猪", "产房成活率", "保育成活率")))
                .andExpect(jsonPath("$.data.list[0].titleNum").value("22"))
                .andExpect(jsonPath("$.data.list[0].subtitleNum").value("-3"))
                .andExpect(jsonPath("$.data.list[0].ifPositive").value(false))
                .andExpect(jsonPath("$.data.list[0].data.dataList", contains("20", "22")))
                .andExpect(jsonPath("$.data.list[1].data.timeList", hasSize(0)))
                .andExpect(jsonPath("$.data.list[2].titleNum").value("90"))
                .andExpect(jsonPath("$.data.list[2].subtitleNum").value("+2"));
    }

    /**
     * No farmId is sent, so the rows of both farms come back.
     */
    @Test
    void prodCostListsEveryRow() throws Exception {
        jdbc.update("INSERT INTO prod_cost(farm_id, project_name, total) VALUES (1, '饲料', '10'), (2, '兽药', '20')");
        mvc.perform(get("/prodCost/listProdCost")).andExpect(jsonPath("$.data[*].total", contains("10", "20")));
    }

    /**
     * Only farm 1's rows of today count. gt takes the 1234.5 row, formatted as "1,234.50", and sl
     * takes the 2000 row. Neither remaining row counts, since one is yesterday's and one is farm
     * 2's. So sy is missing at the top level while baseGroup still gives "0" for it, and group and
     * total values stay unformatted.
     */
    @Test
    void costGroupsTodaysRowsOfTheFarm() throws Exception {
        String insert = "INSERT INTO prod_cost_statistics(farm_id, project_name, base_group, piglet_group, total, add_date) VALUES ";
        jdbc.update(insert + "(1, '公摊费用项目', '100', '7', '1234.5', CURDATE()), (1, '饲料', '60', '50', '2000', CURDATE()), "
                + "(1, '兽药', '1', '1', '9', DATE_SUB(CURDATE(), INTERVAL 1 DAY)), (2, '兽药', '1', '1', '9', CURDATE())");
        mvc.perform(get("/prodCostStatistics/listCost").param("farmId", "1"))
                .andExpect(jsonPath("$.data.gt").value("1,234.50"))
                .andExpect(jsonPath("$.data.sl").value("2,000.00"))
                .andExpect(jsonPath("$.data.sy").doesNotExist())
                .andExpect(jsonPath("$.data.baseGroup.gtValue").value("100"))
                .andExpect(jsonPath("$.data.pigletGroup.slValue").value("50"))
                .andExpect(jsonPath("$.data.baseGroup.syValue").value("0"))
                .andExpect(jsonPath("$.data.total.slValue").value("2000"));
    }

    /**
     * Pages start at 1: farm 1's three rows in pages of 2 leave only c on page 2. The total
     * ignores farm 2's d.
     */
    @Test
    void goodsWarningIsARealPage() throws Exception {
        jdbc.update("INSERT INTO prod_goods_warning(farm_id, goods) VALUES (1, 'a'), (1, 'b'), (1, 'c'), (2, 'd')");
        postJson("/prodGoodsWarning/listGoodsWarning", "{\"current\":2,\"size\":2,\"farmId\":1}")
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.records[*].goods", contains("c")));
    }

    /**
     * Rank 2 is inserted before rank 1 so that the ascending sort is visible. pay_type 1 rows feed
     * listReceivable and the pay_type 2 row feeds listPayable.
     */
    @Test
    void receivablesAndPayablesBySortedRank() throws Exception {
        jdbc.update("INSERT INTO prod_payable(farm_id, name, `rank`, pay_type) VALUES "
                + "(1, 'second', 2, 1), (1, 'first', 1, 1), (1, 'owed', 1, 2)");
        mvc.perform(get("/prodPayable/listReceivable")).andExpect(jsonPath("$.data[*].name", contains("first", "second")));
        mvc.perform(get("/prodPayable/listPayable")).andExpect(jsonPath("$.data[*].name", contains("owed")));
    }

    @Test
    void payableRankGivesTodaysRowsOfTheFarm() throws Exception {
        jdbc.update("INSERT INTO prod_payable_rank(farm_id, name, add_date) VALUES (1, 'today', CURDATE()), "
                + "(1, 'yesterday', DATE_SUB(CURDATE(), INTERVAL 1 DAY)), (2, 'other farm', CURDATE())");
        mvc.perform(get("/prodPayableRank/listPayable").param("farmId", "1"))
                .andExpect(jsonPath("$.data[*].name", contains("today")));
    }

    /**
     * The result has 12 keys although farm 1 has a single row. psy carries farm 1's 25, while
     * avg_weight, which only farm 2 has, is a placeholder with "0" and its display name filled in.
     */
    @Test
    void produceGivesThisMonthsRowsAndZeroPlaceholders() throws Exception {
        jdbc.update("INSERT INTO prod_produce(farm_id, year, month, stock_type, stock_quantity) VALUES "
                + "(1, ?, ?, 'psy', '25'), (2, ?, ?, 'avg_weight', '99')", YEAR, MONTH, YEAR, MONTH);
        mvc.perform(get("/prodProduce/listProducee").param("farmId", "1"))
                .andExpect(jsonPath("$.data.length()").value(12))
                .andExpect(jsonPath("$.data.psy.stockQuantity").value("25"))
                .andExpect(jsonPath("$.data.avg_weight.stockQuantity").value("0"))
                .andExpect(jsonPath("$.data.avg_weight.stockName").value("平均窝断奶重"));
    }

    /**
     * Stored fractions come back times 100 with two decimals, so 0.955 gives "95.50". Both end
     * months are kept, and 2024-12 and 2025-03 are dropped. Time labels are not zero-padded, and
     * fatpig_rate, which has no rows, still gets an empty series.
     */
    @Test
    void importanceGivesRateSeriesInPercentWithinTheRange() throws Exception {
        jdbc.update("INSERT INTO prod_produce(farm_id, year, month, stock_type, stock_quantity) VALUES "
                + "(1, 2024, 12, 'grice_rate', '0.7'), (1, 2025, 1, 'grice_rate', '0.9'), (1, 2025, 2, 'grice_rate', '0.955'), (1, 2025, 3, 'grice_rate', '0.5'), "
                + "(1, 2025, 2, 'piglet_rate', '0.8'), (2, 2025, 2, 'grice_rate', '0.1')");
        postJson("/prodProduce/listImportance", "{\"farmId\":\"1\",\"type\":\"4\",\"startDate\":\"2025-01\",\"endtDate\":\"2025-02\"}")
                .andExpect(jsonPath("$.data.grice_rate.value", contains("90.00", "95.50")))
                .andExpect(jsonPath("$.data.grice_rate.time", contains("2025-1", "2025-2")))
                .andExpect(jsonPath("$.data.piglet_rate.value", contains("80.00")))
                .andExpect(jsonPath("$.data.fatpig_rate.value", hasSize(0)))
                .andExpect(jsonPath("$.data.isPercentage").value(1));
        // Across the year end both December 2024 and January 2025 are kept, so the bounds compare
        // year and month together.
        postJson("/prodProduce/listImportance", "{\"farmId\":\"1\",\"type\":\"4\",\"startDate\":\"2024-12\",\"endtDate\":\"2025-01\"}")
                .andExpect(jsonPath("$.data.grice_rate.time", contains("2024-12", "2025-1")));
        // Farm 1 has no avg_weight rows, so that series is empty.
        postJson("/prodProduce/listImportance", "{\"farmId\":\"1\",\"type\":\"3\"}")
                .andExpect(jsonPath("$.data.avg_weight.value", hasSize(0)))
                .andExpect(jsonPath("$.data.isWeight").value(1));
    }

    /**
     * Both end days are kept and 03-09 is not. Dates come newest first as MM-dd with a weekday
     * suffix: 2026-03-02 is a Monday and 03-01 a Sunday.
     */
    @Test
    void salesDetailListsTheRangeNewestFirstWithWeekdays() throws Exception {
        jdbc.update("INSERT INTO prod_sales_detail(farm_id, sell_date, quantity) VALUES "
                + "(1, '2026-03-01', 5), (1, '2026-03-02', 6), (1, '2026-03-09', 7), (2, '2026-03-02', 8)");
        mvc.perform(get("/prodSalesDetail/getSalesDetail").param("beginDate", "2026-03-01").param("endDate", "2026-03-02").param("farmId", "1"))
                .andExpect(jsonPath("$.data.sellDates", contains("03-02周一", "03-01周日")))
                .andExpect(jsonPath("$.data.quantitys", contains(6, 5)));
    }

    /**
     * Today falls in this week and seven days back in last week, while 30 days back is in neither.
     * The sale fields follow quantity: 120 against 100 is a 20% rise, so saleType is true. The
     * quantity fields follow sales_amount: 1200 against 1500 is a 20% fall, so quantityType is
     * false.
     */
    @Test
    void salesWeekComparesThisWeekWithLastWeek() throws Exception {
        jdbc.update("INSERT INTO prod_sales_detail(farm_id, sell_date, quantity, sales_amount) VALUES "
                + "(1, CURDATE(), 120, 1200), (1, DATE_SUB(CURDATE(), INTERVAL 7 DAY), 100, 1500), "
                + "(1, DATE_SUB(CURDATE(), INTERVAL 30 DAY), 999, 999), (2, CURDATE(), 5, 5), (2, DATE_SUB(CURDATE(), INTERVAL 7 DAY), 5, 5), "
                + "(3, CURDATE(), 4, 40)");
        mvc.perform(get("/prodSalesDetail/getSalesWeek").param("farmId", "1"))
                .andExpect(jsonPath("$.data.saleAll").value(120))
                .andExpect(jsonPath("$.data.saleType").value(true))
                .andExpect(jsonPath("$.data.salePercentage").value(20.0))
                .andExpect(jsonPath("$.data.quantityType").value(false))
                .andExpect(jsonPath("$.data.quantityPercentage").value(20.0));
        // Farm 3 has no rows last week, and both percentages are then 100.0.
        mvc.perform(get("/prodSalesDetail/getSalesWeek").param("farmId", "3"))
                .andExpect(jsonPath("$.data.salePercentage").value(100.0))
                .andExpect(jsonPath("$.data.quantityPercentage").value(100.0));
    }

    @Test
    void sowPigletStatusGivesTodaysRowsOfTheFarm() throws Exception {
        jdbc.update("INSERT INTO prod_sow_piglet_status(farm_id, weaning, add_date) VALUES (1, 3, CURDATE()), "
                + "(1, 4, DATE_SUB(CURDATE(), INTERVAL 1 DAY)), (2, 5, CURDATE())");
        mvc.perform(get("/prodSowPigletStatus/listSowPiglet").param("farmId", "1"))
                .andExpect(jsonPath("$.data[*].weaning", contains(3)));
    }

    /**
     * Keys are the stock types that have a row this month, so the 2020 row and farm 2's row add
     * none.
     */
    @Test
    void erpStockGivesThisMonthsRowsByType() throws Exception {
        jdbc.update("INSERT INTO prod_stock(farm_id, year, month, stock_type, stock_quantity) VALUES "
                + "(1, ?, ?, 'sow_stock', 100), (1, 2020, 1, 'boar_stock', 5), (2, ?, ?, 'boar_stock', 7)", YEAR, MONTH, YEAR, MONTH);
        mvc.perform(get("/prodStock/listERP").param("farmId", "1"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data.sow_stock.stockQuantity").value(100));
    }

    /**
     * month lists farm 1's distinct months 1 and 2, without farm 2's 3. boarStock gets only its
     * January value, with no filler for February.
     */
    @Test
    void storageGivesOneSeriesPerStockTypeAndTheMonths() throws Exception {
        jdbc.update("INSERT INTO prod_stock(farm_id, year, month, stock_type, stock_quantity) VALUES "
                + "(1, 2026, 1, 'sow_stock', 100), (1, 2026, 1, 'boar_stock', 5), (1, 2026, 2, 'sow_stock', 110), "
                + "(1, 2026, 2, 'other', 1), (2, 2026, 3, 'sow_stock', 7)");
        mvc.perform(get("/prodStock/listStorage").param("farmId", "1"))
                .andExpect(jsonPath("$.data.sowStock", contains(100, 110)))
                .andExpect(jsonPath("$.data.boarStock", contains(5)))
                .andExpect(jsonPath("$.data.month", contains(1, 2)));
    }

    /**
     * Only two keys come back. The plan named 日常计划 appears as daily with today's 3. warning's
     * planTimes counts farm 1's warning messages of today, here 2. The plan named 其他 adds no key,
     * and yesterday's plan adds none either.
     */
    @Test
    void workPlanGivesTodaysPlansAndTheWarningCount() throws Exception {
        jdbc.update("INSERT INTO prod_work_plan(farm_id, plan_name, plan_times, add_time) VALUES (1, '日常计划', 3, CURDATE()), "
                + "(1, '免疫计划', 4, DATE_SUB(CURDATE(), INTERVAL 1 DAY)), (1, '其他', 1, CURDATE())");
        jdbc.update("INSERT INTO prod_warning_msg(farm_id, add_time) VALUES (1, CURDATE()), (1, CURDATE()), (2, CURDATE())");
        mvc.perform(get("/prodWorkPlan/listWorkPlan").param("farmId", "1"))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data.daily.planTimes").value(3))
                .andExpect(jsonPath("$.data.warning.planTimes").value(2));
    }

    /**
     * Station A, corn and 03-01 to 03-03 leave the rows 1, 2 and 3. Page 2 of size 2, counted from
     * 1, holds only 3.
     */
    @Test
    void pageWeightFiltersAndPages() throws Exception {
        jdbc.update("INSERT INTO weight_information(stationname, variety, net_weight, weighing_time) VALUES "
                + "('A', 'corn', 1, '2026-03-01 08:00:00'), ('A', 'corn', 2, '2026-03-01 09:00:00'), ('A', 'corn', 3, '2026-03-02 08:00:00'), "
                + "('B', 'corn', 4, '2026-03-01 08:00:00'), ('A', 'soy', 5, '2026-03-01 08:00:00'), ('A', 'corn', 6, '2026-03-05 08:00:00')");
        postJson("/weightInformation/pageWeight", "{\"current\":\"2\",\"pageSize\":\"2\",\"startDate\":\"2026-03-01\","
                + "\"endDate\":\"2026-03-03\",\"variety\":\"corn\",\"stationName\":\"A\"}")
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.records[*].netWeight", contains(3)));
    }
}
