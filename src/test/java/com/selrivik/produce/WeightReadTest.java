/*
 * Checks weight reads in two ways: through the /weight endpoints with mvc, and in the last test by
 * calling IWeight directly and casting getData() to a Page or a List. Each test starts from the
 * rows built in the setup. Some tests shift a few of those rows so that a result does not hinge on
 * the run date.
 */
package com.selrivik.produce;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.selrivik.produce.produce.repo.ProdBatchWeightEntity;
import com.selrivik.produce.produce.service.IWeight;
import com.selrivik.produce.produce.utils.DateUtil;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Weights read from prod_day_weight, prod_batch_weight and prod_weight.
 */
class WeightReadTest extends ApiTestBase {

    @Autowired
    private IWeight weight;

    @Autowired
    private TransactionTemplate transactions;

    private final DateUtil dates = new DateUtil();

    @BeforeEach
    void rows() {
        clear("prod_day_weight", "prod_batch_weight", "prod_weight");
        // Edge rows: 2.5 at 23:00 on 2020-03-02 tests an inclusive end day, and 4 on 03-03 lies
        // just past it. Farm 2 has 8, and 10, 20 and 40 sit today, yesterday and two months back.
        jdbc.update("INSERT INTO prod_day_weight(farm_id, net_weight, add_time) VALUES (1, 1.5, '2020-03-01 08:00:00'), "
                + "(1, 2.5, '2020-03-02 23:00:00'), (1, 4, '2020-03-03 08:00:00'), (2, 8, '2020-03-02 08:00:00'), "
                + "(1, 10, CURDATE()), (1, 20, DATE_SUB(CURDATE(), INTERVAL 1 DAY)), (1, 40, DATE_SUB(CURDATE(), INTERVAL 2 MONTH))");
        jdbc.update("INSERT INTO prod_batch_weight(farm_id, batch_code, add_time) VALUES (1, 'b-old', '2019-06-01 08:00:00'), "
                + "(1, 'b1', '2020-03-01 08:00:00'), (1, 'b2', '2020-03-02 08:00:00'), (1, 'b-today', CURDATE()), (2, 'b-other', CURDATE())");
        jdbc.update("INSERT INTO prod_weight(farm_id, net_weight, add_time) VALUES (1, 1, NOW()), (1, 2, DATE_SUB(NOW(), INTERVAL 3 DAY)), "
                + "(1, 3, DATE_SUB(NOW(), INTERVAL 10 DAY)), (2, 4, NOW())");
    }

    @Test
    void dayWeightSumsTheRangeOrAnswersNoData() throws Exception {
        // For farm 1 from 03-01 to 03-02, 1.5 + 2.5 = 4.0. A range with no rows gives code 10001
        // and success false.
        mvc.perform(get("/weight/getWeight").param("farmId", "1").param("startDate", "2020-03-01").param("endDate", "2020-03-02"))
                .andExpect(jsonPath("$.data.total").value("4.0"))
                .andExpect(jsonPath("$.data.weight", hasSize(2)));
        mvc.perform(get("/weight/getWeight").param("farmId", "1").param("startDate", "2020-01-01").param("endDate", "2020-01-02"))
                .andExpect(jsonPath("$.code").value(10001))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message").value("暂无数据."));
    }

    @Test
    void lastNtimesGivesTheNewestRowsOldestFirst() throws Exception {
        // With days 2 the series is 20 then 40, summing to "60"; today's 10 is not among them.
        mvc.perform(get("/weight/getWeightLastNtimes").param("farmId", "1").param("days", "2"))
                .andExpect(jsonPath("$.data.weight[*].netWeight", contains(20.0, 40.0)))
                .andExpect(jsonPath("$.data.total").value("60"));
    }

    @Test
    void oneMonthSumsThisMonthsRows() throws Exception {
        // On the 1st of a month yesterday belongs to the previous month. So yesterday's row is
        // removed to keep the expected sum at today's 10.
        jdbc.update("DELETE FROM prod_day_weight WHERE net_weight = 20");
        mvc.perform(get("/weight/getWeightInOneMonth").param("farmId", "1"))
                .andExpect(jsonPath("$.data.total").value("10"));
    }

    @Test
    void todaySumsTodaysRows() throws Exception {
        // Only today's 10 counts, not yesterday's 20.
        mvc.perform(get("/weight/getWeightOnToday").param("farmId", "1"))
                .andExpect(jsonPath("$.data.total").value("10"));
    }

    @Test
    void weightOnPagePagesThisYearsRowsNewestFirst() throws Exception {
        // Yesterday is last year on 1 January, and two months back is last year in January or
        // February. Moving both rows two years back leaves today's 10 as the only row of this year
        // on any run date.
        jdbc.update("UPDATE prod_day_weight SET add_time = DATE_SUB(CURDATE(), INTERVAL 2 YEAR) WHERE net_weight IN (20, 40)");
        mvc.perform(get("/weight/getWeightOnPage").param("farmId", "1").param("pageSize", "2").param("pageNo", "1"))
                .andExpect(jsonPath("$.data.totalElements").value(1))
                .andExpect(jsonPath("$.data.content[*].netWeight", contains(10.0)));
    }

