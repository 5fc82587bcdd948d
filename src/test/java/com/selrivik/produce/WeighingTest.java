package com.selrivik.produce;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.selrivik.produce.task.MyScheduledTask;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The weighing import from the weighing stand-in, and the endpoints that read what it stores.
 */
class WeighingTest extends ApiTestBase {

    private static StubProcess weighingService;

    @Autowired
    private MyScheduledTask scheduledTask;

    @BeforeAll
    static void startWeighingService(@TempDir Path dir) throws Exception {
        Path records = dir.resolve("records.csv");
        Files.write(records, List.of(
                "serialNumber,carNumber,poundType,grossWeight,tareWeight,netWeight,weighingTime,variety",
                "S1,A123,Purchase,22000.25,4000,18000.25,2026-03-01 08:10:00,corn",
                "S2,A124,purchase,11000,4000,7000,2026-03-01 09:10:00,corn",
                "S3,B777,Sales,9000,3000,6000,2026-03-01 10:00:00,pig",
                "S4,C001,Other,5000,3000,2000,2026-03-01 11:00:00,pig",
                "S5,B778,Sales,9500,3000,6500,2026-03-02 10:00:00,pig",
                "S6,B779,Sales,8000,3000,5000," + LocalDate.now() + " 07:00:00,pig",
                "S7,B780,Sales,9000,3000,6000,2026-03-03 10h00,pig",
                "S8,B781,,9000,3000,6000,2026-03-04 10:00:00,pig"));
        weighingService = new StubProcess("WeighingServiceStub.java", WEIGHING_PORT, records.toString(), String.valueOf(WEIGHING_PORT));
    }

    @AfterAll
    static void stopWeighingService() {
        weighingService.close();
    }

    @BeforeEach
    void empty() {
        clear("prod_weight_details", "prod_weight_day");
    }

    private Map<String, Object> dayTotal(String day, String poundType) {
        return jdbc.queryForMap("SELECT gross_weight, tare_weight, net_weight FROM prod_weight_day WHERE add_date = ? AND pound_type = ?", day, poundType);
    }

    @Test
    void importReplacesTheDaysDetailsAndTotals() throws Exception {
        mvc.perform(get("/weight/getEggWeightDetails").param("date", "2026-03-01"));
        mvc.perform(get("/weight/getEggWeightDetails").param("date", "2026-03-01"))
                .andExpect(jsonPath("$.code").value(10000));
        assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM prod_weight_details WHERE weighing_time = '2026-03-01'", Integer.class));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM prod_weight_day WHERE add_date = '2026-03-01'", Integer.class));
        assertEquals(Map.of("gross_weight", 33000.25, "tare_weight", 8000.0, "net_weight", 25000.25), dayTotal("2026-03-01", "Purchase"));
        assertEquals(Map.of("gross_weight", 9000.0, "tare_weight", 3000.0, "net_weight", 6000.0), dayTotal("2026-03-01", "Sales"));

        scheduledTask.scheduledTask1();
        assertEquals(5000.0, dayTotal(LocalDate.now().toString(), "Sales").get("net_weight"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM prod_weight_details WHERE weighing_time = CURDATE()", Integer.class));
    }

    @Test
    void aFailedImportKeepsTheDaysDetails() {
        jdbc.update("INSERT INTO prod_weight_details(serial_number, weighing_time) VALUES ('old3', '2026-03-03'), ('old4', '2026-03-04')");
        assertThrows(Exception.class, () -> mvc.perform(get("/weight/getEggWeightDetails").param("date", "2026-03-03")));
        assertThrows(Exception.class, () -> mvc.perform(get("/weight/getEggWeightDetails").param("date", "2026-03-04")));
        assertEquals(List.of("old3", "old4"), jdbc.queryForList("SELECT serial_number FROM prod_weight_details ORDER BY serial_number", String.class));
    }

    @Test
    void manyDayWeightGivesTheLastDaysOfOnePoundTypeOldestFirst() throws Exception {
        jdbc.update("INSERT INTO prod_weight_day(add_date, pound_type, net_weight) VALUES ('2026-03-01', 'Sales', 1), "
                + "('2026-03-03', 'Sales', 3), ('2026-03-02', 'Sales', 2), ('2026-03-04', 'Purchase', 4)");
        mvc.perform(get("/weight/getManyDayWeight").param("days", "2").param("poundType", ""))
                .andExpect(jsonPath("$.data[*].netWeight", contains(2.0, 3.0)));
        mvc.perform(get("/weight/getManyDayWeight").param("days", "2").param("poundType", "Purchase"))
                .andExpect(jsonPath("$.data[*].netWeight", contains(4.0)));
    }

    @Test
    void weightDetailsFiltersAndPages() throws Exception {
        String insert = "INSERT INTO prod_weight_details(serial_number, pound_type, car_number, consignee, weighing_time) VALUES ";
        jdbc.update(insert + "('S1', 'Sales', 'B777', 'Meat Co', '2026-03-01'), ('S2', 'Sales', 'B778', 'Meat Co', '2026-03-02'), "
                + "('S3', 'Sales', 'B779', 'Meat Co', '2026-03-03'), ('S4', 'Purchase', 'B780', 'Farm', '2026-03-02'), "
                + "('S5', 'Sales', 'X001', 'Meat Co', '2026-03-02')");
        mvc.perform(get("/weight/getWeightDetails").param("pageNo", "1").param("pageSize", "1")
                        .param("poundType", "Sales").param("carNumber", "B7").param("consignee", "Meat")
                        .param("startDate", "2026-03-01").param("endDate", "2026-03-02"))
                .andExpect(jsonPath("$.data.totalElements").value(2))
                .andExpect(jsonPath("$.data.content[*].serialNumber", contains("S2")));
    }
}
