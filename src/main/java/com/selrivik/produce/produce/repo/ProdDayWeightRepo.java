/*
 * Spring Data repository for daily weight rows with two native per-farm reads.
 */
package com.selrivik.produce.produce.repo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface ProdDayWeightRepo extends JpaRepository<ProdDayWeightEntity, Integer>, JpaSpecificationExecutor<ProdDayWeightEntity> {

    /**
     * Dates are passed as strings and formatted in SQL. Both ends are inclusive and there is no
     * ORDER BY, so the row order is not fixed.
     */
    @Query(nativeQuery = true, value = "SELECT * FROM prod_day_weight WHERE farm_id=?1 AND DATE_FORMAT(add_time,'%Y-%m-%d') >= DATE_FORMAT(?2,'%Y-%m-%d') AND DATE_FORMAT(add_time,'%Y-%m-%d') <= DATE_FORMAT(?3,'%Y-%m-%d')")
    List<ProdDayWeightEntity> findByFarmIdAndStartAndEndDate(Integer farmId, String sDate, String eDate);

    /**
     * LIMIT counts rows, not calendar days: days = 7 yields at most seven rows with the highest
     * ids, newest first.
     */
    @Query(nativeQuery = true, value = "SELECT * FROM prod_day_weight WHERE farm_id=?1 ORDER BY id DESC LIMIT ?2")
    List<ProdDayWeightEntity> findByFarmIdAndDays(Integer farmId, Integer days);
}
