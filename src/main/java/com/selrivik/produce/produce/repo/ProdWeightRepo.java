/*
 * Spring Data repository for ProdWeightEntity that inherits CRUD and specification queries and
 * adds one native paged lookup of a farm's weighings over a day range.
 */
package com.selrivik.produce.produce.repo;

import java.util.Date;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface ProdWeightRepo extends JpaRepository<ProdWeightEntity,Integer>,
        JpaSpecificationExecutor<ProdWeightEntity> {

    /**
     * Both bounds and add_time are cut to the day with MySQL-style DATE_FORMAT, so whole days are
     * inclusive: the same start and end day returns every row of that day, whatever the clock
     * times. Rows come newest id first, and the count query repeats the filter so page totals
     * match the content.
     */
    @Query(value = "SELECT id," +
            "DATE_FORMAT(add_time,'%Y-%m-%d %H:%i:%S') AS add_time," +
            "gross_weight," +
            "tare_weight," +
            "net_weight," +
            "farm_id," +
            "batch_id " +
            "FROM prod_weight " +
            "WHERE farm_id=?1 " +
            "AND DATE_FORMAT(add_time,'%Y-%m-%d')>=DATE_FORMAT(?2,'%Y-%m-%d') " +
            "AND DATE_FORMAT(add_time,'%Y-%m-%d')<=DATE_FORMAT(?3,'%Y-%m-%d') " +
            "ORDER BY id DESC",
            countQuery = "SELECT COUNT(*) FROM prod_weight " +
                    "WHERE farm_id=?1 " +
                    "AND DATE_FORMAT(add_time,'%Y-%m-%d')>=DATE_FORMAT(?2,'%Y-%m-%d') " +
                    "AND DATE_FORMAT(add_time,'%Y-%m-%d')<=DATE_FORMAT(?3,'%Y-%m-%d')",
    nativeQuery = true)
    Page<ProdWeightEntity> findWeightByFarmIdAndStartDateAndEndDate(Integer farmId, Date startDate, Date endDate,
                                                                    Pageable pageable);

}
