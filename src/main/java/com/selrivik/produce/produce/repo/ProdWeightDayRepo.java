/*
 * Spring Data repository for daily weigh records that adds queries by date and by pound type.
 */
package com.selrivik.produce.produce.repo;

import com.selrivik.produce.produce.entity.ProdWeightDayEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface ProdWeightDayRepo extends JpaRepository<ProdWeightDayEntity, Integer>, JpaSpecificationExecutor<ProdWeightDayEntity> {

    /**
     * Returns every row whose add_date falls on the given day, whatever its time, in no fixed
     * order.
     */
    @Query(nativeQuery = true, value = "SELECT * FROM prod_weight_day WHERE DATE_FORMAT(add_date,'%Y-%m-%d')=DATE_FORMAT(?1,'%Y-%m-%d')")
    List<ProdWeightDayEntity> getDayWeightList(String date);

    /**
     * The positional parameters follow the method's order: ?1 is the row limit and ?2 the pound
     * type, giving the latest rows first.
     */
    @Query(nativeQuery = true, value = "SELECT * FROM prod_weight_day WHERE pound_type=?2 ORDER BY add_date DESC LIMIT ?1")
    List<ProdWeightDayEntity> findDayWeight(Integer days, String type);
}
