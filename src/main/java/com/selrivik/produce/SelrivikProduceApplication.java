package com.selrivik.produce;

import com.selrivik.common.config.InterceptorConfig;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Mapper interfaces are found in any package matching com.selrivik.produce.*.mapper, and scheduled
 * tasks run for the whole application.
 */
@SpringBootApplication
@MapperScan("com.selrivik.produce.*.mapper")
@Import(InterceptorConfig.class)
@EnableScheduling
public class SelrivikProduceApplication {

	public static void main(String[] args) {
		SpringApplication.run(SelrivikProduceApplication.class, args);
	}

}
