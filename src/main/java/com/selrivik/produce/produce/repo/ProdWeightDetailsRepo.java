/*
 * Fetches the imported weighing records of one day.
 */
package com.selrivik.produce.produce.repo;

import com.selrivik.produce.produce.entity.ProdWeightDetailsEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

/**
 * Both sides pass through DATE_FORMAT, so either a date text or a date-time text matches every
 * record of that day, whatever its time.
 */
public interface ProdWeightDetailsRepo extends JpaRepository<ProdWeightDetailsEntity, Integer>, JpaSpecificationExecutor<ProdWeightDetailsEntity> {

    /**
     * The detail rows weighed on that calendar day.
     */
    @Query(nativeQuery = true, value = "SELECT * FROM prod_weight_details WHERE DATE_FORMAT(weighing_time,'%Y-%m-%d')=DATE_FORMAT(?1,'%Y-%m-%d')")
    List<ProdWeightDetailsEntity> getWeightDetails(String date);
}
