/*
 * Reads the important indicators of a farm for one year up to a given month, as a month-by-month
 * series.
 */
package com.selrivik.produce.produce.repo;

import com.selrivik.produce.produce.entity.ProdImportantIndicatorEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

/**
 * Spring Data provides CRUD by Integer id and Specification queries; the native query binds its
 * arguments by position, ?1 to ?3, so their order must match the SQL, and year arrives as text for
 * the database to compare with the year column.
 */
public interface ProdImportantIndicatorRepo extends JpaRepository<ProdImportantIndicatorEntity, Integer>, JpaSpecificationExecutor<ProdImportantIndicatorEntity> {

    /**
     * Returns months 1 through month of the given year in ascending order; a month below 1 returns
     * nothing.
     */
    @Query(nativeQuery = true, value = "SELECT * FROM prod_important_indicator WHERE farm_id=?1 AND year=?2 AND month between 1 AND ?3 ORDER BY month ASC")
    List<ProdImportantIndicatorEntity> findAllByFarmIdAndStartAndEndDate(Integer farmId, String year, Integer month);
}