    @Test
    void batchWeightOnPageFromTheGivenDay() throws Exception {
        // From 2020-03-02 on, the result is b-today and b2, newest first. Without addTime, all
        // four farm 1 batches count.
        mvc.perform(get("/weight/getBatchWeightOnPage").param("farmId", "1").param("pageSize", "10").param("pageNo", "1")
                        .param("addTime", "2020-03-02"))
                .andExpect(jsonPath("$.data.content[*].batchCode", contains("b-today", "b2")));
        mvc.perform(get("/weight/getBatchWeightOnPage").param("farmId", "1").param("pageSize", "10").param("pageNo", "1"))
                .andExpect(jsonPath("$.data.totalElements").value(4));
    }

    @Test
    void batchWeightOnPage2DefaultsToThisYear() throws Exception {
        // With no dates only this year's rows count, so the result is just b-today.
        mvc.perform(get("/weight/getBatchWeightOnPage2").param("farmId", "1").param("pageSize", "10").param("pageNo", "1"))
                .andExpect(jsonPath("$.data.content[*].batchCode", contains("b-today")));
        // 2019-01-01 to 2020-03-02 holds b-old, b1 and b2. Newest first, page 2 of size 1 is b1,
        // so pageNo counts from 1.
        mvc.perform(get("/weight/getBatchWeightOnPage2").param("farmId", "1").param("pageSize", "1").param("pageNo", "2")
                        .param("startDate", "2019-01-01").param("endDate", "2020-03-02"))
                .andExpect(jsonPath("$.data.totalElements").value(3))
                .andExpect(jsonPath("$.data.content[*].batchCode", contains("b1")));
    }

    @Test
    void everyWeightOnPageDefaultsToTheLastSevenDays() throws Exception {
        // Without dates the last seven days keep the 3-day-old row and the row of now, oldest
        // first; the 10-day-old row is out.
        mvc.perform(get("/weight/getEveryWeightOnPage").param("farmId", "1").param("pageSize", "10").param("pageNo", "1"))
                .andExpect(jsonPath("$.data.content[*].netWeight", contains(2.0, 1.0)));
        // This range must cover the 10-day-old and 3-day-old rows but not today's.
        mvc.perform(get("/weight/getEveryWeightOnPage").param("farmId", "1").param("pageSize", "10").param("pageNo", "1")
                        .param("startDate", dates.getPastDate(11)).param("endDate", dates.getPastDate(2)))
                .andExpect(jsonPath("$.data.content[*].netWeight", contains(3.0, 2.0)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void batchPagingFormsWithoutEndpointsReturnTheFarmsRows() throws Exception {
        Page<ProdBatchWeightEntity> withEnd = (Page<ProdBatchWeightEntity>) weight.getBatchWeightOnPage(1,
                dates.parseDate("2020-01-01"), dates.parseDate("2020-03-03"), 1, 10).getData();
        // With both ends given, the result is b2 then b1: b-old lies before the start and b-today
        // after the end.
        assertEquals(List.of("b2", "b1"), withEnd.map(ProdBatchWeightEntity::getBatchCode).getContent());
        Date from = dates.parseDate("2020-01-01");
        // pages 3 and 4 on a connection that, like strict databases, refuses ORDER BY in a count
        transactions.executeWithoutResult(status -> {
            // The session setting and the service's queries share one connection only because they
            // run in this transaction. Outside it, the pool may hand out another connection.
            jdbc.execute("SET SESSION sql_mode = CONCAT(@@sql_mode, ',ONLY_FULL_GROUP_BY')");
            try {
                // A null end leaves the range open: b1, b2 and b-today count and b-old does not.
                // Page 1 of size 2 is newest first.
                Page<ProdBatchWeightEntity> third = (Page<ProdBatchWeightEntity>) weight.getBatchWeightOnPage3(1, from, null, 1, 2).getData();
                assertEquals(3, third.getTotalElements());
                assertEquals(List.of("b-today", "b2"), third.map(ProdBatchWeightEntity::getBatchCode).getContent());
                // Form 4 takes its dates as strings and returns a plain List.
                List<ProdBatchWeightEntity> fourth = (List<ProdBatchWeightEntity>) weight.getBatchWeightOnPage4(1, "2020-03-01", "2020-03-02", 1, 10).getData();
                assertEquals(List.of("b2", "b1"), fourth.stream().map(ProdBatchWeightEntity::getBatchCode).toList());
            } finally {
                // Restores the mode so that the pooled connection does not carry it into later
                // tests.
                jdbc.execute("SET SESSION sql_mode = DEFAULT");
            }
        });
    }
}
