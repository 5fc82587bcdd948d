package com.selrivik.produce;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The whole application against its own MariaDB database, the schema applied at start. Tests
 * insert their rows with {@link #jdbc} and call the endpoints through {@link #mvc}.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/selrivik_produce_test?createDatabaseIfNotExist=true",
        "weight.http=http://127.0.0.1:" + ApiTestBase.WEIGHING_PORT})
@AutoConfigureMockMvc
public abstract class ApiTestBase {

    /**
     * Port of the weighing stand-in in the tests, apart from the one a running service uses.
     */
    static final int WEIGHING_PORT = 18091;

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * Empties the given tables.
     */
    protected void clear(String... tables) {
        for (String table : tables) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    /**
     * POSTs the JSON body to the endpoint.
     */
    protected ResultActions postJson(String url, String body) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(body));
    }
}
