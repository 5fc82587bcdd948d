/*
 * Checks that startup applied the whole schema by counting the tables of the connected database,
 * expecting 26.
 */
package com.selrivik.produce;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ApplicationStartTest extends ApiTestBase {

    @Test
    void startsWithEveryTableCreated() {
        Integer tables = jdbc.queryForObject("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = DATABASE()", Integer.class);
        assertEquals(26, tables);
    }
}
